/*
 * Fetches the body at a given URL with a GET on a background thread and shows an optional
 * swipe-to-refresh spinner while waiting. The result is the response text, or null on an
 * IOException.
 */
package org.aldenex.task;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;

import java.io.IOException;

import org.aldenex.util.HttpUtil;

public class YouTubeTask extends AsyncTask<Void, Void, String> {

    private String mUrl;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public YouTubeTask(String url, SwipeRefreshLayout swipeRefreshLayout) {
        this.mUrl = url;
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mSwipeRefreshLayout != null) {
            // Posting to the layout lets the spinner appear even if the layout has not been laid
            // out yet.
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
        String execute;
        try {
            execute = HttpUtil.getExecute(mUrl);
        } catch (IOException io) {
            execute = null;
            io.printStackTrace();
        }
        return execute;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (mSwipeRefreshLayout != null) {
            // The spinner stops whether or not the fetch returned data.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
