/*
 * Link and content strings; unlike the other records here, it is not Serializable.
 */
package com.taltalix.luckyus.data

data class ShareInfo(
        val link: String ="",
        val content: String ="")
