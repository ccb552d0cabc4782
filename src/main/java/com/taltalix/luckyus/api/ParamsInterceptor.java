/*
 * Adds a fixed set of device and app headers to every outgoing OkHttp request, plus the current
 * token and uid. The fixed values are gathered once in the constructor; the token and uid are read
 * again on each call. The constructor also ensures a session id exists, creating and saving a
 * random UUID when none is stored. intercept copies the original headers, appends the non-empty
 * values and passes the rebuilt request on down the chain.
 */
package com.taltalix.luckyus.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.taltalix.luckyus.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {
    private Map<String, String> httpParams = new HashMap<String, String>();

    public ParamsInterceptor(Context context) {
        AppUtils mInfo = new AppUtils(context);
        String sid = mInfo.getSid();
        // 第一次启动，sid为空，手动创建一个
        if (TextUtils.isEmpty(sid)) {
            sid = UUID.randomUUID().toString();
            // Saving the new id means the next interceptor built from stored state sends the same
            // sid instead of a fresh UUID.
            mInfo.setSid(sid);
        }
        httpParams.put("gaid", "gaid");
        httpParams.put("aid", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        httpParams.put("anm", "luckyus");// 软件名称
        httpParams.put("did", mInfo.getDid());
        httpParams.put("sid", sid);// 随机数
        httpParams.put("brd", Build.BRAND);// 品牌名
        httpParams.put("verc", "-1");
        httpParams.put("ver", "");
        httpParams.put("os", "android");// 操作系统
        // Language and country are captured once here, so a later locale change is not sent until
        // a new interceptor is constructed.
        httpParams.put("slan", context.getResources().getConfiguration().locale.getLanguage());// 语言
        httpParams.put("cou", context.getResources().getConfiguration().locale.getCountry());// 国家
        httpParams.put("pkg", context.getPackageName());// 包名
        // 网络运营商：1cmcc, 2uni, 3ctl
        httpParams.put("isp", String.valueOf(SystemUtils.getIspType(context)));
        // 网络
        httpParams.put("net", SystemUtils.getNetworkType(context));
        // 手机型号
        httpParams.put("mod", SystemUtils.getPhoneModel());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // head公共参数
        Request original = chain.request();
        Headers.Builder requestBuilder = original.headers().newBuilder();

        // isEmpty also filters out null values, such as an absent ANDROID_ID or did, which
        // Headers.Builder.add would reject. Because add appends rather than replaces, a header the
        // caller already set under the same name is sent twice.
        for (Map.Entry<String, String> entry : httpParams.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                requestBuilder.add(entry.getKey(), entry.getValue());
            }
        }

        // The token and uid are read for each request rather than cached, so a login or logout
        // takes effect on the very next call.
        String token = AppUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.add("token", token);
        }

        String uid = AppUtils.getUid();
        if (!TextUtils.isEmpty(uid)) {
            requestBuilder.add("sec_uid", uid);
        }

        // request
        Request request = original.newBuilder()
                .headers(requestBuilder.build())
                .build();
        return chain.proceed(request);
    }
}
