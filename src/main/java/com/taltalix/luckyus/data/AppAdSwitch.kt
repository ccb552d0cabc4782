/*
 * Groups a splash integer, default zero, with optional feed and play AppAdFre settings.
 */
package com.taltalix.luckyus.data

data class AppAdSwitch(
    val splash: Int = 0,
    val feed: AppAdFre?,
    val play: AppAdFre?,
)
