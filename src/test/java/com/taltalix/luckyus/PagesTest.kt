/*
 * Tests single screens. They cover the transfer page opened from Home's gift icon, the web page
 * and the country picker with its letter sort. They also cover the pay screen's phone check and
 * the edit screen's nickname rules. Most screens are built directly with Robolectric, and the
 * transfer page is opened from MainActivity. The web test serves its page from a local HTTP server
 * that it stops in finally, even when an assertion fails.
 */
package com.taltalix.luckyus

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.taltalix.luckyus.activity.CountryActivity
import com.taltalix.luckyus.activity.Edit_Activity
import com.taltalix.luckyus.activity.PayActivity
import com.taltalix.luckyus.activity.TransferRecord_Activity
import com.taltalix.luckyus.activity.Transfer_Activity
import com.taltalix.luckyus.activity.WebViewActivity
import com.taltalix.luckyus.data.ItemBean
import com.taltalix.luckyus.event.CountryEvent
import com.taltalix.luckyus.fragment.HomeFragment
import com.taltalix.luckyus.utils.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.URL
import java.util.Collections

class PagesTest : BackendTest() {
    @Test
    fun giftIconOpensTransferWithBalanceAndWinnersWhoseOptionsAndRecordAnswer() {
        // Two users each stake 10 of their 12 coins. The server clock is then moved forward, and
        // only the winner signs in, so the transfer page has one winner to list.
        localTimeNow(6, 30)
        val (winner, loser) = listOf("a", "b").map { user(it, 12) }
        for (uid in listOf(winner, loser)) join(uid, 10)
        serverAt(1, 6)
        call("POST", "grow/activity/sign_in?uid=$winner")
        serverAt(1, 7)
        // The app's own user has just 3 coins, too few for any transfer option.
        user(coins = 3)

        val main = startMain()
        // HomeFragment.info is static; waiting for it means Home's data has loaded before the gift
        // icon is clicked.
        until { HomeFragment.info.isNotEmpty() }
        main.findViewById<View>(R.id.gift_home).performClick()
        val transfer = open(main, Transfer_Activity::class.java)
        until { transfer.findViewById<RecyclerView>(R.id.mRv_View).childCount > 0 }
        val shown = texts(transfer.window.decorView)
        assertEquals("3", transfer.findViewById<TextView>(R.id.coin).text.toString())
        // The winner row shows the first user's name, the 10 coins won and a relative time ending
        // in "m ago".
        assertTrue(shown.toString(), shown.containsAll(listOf("User1", "+10 coins")) && shown.any { it.endsWith("m ago") })

        for (option in listOf(R.id.paytm, R.id.mobile, R.id.mazon)) {
            // Counting toasts proves that each option shows exactly one toast, not just that the
            // last toast has the right text.
            val before = ShadowToast.shownToastCount()
            transfer.findViewById<View>(option).performClick()
            assertEquals(before + 1, ShadowToast.shownToastCount())
            assertEquals("Coins not enough to transfer", ShadowToast.getTextOfLatestToast())
        }
        transfer.findViewById<View>(R.id.record).performClick()
        val record = open(transfer, TransferRecord_Activity::class.java)
        record.findViewById<View>(R.id.back_record).performClick()
        assertTrue(record.isFinishing)
    }

