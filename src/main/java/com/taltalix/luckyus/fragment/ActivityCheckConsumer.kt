/*
 * Handles a successful string result on the home screen. It hides checkintoday and shows
 * challenge, then posts a sticky CheckUidEvent(7). It requests checkActivity for the current uid
 * and stores the returned check_time. Closing the loading dialog and calling showSucc do not wait
 * for that response.
 */
package com.taltalix.luckyus.fragment

import android.view.View

import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.data.PublicInfo
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus

import io.reactivex.functions.Consumer

class ActivityCheckConsumer(private val fragment: HomeFragment) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(s: String) {
        fragment.binding.checkintoday.visibility = View.GONE
        fragment.binding.challenge.visibility = View.VISIBLE
        RxBus.getDefault().postSticky(CheckUidEvent(7))
        // Errors go to an empty consumer, so a failed request leaves the stored check time
        // unchanged.
        Api.getApiService("").checkActivity(AppUtils.getUid())
            .compose(RxHelper.handleMainResult(fragment))
            .subscribe(Consumer<PublicInfo> {
                AppUtils.setCheckTime(it.check_time)
            }, Consumer { })

        if (fragment.loadingDialog != null && fragment.loadingDialog!!.isShowing)
            fragment.loadingDialog!!.dismiss()
        fragment.showSucc()
    }
}
