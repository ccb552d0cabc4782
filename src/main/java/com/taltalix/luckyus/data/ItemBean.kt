package com.taltalix.luckyus.data

/**
 * One row of the country list; letters is the group it sorts under.
 */
class ItemBean(var name: String?) {
    var letters: String = ""
    var en: String? = null
}
