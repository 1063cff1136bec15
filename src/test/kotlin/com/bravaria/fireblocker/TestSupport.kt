/*
 * Shared helpers for the Robolectric tests. They reach the application, run the main looper, pop
 * started activities, poll until background work lands, drop the database singleton and lay out a
 * RecyclerView so its rows exist.
 */
package com.bravaria.fireblocker

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravaria.fireblocker.database.UrlsDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app: Application get() = RuntimeEnvironment.getApplication()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun nextStartedActivity(): Intent? = shadowOf(app).nextStartedActivity

/**
 * Runs the main looper until the condition holds, while Room and IO work goes on in the background.
 */
fun waitUntil(condition: () -> Boolean) {
    // Makes at most 250 tries 20 ms apart, about five seconds, and then the test fails.
    repeat(250) {
        idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting")
}

/**
 * The app keeps one database for the process; each test starts from its own application's one.
 */
fun resetDatabase() {
    // Closing and clearing the private INSTANCE means the next getDatabase call finds no database
    // left from an earlier test.
    val field = UrlsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as UrlsDatabase?)?.close()
    field.set(null, null)
}

/**
 * A RecyclerView binds rows only on layout, so the list is laid out at 1080 by 1920 first. An
 * off-screen position has no holder and fails the !!.
 */
fun RecyclerView.rowAt(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun <T : View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!
