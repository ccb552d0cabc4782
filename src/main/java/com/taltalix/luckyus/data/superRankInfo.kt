/*
 * One ranking entry; every field defaults to empty or zero.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

data class superRankInfo(

    val avatar :String ="",

    val nickname :String="",

    val revenue:Double=0.0,

    val uid :String=""
    ):Serializable
