package org.aldenex.retrofit;

import android.content.Context;

import org.aldenex.model.blog.BlogInfo;
import org.aldenex.model.blog.BlogPost;
import org.aldenex.util.CountryLanguage;

import retrofit2.Call;
import retrofit2.Callback;

public class BlogRequestManager {

  /**
   * Load blog list.
   *
   * @param context context.
   * @param callback the callback.
   */
  public static void list(Context context, int offset, Callback<BlogPost> callback) {
    // The language is resolved from CountryLanguage on every call, so a locale change applies to
    // the next request.
    WsInterface apiService = RequestManager.getInstance().getApiService();
    // offset is passed straight through for paging; it is not validated here.
    Call<BlogPost> loadBlogCall = apiService.blog(CountryLanguage.getCurrentLanguage(context), offset);
    loadBlogCall.enqueue(callback);
  }

  /**
   * Load blog detail.
   *
   * @param context context.
   * @param postId the post id.
   * @param callback the callback.
   */
  public static void detail(Context context, int postId, Callback<BlogInfo> callback) {
    WsInterface apiService = RequestManager.getInstance().getApiService();
    // postId is an int, so an id with non-numeric characters cannot be sent this way.
    Call<BlogInfo> loadBlogDetailCall = apiService.blogDetail(CountryLanguage.getCurrentLanguage(context), postId);
    loadBlogDetailCall.enqueue(callback);
  }
}
