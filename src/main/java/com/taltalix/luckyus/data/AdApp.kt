/*
 * Holds one app entry's title, description, icon and link, and any of these may be null.
 */
package com.taltalix.luckyus.data

data class AdApp(
    val description: String?,
    val icon: String?,
    val link: String?,
    val title: String?
)
