/*
 * RxJava error handler singleton; accept is empty, so errors vanish quietly.
 */
package com.taltalix.luckyus.activity

import io.reactivex.functions.Consumer

// 忽略错误
object ShareErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
