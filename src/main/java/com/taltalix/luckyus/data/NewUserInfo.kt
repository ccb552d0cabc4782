/*
 * Immutable Serializable pair of avatar and nickname strings, both defaulting to empty.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class NewUserInfo(
        val avatar: String = "",
        val nickname: String = "") : Serializable
