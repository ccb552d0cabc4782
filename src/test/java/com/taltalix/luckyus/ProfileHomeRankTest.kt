/*
 * Checks the My tab, Home and the rank pages against server state seeded the way other clients
 * would make it. SeededTest's settledYesterday seeds a day that is already over. It moves the
 * server clock back, has the users earn and join, signs the winners in a day later and restores
 * the clock. eventually and shown compare whole lists of screen texts or visible views, so a
 * failure prints every value at once.
 */
package com.taltalix.luckyus

import android.view.View
import com.taltalix.luckyus.activity.Edit_Activity
import com.taltalix.luckyus.activity.MainActivity
import com.taltalix.luckyus.fragment.EarlyFragment
import com.taltalix.luckyus.fragment.HomeFragment
import com.taltalix.luckyus.fragment.LuckyFragment
import com.taltalix.luckyus.fragment.RankFragment
import com.taltalix.luckyus.utils.AppUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Server state made as other clients would make it: users, coins, joins and settled days. */
abstract class SeededTest : BackendTest() {
    /**
     * Parses the server's reply text as a JSON object.
     */
    fun json(method: String, path: String) = JSONObject(call(method, path))

    /** Yesterday's challenge with these stakes; the [won] users checked in, the [lost] did not. */
    fun settledYesterday(won: Map<String, Int>, lost: Map<String, Int>) {
        // Each user first earns its stake so that its join can pay it. The joins happen two days
        // back and the winners sign in one day back, so the challenge settles yesterday.
        serverAt(-2, 12)
        (won + lost).forEach { (uid, amount) -> earn(uid, amount); join(uid, amount) }
        serverAt(-1, 6)
        won.keys.forEach { call("POST", "grow/activity/sign_in?uid=$it") }
        serverNow()
    }

    /**
     * Another user checked in on yesterday's challenge. Home's rank reply then carries a sign_time, so it cannot
     * switch Home to the check-in button (as sign_time 0 does) after the check reply has set the button.
     */
    fun anotherUserCheckedInYesterday() = settledYesterday(mapOf(user("device-2") to 10), emptyMap())

    /**
     * First HomeFragment attached to the activity; it throws NoSuchElementException if none is
     * attached yet.
     */
    fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** Waits until [actual] gives [expected], else fails showing what it gives. */
    fun <T> eventually(expected: T, actual: () -> T) {
        // runCatching swallows until's failure, so the assertEquals below reports the expected and
        // actual values instead.
        runCatching { until { actual() == expected } }
        assertEquals(expected, actual())
    }

    /**
     * Keeps the views whose own visibility is VISIBLE, in argument order; a hidden parent does not
     * count.
     */
    fun <V : View> shown(vararg views: V) = views.filter { it.visibility == View.VISIBLE }
}

/**
 * A tall screen, so that the rows the assertions read fit on screen and are laid out.
 */
