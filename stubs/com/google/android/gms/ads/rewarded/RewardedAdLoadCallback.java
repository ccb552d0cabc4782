// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (play-services-ads not served at a usable version here).
package com.google.android.gms.ads.rewarded;

/** Result of RewardedAd.loadAd. */
public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
