/*
 * Builds the shared application services for the Dagger graph. The context reference feeds the
 * database and the preferences. Separately, a RequestInterceptor goes into the OkHttpClient, which
 * goes into Retrofit, which creates the EndPoint proxy that HelperManager wraps as the
 * EndPointHelper. None of these methods has a scope, so each request for an EndPointHelper runs
 * that whole network chain again.
 */
package org.aldenex.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;

import org.aldenex.data.local.Preferences;
import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.data.remote.Backend;
import org.aldenex.data.remote.endpoint.EndPoint;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.remote.helper.HelperManager;
import org.aldenex.data.remote.interceptor.RequestInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide bindings: the context, the database, the preferences and the HTTP stack that
 * every screen repository reaches the backend through.
 */
@Module
public class HelperModule {

    /**
     * Relative endpoint paths (podcasts, countries, provinces) resolve against the donation API.
     */
    private static final String BASE_URL = "https://api.donations.example/";

    /**
     * The module holds the context weakly, so it does not keep that context alive on its own; once
     * the context is collected, get() on this reference returns null.
     */
    private final WeakReference<Context> mContext;

    public HelperModule(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * Always hands out this same reference object, so any holder must check get() for null before
     * using the context.
     */
    @Provides
    WeakReference<Context> provideContext() {
        return mContext;
    }

    @Provides
    UniversalDB provideUniversalDB(WeakReference<Context> context) {
        // Dereferences the context at provide time and passes whatever get() returns, including
        // null after collection, to UniversalDB.newInstance.
        return UniversalDB.newInstance(context.get());
    }

    @Provides
    PreferencesHelper providePreferencesHelper(WeakReference<Context> context) {
        // Preferences receives the reference itself rather than the context, so it is left to
        // decide when to dereference it.
        return new Preferences(context);
    }

    /**
     * The request interceptor adds the saved token; the backend interceptor sends every host to
     * the configured backend.
     */
    @Provides
    OkHttpClient provideOkHttpClient(RequestInterceptor requestInterceptor) {
        // OkHttp runs application interceptors in the order they were added, so requestInterceptor
        // sees each request before Backend.interceptor() does.
        return new OkHttpClient.Builder()
                .addInterceptor(requestInterceptor)
                .addInterceptor(Backend.interceptor())
                .build();
    }

    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit tries call adapter factories in the order added: a method returning an RxJava2
        // Observable is handled by the RxJava2 factory, and a Deferred return falls through to the
        // coroutine factory.
        return new Retrofit.Builder()
                .baseUrl(Backend.url(BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .build();
    }

    @Provides
    EndPoint provideApiEndPoint(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns each EndPoint method call into an HTTP
        // request on this Retrofit's client.
        return retrofit.create(EndPoint.class);
    }

    @Provides
    EndPointHelper provideApiEndPointHelper(EndPoint endPoint) {
        // Code that depends on EndPointHelper gets a HelperManager wrapped around the EndPoint
        // proxy.
        return new HelperManager(endPoint);
    }
}
