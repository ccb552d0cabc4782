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

class MyHolder_Lucky(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every field has a non-null type, so a row layout missing any of these ids throws when the
     * holder is created rather than when it is bound.
     */
    var tv_luckynum: TextView =itemView.findViewById(R.id.lucky_num)
    var avater_lucky: CircleImageView =itemView.findViewById(R.id.avater_lucky)
    var name_lucky: TextView =itemView.findViewById(R.id.name_lucky)
    var reward_lucky: TextView =itemView.findViewById(R.id.reward_lucky)
    var item_invest_lucky: TextView =itemView.findViewById(R.id.item_invest_lucky)
}
