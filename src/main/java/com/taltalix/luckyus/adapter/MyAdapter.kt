package com.taltalix.luckyus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltalix.luckyus.data.ItemBean
import com.taltalix.luckyus.databinding.ItemNumberBinding

/**
 * The country list of CountryActivity: one item_number row per ItemBean showing its name
 * ("AB+12(Name)"); a click hands that name to the listener.
 */
class MyAdapter : RecyclerView.Adapter<MyAdapter.Holder>() {
    private var data: List<ItemBean> = emptyList()
    private var listener: onItemViewClickListener? = null

    interface onItemViewClickListener {
        fun onClick(position: Int, code: String?)
    }

    class Holder(val binding: ItemNumberBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows. */
    fun addData(list: List<ItemBean>) {
        data = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setOnItemViewClickListener(listener: onItemViewClickListener) {
        this.listener = listener
    }

    /** Position of the first row whose letter group starts with [section], -1 when there is none. */
    fun getPositionForSection(section: Char): Int = data.indexOfFirst { it.letters.startsWith(section) }

    /** Letter group of the row at [firstVisible], "" when out of range. */
    fun getCurrentLetter(index: Int, firstVisible: Int, scrollingDown: Boolean): String =
        data.getOrNull(firstVisible)?.letters ?: ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.binding.tvCoun.text = item.name
        holder.itemView.setOnClickListener { listener?.onClick(position, item.name) }
    }
}
