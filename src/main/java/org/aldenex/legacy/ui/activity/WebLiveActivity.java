/*
 * Plays a live stream page inside a WebView. onPostCreate configures the WebView and loads the URL
 * passed in the intent extra. When that extra is null or empty, fetchUrl asks
 * StreamTvRequestManager for the stream list and loads the first entry's URL instead. The progress
 * bar is shown while a URL is fetched and hidden when a page finishes or when a request path
 * fails. On failure the failed view shows a message, and a tap on it calls fetchUrl again. Closing
 * or going back finishes with a fade animation.
 */
package org.aldenex.legacy.ui.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;
import org.aldenex.legacy.model.stream.StreamList;
import org.aldenex.legacy.retrofit.StreamTvRequestManager;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.base.BaseFragmentActivity;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebLiveActivity extends BaseFragmentActivity {

    /************************************************************************************************
     ******************************************************************************** Extra Constant ***
     ************************************************************************************************/
    public static final String EXTRA_URL = "url";
    /************************************************************************************************
     *************************************************************************************** Widget ***
     ************************************************************************************************/
    private WebView mWebView;
    /**
     * Shown at the start of fetchUrl and hidden by the page-finished callback or by any error
     * branch, so it also stays up while the fetched stream page is loading.
     */
    private ProgressBar mPbLoad;
    private EmptyRequestFailedView mRequestFailedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_live);

        getWindow().setStatusBarColor(Color.BLACK);

        mPbLoad = findViewById(R.id.pb_load);
        mWebView = findViewById(R.id.web_wiew_live);

        mRequestFailedView = findViewById(R.id.layout_failed);
        // A retry always goes through the stream-list request, even when the activity was opened
        // with a URL extra.
        mRequestFailedView.onClick(v -> fetchUrl());

        View close = findViewById(R.id.layout_close);
        close.setOnClickListener(v -> finish(BaseAppCompatActivity.ActivityAnimation.FADE));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Wide viewport plus overview mode lay the page out at its own width and zoom it out to
        // fit the screen; zoom is then disabled so the user can't change that scale.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        // A transparent background lets the layout show behind the WebView until the page paints.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setWebViewClient(new WebClient());


        // This client hides the progress bar once a page finishes; its onPageStarted only defers
        // to the base class.
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                mPbLoad.setVisibility(View.GONE);
            }
        });

        // A URL passed at launch skips both the connection check and the stream-list request.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else {
            fetchUrl();
        }

    }

    /************************************************************************************************
     ******************************************************************************* Fetch Methods ***
     ************************************************************************************************/
    private void fetchUrl() {
        // Resetting both views first lets a retry from the failed view start again from the
        // loading state.
        mPbLoad.setVisibility(View.VISIBLE);
        mRequestFailedView.hide();

        if (Utils.checkConnection(getApplicationContext())) {
            StreamTvRequestManager.list(this, new Callback<StreamList>() {
                @Override
                public void onResponse(Call<StreamList> call, Response<StreamList> response) {
                    // A null body, a null list or an empty list all count as no data. Otherwise
                    // only the first stream's URL is loaded, and the progress bar stays visible
                    // until onPageFinished.
                    if (response.body() != null && response.body().streamList != null && response.body().streamList.size() > 0) {
                        mWebView.loadUrl(response.body().streamList.get(0).getUrl());
                    } else {
                        mPbLoad.setVisibility(View.GONE);
                        mRequestFailedView.text(R.string.warning_no_data).show();
                    }
                }

                @Override
                public void onFailure(Call<StreamList> call, Throwable t) {
                    mPbLoad.setVisibility(View.GONE);
                    mRequestFailedView.text(R.string.failed_request).show();
                }
            });
        } else {
            // Without a connection no request is made and the offline message is shown at once.
            mPbLoad.setVisibility(View.GONE);
            mRequestFailedView.text(R.string.you_are_not_connected_to_internet).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its rendering resources along with the activity.
        if (mWebView != null)
            mWebView.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(BaseAppCompatActivity.ActivityAnimation.FADE);
    }


    /************************************************************************************************
     ************************************************************************* SubClasses Web View ***
     ************************************************************************************************/
    //Load Links in WebView
    private class WebClient extends WebViewClient {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().getHost().equals("www.google.com")) {
                return false;
            }
            view.loadUrl(request.getUrl().getHost());
            return true;
        }

        /**
         * Older platforms call this overload: google.com hosts are left to the WebView, and any
         * other URL is loaded into this same view.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Uri.parse(url).getHost().equals("www.google.com")) {
                return false;
            } else {
                view.loadUrl(url);
                return true;
            }
        }
    }
}
