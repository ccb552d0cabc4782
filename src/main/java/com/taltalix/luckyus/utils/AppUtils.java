/*
 * Persists login, profile, ranking, timing and ad-display settings in the default
 * SharedPreferences through static getters and setters, and keeps coins, revenue and checkTime in
 * static fields only. Only the constructor assigns the static preferences field, so methods that
 * use it need an AppUtils built first; the other methods go through App.preferences. Most setters
 * call apply(), which queues the disk write, while setSid calls commit() and returns whether the
 * write succeeded. Missing keys yield defaults such as empty text, 0, true or "en".
 */
package com.taltalix.luckyus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.taltalix.luckyus.App;

public class AppUtils {
    Context context;
    /**
     * Every construction replaces this shared reference with the default preferences of the given
     * context; it stays null until the first AppUtils is built.
     */
    public static SharedPreferences preferences;
    /**
     * coins, revenue and checkTime live only in memory and are lost when the process ends; nothing
     * writes them to preferences.
     */
    private static String coins;
    private static double revenue;
    public static String checkTime;

    public AppUtils(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getCoins() {
        return coins;
    }

    public static void setCoins(String coins) {
        AppUtils.coins = coins;
    }

    public static double getRevenue() {
        return revenue;
    }

    public static void setRevenue(double revenue) {
        AppUtils.revenue = revenue;
    }

    public static String getCheckTime() {
        return checkTime;
    }

    public static void setCheckTime(String checkTime) {
        AppUtils.checkTime = checkTime;
    }

    /**
     * Defaults to true, so it reports a first launch until setFirstLaunch(false) has been stored.
     */
    public static boolean isFirstLaunch() {
        return preferences.getBoolean("isFirstLaunch", true);
    }

    public static void setFirstLaunch(boolean isFirstLaunch) {
        preferences.edit().putBoolean("isFirstLaunch", isFirstLaunch).apply();
    }

    public static String getDid() {
        return App.preferences.getString("did", "");
    }

    public static void setDid(String did) {
        preferences.edit().putString("did", did).apply();
    }

    public static String getSid() {
        return App.preferences.getString("sid", "");
    }

    /**
     * commit() writes to disk synchronously and returns false if the write failed, unlike the
     * apply() used by the other setters.
     */
    public static boolean setSid(String sid) {
        return App.preferences.edit().putString("sid", sid).commit();
    }

    public static String getToken() {
        return App.preferences.getString("token", "");
    }

    public static void setToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    public static String getUid() {
        return App.preferences.getString("uid", "");
    }

    public static void setUid(String uid) {
        App.preferences.edit().putString("uid", uid).apply();
    }

    public static String getFckToken() {
        return preferences.getString("fckToken", "");
    }

    public static void setFckToken(String token) {
        preferences.edit().putString("fckToken", token).apply();
    }

    // true 显示广告 false 不显示广告
    public static boolean showAd() {
        // Ads show once more than 12 hours (43,200,000 ms) have passed since saveHindAdTime. With
        // nothing saved, the default 0 makes the gap the whole epoch time, so ads show. If the
        // time was saved at T, this returns false at T+11h and true at T+13h.
        return System.currentTimeMillis() - preferences.getLong("HindAdTime", 0) > 12 * 60 * 60 * 1000;
    }

    /**
     * Stores the current time as the start of the 12-hour window in which showAd returns false.
     */
    public static void saveHindAdTime() {
        preferences.edit().putLong("HindAdTime", System.currentTimeMillis()).apply();
    }

    public static void setSplashSwitch(int splash) {
        // Any nonzero value, negatives included, is stored as true; only 0 turns the switch off.
        boolean isSplash = splash != 0;
        App.preferences.edit().putBoolean("SplashSwitch", isSplash).apply();
    }

    public static boolean getSplashSwitch() {
        // Defaults to true when setSplashSwitch has never run.
        return preferences.getBoolean("SplashSwitch", true);
    }

    public static String getEmail() {
        return App.preferences.getString("email", "");

    }

    public static void setEmail(String email) {
        App.preferences.edit().putString("email", email).apply();
    }

    public static String getLanguage() {
        // Falls back to "en" when no language has been stored.
        return App.preferences.getString("language", "en");
    }

    public static void setLanguage(String language) {
        App.preferences.edit().putString("language", language).apply();
    }

    public static int getFirst() {
        return App.preferences.getInt("first", 0);
    }

    public static void setFirst(int first) {
        App.preferences.edit().putInt("first", first).apply();
    }

    public static String getNickName() {
        return App.preferences.getString("nickname", "");
    }

    public static void setNickName(String nickName) {
        App.preferences.edit().putString("nickname", nickName).apply();
    }

    public static String getEarlyRank() {
        return App.preferences.getString("earlyrank", "");
    }

    public static void setEarlyRanke(String earlyrank) {
        App.preferences.edit().putString("earlyrank", earlyrank).apply();
    }

    public static String getLuckyRank() {
        return App.preferences.getString("luckyrank", "");
    }

    public static void setLuckyRank(String luckyrank) {
        App.preferences.edit().putString("luckyrank", luckyrank).apply();
    }

    /**
     * getLong's primitive result is boxed into Long, so this never returns null; a missing key
     * gives 0.
     */
    public static Long getTime() {
        return App.preferences.getLong("time", 0);
    }

    /**
     * The Long is unboxed for putLong, so passing null throws NullPointerException.
     */
    public static void setTime(Long time) {
        App.preferences.edit().putLong("time", time).apply();
    }

    public static int getReward() {
        return App.preferences.getInt("reward", 0);
    }

    public static void setReward(int reward) {
        App.preferences.edit().putInt("reward", reward).apply();
    }

    public static String getMyAvatar() {
        return App.preferences.getString("myAvatar", "");
    }

    public static void setMyAvatar(String myAvatar) {
        App.preferences.edit().putString("myAvatar", myAvatar).apply();
    }

    public static String getCoin() {
        // A missing, empty or whitespace-only value gives null instead of an empty string. Any
        // other value comes back trimmed, e.g. a stored " 120 " returns "120".
        if (App.preferences.getString("coin", "").trim().isEmpty() || App.preferences.getString("coin", "").length() == 0) {
            return null;
        }
        return App.preferences.getString("coin", "").trim();
    }

    public static void setCoin(String coin) {
        App.preferences.edit().putString("coin", coin).apply();
    }

    public static String getInvest() {
        return App.preferences.getString("Invest", "");
    }

    public static void setInvest(String invest) {
        App.preferences.edit().putString("Invest", invest).apply();
    }

    public static String getPhone() {
        return App.preferences.getString("phone", "");
    }

    public static void setPhone(String phone) {
        App.preferences.edit().putString("phone", phone).apply();
    }

    public static int getCount() {
        // Defaults to 5 when no count has been stored, not 0 like the other int keys here.
        return App.preferences.getInt("count", 5);
    }

    public static void setCount(int count) {
        App.preferences.edit().putInt("count", count).apply();
    }

    public static long getTime1() {
        return App.preferences.getLong("time1", 0);
    }

    public static void setTime1(long time1) {
        App.preferences.edit().putLong("time1", time1).apply();
    }

    public static String getType() {
        return App.preferences.getString("type", "");
    }

    public static void setType(String type) {
        App.preferences.edit().putString("type", type).apply();
    }

    public static int getWidch() {
        return App.preferences.getInt("widch", 0);
    }

    public static void setWidch(int widch) {
        App.preferences.edit().putInt("widch", widch).apply();
    }

    public static Long getBegin() {
        return App.preferences.getLong("begin", 0);
    }

    /**
     * Same unboxing as setTime: a null argument throws NullPointerException, and setEnd behaves
     * alike.
     */
    public static void setBegin(Long begin) {
        App.preferences.edit().putLong("begin", begin).apply();
    }

    public static Long getEnd() {
        return App.preferences.getLong("end", 0);
    }

    public static void setEnd(Long end) {
        App.preferences.edit().putLong("end", end).apply();
    }
}
