/*
 * Logs each error message under two tags; the "" + prefix turns a null message into "null".
 */
package com.taltalix.luckyus.fragment

import android.util.Log

import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        Log.e("xz", "" + throwable.message)
        Log.e("xzError", "" + throwable.message)
    }
}
