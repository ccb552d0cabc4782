/*
 * Applies a PublicInfo result to the home fragment and stores its check_time. Users who have not
 * joined see only the challenge view. For joined users it saves a 06:00–07:00 local window through
 * AppUtils.setBegin/setEnd, on today's or tomorrow's date. It shows checkintoday only when the
 * current time is inside that window and check_time is "today". Otherwise a once-per-second
 * countdown on the main thread writes an HH:MM:SS label into checkdown, and picks the visible
 * views from the stored check time when its counter reaches zero. The countdown's Disposable is
 * kept only in fragment.disposable1.
 */
package com.taltalix.luckyus.fragment

import android.util.Log
import android.view.View

import com.taltalix.luckyus.data.PublicInfo
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.TimeUtile

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PublicInfoConsumer(private val fragment: HomeFragment) : Consumer<PublicInfo> {
    @Throws(Exception::class)
    override fun accept(info: PublicInfo) {
        Log.e("xz", "has_join:" + info.has_join)
        Log.e("xzBean", info.toString())
        val checkTime = info.check_time
        // Stored before any branching, so the countdown's zero check, which rereads
        // AppUtils.getCheckTime(), starts from this response's value.
        AppUtils.setCheckTime(checkTime)
        Log.e("TorT111", AppUtils.getCheckTime())
        if (info.has_join) {
            // When TimeUtile.isCurrentInTimeScope(0, 0, 8, 0) is true, the window is built on
            // today's midnight; otherwise on the next one.
            if (TimeUtile.isCurrentInTimeScope(0, 0, 8, 0)) {
                val currentTime = Date().time
                // Local midnight in epoch ms; the offset at this moment includes daylight saving. With UTC+8
                // (offset 28,800,000) at 03:00 local, the remainder is 10,800,000 ms, which is
                // subtracted.
                val zeroTime =
                    currentTime - (currentTime + TimeZone.getDefault().getOffset(currentTime)) % (1000 * 3600 * 24)
                // The window is midnight plus 21,600,000 ms (06:00) to midnight plus 25,200,000 ms
                // (07:00).
                AppUtils.setBegin(zeroTime + 1000 * 3600 * 6)
                AppUtils.setEnd(zeroTime + 1000 * 3600 * 7)
                Log.e("zzz", "currentTime$currentTime")
                Log.e("zzz", "zeroTime$zeroTime")
            } else {
                val currentTime = Date().time
                // Same local-midnight formula plus one day, so at 20:00 local the window becomes
                // tomorrow 06:00 to 07:00.
                val zeroTime =
                    currentTime - (currentTime + TimeZone.getDefault().getOffset(currentTime)) % (1000 * 3600 * 24) + 1000 * 3600 * 24
                AppUtils.setBegin(zeroTime + 1000 * 3600 * 6)
                AppUtils.setEnd(zeroTime + 1000 * 3600 * 7)
            }
            // Read after the window is stored; used for the window test below and to seed nowLong.
            val currentTime = Date().time
            fragment.binding.challenge.visibility = View.GONE
            fragment.binding.checkintoday.visibility = View.GONE
            fragment.binding.checkdown.visibility = View.VISIBLE
            fragment.binding.invite.visibility = View.VISIBLE
            // Both bounds are strict, so exactly at begin or end the countdown path is taken.
            if (currentTime > AppUtils.getBegin() && currentTime < AppUtils.getEnd()
                && info.check_time == "today"
            ) {
                fragment.binding.challenge.visibility = View.GONE
                fragment.binding.checkintoday.visibility = View.VISIBLE
                fragment.binding.checkdown.visibility = View.GONE
                fragment.binding.invite.visibility = View.GONE
            } else {
                val ca = Calendar.getInstance() //得到日历
                //设置时间为早上6点
                ca.set(Calendar.HOUR_OF_DAY, 6)
                ca.set(Calendar.MINUTE, 0)
                ca.set(Calendar.SECOND, 0)
                var d = ca.time// 实例化一个带具体参数的Date对象
                // Epoch seconds of today 06:00:00; the milliseconds left over from getInstance are
                // dropped by the division.
                var sixLong = (d.time / 1000)

                //设置时间为晚上11点59分59秒
                ca.set(Calendar.HOUR_OF_DAY, 23)
                ca.set(Calendar.MINUTE, 59)
                ca.set(Calendar.SECOND, 59)
                d = ca.time// 实例化一个带具体参数的Date对象
                // Epoch seconds of today 23:59:59; each tick treats sixLong..sevenLong, both ends
                // included, as the daytime range.
                var sevenLong = (d.time / 1000)
                d = Date()
                d.date = d.date + 1
                d.hours = 5
                d.minutes = 59
                d.seconds = 3
                // Seconds until tomorrow 05:59:03 local, e.g. 28,743 at 22:00:00; date + 1 rolls
                // past month ends because Date is lenient.
                var now = (d.time - System.currentTimeMillis()) / 1000

                Log.e("sixLong", sixLong.toString())
                Log.e("sevenLong", sevenLong.toString())
                val ca1 = Calendar.getInstance()
                Log.e("nowLong1", ca1.timeInMillis.toString())
                // Seconds until the stored begin, e.g. 10,800 at 03:00 with begin at 06:00;
                // negative once begin has passed.
                var nowLong = (AppUtils.getBegin() - currentTime) / 1000

                // Emits at once, then every second; observeOn puts each tick on the main thread so
                // the binding views can be changed. now and nowLong are captured vars decremented
                // per tick, not reread from the clock.
                fragment. disposable1 = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        @Throws(Exception::class)
                        override fun accept(aLong: Long) {

                            val ca2 = Calendar.getInstance()
                            Log.e("nowLong222", (ca2.timeInMillis / 1000).toString())
                            // Each tick rechecks the wall clock. Inside the daytime range it
                            // counts down now; outside it counts down nowLong. Only the counter of
                            // the branch taken moves.
                            if (ca2.timeInMillis / 1000 in sixLong..sevenLong) {
                                try {
                                    // Splits the count into two-digit fields: 3,725 s gives thh
                                    // "01", tmm "02", tss "05"; hours above 99 print in full.
                                    fragment.tss = if (now % (60 * 60) % 60 < 10)
                                        "0" + now % (60 * 60) % 60
                                    else
                                        (now % (60 * 60) % 60)
                                            .toString()
                                    fragment.thh = if (now / (60 * 60) < 10)
                                        "0" + now / (60 * 60)
                                    else
                                        (now / (60 * 60)).toString()
                                    fragment.tmm = if (now % (60 * 60) / 60 < 10)
                                        "0" + now % (60 * 60) / 60
                                    else
                                        (now % (60 * 60) / 60)
                                            .toString()

                                    Log.e("checkdown", fragment.tss)
                                    Log.e("checkdowntmm", fragment.tmm)
                                    Log.e("checkdowntHH", fragment.thh)
                                    // A negative field formats like "0-5"; keeping the part after
                                    // "-" gives "5", and a field without "-" stays as it is.
                                    if (fragment.thh.contains("-")
                                        || fragment.tmm.contains("-")
                                        || fragment.tss.contains("-")
                                    ) {
                                        fragment.thh = fragment.thh.substringAfter("-")
                                        fragment.tmm = fragment.tmm.substringAfter("-")
                                        fragment.tss = fragment.tss.substringAfter("-")
                                        Log.e("checkdownNo---tmm", fragment.tmm)
                                    }
                                    fragment.binding.checkdown.text = fragment.str + "  " + fragment.thh + ":" + fragment.tmm + ":" + fragment.tss
                                    now--
                                    Log.e("TorT", checkTime)
                                    // This runs only on the tick where now lands exactly on zero,
                                    // which needs a positive start. The interval is not disposed
                                    // here, so later ticks continue with negative counts.
                                    if (now == 0L) {
                                        Log.e("TorT333", AppUtils.getCheckTime())
                                        // Reads the stored check time rather than this response's,
                                        // so a later setCheckTime (as in ActivityCheckConsumer)
                                        // changes which views appear.
                                        if (AppUtils.getCheckTime() == "today") {
                                            fragment.binding.checkintoday.visibility = View.VISIBLE
                                            fragment.binding.challenge.visibility = View.GONE
                                            fragment.binding.invite.visibility = View.GONE
                                        } else {
                                            fragment.binding.checkintoday.visibility = View.GONE
                                            fragment.binding.checkdown.visibility = View.VISIBLE
                                            fragment.binding.invite.visibility = View.VISIBLE
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.e("timerError", e.message)
                                }

                            } else {
                                try {
                                    // Same formatting and minus stripping as above, applied to
                                    // nowLong.
                                    fragment.tss = if (nowLong % (60 * 60) % 60 < 10)
                                        "0" + nowLong % (60 * 60) % 60
                                    else
                                        (nowLong % (60 * 60) % 60)
                                            .toString()
                                    fragment.thh = if (nowLong / (60 * 60) < 10)
                                        "0" + nowLong / (60 * 60)
                                    else
                                        (nowLong / (60 * 60)).toString()
                                    fragment.tmm = if (nowLong % (60 * 60) / 60 < 10)
                                        "0" + nowLong % (60 * 60) / 60
                                    else
                                        (nowLong % (60 * 60) / 60)
                                            .toString()

                                    Log.e("checkdown", fragment.tss)
                                    Log.e("checkdowntmm", fragment.tmm)
                                    Log.e("checkdowntHH", fragment.thh)
                                    if (fragment.thh.contains("-")
                                        || fragment.tmm.contains("-")
                                        || fragment.tss.contains("-")
                                    ) {
                                        fragment.thh = fragment.thh.substringAfter("-")
                                        fragment.tmm = fragment.tmm.substringAfter("-")
                                        fragment.tss = fragment.tss.substringAfter("-")
                                        Log.e("checkdownNo---tmm", fragment.tmm)
                                    }
                                    fragment.binding.checkdown.text = fragment.str + "  " + fragment.thh + ":" + fragment.tmm + ":" + fragment.tss
                                    nowLong--
                                    if (nowLong == 0L) {
                                        Log.e("TorT222", AppUtils.getCheckTime())
                                        if (AppUtils.getCheckTime() == "today") {
                                            fragment.binding.checkintoday.visibility = View.VISIBLE
                                            fragment.binding.challenge.visibility = View.GONE
                                            fragment.binding.invite.visibility = View.GONE
                                        } else {
                                            fragment.binding.checkintoday.visibility = View.GONE
                                            fragment.binding.checkdown.visibility = View.VISIBLE
                                            fragment.binding.invite.visibility = View.VISIBLE
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.e("timerError", e.message)
                                    // On an exception the fields keep whatever was last assigned;
                                    // they are stripped and shown again, and nowLong still drops
                                    // so it keeps pace with the ticks.
                                    if (fragment.thh.contains("-")
                                        || fragment.tmm.contains("-")
                                        || fragment.tss.contains("-")
                                    ) {
                                        fragment.thh = fragment.thh.substringAfter("-")
                                        fragment.tmm = fragment.tmm.substringAfter("-")
                                        fragment.tss = fragment.tss.substringAfter("-")
                                        Log.e("checkdownNo---tmm", fragment.tmm)
                                    }
                                    fragment.binding.checkdown.text = fragment.str + "  " + fragment.thh + ":" + fragment.tmm + ":" + fragment.tss
                                    nowLong--
                                }

                            }
                        }
                    })
            }
        } else {
            // Not joined: only challenge is shown, and no window or countdown is set up.
            fragment.binding.challenge.visibility = View.VISIBLE
            fragment.binding.checkintoday.visibility = View.GONE
            fragment.binding.checkdown.visibility = View.GONE
            fragment.binding.invite.visibility = View.GONE
        }
    }
}
