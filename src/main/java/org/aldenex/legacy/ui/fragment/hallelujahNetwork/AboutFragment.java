/*
 * Loads an HTML string resource into a WebView and shows a progress spinner from the start of the
 * load until the page has finished.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.aldenex.R;
import org.aldenex.databinding.FragmentAboutTwoBinding;
import org.aldenex.legacy.ui.base.BaseFragment;

/**
 * The Hallelujah network about overlay: the about page in a WebView, with a spinner until it has
 * loaded.
 */
public class AboutFragment extends BaseFragment {

    private FragmentAboutTwoBinding mBinding;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAboutTwoBinding.inflate(inflater, container, false);

        // The client is set before the load starts so that its onPageFinished catches this page
        // and hides the spinner.
        mBinding.webViewAbout.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onLoad(mBinding.pgLoading, false);
            }
        });
        onLoad(mBinding.pgLoading, true);
        // The content is the string resource itself, loaded as text/html in UTF-8 with no base
        // URL.
        mBinding.webViewAbout.loadDataWithBaseURL(null, getString(R.string.about_hallelujah_network_html),
                "text/html", "utf-8", null);

        return mBinding.getRoot();
    }
}
