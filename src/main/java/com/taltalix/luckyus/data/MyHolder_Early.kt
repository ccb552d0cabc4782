/*
 * Keeps one row's rank number, avatar and text views, found once when the holder is built so that
 * binding reuses them.
 */
package com.taltalix.luckyus.data

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltalix.luckyus.R
import com.taltalix.luckyus.view.CircleImageView

class MyHolder_Early(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every field has a non-null type, so a row layout missing any of these ids throws when the
     * holder is created rather than when it is bound.
     */
    var tv_earlynum: TextView =itemView.findViewById(R.id.early_num)
    var avater_early: CircleImageView =itemView.findViewById(R.id.avater_early)
    var name_early: TextView =itemView.findViewById(R.id.name_early)
    var sign_time: TextView =itemView.findViewById(R.id.sign_time)
    var item_invest_early: TextView =itemView.findViewById(R.id.item_invest_early)
}
