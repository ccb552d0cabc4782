package com.taltalix.luckyus.api;

import android.content.Context;

import com.taltalix.luckyus.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The backend's address is the base_url setting (a string
 * resource); every request carries ParamsInterceptor's headers.
 */
public class Api {
    private static Context context;
    private static final Map<String, ApiService> services = new HashMap<>();

    public static void init(Context context) {
        Api.context = context;
        services.clear();
    }

    /**
     * One service per type ("user" or ""), built on first use.
     */
    public static synchronized ApiService getApiService(String type) {
        ApiService service = services.get(type);
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ParamsInterceptor(context))
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(type, service);
        }
        return service;
    }
}
