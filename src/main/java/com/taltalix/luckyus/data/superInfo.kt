/*
 * Holds the same five string fields as luckyInfo plus a Double revenue defaulting to 0.0, as a
 * separate class.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class superInfo(
    val amount: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val reward: String = "",
    val uid: String = "",
    val revenue: Double = 0.0,
) : Serializable
