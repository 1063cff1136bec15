/*
 * Opens the launcher activity and prints each visible text. It then waits for that activity to
 * start another one and repeats with the new intent. It stops when a screen starts nothing in time
 * or the package has no launcher activity.
 */
package com.bravaria.fireblocker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (README): launches the manifest's launcher activity as Android does, follows
 * each activity the app opens and prints each screen with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            println("== ${activityClass.simpleName}")
            printTexts(activity.window.decorView)
            intent = null
            // Up to 40 rounds each sleep 50 ms for background threads and advance the main looper
            // by 100 ms, giving a screen about 4 s of looper time to open the next one.
            for (step in 1..40) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                intent = shadowOf(activity).nextStartedActivity ?: continue
                break
            }
        }
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any of its ancestors is hidden, so whole hidden
        // subtrees are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
