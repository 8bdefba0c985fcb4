/*
 * Runs RequestInterceptor inside a real OkHttpClient whose last interceptor records the outgoing
 * request and answers by itself, so no network is used. The same Preferences is read on each call,
 * so saving and clearing the token between sends changes the Authorization header from none to
 * "Bearer abc123" and back to none.
 */
package org.aldenex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.aldenex.data.local.Preferences;
import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.interceptor.RequestInterceptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The interceptor sends the saved token, and nothing when none is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestInterceptorTest {

    /**
     * Interceptors run in the order added, so the recorder sees the request after
     * RequestInterceptor has changed it; swapped, it would record the request without the header.
     */
    private Request send(PreferencesHelper preferences) throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(preferences))
                // Stands where the network would be: records the request and answers 200.
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    // Never calling chain.proceed ends the chain here with a built 200 response,
                    // so the host in the URL is never contacted.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
        // close() releases the response body that execute() returned.
        client.newCall(new Request.Builder().url("https://api.donations.example/api/account").build()).execute().close();
        return sent.get();
    }

    @Test
    public void savedTokenIsSentAsBearer() throws Exception {
        // The interceptor keeps this same helper, so later saveTokenDenario and clearTokenDenario
        // calls show up on the next send without building a new client.
        PreferencesHelper preferences = new Preferences(new WeakReference<>((Context) RuntimeEnvironment.getApplication()));
        assertNull(send(preferences).header("Authorization"));

        preferences.saveTokenDenario("abc123");
        assertEquals("Bearer abc123", send(preferences).header("Authorization"));

        preferences.clearTokenDenario();
        assertNull(send(preferences).header("Authorization"));
    }
}
