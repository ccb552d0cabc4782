// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads): no served version
// has both InterstitialAd and AdError, and the ad network cannot be reached here. Written from the app's calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Start-up of the ads SDK: nothing to start here, so initialization completes at once. */
public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    /** Told when initialization is done; status is always "ready" here. */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object status);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete("ready");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
