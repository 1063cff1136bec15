/*
 * Checks that each row on the main screen starts the matching activity and that the opened
 * screen's back control finishes it. Every started intent is fed back into a real activity build,
 * so the test also proves each screen starts up from the intent main actually sends.
 */
package com.bravaria.fireblocker

import android.app.Activity
import android.view.View
import com.bravaria.fireblocker.view.activity.CategoriesActivity
import com.bravaria.fireblocker.view.activity.MainActivity
import com.bravaria.fireblocker.view.activity.SettingsActivity
import com.bravaria.fireblocker.view.activity.UrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Test
    fun mainOpensEachScreenAndBackArrowClosesIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = listOf(
            R.id.urls to UrlActivity::class.java,
            R.id.categories to CategoriesActivity::class.java,
            R.id.settings to SettingsActivity::class.java
        )
        for ((row, screen) in screens) {
            main.view<View>(row).performClick()
            val intent = nextStartedActivity()!!
            assertEquals(screen.name, intent.component!!.className)

            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(screen as Class<Activity>, intent).setup().get()
            opened.view<View>(R.id.back).performClick()
            assertTrue(opened.isFinishing)
        }
    }
}
