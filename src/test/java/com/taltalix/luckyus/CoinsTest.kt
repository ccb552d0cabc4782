/*
 * Drives the pay screen, the lucky wheel and Home's invite through Robolectric, and checks each
 * coin change in three places: on screen, in AppUtils' stored coins and in the server's balance.
 * CoinsBase holds the shared steps. spin plays one wheel turn through to its prize dialog. share
 * answers a share-sheet entry with RESULT_OK. joinedToday seeds a user who can check in today. The
 * dialog helpers always read the newest dialog, so each must run right after the click that shows
 * it. gifts is per-instance state that spin raises and the wheel test polls.
 */
package com.taltalix.luckyus

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.facebook.internal.NativeProtocol
import com.taltalix.luckyus.activity.PayActivity
import com.taltalix.luckyus.activity.TurntableActivity
import com.taltalix.luckyus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Helpers of the coin and challenge tests, on a phone screen tall enough for the lists. */
@Config(qualifiers = "w360dp-h760dp")
abstract class CoinsBase : BackendTest() {
    /**
     * Shadow of the main looper; spin and the wheel test advance its clock so the wheel's delayed
     * tasks run without real waiting.
     */
    val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Expected text of PayActivity's only label for a balance, for example 24 before a join and 14
     * after it.
     */
    fun label(coins: Int) = "You have $coins coins. Earn more by watching ads or sharing."

    /** Clicks [view] of [from] and starts the activity that the click asked for. */
    fun <T : Activity> open(from: Activity, view: Int, type: Class<T>): T {
        from.findViewById<View>(view).performClick()
        // The click only records a start request; the two-argument open turns that request into
        // the activity of [type].
        return open(from, type)
    }

    /**
     * Reads the texts of the newest dialog's whole view tree; it fails if no dialog has been shown
     * yet in the test.
     */
    fun shown(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Presses the positive button of the newest AlertDialog, the confirmation that follows a tier
     * click in the join test.
     */
    fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * JUnit makes a new instance for each test, so this count starts at 0 in every test, and the
     * wheel test keeps buying spins while it is still 0.
     */
    var gifts = 0

    /** Spins the wheel and collects its prize, opening a gift box with an ad: the coins shown as won. */
    fun spin(wheel: TurntableActivity): Int {
        // Kept so that a turn which shows no new dialog can be told apart: the same dialog
        // afterwards means no prize, and spin returns 0.
        val before = ShadowDialog.getLatestDialog()
        wheel.binding.idStartBtn.performClick()
        // The wheel disables its start button while turning. Idling the looper in 500 ms steps
        // until the button is enabled again lets the animation and its result dialog finish.
        until { looper.idleFor(Duration.ofMillis(500)); wheel.binding.idStartBtn.isEnabled }
        var dialog = ShadowDialog.getLatestDialog()
        if (dialog === before) return 0
        // A gift box dialog has an open button. Its click replaces the dialog with the prize
        // dialog, so the newest dialog is read again before the coins are parsed.
        dialog.findViewById<View>(R.id.open)?.let { it.performClick(); gifts++; dialog = ShadowDialog.getLatestDialog() }
        // The prize reads like "+4"; removing the plus sign leaves "4", which toInt turns into 4.
        val won = dialog.findViewById<TextView>(R.id.coins).text.toString().removePrefix("+").toInt()
        // Collecting credits the coins; the wheel test compares the sum of these returns with the
        // balance.
        dialog.findViewById<View>(R.id.getCoin).performClick()
        return won
    }

    /** Opens the share sheet with [button], picks [entry] and answers the share it starts with OK (Facebook: posted); returns what it started. */
    fun share(activity: Activity, button: View, entry: Int): Intent {
        // A device grants the manifest's INTERNET permission at install, which Facebook's dialogs check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // Opens the share sheet dialog; the entry clicked next is a view inside it.
        button.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(entry).performClick()
        // The intent the picked entry started. It is returned, and it is also the request that the
        // result below answers.
        val sent = shadowOf(activity).nextStartedActivity
        // Only the Facebook entry gets a native-protocol result intent built from the request,
        // with an empty bundle; the other entries get OK with no data.
        val result = if (entry == R.id.tv_fb) NativeProtocol.createProtocolResultIntent(sent, Bundle(), null) else null
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, result)
        return sent
    }

