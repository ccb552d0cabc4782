package com.taltalix.luckyus

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Base of the app's tests: the backend stand-in runs in-process on the port of the base_url setting,
 * with fresh state for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer(18080)
        // A device has an ANDROID_ID, which the fast login sends; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [value] gives non-null (requests finish on other threads). */
    fun <T> waitFor(seconds: Int = 10, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun until(seconds: Int = 10, condition: () -> Boolean) = waitFor(seconds) { if (condition()) true else null }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // A pager shows only the page scrolled into view.
        view is ViewPager -> (0 until view.childCount).map { view.getChildAt(it) }.filter { it.left == view.scrollX }.flatMap { texts(it) }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
