/*
 * Checks coin rules against the in-process backend: a tier needs at least its coins, the wheel's
 * spins reset when the local date changes, and a settled day reaches the My tab.
 */
package com.taltalix.luckyus

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltalix.luckyus.activity.PayActivity
import com.taltalix.luckyus.activity.TurntableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

class CoinRulesTest : CoinsBase() {
    @Test
    fun eachTierNeedsAtLeastItsCoins() {
        val uid = user(coins = 20)
        val main = startMain()
        val pay = open(main, R.id.challenge, PayActivity::class.java)
        // With 20 coins, 100 and 50 exceed the balance, while 20 and 10 get the confirmation.
        for ((tile, tier) in listOf(pay.binding.ll100 to 100, pay.binding.ll50 to 50, pay.binding.ll20 to 20, pay.binding.ll10 to 10)) {
            val before = ShadowAlertDialog.getLatestAlertDialog()
            tile.performClick()
            if (tier > 20) {
                assertTrue("Your Coins: 20" in shown())
                // Too few coins shows the no-coin dialog with the balance and no new confirmation
                // alert, as the identity check shows.
                assertTrue(ShadowAlertDialog.getLatestAlertDialog() === before)
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.close_nocoin).performClick()
            } else {
                val alert = ShadowAlertDialog.getLatestAlertDialog()
                assertEquals("Spend $tier coins to join tomorrow's early-rise challenge?", shadowOf(alert).message)
                // Each confirmation is cancelled, so after the loop 20 coins remain both on screen
                // and on the server.
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                looper.idle()
                assertEquals("pay cancel", ShadowToast.getTextOfLatestToast())
            }
        }
        assertEquals(label(20), pay.binding.only.text.toString())
        assertEquals(20, balance(uid))
    }

    @Test
    fun spinsLeftLastTheDayAndANewDayGivesFiveAgain() {
        localTimeNow(23, 50)
        val main = startMain()
        val wheel = open(main, R.id.lark, TurntableActivity::class.java)
        spin(wheel)
        wheel.finish()
        assertEquals("4", open(main, R.id.lark, TurntableActivity::class.java).binding.count.text.toString())
        // 00:10 falls on a different local date from 23:50, so the count returns to five.
        localTimeNow(0, 10)
        assertEquals("5", open(main, R.id.lark, TurntableActivity::class.java).binding.count.text.toString())
    }

    @Test
    fun aSettledDayShowsInTheMyHistoryAsSuccessWithItsRewardOrAsFail() {
        val me = user(coins = 12)
        val late = user("device-2", 52)
        val early = user("device-3", 20)
        join(me, 10)
        join(late, 50)
        join(early, 20)
        val day = LocalDate.now().plusDays(1)
        // At 06:30 on day one only me and early sign in, so late's 50 coins are lost. Then me
        // stakes 10 again, and that stake fails on day two without a sign-in.
        serverAt(1, 6)
        call("POST", "grow/activity/sign_in?uid=$me")
        call("POST", "grow/activity/sign_in?uid=$early")
        serverAt(1, 8)
        join(me, 10)
        serverAt(2, 8)
        // The two early risers share the 50 coins lost in proportion to their stakes: 16 and 33.
        assertEquals(20 + 33, balance(early))

        val main = startMain()
        main.binding.rbMy.performClick()
        val history = main.findViewById<RecyclerView>(R.id.rv_my)
        until { looper.idleFor(Duration.ofMillis(50)); history.childCount == 2 }
        assertEquals(listOf("${day.plusDays(1)}", "Invest 10 coins", "Fail", "$day", "Invest 10 coins", "Success"), texts(history))
        // The tab shows the cached whole coins ("18") until its own refresh brings the server's balance.
        until { main.findViewById<TextView>(R.id.balance).text.toString() == "18.0" }
        // me ends with 12 − 10 + 10 + 16 − 10 = 18: its first stake back plus its share, and the
        // second stake lost. That is two days joined, one won, and 20 coins staked.
        assertEquals(listOf("2", "1", "20"), listOf(R.id.part_day, R.id.succ_day, R.id.invest_day).map { main.findViewById<TextView>(it).text.toString() })
    }
}
