/*
 * Wraps a single string link; unlike its sibling records here, it is not Serializable.
 */
package com.taltalix.luckyus.data

data class avatarInfo(val link: String = "")
