/*
 * Shows the verses of the Bible passed in the intent as a seven-column grid headed by its book
 * name. A background task loads the verses from BibleDAO, and pull-to-refresh reruns the same
 * task. Each load replaces mBibleList and installs a new adapter. Tapping a cell returns that
 * verse's Bible to the caller under the same extra key it arrived with, then finishes.
 */
package org.aldenex.legacy.ui.activity.bible;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleVerseFilterAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Utils;

public class BibleVerseFilterActivity extends BaseAppCompatActivity {

    private ArrayList<Bible> mBibleList;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The incoming Bible. It supplies the title, the getVerse query and the verse number handed to
     * the adapter.
     */
    private Bible mBible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_verse_filter);

        boolean isNightMode = Utils.isNightMode(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);

            // The status bar and app bar colours are applied only when the layout has a toolbar.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, isNightMode ? R.color.black : R.color.colorPrimaryDark));
            if (appBarLayout != null)
                appBarLayout.setElevation(15);
            if (appBarLayout != null)
                appBarLayout.setBackgroundResource(isNightMode ?R.color.control_menu_black : R.color.colorPrimary);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // This extra is required, because mBible is dereferenced on the next lines and again in
        // every load.
        mBible = intent.getParcelableExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");

        TextView textView = findViewById(R.id.txtTitle);
        textView.setText(mBible.getBook());
        textView.setBackgroundResource(!isNightMode ? R.color.filter_header : R.color.control_menu_black);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundResource(!isNightMode ? R.color.white : R.color.black);
        // Seven cells per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        // The refresh listener and spinner colours are attached only when the layout contains the
        // swipe container.
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.colorPrimary,
                    R.color.load2,
                    R.color.load3,
                    R.color.load4
            );
        }

        // Initial load. onRefresh starts the same task again on each pull.
        new LoadVerse().execute();
    }

    /**
     * Any menu item, the up arrow included, finishes with the slide-right animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish(ActivityAnimation.SLIDE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadVerse().execute();
        }
    };

    /**
     * Shows the spinner, queries the verses off the UI thread, then installs a new adapter and
     * hides the spinner on the UI thread.
     */
    private class LoadVerse extends AsyncTask<Void, Void, ArrayList<Bible>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Bible> doInBackground(Void... params) {
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getVerse(mBible);
        }

        @Override
        protected void onPostExecute(ArrayList<Bible> result) {
            super.onPostExecute(result);
            // Replaced on every load so click positions index the list the current adapter shows.
            mBibleList = result;

            // The incoming Bible's verse number is passed to the adapter together with the loaded
            // rows.
            BibleVerseFilterAdapter adapter = new BibleVerseFilterAdapter(mBible.getVerse_number(), result);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A null or empty result makes taps do nothing.
                    if (mBibleList != null && mBibleList.size() > 0) {
                        Bible bible = mBibleList.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                        // Uses the same extra key and RESULT_CANCELED convention as the search
                        // screen. This exit finishes without the slide animation the other exits
                        // use.
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }
            });

            mRecyclerView.setAdapter(adapter);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
