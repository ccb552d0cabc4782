// Stand-in for Google Mobile Ads' RewardedAdCallback (play-services-ads not served at a usable version here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/** Events of a shown rewarded ad. */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(AdError error) {
    }
}
