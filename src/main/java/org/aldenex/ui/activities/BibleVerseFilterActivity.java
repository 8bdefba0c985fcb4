/*
 * Shows the verses for the book in the incoming Bible extra as a seven-column grid and returns the
 * tapped verse to the caller. onCreate styles the toolbar and title for night mode, reads the
 * extra into mBible, sets up the grid and pull-to-refresh, then starts LoadVerse. LoadVerse runs
 * BibleDAO.getVerse(mBible) in the background. Back on the main thread, it stores the rows in
 * mBibleList and binds a new adapter. Pulling to refresh repeats the same load.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.adapter.BibleVerseFilterAdapter;
import org.aldenex.dao.BibleDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Utils;

public class BibleVerseFilterActivity extends BaseAppCompatActivity {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The Bible received from the caller; it drives both the title and the verse query.
     */
    private Bible mBible;
    /**
     * Rows from the last load; item clicks index into it.
     */
    private ArrayList<Bible> mBibleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bible_verse_filter);
        final boolean isNightMode = Utils.getNightMode(this);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);

            // Status bar color and view elevation need API 21, so older devices get only the app
            // bar background.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, isNightMode ? R.color.black : R.color.colorPrimaryDark));

                if (appBarLayout != null) {
                    appBarLayout.setElevation(15);
                }
            }
            if (appBarLayout != null) {
                appBarLayout.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.colorPrimary);
            }
        }

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The caller must supply a Bible under this key, because the title is set from it on the
        // next lines.
        mBible = getIntent().getParcelableExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");

        final TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(mBible.getBook());
        txtTitle.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.filter_header);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundResource(isNightMode ? R.color.black : R.color.white);

        // Seven cells per row, scrolling vertically.
        GridLayoutManager mManager = new GridLayoutManager(this, 7);
        mManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mManager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        }

        new LoadVerse().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the screen with a slide-right animation.
        finish(ActivityAnimation.SLIDE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {

            // A refresh repeats the full load, and its result replaces the adapter instead of
            // merging with the old rows.
            new LoadVerse().execute();
        }
    };

    /**
     * Loads the verses for mBible in the background and binds them to the grid.
     */
    private class LoadVerse extends AsyncTask<Void, Void, ArrayList<Bible>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The indicator is cleared in onPostExecute once the adapter is bound.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Bible> doInBackground(Void... params) {
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getVerse(mBible);
        }

        @Override
        protected void onPostExecute(final ArrayList<Bible> result) {
            super.onPostExecute(result);
            mBibleList = result;

            // The adapter receives the verse number of the incoming Bible along with the rows.
            BibleVerseFilterAdapter mBibleVerseFilterAdapter = new BibleVerseFilterAdapter(mBible.getVerse_number(), result);
            mBibleVerseFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // As on the search screen, the pick comes back with RESULT_CANCELED and the
                    // Bible extra. Unlike the back and menu paths, this finish() uses no custom
                    // animation.
                    Bible bible = mBibleList.get(position);
                    Intent data = new Intent();
                    data.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                    setResult(RESULT_CANCELED, data);
                    finish();
                }
            });
            mRecyclerView.setAdapter(mBibleVerseFilterAdapter);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

}
