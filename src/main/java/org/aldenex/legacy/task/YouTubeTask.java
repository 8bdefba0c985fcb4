/*
 * Fetches a URL with an HTTP GET on a background thread and drives an optional SwipeRefreshLayout
 * spinner around the request. The URL goes through Backend.url once, in the constructor. The
 * spinner is switched on before the request and off after it. The task result is the response
 * body, or null on IOException.
 */
package org.aldenex.legacy.task;

import android.os.AsyncTask;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;

import org.aldenex.legacy.util.HttpUtil;
import org.aldenex.data.remote.Backend;

public class YouTubeTask extends AsyncTask<Void, Void, String> {

    private String mUrl;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    protected YouTubeTask(String url, SwipeRefreshLayout swipeRefreshLayout) {
        // The address is resolved here, so doInBackground uses the already transformed URL.
        mUrl = Backend.url(url);
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mSwipeRefreshLayout != null) {
            // setRefreshing(true) is queued through the view's message queue, so it runs after
            // onPreExecute returns rather than inside it.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            return HttpUtil.getExecute(mUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // This is reached even when s is null, so the spinner also stops after a failed request.
        if ( mSwipeRefreshLayout!=null ) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