    @Test
    fun webPageLoadsTheGivenUrlAndShowsItsTitle() {
        // Port 0 lets the system choose a free port, which is read back from page.address below.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler writes a fixed page whose title the test checks. use closes the exchange
        // once the body is written.
        page.createContext("/rules") { x -> x.use { val b = "<html><head><title>Challenge rules</title></head></html>".toByteArray(); x.sendResponseHeaders(200, b.size.toLong()); x.responseBody.write(b) } }
        page.start()
        try {
            val url = "http://127.0.0.1:${page.address.port}/rules"
            val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", url)
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            val view = shadowOf(web.binding.webview)
            assertEquals(url, view.lastLoadedUrl)
            // Robolectric's WebView neither fetches nor renders. The test reads the page itself
            // and passes its title to the chrome client, as a real WebView would.
            val title = Regex("<title>(.*)</title>").find(URL(view.lastLoadedUrl).readText())!!.groupValues[1]
            view.webChromeClient.onReceivedTitle(web.binding.webview, title)
            // Finishing the page is what hides the progress bar.
            view.webViewClient.onPageFinished(web.binding.webview, url)
            assertEquals("Challenge rules", web.binding.tvTitle.text.toString())
            assertFalse(web.binding.progressBar.isShown)
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun countryPickerListsCountriesByLetterAndPostsThePick() {
        val country = Robolectric.buildActivity(CountryActivity::class.java).setup().get()
        val rv = country.binding.rv
        until { rv.childCount > 0 }
        // 243 countries are listed, and before any scrolling the first row is Andorra's.
        assertEquals(243, rv.adapter!!.itemCount)
        assertEquals(listOf("AD+376(Andorra)"), texts(rv.getChildAt(0)))
        val bar = country.binding.slideBar
        // Touches the middle of the ninth of 26 equal bands of the slide bar. The assertion below
        // expects that touch to scroll the list so that Indonesia's row comes first.
        val y = bar.height * 8.5f / 26
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, y, 0))
        until { (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }
        assertEquals(listOf("ID+62(Indonesia)"), texts(rv.getChildAt(0)))
        rv.getChildAt(0).performClick()
        // Clicking a row posts a CountryEvent on RxBus. blockingFirst returns only if an event
        // posted before the subscription still reaches a new subscriber. The event carries the
        // country code with its dialing prefix.
        assertEquals("ID+62", RxBus.getDefault().toObservable(CountryEvent::class.java).blockingFirst().country)
        assertTrue(country.isFinishing)
    }

    @Test
    fun countryGroupsSortByLetterWithHashLast() {
        // Rows named by their index, 0 to 4, with the letters #, B, A, #, A.
        val rows = listOf("#", "B", "A", "#", "A").mapIndexed { i, l -> ItemBean("$i").apply { letters = l } }
        Collections.sort(rows, CountryActivity.PinyinComparator())
        // A comes before B and # comes last: A gives 2 and 4, B gives 1, # gives 0 and 3.
        // Collections.sort is stable, so rows the comparator rates equal keep their input order.
        assertEquals(listOf("2", "4", "1", "0", "3"), rows.map { it.name })
        assertEquals(0, CountryActivity.comparatorRule("#", "#"))
    }

    @Test
    fun phoneCheckWithAndWithoutACountry() {
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        // With a dialing code, the number needs its plus sign and enough digits; with a region
        // code, a national number passes; an empty region or an empty number fails.
        assertTrue(pay.isPhoneNumberValid("+14155552671", "1"))
        assertFalse(pay.isPhoneNumberValid("+1415555", "1"))
        assertTrue(pay.isPhoneNumberValid("4155552671", "US"))
        assertFalse(pay.isPhoneNumberValid("4155552671", ""))
        assertFalse(pay.isPhoneNumberValid("", "US"))
    }

    @Test
    fun nicknameOfOneToThirtyTrimmedCharactersEnablesCommit() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Edit_Activity::class.java).putExtra("nickname", "Asha")
        val edit = Robolectric.buildActivity(Edit_Activity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.edit_name)
        val commit = edit.findViewById<View>(R.id.tv_commit)
        val shown = { listOf(edit.findViewById<TextView>(R.id.tv_num).text.toString(), commit.isEnabled, edit.findViewById<View>(R.id.tv_checkName).isShown) }
        // Each state lists the counter text, whether commit is enabled and whether the too-long
        // hint shows; the unchanged starting name leaves commit off.
        assertEquals(listOf("4/30", false, false), shown())
        name.setText("   ")
        // The counter counts the trimmed name: spaces alone give 0 and disable commit, and " ab "
        // gives 2.
        assertEquals(listOf("0/30", false, false), shown())
        name.setText(" ab ")
        assertEquals(listOf("2/30", true, false), shown())
        name.setText("y".repeat(31))
        // 31 characters exceed the limit, so commit is off and the hint shows.
        assertEquals(listOf("31/30", false, true), shown())
        // The surrounding spaces are trimmed first, so 30 letters with two spaces still fit.
        name.setText(" " + "y".repeat(30) + " ")
        assertEquals(listOf("30/30", true, false), shown())
    }
}
