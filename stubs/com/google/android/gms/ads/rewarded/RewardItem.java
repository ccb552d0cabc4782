// Stand-in for Google Mobile Ads' RewardItem (play-services-ads not served at a usable version here).
package com.google.android.gms.ads.rewarded;

/** The reward a watched ad grants (the app reads nothing of it). */
public interface RewardItem {
}
