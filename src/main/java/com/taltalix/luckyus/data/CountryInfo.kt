package com.taltalix.luckyus.data

/**
 * One entry of assets/country.json: the ISO short name, the dialing code and the English name.
 */
data class CountryInfo(
    val shortName: String = "",
    val tel: String = "",
    val en: String = ""
)
