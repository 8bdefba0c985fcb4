/*
 * Shows the chapters of the book named in the incoming Bible extra as a seven-column grid, loaded
 * from BibleDAO on a background task and reloaded on pull to refresh. Tapping a chapter copies the
 * incoming verse number onto that chapter's entry and opens BibleVerseFilterActivity with request
 * code 5. When that screen returns code 0 with data, the same intent is passed back to this
 * screen's caller and this screen closes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleChapterFilterAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Utils;

public class BibleChapterFilterActivity extends BaseAppCompatActivity {

    /**
     * Incoming book reference; it supplies the title, the abbreviation for the chapter query, the
     * chapter handed to the adapter and the verse carried forward.
     */
    private Bible mBible;
    private RecyclerView mRecyclerView;
    private ArrayList<Bible> mBibleList;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_chapter_filter);

        boolean isNightMode = Utils.isNightMode(this);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.appBarLayout);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, isNightMode ?
                    R.color.black : R.color.colorPrimaryDark));
            if (appBarLayout != null) appBarLayout.setElevation(15.0F);
            if (appBarLayout != null) appBarLayout.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.colorPrimary);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // The title below dereferences this value at once, so the extra is required.
        mBible = (Bible)getIntent().getParcelableExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");

        TextView textView = (TextView)findViewById(R.id.txtTitle);
        textView.setText(mBible.getBook());
        textView.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.filter_header);

        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundResource(!isNightMode ? R.color.white : R.color.black);
        // Seven chapter cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        }

        new LoadChapter().execute();
    }

    /**
     * Any menu item, not only home, finishes with the slide animation before the superclass sees
     * it.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A verse was picked in BibleVerseFilterActivity: pass it back.
        if (requestCode == 5 && resultCode == 0 && data != null) {

            // The intent from the verse screen is returned unchanged with code 0, so this screen's
            // caller receives the verse reference directly.
            setResult(0, data);
            finish();
        }
    }

    /**
     * Loads the chapter list for the book off the main thread and installs a fresh adapter each
     * time.
     */
    private class LoadChapter extends AsyncTask<Void, Void, ArrayList<Bible>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Bible> doInBackground(Void... voids) {

            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getChapter(mBible.getAbbreviation());
        }

        @Override
        protected void onPostExecute(ArrayList<Bible> bibleList) {
            super.onPostExecute(bibleList);

            // Kept in a field so the click listener reads positions from the same list the adapter
            // shows.
            mBibleList = bibleList;

            BibleChapterFilterAdapter adapter = new BibleChapterFilterAdapter(mBible.getChapter(), bibleList);
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {

                    Bible bible = mBibleList.get(position);
                    // The list item itself is changed in place to carry the verse from the
                    // incoming reference into the verse screen.
                    bible.setVerse_number(mBible.getVerse_number());

                    Intent intent = new Intent(BibleChapterFilterActivity.this, BibleVerseFilterActivity.class);
                    intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                    // Request code 5 is the one onActivityResult checks before passing the result
                    // back.
                    startActivityForResult(intent, 5, ActivityAnimation.SLIDE_LEFT);
                }
            });

            mRecyclerView.setAdapter(adapter);

            // The spinner started in onPreExecute stops once the new adapter is set.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadChapter().execute();
        }
    };
}
