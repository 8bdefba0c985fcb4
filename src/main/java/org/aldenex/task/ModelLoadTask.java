/*
 * Runs the load() of an AbstractModel on a background thread and shows a swipe-to-refresh spinner
 * while it runs. The spinner is optional.
 */
package org.aldenex.task;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;

import org.aldenex.util.AbstractModel;

/**
 * AsyncTask to load data in {@link AbstractModel} objects in background and also with swipe to refresh
 */
public class ModelLoadTask extends AsyncTask<AbstractModel, Void, Exception> {

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Without a layout the task just loads, with no spinner.
     */
    public ModelLoadTask() {
    }

    public ModelLoadTask(SwipeRefreshLayout swipeRefreshLayout) {
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mSwipeRefreshLayout != null) {
            // setRefreshing is posted to the layout's queue instead of being called directly. The
            // post gives a layout that may not be measured yet the chance to draw the spinner.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    @Override
    protected Exception doInBackground(AbstractModel... params) {
        Exception ex = null;
        // Only the first model is loaded. A null model becomes an exception result instead of a
        // crash.
        if (params[0] == null) {
            ex = new Exception("AbstractModel can't be null");
        } else {
            try {
                params[0].load();
            } catch (Exception e) {
                ex = e;
            }
        }
        // The result is null on success, or the exception that stopped the load.
        return ex;
    }

    @Override
    protected void onPostExecute(Exception e) {
        super.onPostExecute(e);
        if (mSwipeRefreshLayout != null) {
            // The spinner is hidden on success and on failure alike. The returned exception is not
            // examined here.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
