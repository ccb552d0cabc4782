/*
 * Five string fields, empty by default; amount and reward are kept as text, not numbers.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class luckyInfo(
    val amount: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val reward: String = "",
    val uid: String = ""
) : Serializable