@Config(qualifiers = "h1000dp")
class ProfileHomeRankTest : SeededTest() {
    @Test
    fun firstStartLogsInFastAndTheMyTabShowsTheProfile() {
        // MainActivity is built without a seeded user, so the app logs in by itself; a stored coin
        // value marks that the login is done.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        until { AppUtils.getCoin() != null }
        val uid = AppUtils.getUid()
        assertEquals("User1", json("GET", "user/user/info?uid=$uid").getJSONObject("data").getString("nickname"))
        main.binding.rbMy.performClick()
        val page = main.binding.viewPager
        // A new user: nickname User1, 0.0 coins and no challenges.
        eventually(listOf("User1", "edit", "My coins", "0.0", "0", "days joined", "0", "days won", "0", "coins invested",
            "My challenges", "No challenges yet")) { texts(page) }

        // The app's user wins yesterday's 10-coin challenge against another user's 20, then joins
        // today's challenge with 20 more.
        settledYesterday(mapOf(uid to 10), mapOf(user("device-2") to 20))
        earn(uid, 20)
        join(uid, 20)
        call("POST", "user/user/bind?uid=$uid&identity_type=phone&phone=%2B15550100")
        // Pausing and resuming makes the My tab load again.
        controller.pause().resume()
        val today = LocalDate.now()
        // The balance works out as 0 + 10 - 10 + 30 + 20 - 20 = 30.0, so the win returned the 10
        // staked plus the loser's 20. The tab shows 2 days joined, 1 won and 10 + 20 invested. The
        // challenges are listed newest first, each dated on its check-in day.
        eventually(listOf("User1", "edit", "My coins", "30.0", "2", "days joined", "1", "days won", "30", "coins invested",
            "My challenges", "${today.plusDays(1)}", "Invest 20 coins", "Waiting", "${today.minusDays(1)}", "Invest 10 coins", "Success")) { texts(page) }
        // With a phone bound, the edit button opens the editor; ProfileTest shows the same button
        // opening a login sheet when nothing is bound.
        until { AppUtils.getPhone() != "" }
        main.findViewById<View>(R.id.btn_edit).performClick()
        assertEquals(Edit_Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeShowsTheServersFiguresAndTheChallengeButtonToAUserNotJoined() {
        // device-1 is skipped. device-2 loses 20, device-3 (User3) wins with 10, and device-4
        // joins today's challenge with 50.
        val (_, loser, winner, joiner) = (1..4).map { user("device-$it") }
        settledYesterday(mapOf(winner to 10), mapOf(loser to 20))
        earn(joiner, 50)
        join(joiner, 50)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val b = home(controller.get()).binding
        // Today's challenge has 1 joiner and 50 coins. Yesterday had 1 winner and 1 loser, and
        // User3 heads both the early and the lucky figures with the 20 coins won.
        eventually(listOf("1", "50", "1", "1", "User3", "20.0", "User3", "20")) {
            listOf(b.join, b.total, b.succNum, b.failNum, b.earlyName, b.timeHome, b.luckyName, b.luckyReward).map { it.text.toString() }
        }
        assertEquals(listOf("User3", "+20 coins"), texts(b.mRvView).take(2))
        assertEquals(4, b.rvHomeAvater.childCount)
        // The app's user has not joined, so the challenge button is the only one visible.
        eventually(listOf(b.challenge)) { shown(b.challenge, b.checkintoday, b.checkdown, b.invite) }

        // Back on Home (e.g. from the lucky wheel) only the home figures reload: someone checked in yesterday, so the button stays.
        earn(loser, 10)
        join(loser, 10)
        // Resuming reloads the home figures: the joiner count rises to 2, and the visible buttons
        // stay as they were.
        controller.pause().resume()
        eventually("2") { b.join.text.toString() }
        assertEquals(listOf(b.challenge), shown(b.challenge, b.checkintoday, b.checkdown, b.invite))
    }

    @Test
    fun homeCountsDownToTomorrowsCheckInForAUserWhoJoined() {
        localTimeNow(10, 0)
        anotherUserCheckedInYesterday()
        join(user(coins = 10), 10)
        val b = home(startMain()).binding
        // From a 10:00 clock the countdown starts just under 20 hours, so it reads 19:5x:xx while
        // the test waits; two spaces follow "Check in".
        until { b.checkdown.text.matches(Regex("Check in {2}19:5\\d:\\d\\d")) }
        // A user who joined sees the countdown and the invite button, not the challenge or
        // check-in button.
        assertEquals(listOf(b.checkdown, b.invite), shown(b.challenge, b.checkintoday, b.checkdown, b.invite))
        eventually(listOf("1", "10")) { listOf(b.join.text.toString(), b.total.text.toString()) }
    }

    @Test
    fun rankPagesShowThePodiumAndTheRowsInTheServersOrder() {
        val users = (1..6).map { user("device-$it") }
        // device-2 to device-5 win with 10, 20, 50 and 100; device-6 loses 50; device-1 stakes
        // nothing.
        settledYesterday(users.subList(1, 5).zip(listOf(10, 20, 50, 100)).toMap(), mapOf(users[5] to 50))
        val main = startMain()
        main.binding.rbRank.performClick()
        val rank = main.supportFragmentManager.fragments.filterIsInstance<RankFragment>().first()
        val lucky = rank.childFragmentManager.fragments.filterIsInstance<LuckyFragment>().first().binding
        // The expected rewards match each winner's share of the lost 50 by stake, rounded down.
        // For example, 100 × 50 / 180 ≈ 27.8 gives 27, and the others give 13, 5 and 2.
        eventually(listOf("User5", "Invest 100 coins", "+27", "User4", "Invest 50 coins", "+13", "User3", "Invest 20 coins", "+5")) {
            listOf(lucky.name11, lucky.invest11, lucky.reward1, lucky.name22, lucky.invest22, lucky.reward2, lucky.name33, lucky.invest33, lucky.reward3).map { it.text.toString() }
        }
        // Rows below the podium are numbered from 04. They include the user with no stake and the
        // loser, both +0.
        eventually(listOf("04", "User2", "Invest 10 coins", "+2", "05", "User1", "Invest 0 coins", "+0", "06", "User6", "Invest 50 coins", "+0")) { texts(lucky.rvLucky) }

        // Tab index 1 is the early page.
        rank.binding.tabRank.getTabAt(1)!!.view.performClick()
        val early = rank.childFragmentManager.fragments.filterIsInstance<EarlyFragment>().first().binding
        eventually(listOf("User5", "27.0", "User4", "13.0", "User3", "5.0")) {
            listOf(early.name1, early.time1, early.name2, early.time2, early.name3, early.time3).map { it.text.toString() }
        }
        // Empty texts in the early rows are dropped before the comparison.
        eventually(listOf("04", "User2", "2.0", "05", "User1", "0.0", "06", "User6", "0.0")) { texts(early.rvEarly).filter { it.isNotEmpty() } }
    }
}
