/*
 * Checks what the user sees when checking in from the home screen against the test backend, with
 * the local clock set per step. The first test expects toasts for three cases: a refused check-in,
 * a user the server does not know, and a stopped server. The second test checks the 00:00–08:00
 * time scope, then which view shows the check-in state or countdown for each hour and check time.
 */
package com.taltalix.luckyus

import com.taltalix.luckyus.data.PublicInfo
import com.taltalix.luckyus.fragment.PublicInfoConsumer
import com.taltalix.luckyus.utils.TimeUtile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import server.BackendServer

class RulesTest : SeededTest() {
    @Test
    fun refusalsExpiredUsersAndALostServerReachTheUserAsMessages() {
        localTimeNow(6, 58)
        val me = user(coins = 10)
        serverAt(-1, 12)
        join(me, 10)
        serverNow()
        val b = home(startMain()).binding
        until { b.checkintoday.isShown }
        // At 07:01 the hour is no longer 6, so Backend.sign refuses with the text awaited below.
        localTimeNow(7, 1)
        b.checkintoday.performClick()
        until { ShadowToast.getTextOfLatestToast() == "Check-in time is 06:00-07:00" }

        server.stop()
        // The test expects the replacement server on the same port to have no record of this uid,
        // which Backend.user answers with a 401 and this message.
        server = BackendServer(18080)
        b.checkintoday.performClick()
        until { ShadowToast.getTextOfLatestToast() == "Please log in again" }

        server.stop()
        b.checkintoday.performClick()
        until { ShadowToast.getTextOfLatestToast()?.startsWith("Failed to connect") == true }
    }

    @Test
    fun theCheckInWindowIsTodaysUntilEightThenTomorrows() {
        // The scope's end is exclusive: 07:59 is in and 08:00 is out.
        for ((h, m, inScope) in listOf(Triple(0, 0, true), Triple(7, 59, true), Triple(8, 0, false), Triple(23, 59, false))) {
            localTimeNow(h, m)
            assertEquals("$h:$m", inScope, TimeUtile.isCurrentInTimeScope(0, 0, 8, 0))
        }
        anotherUserCheckedInYesterday()
        val home = home(startMain())
        val b = home.binding
        until { b.challenge.isShown }
        // From 06:30 the next 06:00 is 23 h 30 min away, from 00:30 it is 5 h 30 min away, and
        // from 07:30 it is 22 h 30 min away, so each regex accepts the first seconds of the
        // countdown.
        for ((hour, checkTime, expected) in listOf(Triple(6, "today", "check in today"), Triple(6, "tomorrow", "Check in  23:2\\d:\\d\\d"),
                Triple(0, "today", "Check in  05:(2\\d|30):\\d\\d"), Triple(7, "today", "Check in  22:2\\d:\\d\\d"))) {
            home.disposable1?.dispose()
            localTimeNow(hour, 30)
            PublicInfoConsumer(home).accept(PublicInfo(true, checkTime, 0))
            // singleOrNull gives null unless shown returns exactly one view, so the wait also
            // needs the other two views left out.
            until { shown(b.challenge, b.checkintoday, b.checkdown).singleOrNull()?.text?.matches(Regex(expected)) == true }
        }
        // On daylight saving time too, the window begins at local 06:00.
        home.disposable1?.dispose()
        localTimeNow(5, 30, dst = true)
        PublicInfoConsumer(home).accept(PublicInfo(true, "today", 0))
        until { b.checkdown.text.matches(Regex("Check in  00:(2\\d|30):\\d\\d")) }
    }
}
