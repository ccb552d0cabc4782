/*
 * Records the timestamp of device location fixes. The constructor requests updates at once, and
 * each fix stores its Location.getTime() in the public time field. With no connected network it
 * uses the GPS provider plus a status listener that logs start and stop; otherwise it uses the
 * network provider. Enabling a provider posts a CheckUidEvent on RxBus. Callers read time after
 * fixes arrive and call removeLocationUpdatesListener to stop updates.
 */
package com.taltalix.luckyus.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.taltalix.luckyus.event.CheckUidEvent;

import java.text.SimpleDateFormat;

public class GpsTimeUitl {
    private GpsStatus gpsStatus;
    private LocationManager locationManager;
    private String locationProvider;
    public int count = 0;
    public int count1 = 0;
    Context context = null;
    String TAG = getClass().getSimpleName();
    /**
     * Epoch milliseconds of the latest fix as given by Location.getTime(); it stays 0 until the
     * first onLocationChanged.
     */
    public long time = 0;

    /* 无网络连接 */
    private static final int NETWORK_NONE = -1;
    /* 2/3/4G网络 */
    private static final int NETWORK_MOBILE = 0;
    /* wifi网络 */
    private static final int NETWORK_WIFI = 1;
    /**
     * Assigned only on the GPS path, so it is null when the network provider was chosen; removal
     * checks for that.
     */
    private GpsStatus.Listener statusListener;

    /**
     * Location requests start here, so permission must already be granted. Otherwise nothing is
     * registered, and the request is not retried.
     */
    public GpsTimeUitl(Context context) {
        this.context = context;
        getLocation();
    }

    LocationListener locationListener = new LocationListener() {

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            // Fires for whichever provider becomes enabled, and posts a CheckUidEvent with uid 1
            // each time.
            RxBus.getDefault().postSticky(new CheckUidEvent(1));
        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            setLocation(location);
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
        }

        //	Provider的转态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

    };

    // 获取经纬度信息
    private void getLocation() {
        // On API 23 and up, returns unless fine or coarse location is granted; either one is
        // enough.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // The same test without the API level condition, so it applies on every version.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // 无网络时使用GPS定位，否则使用网络定位
        if (getNetWorkState(context) == NETWORK_NONE) {
            Log.d(TAG, "当前是GPS定位");
            statusListener = new GpsStatus.Listener() {
                @Override
                public void onGpsStatusChanged(int event) {
                    // A null argument makes LocationManager allocate a new GpsStatus on each
                    // event.
                    gpsStatus = locationManager.getGpsStatus(null);
                    switch (event) {
                        case GpsStatus.GPS_EVENT_STARTED: //负责监视GPS模块启动事件。
                            Log.d(TAG, "GPS系统已开始工作");
                            break;
                        case GpsStatus.GPS_EVENT_STOPPED://负责监视GPS模块停止事件。
                            Log.d(TAG, "GPS系统已停止工作");
                            break;
                        default:
                            break;
                    }
                }
            };

            //绑定监听函数
            locationManager.addGpsStatusListener(statusListener);
            // Minimum interval 1000 ms and minimum distance 0 m, so updates come as often as the
            // provider gives them, at most about once a second. The provider is chosen once, here,
            // and is not revisited when connectivity changes.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        } else {
            Log.d(TAG, "当前是网络定位");
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
        }
    }


    // 设置当前location的时间
    private void setLocation(Location location) {
        time = location.getTime();
    }


    // 取消location的更新
    public void removeLocationUpdatesListener() {

        // On API 23 and up, if both location permissions have been revoked since, it returns
        // without removing the listeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
            ) {
                return;
            }
        }

        // Null when getLocation returned early for lack of permission, in which case there is
        // nothing to remove.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            if (statusListener != null) {
                locationManager.removeGpsStatusListener(statusListener);
            }
        }
    }

    private String formatUtc(long l) {
        // Uses the default time zone and locale, so the text shows device-local time.
        SimpleDateFormat theSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return theSdf.format(l);
    }

    /**
     * 获取当前网络的连接状态
     * @param context
     * @return
     */
    private int getNetWorkState(Context context){
        // Starts as NETWORK_NONE, so a connected network that is neither Wi-Fi nor mobile, such as
        // Ethernet, also counts as none and leads getLocation to pick GPS.
        int stateCode = NETWORK_NONE;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.isConnected()){
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI){
                stateCode = NETWORK_WIFI;
            }else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE){
                stateCode = NETWORK_MOBILE;
            }
        }
        return  stateCode;
    }

    //判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        boolean gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
        boolean networkOpen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True if either provider is enabled in settings; this says nothing about whether a fix is
        // available.
        return gpsOpen || networkOpen;
    }
}
