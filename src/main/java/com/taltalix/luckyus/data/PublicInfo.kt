/*
 * Immutable Serializable record of a join flag, a check-time string and an integer sign time, all
 * with defaults.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class PublicInfo(
        val has_join: Boolean = false,
        val check_time: String = "",
        val sign_time: Int = 0) : Serializable
