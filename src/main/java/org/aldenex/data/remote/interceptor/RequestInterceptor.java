package org.aldenex.data.remote.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.aldenex.data.local.PreferencesHelper;

/**
 * Adds the saved donation token to every request as a bearer Authorization header. Without a
 * saved token the request goes out unchanged.
 */
public class RequestInterceptor implements Interceptor {

    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public RequestInterceptor(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String token = mPreferencesHelper.getTokenDenario();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
        }
        return chain.proceed(request);
    }
}
