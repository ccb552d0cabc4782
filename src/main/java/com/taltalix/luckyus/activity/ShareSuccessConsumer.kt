package com.taltalix.luckyus.activity

import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus

import io.reactivex.functions.Consumer

class ShareSuccessConsumer(private val listener: ShareCallback) : Consumer<String> {
    override fun accept(t: String) {
        // A successful share adds 4 coins locally; a decimal balance counts its whole coins, as the pay code does.
        AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt() + 4).toString())
        listener.activity.getCoin_2()
        RxBus.getDefault().postSticky(CheckUidEvent(7))
    }
}