    /** A user of the app's device who joined, yesterday, today's challenge. */
    fun joinedToday(): String {
        val uid = user(coins = 12)
        // Joining under the earlier server time and then calling serverNow makes the joined
        // challenge's check-in day today; the 12 coins cover the 10-coin stake.
        serverAt(-1, 12)
        join(uid, 10)
        serverNow()
        return uid
    }
}

class CoinsTest : CoinsBase() {
    @Test
    fun joinPaysTheTierOnceAndTooFewCoinsLeadToTheWheel() {
        // 24 coins: enough for the 10 tier, too few for the 50 tier.
        val uid = user(coins = 24)
        val main = startMain()
        val pay = open(main, R.id.challenge, PayActivity::class.java)
        assertEquals(label(24), pay.binding.only.text.toString())
        // The 50 tier fails with a toast and a dialog that shows the balance; that dialog's in_tu
        // button starts the wheel.
        pay.binding.ll50.performClick()
        assertEquals("You don't have enough coins", ShadowToast.getTextOfLatestToast())
        assertTrue("Your Coins: 24" in shown())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.in_tu).performClick()
        assertEquals(TurntableActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)

        // A tier click asks for confirmation. After it, 24 - 10 = 14 must agree on the label, in
        // the stored coins and on the server.
        pay.binding.ll10.performClick()
        confirm()
        until { "You joined the challenge!" in shown() }
        assertEquals(label(14), pay.binding.only.text.toString())
        assertEquals("14", AppUtils.getCoin())
        assertEquals(14, balance(uid))
        // The server's check answer confirms the join and puts the check-in tomorrow.
        assertTrue(call("POST", "grow/activity/check?uid=$uid").contains("\"has_join\":true,\"check_time\":\"tomorrow\""))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_succ).performClick()
        assertTrue(pay.isFinishing)

        // A second join on the same day is refused with a toast and takes no coins, so the balance
        // stays 14.
        val again = open(main, R.id.challenge, PayActivity::class.java)
        again.binding.ll10.performClick()
        confirm()
        until { ShadowToast.getTextOfLatestToast() == "You have participated in tomorrow's challenge" }
        assertEquals("14", AppUtils.getCoin())
        assertEquals(14, balance(uid))
    }

    @Test
    fun checkInTodayInsideTheWindowShowsTheSuccessDialog() {
        // At 6:30 local time Home shows the check-in button to the user who joined yesterday.
        localTimeNow(6, 30)
        val uid = joinedToday()
        val checkIn = startMain().findViewById<View>(R.id.checkintoday)
        until { checkIn.isShown }
        checkIn.performClick()
        until { "Checked in!" in shown() }
        // A completed check-in leaves the server's sign_time nonzero.
        assertFalse(call("POST", "grow/activity/check?uid=$uid").contains("\"sign_time\":0"))
    }

    @Test
    fun watchAdOnPayAndWheelAddsTheReward() {
        val uid = user()
        val main = startMain()
        val pay = open(main, R.id.challenge, PayActivity::class.java)
        // Each watched ad adds 4 coins: 0 to 4 here, then 4 to 8 on the wheel, which starts from
        // the 4 earned on the pay screen.
        pay.binding.watchAD.performClick()
        until { pay.binding.only.text.toString() == label(4) }
        assertTrue("+4 coins" in shown())
        assertEquals(4, balance(uid))

        val wheel = open(main, R.id.lark, TurntableActivity::class.java)
        assertEquals("4", wheel.binding.myCoin.text.toString())
        wheel.binding.watchAD.performClick()
        until { wheel.binding.myCoin.text.toString() != "4" }
        assertEquals("8", wheel.binding.myCoin.text.toString())
        assertTrue("+4 coins" in shown())
        assertEquals(8, balance(uid))
    }

    @Test
    fun wheelGivesFiveSpinsADayPostsThePrizesAndListsTheAdApps() {
        val uid = user()
        val main = startMain()
        val wheel = open(main, R.id.lark, TurntableActivity::class.java)
        // A new user gets 5 spins and each turn takes one, so the counter reads 4, 3, 2, 1 and 0
        // after the five turns.
        assertEquals("5", wheel.binding.count.text.toString())
        var won = 0
        for (left in 4 downTo 0) {
            won += spin(wheel)
            assertEquals("$left", wheel.binding.count.text.toString())
        }
        // Extra spins, each for an ad, until the wheel has given a gift box (a random sector).
        while (gifts == 0) {
            // With no spins left, the start button shows a dialog whose addCount button grants
            // exactly one more spin, which the next turn uses up.
            wheel.binding.idStartBtn.performClick()
            assertTrue("No spins left today" in shown())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.addCount).performClick()
            assertEquals("1", wheel.binding.count.text.toString())
            won += spin(wheel)
            assertEquals("0", wheel.binding.count.text.toString())
        }
        // won sums every prize collected, gift boxes included, so the wheel's coin label and the
        // server must both reach that sum.
        until { wheel.binding.myCoin.text.toString() == "$won" }
        assertEquals(won, balance(uid))

        val apps = wheel.binding.rvTu
        // The ad-app list fills in after the turns; stepping the clock 50 ms at a time lets it
        // bind its rows.
        until { looper.idleFor(Duration.ofMillis(50)); apps.childCount > 0 }
        // Each row's tu_tu click starts an intent whose data is that app's link, so the rows must
        // come in the listed order.
        val links = (0 until apps.childCount).map {
            apps.getChildAt(it).findViewById<View>(R.id.tu_tu).performClick()
            shadowOf(wheel).nextStartedActivity.dataString
        }
        assertEquals(listOf("https://example.com/funplayer", "https://example.com/ludo-city"), links)
    }

    @Test
    fun payAndWheelSharesEarnWhenTheyComeBackOkOrFacebookReportsAPost() {
        val uid = user()
        val main = startMain()
        val pay = open(main, R.id.challenge, PayActivity::class.java)
        // Each plain share or Facebook post earns 4 coins: 4 and 8 on the pay screen, then 12 and
        // 16 on the wheel, which starts from the 8 earned here.
        share(pay, pay.binding.sharFriend, R.id.tv_more_share)
        until { "+4 coins" in shown() }
        assertEquals(4, balance(uid))
        AppUtils.setCoin("4.0") // a decimal stored balance counts its whole coins
        share(pay, pay.binding.sharFriend, R.id.tv_fb)
        until { "+4 coins" in shown() }
        // After the reward the stored balance is a whole number again: 4.0 plus 4 is stored as
        // "8".
        until { AppUtils.getCoin() == "8" }
        assertEquals(8, balance(uid))

        val wheel = open(main, R.id.lark, TurntableActivity::class.java)
        share(wheel, wheel.binding.sharFriend, R.id.tv_more_share)
        until { wheel.binding.myCoin.text.toString() == "12" }
        share(wheel, wheel.binding.sharFriend, R.id.tv_fb)
        until { wheel.binding.myCoin.text.toString() == "16" }
        assertEquals(16, balance(uid))
    }

    @Test
    fun homeInviteEarnsWhenTheShareComesBackOk() {
        val uid = user(coins = 12)
        // Joining takes 10 of the 12 coins, so the first invite share leaves 2 + 4 = 6.
        join(uid, 10)
        val main = startMain()
        val invite = main.findViewById<View>(R.id.invite)
        until { invite.isShown }
        share(main, invite, R.id.tv_more_share)
        until { "+4 coins" in shown() }
        assertEquals(6, balance(uid))
        // The invite button stays on Home after earning, so it can be used again below.
        assertTrue(invite.isShown)
        // Facebook's post answer makes Home start a plain share, which earns when it comes back OK.
        val post = share(main, invite, R.id.tv_fb)
        // The Facebook post's request carries the app's store page as the shared link.
        assertEquals("https://play.google.com/store/apps/details?id=com.luckyus.luckyus",
            post.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!.getBundle("params")!!.getString("link"))
        // The OK for that plain share raises the balance by 4, from 6 to 10.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, null)
        until { balance(uid) == 10 }
        main.binding.rbMy.performClick()
        // The My tab shows the balance with one decimal.
        until { main.findViewById<TextView>(R.id.balance).text.toString() == "10.0" }
    }
}
