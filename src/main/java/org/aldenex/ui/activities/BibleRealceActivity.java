/*
 * Lists the saved Bible highlights in a RecyclerView, loading them off the main thread through
 * BibleDAO and reloading on swipe-to-refresh or after a delete. Tapping a highlight closes the
 * screen with result code 0 and a Bible pointing at its book, chapter and verse. Deleting one runs
 * DeleteRealceTask and then reloads the list. mIsTrash records whether the latest delete
 * succeeded, and finishRealce turns it into result code 2 so the caller can tell that something
 * was removed.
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
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.BibleRealceAdapter;
import org.aldenex.dao.BibleDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.model.realce.Realce;
import org.aldenex.task.DeleteRealceTask;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Utils;

/**
 * Classe Activity que lista os realces da Bíblia
 */
public class BibleRealceActivity extends BaseAppCompatActivity {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Replaced on each load; the click listeners index it with adapter positions, so it must match
     * the adapter's list.
     */
    private List<Realce> mRealceList;
    private boolean mIsTrash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_marker);
        // Night mode is read once, so the status bar, app bar and list colours are fixed for the
        // life of this activity.
        final boolean isNightMode = Utils.getNightMode(this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            mToolbar.setTitle(getString(R.string.highlights));
            setSupportActionBar(mToolbar);
            AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The status bar colour can only be set on API 21 and above.
                getWindow().setStatusBarColor(ContextCompat.getColor(this,
                        isNightMode ? R.color.black : R.color.colorPrimaryDark));
                if (appBarLayout != null) appBarLayout.setElevation(15);
            }
            if (appBarLayout != null)
                appBarLayout.setBackgroundResource(isNightMode ? R.color.control_menu_black
                        : R.color.colorPrimary);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // recycler
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setBackgroundResource(!isNightMode ? R.color.white : R.color.black);
        }
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2,
                    R.color.load3, R.color.load4);
        }
        // Initial load; the refresh listener runs the same task.
        new LoadBibleRealce().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled, but true is returned for every item, so no other
        // handler sees the menu selection.
        switch (item.getItemId()) {
            case android.R.id.home:
                finishRealce();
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
        // Sets the result code before the default back handling closes the activity.
        finishRealce();
        super.onBackPressed();
    }

    private void finishRealce() {
        // Code 2 is set only when the latest delete reported success; otherwise the result is left
        // as it was.
        if (mIsTrash) setResult(2);
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadBibleRealce().execute();
        }
    };

    private class LoadBibleRealce extends AsyncTask<Void, Void, ArrayList<Realce>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the refresh spinner before the database read; onPostExecute clears it even
            // when the read returns null.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Realce> doInBackground(Void... params) {
            // Runs on the background thread, keeping the database query off the main thread.
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getRealce();
        }

        @Override
        protected void onPostExecute(ArrayList<Realce> arrayList) {
            super.onPostExecute(arrayList);
            // A null result keeps the previous list and adapter on screen.
            if (arrayList != null) {
                mRealceList = arrayList;
                final BibleRealceAdapter bibleRealceAdapter = new BibleRealceAdapter(getApplicationContext(), mRealceList);
                bibleRealceAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Realce realce = mRealceList.get(position);
                        // Highlights with an id of zero or less ignore taps.
                        if (realce.getId() > 0) {
                            Bible bible = new Bible();
                            bible.setBook(realce.getBook());
                            bible.setAbbreviation(realce.getBookAbbreviation());
                            bible.setChapter(realce.getChapter());
                            // Defaults to verse 1 when no number can be read from the text.
                            bible.setVerse_number(1);
                            // The verse number is read from the first two characters, so the
                            // highlighted text needs at least two. For example, "12 In..." gives
                            // "12" and verse 12, "3 And..." trims to "3" and verse 3, and "In..."
                            // is not all digits, so the verse stays 1.
                            String verse = realce.getTextHighlighted().substring(0, 2).trim();
                            if (TextUtils.isDigitsOnly(verse)) bible.setVerse_number(Integer.valueOf(verse));
                            Intent data = new Intent();
                            // The caller reads the Bible back from this extra key.
                            data.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                            setResult(0, data);
                            finish(ActivityAnimation.SLIDE_RIGHT);
                        }
                    }
                });
                bibleRealceAdapter.setOnItemDeleteClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Deletes the highlight found at the clicked position in the list that is
                        // current at click time.
                        new DeleteRealceTask(getApplicationContext(), mRealceList.get(position)) {
                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                super.onPostExecute(aBoolean);
                                // Each finished delete overwrites the flag, so a later failed
                                // delete clears an earlier success.
                                mIsTrash = aBoolean;
                                // Reloads so the list and the adapter positions match the database
                                // again.
                                new LoadBibleRealce().execute();
                            }
                        }.execute();
                    }
                });
                mRecyclerView.setAdapter(bibleRealceAdapter);
            }
            // Always stops the refresh spinner, whether or not the load returned data.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

}
