/*
 * Builds the Retrofit instance on the first request and hands back the same one afterwards, so
 * every service made from it shares one OkHttp client, its timeouts and the app's Gson converter.
 */
package com.obnovio.gemdale.model.net;

import com.welvivex.gelink.factory.Factory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit on ApiService.API_URL, converting with the app's Gson.
 */
public class NetWork {
    private static Retrofit retrofit;

    /**
     * synchronized makes concurrent first calls build only one instance; later calls just return
     * it.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiService.API_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(Factory.getGson()))
                    .build();
        }
        return retrofit;
    }
}
