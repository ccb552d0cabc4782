/*
 * Shows a rewarded ad on click: the Google ad held by MainActivity if loaded, else the Facebook
 * rewarded video, else it only logs. Coins for the Google ad are added when it closes, and another
 * ad is then loaded.
 */
package com.taltalix.luckyus.activity

import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class RewardAdClickListener(val activity: PayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (MainActivity.rewardedAd.isLoaded) {
            val adCallback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    // Ad opened.
                }

                override fun onRewardedAdClosed() {
                    // flag is set only in onUserEarnedReward, so closing early adds nothing, and
                    // clearing it keeps each reward to one addCoin call.
                    if (activity.flag){
                        activity.addCoin()
                        activity.flag = false
                    }
                    MainActivity.createAndLoadRewardedAd(activity)
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    // User earned reward.
                    activity.flag = true
                }

                override fun onRewardedAdFailedToShow(adError: AdError) {
                    // Ad failed to display.
                    Log.e("xz", "adError:" + adError)
                }
            }
            MainActivity.rewardedAd.show(activity, adCallback)
        } else {
            // facebook 激励广告
            if (MainActivity.mRewardedVideoAd.isAdLoaded) {
                // Set before show() so the shared flag is already true when this ad's events
                // arrive.
                PayActivity.pay_addCoin = true
                MainActivity.mRewardedVideoAd.show()
            } else {
                Log.e("xc", "The rewarded ad wasn't loaded yet.")
            }
        }
    }
}
