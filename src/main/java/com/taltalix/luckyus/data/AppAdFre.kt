/*
 * Pairs a type string with a times count, which default to empty and zero.
 */
package com.taltalix.luckyus.data

data class AppAdFre(
    val type: String = "",
    val times: Int = 0
)
