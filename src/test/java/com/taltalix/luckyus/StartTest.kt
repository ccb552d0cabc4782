/*
 * Launches the launcher activity, takes the intent it starts, and checks that the intent targets
 * MainActivity and that the launcher finishes. That same intent then builds MainActivity. Its
 * rank, my and home tabs are clicked in turn to check that they move the view pager to pages 1, 2
 * and back to 0.
 */
package com.taltalix.luckyus

import com.taltalix.luckyus.activity.FirstActicvity
import com.taltalix.luckyus.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : BackendTest() {
    @Test
    fun launcherHandsOverToMainActivityWhoseTabsSwitchThePager() {
        val first = Robolectric.buildActivity(FirstActicvity::class.java).setup().get()
        val intent = waitFor { shadowOf(first).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(first.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val pager = main.binding.viewPager
        assertEquals(0, pager.currentItem)
        main.binding.rbRank.performClick()
        assertEquals(1, pager.currentItem)
        main.binding.rbMy.performClick()
        assertEquals(2, pager.currentItem)
        main.binding.rbHome.performClick()
        assertEquals(0, pager.currentItem)
    }
}
