// Stand-in for Google Mobile Ads' AdListener (play-services-ads not served at a usable version here).
package com.google.android.gms.ads;

/** Events of an interstitial ad. */
public abstract class AdListener {
    /** The shown ad was closed. */
    public void onAdClosed() {
    }
}
