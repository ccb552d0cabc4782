package com.taltalix.luckyus

import com.taltalix.luckyus.activity.FirstActicvity
import com.taltalix.luckyus.activity.MainActivity
import com.taltalix.luckyus.utils.AppUtils
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * README's start command: with the backend stand-in running, where another user checked in on yesterday's
 * challenge, starts the launcher activity in Robolectric (the host here) and prints what each tab of the
 * main screen shows.
 */
class AppStart : SeededTest() {
    @Test
    fun start() {
        anotherUserCheckedInYesterday()
        val first = Robolectric.buildActivity(FirstActicvity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(first).nextStartedActivity }).setup().get()
        // Waits for Home's grow/activity/check reply (PublicInfoConsumer stores its check_time): it sets the button the user sees.
        until { AppUtils.getCoin() != null && main.binding.viewPager.findViewById<android.view.View>(R.id.join) != null && AppUtils.getCheckTime() != null }
        for ((tab, name) in listOf(main.binding.rbHome to "Home", main.binding.rbRank to "Rank", main.binding.rbMy to "My")) {
            tab.performClick()
            waitFor { true }
            println("== $name tab ==")
            println(texts(main.window.decorView).filter { it.isNotBlank() }.joinToString(" | "))
        }
    }
}
