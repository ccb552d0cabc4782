/*
 * Groups sixteen defaulted fields into one value-compared, Java-serializable record, so an empty
 * instance needs no arguments.
 */
package com.taltalix.luckyus.data

import java.io.Serializable

/**
 * Only coin is a var, so changing it alters this instance in place and also changes its equals and
 * hashCode results.
 */
data class UserInfo(
    val uid: String = "",
    val email: String = "",
    val sexual: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val password: String = "",
    val profile: String = "",
    val utype: Int = 0,
    val posts: Int = 0,
    val status: Int = 0,
    val phone: String = "",
    val google_email : String = "",
    val birthday: String = "",
    val verify_fb: Boolean = false,
    val token: String = "",
    var coin: Int = 0
) : Serializable
