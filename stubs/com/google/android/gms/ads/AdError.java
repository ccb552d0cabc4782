// Stand-in for Google Mobile Ads' AdError (play-services-ads not served at a usable version here).
package com.google.android.gms.ads;

/** Why an ad could not be shown. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
