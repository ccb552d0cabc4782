/*
 * Static device queries feed the request headers: the phone model, a network label mapped from
 * NetworkUtils' numeric type, and a carrier code mapped from NetworkUtils' operator name. A
 * further helper reports whether a given package appears in the running tasks.
 */
package com.taltalix.luckyus.api;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class SystemUtils {

    /**
     * 获取手机型号<br>
     * such as: HUAWEI KIW-AL10
     * @return model name
     */
    public static String getPhoneModel() {
        String model = android.os.Build.MODEL;
        return model;
    }



    /** 获取网络类型。<br>
     * 网络类型：0no, 1wifi, 2gprs, 3rf <br>
     *
     * @return "no", "wifi", "2g", "3g" 或 "unknown"
     */
    public static String getNetworkType(Context context) {
        int netState = NetworkUtils.getNetworkType(context);
        // Codes 0 to 3 map to labels. Any other code, for example 4, yields "unknown".
        switch (netState) {
            case 1:
                return "wifi";
            case 2:
                return "2g";
            case 3:
                return "3g";
            case 0:
                return "no";
            default:
                return "unknown";
        }
    }

    /** 获取isp类型<br>
     * 网络类型：1cnmo, 2unicom, 3telecom <br>
     *
     * @return 1-CMCC，2-UNICOM，3-CTL，4-其他
     */
    public static int getIspType(Context context) {
        String op = NetworkUtils.getOperator(context);
        // Matching is exact and case-sensitive, so an operator name of "cmcc" falls through to 4.
        int what = 0;
        if (op.equals("CMCC")) {
            what = 1;
        } else if (op.equals("UNICOM")) {
            what = 2;
        } else if (op.equals("CTL")) {
            what = 3;
        } else {
            what = 4;
        }

        return what;
    }

    /** 判断app是否正在运行
     * @param context
     * @param packageNmae
     * @return
     */
    public static boolean isAppaLive(Context context, String packageNmae) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are inspected, and a package matches on either the top or the base
        // activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(packageNmae) || info.baseActivity.getPackageName().equals(packageNmae)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

}
