/*
 * Shows the web page whose address arrives in the "url" intent extra inside a WebView, with a
 * progress bar, the page title in the toolbar and a retry layout for failed loads. onCreate reads
 * the extras, builds the layout and installs the WebView clients and settings; onPostCreate then
 * starts the first load, so every callback is in place before any page event fires. Addresses
 * ending in ".pdf" go through an embedded document viewer, and zoom is always on for them. Opening
 * one fixed home address sets a success result and closes the screen.
 */
package org.aldenex.denario.screen.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import org.aldenex.R;
import org.aldenex.databinding.ActivityBrowserBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.util.ActivityAnimation;

public class BrowserActivity extends BaseActivity {

    // region Variable and Constants
    public static final String ENABLE_ZOOM = "zoom";

    private ActivityBrowserBinding mBinding;
    /**
     * Read from the "url" extra and null when that extra is missing; both isPdf and loadUrl depend
     * on it.
     */
    private String mUrl;
    // endregion

    // region Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onInitView has set mBinding and mUrl in onCreate, which loadUrl needs.
        loadUrl();
    }
    // endregion

    // region Overrided Methods
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only the home arrow finishes here, and super is still called so its result is
            // returned.
            finish(ActivityAnimation.TRANSLATE_RIGHT);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.TRANSLATE_RIGHT);
    }
    // endregion

    // region Custom Methods
    private void loadUrl() {
        // Puts the screen back into its loading state for each attempt, including retries. The
        // WebView hidden by onReceivedError is shown again only once progress reaches 100.
        mBinding.pbLoad.setVisibility(View.VISIBLE);
        mBinding.layoutFailed.hide();
        // For example, ".../guide.pdf" is appended without encoding to the viewer address as its
        // url parameter. Any other address is loaded unchanged.
        mBinding.webView.loadUrl(isPdf() ? "https://docs.google.com/gview?embedded=true&url=" + mUrl : mUrl);
    }

    private void onInitView() {
        mUrl = "";
        mUrl = getIntent().getStringExtra("url");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        setUpAppBarToolbar(mBinding.toolbar, mBinding.appbar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);

        // The subtitle shows the address unless the caller passes showUrl as false.
        if (getIntent().getBooleanExtra("showUrl", true)) {
            mBinding.toolbar.setSubtitle(mUrl);
        }
        mBinding.layoutFailed.onClick(v -> loadUrl());

        mBinding.webView.invokeZoomPicker();
        // A scale of 1 percent, together with overview mode and the wide viewport below, opens the
        // page zoomed out to fit.
        mBinding.webView.setInitialScale(1);
        mBinding.webView.setScrollContainer(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored. Only a
                // main-frame failure replaces the page with the retry layout.
                if (!request.isForMainFrame()) {
                    return;
                }
                mBinding.layoutFailed.show();
                mBinding.webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Drops one trailing slash so that the home address matches with or without it,
                // for example "…example/" becomes "…example".
                url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
                // Reaching the site's home page means the flow finished
                if ("https://www.app-home.example".equals(url)) {
                    // The result is set before finishing so that the calling screen receives it.
                    setResultSuccess();
                    finish(ActivityAnimation.TRANSLATE_FADE);
                }
            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mBinding.toolbar.setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.pbLoad.setMax(100);
                mBinding.pbLoad.setProgress(newProgress);

                // INVISIBLE hides the finished bar but keeps its layout space, and the WebView is
                // made visible again here.
                if (newProgress == 100) {
                    mBinding.pbLoad.setVisibility(View.INVISIBLE);
                    mBinding.webView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.pbLoad.setVisibility(View.VISIBLE);
                }
            }
        });

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Zoom gestures are on for PDFs and otherwise only when the ENABLE_ZOOM extra is true.
        webSettings.setBuiltInZoomControls(isPdf() || getIntent().getBooleanExtra(ENABLE_ZOOM, false));
        // Pinch zoom works without the on-screen zoom buttons.
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setDefaultTextEncodingName("UTF-8");
    }

    private boolean isPdf() {
        // The suffix check is case-sensitive, so ".PDF" or "a.pdf?x=1" do not count. A null or
        // empty mUrl gives false.
        return !TextUtils.isEmpty(mUrl) && mUrl.endsWith(".pdf");
    }
    // endregion
}
