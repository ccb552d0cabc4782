/*
 * Reports the current connection as a small int code and the SIM operator as one of four labels,
 * both for the request headers. Each method reads a system service and falls back to its lowest
 * answer, 0 or "OTHER", when the service or its data is absent.
 */
package com.taltalix.luckyus.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network type and operator for the request headers, in SystemUtils' codes.
 */
public class NetworkUtils {

    /**
     * @return 0 no network, 1 wifi, 2 a 2G mobile network, 3 a faster mobile network
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network, or a network not yet connected all
        // give 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Any other connected network is judged by its subtype. The five listed types give 2;
        // every other subtype, an unknown one included, gives 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * @return "CMCC", "UNICOM", "CTL" by the SIM's operator code, else "OTHER"; never null
     */
    public static String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        // A missing service or a null code gives "OTHER". The switch then maps each listed code to
        // its label and any unlisted code to "OTHER".
        if (operator == null) {
            return "OTHER";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46007":
                return "CMCC";
            case "46001":
            case "46006":
                return "UNICOM";
            case "46003":
            case "46005":
            case "46011":
                return "CTL";
            default:
                return "OTHER";
        }
    }
}
