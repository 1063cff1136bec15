/*
 * Room access to the urls table through RxJava: insert and delete return Completable, and reads
 * return an Observable list ordered by id.
 */
package com.bravaria.fireblocker.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravaria.fireblocker.model.FireblockUrl
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
interface UrlsDao {
    /**
     * A conflicting row is left as it is, and the insert still completes.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addUrl(url: FireblockUrl) : Completable

    @Query("SELECT * FROM urls ORDER BY id ASC")
    fun getAllBlockedUrls(): Observable<List<FireblockUrl>>

    @Delete
    fun deleteUrl(url: FireblockUrl): Completable
}
