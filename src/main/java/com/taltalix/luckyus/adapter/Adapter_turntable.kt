package com.taltalix.luckyus.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltalix.luckyus.R
import com.taltalix.luckyus.activity.MainActivity
import com.taltalix.luckyus.data.AdApp

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shows one ad-app icon per entry; tapping it may show an interstitial, then opens the entry's
 * link and logs a click event.
 */
class Adapter_turntable(context: Context, array: ArrayList<AdApp>) :
    RecyclerView.Adapter<Adapter_turntable.MyHolder_tu>() {

    var context: Context? = context
    var array: ArrayList<AdApp>? = array

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder_tu {
        val view: View = ConstraintLayout.inflate(context, R.layout.item_tu, null)
        return MyHolder_tu(view)
    }

    override fun getItemCount(): Int {
        return array!!.size;
    }

    /**
     * 绑定view，该方法主要用于适配渲染数据到View中。
     */
    override fun onBindViewHolder(holder: MyHolder_tu, position: Int) {
        // Start of the current local day, appended to the icon URL so it is refreshed once a day
        val millis0 = Date().time
        val offset: Long = TimeZone.getDefault().getOffset(millis0).toLong()
        // The offset includes daylight saving. For example, at UTC+8 (offset 28,800,000 ms) and
        // 10:00 local time, the remainder is 36,000,000 ms, so subtracting it gives local
        // midnight.
        val newTime = millis0 - (millis0 + offset) %  (1000 * 3600 * 24)
        Log.e("zzz",array!![position].icon+"?v="+Date(newTime).time)
        Glide.with(context!!)
            .load(array!![position].icon+"?v="+Date(newTime).time)
            .into(holder.tu_tu)
        holder.tu_tu.setOnClickListener {
            // The Google interstitial takes priority over the Facebook one. If neither is loaded,
            // the link still opens with no ad. mInterstitialAd_fb must be set whenever the
            // first ad is not loaded.
            if (MainActivity.mInterstitialAd.isLoaded) {
                MainActivity.mInterstitialAd.show()
            } else if (MainActivity.mInterstitialAd_fb.isAdLoaded) {
                MainActivity.mInterstitialAd_fb.show()
            }
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            val content_url = array!![position].link
            intent.setData(Uri.parse(content_url))
            context!!.startActivity(intent)

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            val bundle = Bundle()
            Log.e("xz",""+array!!.get(position).title!!.lowercase(Locale.getDefault()).substring(0, 4))
           // The first four lowercase characters of the title pick the analytics event. Titles
           // must have at least four characters. Any other prefix logs nothing.
           when(array!!.get(position).title!!.lowercase(Locale.getDefault()).substring(0, 4)){
               "luck"->{
                   bundle.putString("click_luckyus", "click_luckyus")
                   mFirebaseAnalytics.logEvent("click_luckyus", bundle)
               }
               "funp"->{
                   bundle.putString("click_funplayer", "click_funplayer")
                   mFirebaseAnalytics.logEvent("click_funplayer", bundle)
               }
               "ludo"->{
                   bundle.putString("click_ludocity", "click_ludocity")
                   mFirebaseAnalytics.logEvent("click_ludocity", bundle)
               }
           }
        }

    }

    class MyHolder_tu(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var tu_tu: ImageView = itemView.findViewById(R.id.tu_tu)
    }

}
