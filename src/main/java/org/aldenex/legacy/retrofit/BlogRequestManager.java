/*
 * Builds blog list and detail requests on the shared Retrofit service and enqueues them, so
 * results arrive only through the caller's Callback. The list overloads pick between endpoint
 * variants by which filters are present.
 */
package org.aldenex.legacy.retrofit;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import org.aldenex.legacy.model.blog.BlogInfo;
import org.aldenex.legacy.model.blog.BlogPost;
import org.aldenex.legacy.retrofit.helper.RequestManager;
import org.aldenex.legacy.retrofit.helper.WsInterface;
import org.aldenex.legacy.util.CountryLanguage;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Blog Network Manager
 */

public class BlogRequestManager {

    /**
     * The language is looked up from CountryLanguage here, while the other list overload expects
     * the caller to pass it in.
     */
    public static void list(Context context, int page, final Callback<BlogPost> callback) {
        RequestManager.getInstance()
                .getApiService()
                .blog(CountryLanguage.getCurrentLanguage(context), page)
                .enqueue(callback);
    }

    public static void list(String currentLanguage, int page, List<String> categories,
                            String search, final Callback<BlogPost> callback) {
        WsInterface api = RequestManager.getInstance().getApiService();

        Call<BlogPost> call;
        // TextUtils.isEmpty is true for null and for an empty string, so either one drops the
        // search argument and uses the endpoint variant without it.
        if (!TextUtils.isEmpty(search)) {
            call = api.blog(currentLanguage, page, categories, search);
        } else {
            call = api.blog(currentLanguage, page, categories);
        }

        call.enqueue(callback);
    }

    public static void blogs(final Callback<BlogPost> callback) {
        RequestManager.getInstance()
                .getApiService()
                .blogs()
                .enqueue(callback);
    }

    public static void detail(Context context, int id, final Callback<BlogInfo> callback) {
        RequestManager.getInstance()
                .getApiService()
                .blogDetail(CountryLanguage.getCurrentLanguage(context), id)
                .enqueue(callback);
    }
}
