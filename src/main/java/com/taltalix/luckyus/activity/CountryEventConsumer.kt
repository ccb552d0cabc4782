/*
 * Writes the country text of each CountryEvent into the layout's tv_number label, where
 * GetNumberClickListener later reads the dialing code after '+'.
 */
package com.taltalix.luckyus.activity

import android.widget.LinearLayout
import android.widget.TextView

import com.taltalix.luckyus.R
import com.taltalix.luckyus.event.CountryEvent

import io.reactivex.functions.Consumer

class CountryEventConsumer(private val root: LinearLayout) : Consumer<CountryEvent> {
    override fun accept(t: CountryEvent) {
        root.findViewById<TextView>(R.id.tv_number).text = t.country
    }
}
