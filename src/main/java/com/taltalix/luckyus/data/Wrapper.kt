package com.taltalix.luckyus.data

/**
 * The envelope of every backend reply: code 200 carries data, any other code is a refusal whose msg
 * RxHelper hands on.
 */
data class Wrapper<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)
