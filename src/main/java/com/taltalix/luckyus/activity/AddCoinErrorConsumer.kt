/*
 * Logs each error's message under tag xz; a null message prints as "null".
 */
package com.taltalix.luckyus.activity

import android.util.Log

import io.reactivex.functions.Consumer

object AddCoinErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("xz", "" + t.message)
    }
}
