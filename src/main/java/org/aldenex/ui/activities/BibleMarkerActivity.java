/*
 * Lists saved markers and lets the user jump to one or delete it. LoadBibleMarker reads every
 * marker through BibleDAO.getMarker in the background. It rebuilds the list adapter on create, on
 * pull-to-refresh and after each delete. Tapping a marker with a positive id returns a Bible for
 * that marker's book and chapter, set to verse 1, as a RESULT_CANCELED result with data, and the
 * screen closes. Leaving by home or back instead sets result code 1 when mIsTrash is true.
 */
package org.aldenex.ui.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.BibleMarkerAdapter;
import org.aldenex.dao.BibleDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.model.marker.Marker;
import org.aldenex.task.DeleteMarkerTask;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Utils;

public class BibleMarkerActivity extends BaseAppCompatActivity {
    /**
     * Replaced on each load that returns a list. The tap listener and the delete listener both
     * index into it by position.
     */
    private List<Marker> mMarkerList;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Reflects only the outcome of the most recent delete. For example, a successful delete
     * followed by a failed one leaves it false, and finishMarker then sets no result code.
     */
    private boolean mIsTrash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bible_marker);
        final boolean isNightMode = Utils.getNightMode(this);

        final Toolbar mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            mToolbar.setTitle(this.getString(R.string.markings));
            this.setSupportActionBar(mToolbar);
            AppBarLayout appBarLayout = (AppBarLayout) this.findViewById(R.id.appBarLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().setStatusBarColor(ContextCompat.getColor(this, isNightMode ? R.color.black : R.color.colorPrimaryDark));
                if (appBarLayout != null) {
                    appBarLayout.setElevation(15);
                }
            }

            if (appBarLayout != null) {
                appBarLayout.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.colorPrimary);
            }

            // Home-as-up makes the toolbar's navigation icon deliver android.R.id.home to
            // onOptionsItemSelected, which routes it to finishMarker.
            ActionBar supportActionBar = this.getSupportActionBar();
            if (supportActionBar != null) {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setBackgroundResource(!isNightMode ? R.color.white : R.color.black);
        }

        mSwipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        }

        new LoadBibleMarker().execute();
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadBibleMarker().execute();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is acted on, but true is returned for every item, so each menu selection
        // counts as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finishMarker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // finishMarker sets the result before super.onBackPressed runs, so the result code is
        // already in place when the base back handling finishes the activity.
        finishMarker();
        super.onBackPressed();
    }

    /**
     * Shared exit path for home and back. Result code 1 is set only while mIsTrash is true;
     * otherwise no result is set here, and a result set earlier by the same activity stays.
     */
    private void finishMarker() {
        if (mIsTrash) {
            this.setResult(1);
        }
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    private class LoadBibleMarker extends AsyncTask<Void, Void, ArrayList<Marker>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Marker> doInBackground(Void... params) {
            final BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getMarker();
        }

        @Override
        protected void onPostExecute(ArrayList<Marker> result) {
            super.onPostExecute(result);
            // A null result keeps the previous list and adapter. The spinner is still stopped
            // below.
            if (result != null) {
                mMarkerList = result;

                final BibleMarkerAdapter bibleMarkerAdapter = new BibleMarkerAdapter(getApplicationContext(), mMarkerList);
                bibleMarkerAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Ignores a tap when the list is empty or has not been loaded yet.
                        if (mMarkerList != null && mMarkerList.size() > 0) {
                            final Marker marker = mMarkerList.get(position);
                            // Only markers with a positive id lead anywhere. Any other tap does
                            // nothing.
                            if (marker.getId() > 0) {
                                final Bible bible = new Bible();
                                bible.setBook(marker.getBookName());
                                bible.setAbbreviation(marker.getBookAbbreviation());
                                bible.setChapter(marker.getChapter());
                                // The target is always set to verse 1, whatever the marker is.
                                bible.setVerse_number(1);

                                final Intent data = new Intent();
                                data.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                                // RESULT_CANCELED with data is the same pairing
                                // BibleChapterFilterActivity forwards up from its request 5. The
                                // chosen location travels back as a cancel that carries the Bible
                                // extra.
                                BibleMarkerActivity.this.setResult(RESULT_CANCELED, data);
                                BibleMarkerActivity.this.finish(ActivityAnimation.SLIDE_RIGHT);
                            }
                        }
                    }
                });
                bibleMarkerAdapter.setOnItemDeleteClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Deletes by marker id in a separate task. The anonymous subclass starts a
                        // reload once the delete completes.
                        new DeleteMarkerTask(getApplicationContext(), mMarkerList.get(position).getId()) {
                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                super.onPostExecute(aBoolean);
                                // Stores this delete's outcome for finishMarker, then reloads so
                                // the list is refreshed after the delete.
                                mIsTrash = aBoolean;
                                new LoadBibleMarker().execute();
                            }
                        }.execute();
                    }
                });
                mRecyclerView.setAdapter(bibleMarkerAdapter);
            }

            // Runs whether or not the load returned a list, so the spinner never stays on after a
            // load.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
