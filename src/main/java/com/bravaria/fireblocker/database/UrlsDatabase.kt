package com.bravaria.fireblocker.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bravaria.fireblocker.database.dao.UrlsDao
import com.bravaria.fireblocker.model.FireblockUrl

// Singleton implementation of the database
@Database(entities = [FireblockUrl::class], version = 1, exportSchema = false)
abstract class UrlsDatabase : RoomDatabase() {
    abstract fun urlsDao(): UrlsDao

    companion object {
        /**
         * Volatile so a database set on one thread is seen by readers on others.
         */
        @Volatile
        private var INSTANCE: UrlsDatabase? = null
        private const val DATABASE_NAME = "urls_database"

        fun getDatabase(context: Context): UrlsDatabase = INSTANCE ?: synchronized(this) {
            // Checked again inside the lock, so a thread that waited reuses the database just built.
            // The application context keeps the shared database from holding an Activity alive.
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                UrlsDatabase::class.java,
                DATABASE_NAME
            ).build()
                .also { INSTANCE = it }
        }
    }
}
