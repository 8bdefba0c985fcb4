package org.aldenex.data.remote;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting for every backend host the app calls. The system property {@code aldenex.backend}
 * (default {@code http://127.0.0.1:8765}, the server in stubs/) names the server; a request to
 * {@code https://host/path} goes to {@code <backend>/host/path}, and the church API, whose host the
 * code never names, is {@code <backend>/church/}.
 */
public final class Backend {

    public static final String PROPERTY = "aldenex.backend";
    public static final String DEFAULT = "http://127.0.0.1:8765";

    private Backend() {
    }

    public static String base() {
        String base = System.getProperty(PROPERTY, DEFAULT);
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    public static String churchApi() {
        return base() + "/church/";
    }

    /** {@code https://host[:port]/path?query} as it is served by the backend; other text unchanged. */
    public static String url(String url) {
        if (url == null || url.startsWith(base())) {
            return url;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : rewrite(parsed).toString();
    }

    static HttpUrl rewrite(HttpUrl url) {
        HttpUrl backend = HttpUrl.get(base() + "/");
        if (url.host().equals(backend.host()) && url.port() == backend.port()) {
            return url;
        }
        HttpUrl.Builder builder = backend.newBuilder().addPathSegment(url.host());
        for (String segment : url.pathSegments()) {
            builder.addPathSegment(segment);
        }
        return builder.encodedQuery(url.encodedQuery()).build();
    }

    /** Sends each OkHttp request to the backend. */
    public static Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
            }
        };
    }
}
