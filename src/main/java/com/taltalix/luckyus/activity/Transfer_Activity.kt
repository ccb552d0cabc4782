/*
 * Shows a transfer screen: a horizontal list fed from the list held in HomeFragment.info, the
 * current coin total, and buttons for payout options, history and back. On opening, and again on
 * back, it offers an interstitial: it tries the one in MainActivity.mInterstitialAd first and the
 * one in mInterstitialAd_fb second, and logs when neither has loaded. The record button opens
 * TransferRecord_Activity.
 */
package com.taltalix.luckyus.activity

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltalix.luckyus.adapter.AutoPollAdapter_new
import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.data.ListBean
import com.taltalix.luckyus.databinding.ActivityTransferBinding
import com.taltalix.luckyus.fragment.HomeFragment
import com.taltalix.luckyus.utils.AppUtils

import java.util.ArrayList

class Transfer_Activity : BaseActivity<ActivityTransferBinding>() {

    override fun initBinding(inflater: LayoutInflater) = ActivityTransferBinding.inflate(inflater)
    override fun init() {
        // Builds the list before the ad check, so it is in place behind any interstitial shown
        // next.
        initData(HomeFragment.info)
        if (MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show()
        } else if (MainActivity.mInterstitialAd_fb.isAdLoaded) {
            MainActivity.mInterstitialAd_fb.show()
        } else {
            Log.e("xz", "The interstitial wasn't loaded yet.")
        }

        // The coin total is set only here, so it is not refreshed while the screen stays open.
        binding.coin.text = AppUtils.getCoin()
        binding.backTransfer.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (MainActivity.mInterstitialAd.isLoaded()) {
                    MainActivity.mInterstitialAd.show()
                } else if (MainActivity.mInterstitialAd_fb.isAdLoaded) {
                    MainActivity.mInterstitialAd_fb.show()
                } else {
                    Log.e("xz", "The interstitial wasn't loaded yet.")
                }
                // finish runs whether or not an ad was shown, so Back always closes this screen.
                finish()
            }

        })
        binding.record.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@Transfer_Activity,TransferRecord_Activity::class.java))
            }

        })
        // The three payout buttons all show the same toast without reading the coin total.
        binding.mazon.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                Toast.makeText(this@Transfer_Activity,"Coins not enough to transfer",Toast.LENGTH_SHORT).show()
            }

        })
        binding.mobile.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                Toast.makeText(this@Transfer_Activity,"Coins not enough to transfer",Toast.LENGTH_SHORT).show()
            }

        })
        binding.paytm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                Toast.makeText(this@Transfer_Activity,"Coins not enough to transfer",Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Lays the list out in one horizontal row with a divider between items, then calls start on
     * the view once the adapter is attached.
     */
    fun initData(data: ArrayList<ListBean>) {
        val adapter_new = AutoPollAdapter_new(this,data)
        binding.mRvView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.mRvView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.HORIZONTAL))
        binding.mRvView.adapter = adapter_new
        binding.mRvView.start()
    }

}
