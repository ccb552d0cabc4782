package com.taltalix.luckyus.fragment

import android.view.View

import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.youtime.utils.toast

/**
 * Checks the user in on today's challenge; ActivityCheckConsumer shows the result, and a refusal
 * is logged and shown as the server's message.
 */
class CheckintodayListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Api.getApiService("").sign(AppUtils.getUid())
            .compose(RxHelper.handleMainResult(fragment))
            .subscribe(ActivityCheckConsumer(fragment)) {
                ErrorLogConsumer.accept(it)
                fragment.requireContext().toast(it.message)
            }
    }
}
