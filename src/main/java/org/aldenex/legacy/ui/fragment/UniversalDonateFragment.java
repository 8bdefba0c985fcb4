/*
 * Shows a donation page in a WebView and hides the progress bar once a page finishes loading. The
 * start address is chosen from the country code returned by CountryLanguage.isCountryChoose. The
 * donation screen name is recorded when the fragment's activity is created and again each time it
 * becomes visible while attached.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.UtilAnalytics;

public class UniversalDonateFragment extends BaseFragment {

    private Activity mActivity;
    private ProgressBar mProgress;

    public static UniversalDonateFragment newInstance() {
        return new UniversalDonateFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only recorded while attached, because the screen name is built from the activity;
            // onActivityCreated covers the first display.
            if (mActivity != null) {
                setScreenName(UtilAnalytics.getScreenNameDonation(mActivity));
                initGoogleAnalytics();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pastor_online, container, false);
        WebView webView = (WebView) view.findViewById(R.id.webViewPastor);
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        // Wide viewport with overview mode fits the page to the screen width, and zoom is turned
        // off entirely.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        // set WebView Url default
        switch (CountryLanguage.isCountryChoose(getActivity())) {
            // Codes share pages in pairs (0 and 1, 2 and 3, 4 and 5). A code with no case, such as
            // 6, loads no page, so the view stays empty.
            case 0:
            case 1:
                webView.loadUrl("https://donations.example/");
                break;

            case 2:
            case 3:
                webView.loadUrl("https://giving-one.example/SG/WebOnline/Transaction/Instant?transactionType=Donation");
                break;

            case 4:
            case 5:
                webView.loadUrl("https://giving-two.example/SG/WebOnline/Transaction/Instant?transactionType=Donation");
                break;

            case 7:
                webView.loadUrl("https://church-d.example/donativo");
                break;

            case 8:
                webView.loadUrl("https://church-e.example/dons/");
                break;
        }
        webView.setWebViewClient(new WebClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is only ever hidden here; later pages loaded in the same view do not
                // show it again.
                mProgress.setVisibility(View.GONE);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setScreenName(UtilAnalytics.getScreenNameDonation(mActivity));
        initGoogleAnalytics();
    }

    private class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (uri.getHost().equals("www.google.com")) {
                return false;
            }
            view.loadUrl(url);
            return true;
        }
    }
}
