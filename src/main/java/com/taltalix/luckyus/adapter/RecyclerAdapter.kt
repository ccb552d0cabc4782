/*
 * Shows a row of avatar pictures, one per URL in newUser, each loaded by Glide into an item_avater
 * view, with avatar_small shown when loading fails. Only the first row has its container's layout
 * parameters replaced.
 */
package com.taltalix.luckyus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taltalix.luckyus.R
import com.taltalix.luckyus.data.MyHolder

class RecyclerAdapter(
    context: Context,
    var newUser: ArrayList<String>
) :
    RecyclerView.Adapter<MyHolder>() {

    var context: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(R.layout.item_avater, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return newUser.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        Glide.with(context!!)
            .asBitmap()
            .load(newUser[position])
            .error(R.mipmap.avatar_small)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.iv_avater)
        // The first item gets zero margins and wrap-content size, and the new LayoutParams replace
        // whatever the inflated layout set.
        if (position == 0) {
            val p = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
            p.setMargins(0, 0, 0, 0)
            holder.relayout.layoutParams = p
        }
    }



    /**
     * Every position is its own view type, so the holder changed for position 0 is never reused
     * for other rows, and their margins stay as inflated.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
