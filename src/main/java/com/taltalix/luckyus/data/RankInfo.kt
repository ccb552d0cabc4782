/*
 * Immutable Serializable row of six strings, all defaulting to empty; sign_time is a String here,
 * unlike the Int in PublicInfo.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class RankInfo(
        val amount: String ="",
        val avatar: String ="",
        val nickname: String ="",
        val reward: String ="",
        val uid: String ="",
        val sign_time: String ="") : Serializable
