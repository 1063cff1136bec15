/*
 * Exercises the blocked-URL list end to end. UrlActivity stores URLs typed into its field when add
 * is clicked, and shows them in a RecyclerView. The tests read the stored rows straight from the
 * same database's DAO, subscribing on the IO scheduler and blocking for the answer. Because
 * storage finishes in the background, UI checks poll with waitUntil, and each test starts from a
 * fresh database through resetDatabase.
 */
package com.bravaria.fireblocker

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bravaria.fireblocker.database.UrlsDatabase
import com.bravaria.fireblocker.model.FireblockUrl
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.activity.PremiumActivity
import com.bravaria.fireblocker.view.activity.UrlActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UrlListTest {

    /**
     * This is a getter, so it always goes through getDatabase after the reset rather than holding
     * an old database.
     */
    private val dao get() = UrlsDatabase.getDatabase(app).urlsDao()

    /**
     * blockingFirst takes the first list the Flowable emits, which is the current rows, and maps
     * them to their URL text in the DAO's order.
     */
    private fun storedUrls() =
        dao.getAllBlockedUrls().subscribeOn(Schedulers.io()).blockingFirst().map { it.urlLink }

    @Before
    fun freshDatabase() = resetDatabase()

    @Test
    fun addsListsShowsAndDeletesBlockedUrls() {
        val activity = Robolectric.buildActivity(UrlActivity::class.java).setup().get()
        val edit = activity.view<EditText>(R.id.url_edit)
        val list = activity.view<RecyclerView>(R.id.urls_recycler_view)
        for (url in listOf("a.example.com", "b.example.com")) {
            edit.setText(url)
            activity.view<View>(R.id.add).performClick()
            // The test takes a cleared field as the add being done and waits for it before typing
            // the next URL.
            waitUntil { edit.text.isEmpty() }
        }
        waitUntil { list.adapter!!.itemCount == 2 }
        // Rows come back in insert order, a then b.
        assertEquals(listOf("a.example.com", "b.example.com"), storedUrls())

        // Tapping a row shows its URL as a toast, and row 1 is b.
        list.rowAt(1).performClick()
        assertEquals("b.example.com", ShadowToast.getTextOfLatestToast())

        // The delete button inside row 0 removes a, leaving only b stored and one row listed.
        list.rowAt(0).findViewById<View>(R.id.delete)!!.performClick()
        waitUntil { storedUrls() == listOf("b.example.com") }
        waitUntil { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun emptyFieldIsRefusedAndFreeLimitOpensPremium() {
        val activity = Robolectric.buildActivity(UrlActivity::class.java).setup().get()
        val edit = activity.view<EditText>(R.id.url_edit)
        val add = activity.view<View>(R.id.add)

        // Clicking add with an empty field shows the refusal toast, and nothing is stored.
        add.performClick()
        assertEquals("Please fill out the URL field", ShadowToast.getTextOfLatestToast())

        // At a count of 3 without premium, adding opens PremiumActivity with FROM_MAIN set instead
        // of storing the URL.
        UserPrefsManager.urlsNumber = 3
        edit.setText("c.example.com")
        add.performClick()
        val premium = nextStartedActivity()!!
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertTrue(premium.getBooleanExtra("FROM_MAIN", false))

        // Once premium is set, the same click stores c, starts nothing and raises the count from 3
        // to 4.
        UserPrefsManager.isPremiumPurchased = true
        add.performClick()
        waitUntil { edit.text.isEmpty() }
        assertNull(nextStartedActivity())
        assertEquals(listOf("c.example.com"), storedUrls())
        assertEquals(4, UserPrefsManager.urlsNumber)
    }

    @Test
    fun daoKeepsRowsInIdOrderIgnoresConflictsAndDeletesByKey() {
        // Both inserts carry no id, and the first row read back, a, supplies the key used below.
        dao.addUrl(FireblockUrl("a.example.com")).subscribeOn(Schedulers.io()).blockingAwait()
        dao.addUrl(FireblockUrl("b.example.com")).subscribeOn(Schedulers.io()).blockingAwait()
        val first = dao.getAllBlockedUrls().subscribeOn(Schedulers.io()).blockingFirst()[0]

        // Inserting a row whose id already exists leaves both stored rows as they were, so the
        // conflict is ignored rather than replacing a.
        dao.addUrl(FireblockUrl(first.id, "changed.example.com")).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf("a.example.com", "b.example.com"), storedUrls())

        // Deletion matches on the key alone, so the empty URL text does not stop a from being
        // removed.
        dao.deleteUrl(FireblockUrl(first.id, "")).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf("b.example.com"), storedUrls())
    }
}
