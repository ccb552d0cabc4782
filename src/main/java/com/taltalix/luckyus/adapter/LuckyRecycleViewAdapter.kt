/*
 * Shows a ranking list with one row per avatar entry, reading nickname, reward and amount at the
 * same position, so each of those lists must be at least as long as avatar or binding throws. Rows
 * come from item_lucky and show a padded rank, the invested coins, the reward, the name and a
 * Glide-loaded picture.
 */
package com.taltalix.luckyus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltalix.luckyus.R
import com.taltalix.luckyus.data.MyHolder_Lucky

class LuckyRecycleViewAdapter(
    context: Context,
    var avatar: ArrayList<String>,
    var nickname: ArrayList<String>,
    var reward: ArrayList<String>,
    var amount: ArrayList<String>
) : RecyclerView.Adapter<MyHolder_Lucky>() {

    var context: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder_Lucky {
        val mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(R.layout.item_lucky, parent, false)
        return MyHolder_Lucky(view)
    }

    override fun getItemCount(): Int {
        return avatar.size
    }

    override fun onBindViewHolder(holder: MyHolder_Lucky, position: Int) {
        // Ranks start at 4: position 0 shows "04", position 5 shows "09" and position 6 shows
        // "10".
        if (position>=6){
            holder.tv_luckynum.text = ""+(position + 4)
        }else{
            holder.tv_luckynum.text = "0" + (position + 4)
        }
        holder.item_invest_lucky.text = "Invest " + amount[position] + " coins"
        holder.reward_lucky.text = reward[position]
        holder.name_lucky.text = nickname[position]

        Glide.with(context!!)
            .asBitmap()
            .load(avatar[position])
            .error(R.mipmap.avatar_small)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.avater_lucky)

    }

    /**
     * Each position is its own view type, so a holder is never reused for another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
