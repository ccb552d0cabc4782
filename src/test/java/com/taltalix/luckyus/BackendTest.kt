package com.taltalix.luckyus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.taltalix.luckyus.activity.MainActivity
import com.taltalix.luckyus.utils.AppUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Base of the app's tests: the backend stand-in runs in-process on the port of the base_url setting,
 * with fresh state for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: BackendServer
    private val zone = TimeZone.getDefault()

    @Before
    fun startServer() {
        server = BackendServer(18080)
        // A device has an ANDROID_ID, which the fast login sends; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stopServer() {
        server.stop()
        TimeZone.setDefault(zone)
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

    /** Starts the main screen and waits until the first start's fast login has loaded the profile. */
    fun startMain(intent: Intent? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        until { AppUtils.getCoin() != null }
        return main
    }

    /** Calls the backend as another client would (e.g. another user), returning the reply's JSON. */
    fun call(method: String, pathAndQuery: String): String {
        val connection = URL(server.baseUrl() + pathAndQuery).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** The user of [device] (device-1 is the app's), made as the fast login makes it, with [coins] won on the wheel. */
    fun user(device: String = "device-1", coins: Int = 0): String {
        val uid = Regex("\"uid\":\"(\\d+)\"").find(call("POST", "user/user/login?login_way=fast&uid=$device"))!!.groupValues[1]
        earn(uid, coins)
        return uid
    }

    /** Wins [coins] for [uid] on the wheel, at most 4 a spin. */
    fun earn(uid: String, coins: Int) {
        for (won in coins downTo 1 step 4) call("POST", "coin/coin/earn?oper=lottery&uid=$uid&coin=${minOf(4, won)}")
    }

    fun join(uid: String, amount: Int) = call("POST", "grow/activity/reg?uid=$uid&amount=$amount")

    fun balance(uid: String) = Regex("\"balance\":([0-9.]+)").find(call("POST", "grow/user/info?uid=$uid"))!!.groupValues[1].toDouble().toInt()

    /** Fixes the backend's clock at [days] from today, [hour]:[minute] local time; serverNow() lets it run again. */
    fun serverAt(days: Long, hour: Int, minute: Int = 30) = server.setClock(
        Clock.fixed(LocalDate.now().plusDays(days).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()))

    fun serverNow() = server.setClock(Clock.systemDefaultZone())

    /** The intent with which [from] started a [cls], if it did. */
    fun startedFrom(from: Activity, cls: Class<*>): Intent? = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /** The [cls] that [from] started, created and shown. */
    fun <T : Activity> open(from: Activity, cls: Class<T>): T = Robolectric.buildActivity(cls, startedFrom(from, cls)!!).setup().get()

    /**
     * Sets the default time zone (the app's and the backend's) so that the local time now is [hour]:[minute]; with [dst],
     * the app's zone is on daylight saving time all year (an hour ahead of its raw offset, which the backend keeps).
     */
    fun localTimeNow(hour: Int, minute: Int, dst: Boolean = false) {
        val utcMinutes = System.currentTimeMillis() / 60000 % 1440
        val offset = Math.floorMod(hour * 60 + minute - utcMinutes + 720, 1440) - 720 - (if (dst) 60 else 0)
        val sign = if (offset < 0) "-" else "+"
        val zone = TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", sign, Math.abs(offset) / 60, Math.abs(offset) % 60))
        TimeZone.setDefault(if (dst) SimpleTimeZone(zone.rawOffset, zone.id, Calendar.JANUARY, 1, 0, 0, Calendar.DECEMBER, 31, 0, 86400000, 3600000) else zone)
    }
}
