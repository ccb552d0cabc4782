/*
 * Serializable record with uid, nickname, avatar, amount and reward strings and an integer
 * sign_time, all defaulting to empty or zero.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class EarlyInfo(
    val amount: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val reward: String = "",
    val uid: String = "",
    val sign_time: Int = 0
): Serializable
