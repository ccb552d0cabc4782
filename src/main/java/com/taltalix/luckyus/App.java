/*
 * Application subclass that, at process start, keeps itself and the default shared preferences in
 * static fields for app-wide use, runs the Api and ad-network setup, and passes the screen width
 * less 90 dp to AppUtils.setWidch.
 */
package com.taltalix.luckyus;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.ads.AudienceNetworkAds;
import com.taltalix.luckyus.api.Api;
import com.taltalix.luckyus.utils.AppUtils;

public class App extends Application {
    public static Context context;
    public static SharedPreferences preferences;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Api.init(this);
        // Must be set before the dip2px call below, which reads this static field.
        context = this;
        AudienceNetworkAds.initialize(this);
        AppUtils.setWidch(getResources().getDisplayMetrics().widthPixels-dip2px(90));
    }

    public static int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 90 dp at density 2.75
        // gives 247.5 + 0.5 = 248.
        return (int) (dpValue * scale + 0.5f);
    }
}
