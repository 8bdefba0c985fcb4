/*
 * Shows the saved Bible markers in a swipe-to-refresh list and lets the user open or delete each
 * one. onCreate styles the toolbar for day or night mode, sets up the list and starts the first
 * LoadBibleMarker run. That run reads markers off the main thread and builds a new adapter.
 * Tapping a marker returns a Bible position with result code 0 and closes the screen. Deleting
 * runs DeleteMarkerTask and then reloads the list. Leaving through back or the home arrow sets
 * result code 1 when at least one delete succeeded.
 */
package org.aldenex.legacy.ui.activity.bible;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleMarkerAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.marker.Marker;
import org.aldenex.legacy.task.bible.marker.DeleteMarkerTask;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Utils;

public class BibleMarkerActivity extends BaseAppCompatActivity {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set on each successful load and also handed to the adapter, so an adapter position indexes
     * straight into this list.
     */
    private List<Marker> mMarkerList;
    /**
     * Written by the delete callback and read only by finishMarker when choosing the result code.
     */
    private boolean mIsTrash = false;

    //region OnActivity Callbacks

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_marker);
        // Night mode swaps in black and dark-menu colours for the status bar, app bar and list
        // background.
        boolean isNightMode = Utils.isNightMode(this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            mToolbar.setTitle(getString(R.string.markings));
            setSupportActionBar(mToolbar);
            AppBarLayout mAppToolbar = (AppBarLayout) findViewById(R.id.appBarLayout);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, isNightMode ? R.color.black : R.color.colorPrimaryDark));
            if (mAppToolbar != null)
                mAppToolbar.setElevation(15);
            if (mAppToolbar != null)
                mAppToolbar.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.colorPrimary);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager;
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.white);
        }
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        }
        // Must run after mSwipeRefreshLayout is assigned, because onPreExecute turns its spinner
        // on.
        new LoadBibleMarker().execute();
    }

    //menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only the home arrow finishes the screen, but every item is reported as handled because
        // the method returns true.
        if (i == android.R.id.home) {
            finishMarker();
        }
        return true;
    }

    //endregion

    //region On back Callback
    @Override
    public void onBackPressed() {
        // finishMarker records the result before the platform's own back handling runs.
        finishMarker();
        super.onBackPressed();
    }
    //endregion

    //region Finish Activity
    private void finishMarker() {
        // mIsTrash stays set once any delete has succeeded, even if a later delete fails.
        if (mIsTrash)
            setResult(1);
        // With no successful delete, no result code is set here.
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
    //endregion

    //region Load bible marker
    private class LoadBibleMarker extends AsyncTask<Void, Void, ArrayList<Marker>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner for the first load and for every reload after a swipe or a delete.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        protected ArrayList<Marker> doInBackground(Void... strings) {
            // Runs on a worker thread, so the database read does not block the UI.
            return new BibleDAO(getApplicationContext()).getMarker();
        }

        @Override
        protected void onPostExecute(ArrayList<Marker> markerList) {
            super.onPostExecute(markerList);
            // A null result keeps the current list and adapter on screen, but the spinner is still
            // stopped below.
            if (markerList != null) {
                mMarkerList = markerList;
                // A fresh adapter is built on every load, so both click listeners index the list
                // from this load.
                BibleMarkerAdapter adapter = new BibleMarkerAdapter(getApplicationContext(), mMarkerList);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int adapterPosition) {
                        if (mMarkerList != null && mMarkerList.size() > 0) {
                            Marker marker = mMarkerList.get(adapterPosition);
                            // Only markers with a positive id lead back to a reading position.
                            if (marker.getId() > 0) {
                                //make object bible for return to caller and go to chapter specific
                                Bible bookItem = new Bible();
                                bookItem.setBook(marker.getBookName());
                                bookItem.setAbbreviation(marker.getBookAbbreviation());
                                bookItem.setChapter(marker.getChapter());
                                // Markers carry a book and chapter, and the reader is always sent
                                // to verse 1 of that chapter.
                                bookItem.setVerse_number(1);

                                Intent data = new Intent();
                                data.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bookItem);
                                // Code 0 plus the Bible extra tells the caller where to go, and
                                // this path does not look at mIsTrash.
                                setResult(0, data);
                                finish(ActivityAnimation.SLIDE_RIGHT);
                            }
                        }
                    }
                });

                adapter.setOnItemDeleteClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int adapterPosition) {
                        // The marker id is read from the list at the time of the tap, before the
                        // background delete starts.
                        new DeleteMarkerTask(getApplicationContext(), mMarkerList.get(adapterPosition).getId()) {

                            @Override
                            protected void onPostExecute(Boolean deleted) {
                                super.onPostExecute(deleted);
                                // Runs on the main thread after the delete. One success keeps the
                                // flag true for the rest of the screen's life.
                                mIsTrash = mIsTrash || deleted;

                                // Reloading rebuilds the list and adapter, so the deleted row
                                // disappears.
                                new LoadBibleMarker().execute();
                            }
                        }.execute();
                    }
                });
                mRecyclerView.setAdapter(adapter);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
    //endregion

    //region Swipe request onRefresh
    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull-down reruns the same load used at start and after deletes.
            new LoadBibleMarker().execute();
        }
    };
    //endregion
}
