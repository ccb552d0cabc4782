/*
 * Serializable record of invest, mtime, sign_time, reward and status, each defaulting to zero or
 * empty.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class ChallengeInfo( //挑战跟踪
    val invest: Int = 0,
    val mtime: String = "",
    val sign_time: Int = 0,
    val reward: Double = 0.0,
    val status: Int = 0
): Serializable
