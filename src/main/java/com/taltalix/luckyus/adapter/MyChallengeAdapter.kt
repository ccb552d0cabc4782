/*
 * Lists challenge entries from three parallel lists. data sets the row count, and invest and type
 * are read at the same position, so both must be at least as long as data. Each item_chanllenge
 * row shows the time text, the invested coins and a status word with its colour.
 */
package com.taltalix.luckyus.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltalix.luckyus.R
import com.taltalix.luckyus.data.MyHolder_My

class MyChallengeAdapter(
    context: Context,
    var data: ArrayList<String>,
    var invest: ArrayList<String>,
    var type: ArrayList<String>
) : RecyclerView.Adapter<MyHolder_My>() {

    var context: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder_My {
        val mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(R.layout.item_chanllenge, parent, false)
        return MyHolder_My(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyHolder_My, position: Int) {
        holder.time_my.text = data[position]
        // An amount of "50" reads "Invest 50 coins".
        holder.invest_my.text = "Invest " + invest[position] + " coins"
        // Status codes: "0" means Waiting, "1" means Success (tinted), and any other value means
        // Fail. A recycled row first gets back the layout's colour.
        holder.type.setTextColor(ContextCompat.getColor(context!!, R.color.text))
        // The comparison is exact, so a value such as " 1" or "01" counts as Fail.
        if (type[position].equals("0")){
            holder.type.text = "Waiting"
        }else if (type[position].equals("1")){
            holder.type.setTextColor(Color.parseColor("#ED7670"))
            holder.type.text = "Success"
        }else{
            holder.type.text = "Fail"
        }
    }
}
