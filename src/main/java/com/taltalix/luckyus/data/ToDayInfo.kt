/*
 * An immutable, Java-serializable record of five values; every field has a default, so it can be
 * built without arguments.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class ToDayInfo(
    val invest: Int = 0,
    val mtime: String = "",
    val sign_time: Int = 0,
    val reward : Double = 0.0,
    val status : Int = 0
) : Serializable
