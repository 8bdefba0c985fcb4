/*
 * Shows the comment thread for one blog post in a WebView, built from a post id passed as an
 * argument. newInstance stores the id, onCreateView sets up the WebView and loads the page for
 * that id, and a spinner stays visible until the page has finished loading.
 */
package org.aldenex.legacy.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.aldenex.R;

public class CommentBlogFragment extends Fragment {

    private ProgressBar mProgress;

    /**
     * The id is kept in the arguments bundle, so it survives recreation of the fragment.
     * onCreateView reads it back when it builds the URL.
     */
    public static CommentBlogFragment newInstance(String idPost) {
        CommentBlogFragment fragment = new CommentBlogFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_ID", idPost);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_blog, container, false);

        WebView mWebView = (WebView) view.findViewById(R.id.webViewPastor);
        mProgress = (ProgressBar) view.findViewById(R.id.progress);

        // Fits the page to the screen width, turns JavaScript on for the embedded thread, and
        // turns off every kind of zoom.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);

        // The post id is appended to the thread identifier at the end of the query.
        mWebView.loadUrl("https://disqus.com/embed/comments/?base=default&version=d4b3e2d0ceebca09f9dc70ce8c96b0fe&f=exampleforum&t_i=exampleforum-"+getArguments().getString("EXTRA_ID"));

        mWebView.setWebViewClient(new WebClient());

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner on every finished load. Nothing in the shown code makes it
                // visible again.
                mProgress.setVisibility(View.GONE);
            }
        });

        return view;
    }

    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (Uri.parse(url).getHost().equals("www.google.com")) {
                return false;
            }

            view.loadUrl(url);
            return true;
        }
    }

}
