package com.taltalix.luckyus.activity

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper

/**
 * PayActivity's Facebook share callback: a successful share clears str1, which the share buttons
 * set to "fb" or "fb_messenger", and earns the share reward.
 */
class ShareCallback(val activity: PayActivity) : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
        activity.str1 = ""
        Api.getApiService("user").addCoins("share", "")
            .compose(RxHelper.handleMainResult(activity))
            .subscribe(ShareSuccessConsumer(this), ShareErrorConsumer)
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
    }
}
