// Stand-in for Google Mobile Ads' AdRequest (play-services-ads not served at a usable version here).
package com.google.android.gms.ads;

/** An ad request; it carries nothing here. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
