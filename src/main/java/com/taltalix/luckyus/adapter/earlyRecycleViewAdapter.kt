/*
 * Shows a ranking list with one row per avatar entry, reading nickname and revenue at the same
 * position, so both must be at least as long as avatar or binding throws. Each item_early row
 * shows a padded rank, the revenue, the name and a Glide-loaded picture.
 */
package com.taltalix.luckyus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltalix.luckyus.R
import com.taltalix.luckyus.data.MyHolder_Early

class earlyRecycleViewAdapter(
    context: Context,
    var avatar: ArrayList<String>,
    var nickname: ArrayList<String>,
    var revenue: ArrayList<Double>
) : RecyclerView.Adapter<MyHolder_Early>() {

    var sign_time:ArrayList<String> = ArrayList()

    var context: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder_Early {
        val mInflater = LayoutInflater.from(context)
        val view= mInflater.inflate(R.layout.item_early, parent, false)
        return MyHolder_Early(view)
    }

    override fun getItemCount(): Int {
        return avatar.size
    }

    override fun onBindViewHolder(holder: MyHolder_Early, position: Int) {
        // Ranks start at 4: position 0 shows "04" and position 6 shows "10".
        if (position>=6){
            holder.tv_earlynum.text = ""+(position + 4)
        }else{
            holder.tv_earlynum.text = "0" + (position + 4)
        }
        // The Double is turned into text as it is, so 12.5 shows "12.5" and 3.0 shows "3.0".
        holder.sign_time.text = ""+revenue[position]

        holder.name_early.text = nickname[position]
        Glide.with(context!!)
            .asBitmap()
            .load(avatar[position])
            .error(R.mipmap.avatar_small)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.avater_early)

    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


}
