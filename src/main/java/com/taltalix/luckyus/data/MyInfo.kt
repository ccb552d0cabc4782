/*
 * Mutable Serializable record of balance, counts, rank strings and profile fields, holding a
 * nullable list and a today object.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

/**
 * Only challenge and today have no defaults, so every caller must pass both; serializing succeeds
 * only if the objects they hold are Serializable too.
 */
data class MyInfo(
        var balance: Double = 0.toDouble(),
        var invest: Int = 0,
        var part_day: Int = 0,
        var revenue: Double = 0.toDouble(),
        var succ_day: Int = 0,
        var early_rank: String = "",
        var lucky_rank: String = "",
        var super_rank: String = "",
        var birthday: String = "",
        var sexual: Int = 0,
        var nickname: String = "",
        var avatar: String = "",
        var challenge: ArrayList<ChallengeInfo>?,
        var today: ToDayInfo) : Serializable
