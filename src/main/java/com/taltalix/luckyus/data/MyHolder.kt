/*
 * Holds one RecyclerView row's round avatar and its enclosing layout, both looked up once when the
 * holder is built.
 */
package com.taltalix.luckyus.data

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltalix.luckyus.R
import com.taltalix.luckyus.view.RoundImageView

class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A non-null type here makes a layout without this id throw at construction.
     */
    var iv_avater: RoundImageView = itemView.findViewById(R.id.iv_home_avater)
    var relayout: RelativeLayout = itemView.findViewById(R.id.relayout)
}
