/*
 * Hosts a fixed mobile web page inside a WebView with JavaScript enabled, and shows a progress bar
 * until the first page finishes loading. The host Activity, captured in onAttach, is kept in
 * mActivity and used to look up the screen name. Both visibility changes and activity creation
 * hand that name to the base class's analytics setup. onCreateView builds the layout and wires the
 * WebView clients.
 */
package org.aldenex.legacy.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.UtilAnalytics;

/**
 * Shows the pastor online page in a WebView and records the screen name for analytics.
 */
public class PastorOnLineFragment extends BaseFragment
{

    /**
     * Set in onAttach only when the context is an Activity and null until then, so screen-name
     * lookups that use it must run after attach.
     */
    private Activity    mActivity;
    private ProgressBar mProgress;

    /**
     * Takes no arguments because the page address is fixed in onCreateView.
     */
    public static PastorOnLineFragment newInstance()
    {
        return new PastorOnLineFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof Activity)
        {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before onAttach. While mActivity is still null, nothing is
        // recorded.
        if (isVisibleToUser && mActivity != null)
        {
            setScreenName(UtilAnalytics.getScreenNamePastorOnline(mActivity));
            initGoogleAnalytics();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // onAttach runs before this callback, so mActivity is already set here when the host is an
        // Activity; the screen is recorded on creation whether or not setUserVisibleHint is
        // called.
        setScreenName(UtilAnalytics.getScreenNamePastorOnline(mActivity));
        initGoogleAnalytics();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_pastor_online, container, false);
        WebView mWebView = (WebView) view.findViewById(R.id.webViewPastor);
        // Kept in a field because the page-finished callback below hides it.
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("https://www.church.example/www/pastoronline/mobile/app/");
        mWebView.setWebViewClient(new WebClient());

        mWebView.setWebViewClient(new WebViewClient()
        {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Hidden after the first page finishes loading. Nothing in this class shows it
                // again.
                mProgress.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * Returning false lets the WebView load the URL itself, while returning true means the method
     * has handled it, here by calling loadUrl on the same view.
     */
    private class WebClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            boolean ret;
            Uri data = Uri.parse(url);
            if (data.getHost().equals("www.google.com"))
            {
                ret = false;
            }
            else
            {
                view.loadUrl(url);
                ret = true;
            }

            return ret;
        }

    }
}
