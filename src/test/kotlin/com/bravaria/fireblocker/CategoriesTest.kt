/*
 * Checks the categories screen end to end. Turning on the hosts switch is saved to
 * UserPrefsManager. A second launch shows four sites with the switch still on, and tapping a row
 * toasts that site's host. Tapping the switch then turns hosts off again.
 */
package com.bravaria.fireblocker

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.activity.CategoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    @Test
    fun listsSitesFromAssetAndKeepsHostsSwitch() {
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        activity.view<View>(R.id.switch_container).performClick()
        assertTrue(activity.view<CompoundButton>(R.id.hosts_switch).isChecked)
        assertTrue(UserPrefsManager.areHostsEnabled)

        // A fresh instance proves the switch state is restored from stored preferences rather than
        // carried over from the first activity's views.
        val relaunched = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        val list = relaunched.view<RecyclerView>(R.id.urls_recycler_view)
        waitUntil { list.adapter!!.itemCount == 4 }
        Thread.sleep(50) // the activity keeps its own copy of the sites, set from the IO thread
        list.rowAt(2).performClick()
        assertEquals("malware.example.org", ShadowToast.getTextOfLatestToast())

        val hostsSwitch = relaunched.view<CompoundButton>(R.id.hosts_switch)
        assertTrue(hostsSwitch.isChecked)
        // This clicks the switch itself rather than its container, so both paths must update the
        // preference.
        hostsSwitch.performClick()
        assertFalse(UserPrefsManager.areHostsEnabled)
    }
}
