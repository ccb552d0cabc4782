/*
 * Wraps android.util.Log with the fixed tag "appLog" or a caller-given tag, forwarding only when
 * check(msg) returns true. Since check returns false for every message, each call here logs
 * nothing, whatever the level.
 */
package com.taltalix.luckyus.utils;

import android.util.Log;

/**
 * 描述:日志打印的封装类
 */
public class LogUtils {

    private static final boolean isDebug = false;
    private static final String TAG = "appLog";

    public static void i(String msg) {
        if (check(msg))
            Log.i(TAG, msg);
    }

    public static void v(String msg) {
        if (check(msg))
            Log.v(TAG, msg);
    }

    public static void e(String msg) {
        if (check(msg))
            Log.e(TAG, msg);
    }

    /**
     * Uses the caller's tag in place of appLog.
     */
    public static void e(String tag, String msg) {
        if (check(msg))
            Log.e(tag, msg);
    }

    public static void w(String msg) {
        if (check(msg))
            Log.w(TAG, msg);
    }

    public static void d(String msg) {
        if (check(msg))
            Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (check(msg))
            Log.d(tag, msg);
    }

    // 日志输出已关闭
    private static boolean check(String msg) {
        return false;
    }
}
