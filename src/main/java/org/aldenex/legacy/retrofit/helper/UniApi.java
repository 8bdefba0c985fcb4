package org.aldenex.legacy.retrofit.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import org.aldenex.data.remote.Backend;
import org.aldenex.model.domain.addresses.Cep;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit for outside APIs such as ViaCEP, on the configured backend.
 */
public class UniApi {

    /**
     * Null without a context.
     */
    public static Retrofit getRetrofit(Context context, String baseUrl) {
        if (context == null) return null;
        String url = Backend.url(baseUrl);
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(new OkHttpClient.Builder().addInterceptor(Backend.interceptor()).build())
                // Answers on the main thread, as Retrofit does on a device (its platform check misses it
                // under Robolectric).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * ViaCEP: the address of a Brazilian postal code.
     */
    public interface loadAddress {
        @GET("ws/{cep}/json/")
        Call<Cep> getAddress(@Path("cep") String cep);
    }
}
