package org.aldenex.legacy.retrofit.helper;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import org.aldenex.data.remote.Backend;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the church API, plus clients for other base URLs (maps, YouTube). Every
 * host goes to the configured backend.
 */
public class RequestManager {

    private static RequestManager INSTANCE;

    private final OkHttpClient mClient;

    private WsInterface mApiService;

    private String mApiBaseUrl;

    private RequestManager() {
        mClient = new OkHttpClient.Builder()
                .addInterceptor(Backend.interceptor())
                .build();
    }

    public static synchronized RequestManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RequestManager();
        }
        return INSTANCE;
    }

    /**
     * The church API service, built again only when the backend setting changes.
     */
    public synchronized WsInterface getApiService() {
        String baseUrl = Backend.churchApi();
        if (mApiService == null || !baseUrl.equals(mApiBaseUrl)) {
            mApiService = create(baseUrl);
            mApiBaseUrl = baseUrl;
        }
        return mApiService;
    }

    /**
     * A service on another base URL, such as the maps or YouTube API.
     */
    public WsInterface getApiService(String baseUrl) {
        String url = Backend.url(baseUrl);
        return create(url.endsWith("/") ? url : url + "/");
    }

    private WsInterface create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                // Answers on the main thread, as Retrofit does on a device (its platform check misses it
                // under Robolectric).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(WsInterface.class);
    }
}
