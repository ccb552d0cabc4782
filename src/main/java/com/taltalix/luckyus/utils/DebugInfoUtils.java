package com.taltalix.luckyus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugInfoUtils {
    /**
     * True when the installed build is debuggable.
     */
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
