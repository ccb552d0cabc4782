/*
 * Keeps a row's three text views, looked up once when the holder is built.
 */
package com.taltalix.luckyus.data

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltalix.luckyus.R

class MyHolder_My(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A layout missing any of these ids throws at construction.
     */
    var time_my: TextView =itemView.findViewById(R.id.time_my)
    var invest_my: TextView =itemView.findViewById(R.id.invest_my)
    var type: TextView =itemView.findViewById(R.id.type)
}
