/*
 * RxJava error handler singleton whose accept does nothing, so subscriptions passing it swallow
 * errors.
 */
package com.taltalix.luckyus.activity

import io.reactivex.functions.Consumer

// 忽略错误
object ActivityResultErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
