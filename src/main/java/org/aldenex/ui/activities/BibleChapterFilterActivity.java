/*
 * Shows the chapters of one book in a seven-column grid so the user can pick one and go on to its
 * verses. The book arrives as a Bible extra on the launching intent. LoadChapter uses that book's
 * abbreviation to run BibleDAO.getChapter in the background, and it rebuilds the adapter on create
 * and on every pull-to-refresh. A tapped chapter is sent on to BibleVerseFilterActivity with
 * request code 5. A cancelled result that carries data from that screen is passed back to this
 * activity's caller, and this screen then closes.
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
import org.aldenex.adapter.BibleChapterFilterAdapter;
import org.aldenex.dao.BibleDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Utils;

public class BibleChapterFilterActivity extends BaseAppCompatActivity {

    /**
     * Holds the latest chapter list from LoadChapter. The click listener indexes into it by
     * adapter position, so it has to be the same list the adapter was built from.
     */
    private ArrayList<Bible> mBibleList;
    /**
     * The selection passed in by the caller. Its abbreviation picks the chapters, its chapter is
     * given to the adapter, and its verse number is copied onto whichever chapter is tapped.
     */
    private Bible mBible;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bible_chapter_filter);
        final boolean isNightMode = Utils.getNightMode(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            AppBarLayout appBarLayout = (AppBarLayout) this.findViewById(R.id.appBarLayout);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().setStatusBarColor(ContextCompat.getColor(this, (isNightMode ? R.color.black : R.color.colorPrimaryDark)));
                if (appBarLayout != null) {
                    appBarLayout.setElevation(15);
                }
            }

            if (appBarLayout != null) {
                appBarLayout.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.colorPrimary);
            }
        }

        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The launching intent must carry this extra, because mBible is dereferenced on the next
        // lines and again inside LoadChapter.
        mBible = this.getIntent().getParcelableExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");

        TextView txtTitle = (TextView) this.findViewById(R.id.txtTitle);
        txtTitle.setText(mBible.getBook());
        txtTitle.setBackgroundResource(!isNightMode ? R.color.filter_header : R.color.control_menu_black);

        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundResource(!isNightMode ? R.color.white : R.color.black);
        // Seven columns per row, so a book with 50 chapters fills 7 full rows plus one row holding
        // a single item, 8 rows in all.
        final GridLayoutManager chaptersGridLayoutManager = new GridLayoutManager(this, 7);
        chaptersGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(chaptersGridLayoutManager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        }

        // First load. The refresh listener below reruns the same task.
        new LoadChapter().execute();
    }

    /**
     * Each pull starts a new LoadChapter, which replaces the adapter entirely rather than updating
     * the one already attached.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadChapter().execute();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen with ActivityAnimation.SLIDE_RIGHT, not only home, and
        // the base handling runs afterwards.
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
        // Code 5 matches the request started by a chapter tap. A cancel that carries data is
        // re-sent as this activity's own cancel and closes it, so a location chosen further down
        // comes back through this screen. A cancel without data leaves the grid open.
        if (requestCode == 5) {
            if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    this.setResult(RESULT_CANCELED, data);
                    this.finish();
                }
            }
        }
    }

    /**
     * Runs the chapter query off the main thread. onPreExecute and onPostExecute show the refresh
     * spinner before the query and hide it after.
     */
    private class LoadChapter extends AsyncTask<Void, Void, ArrayList<Bible>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Bible> doInBackground(Void... params) {
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getChapter(mBible.getAbbreviation());
        }

        @Override
        protected void onPostExecute(ArrayList<Bible> result) {
            super.onPostExecute(result);
            mBibleList = result;

            // The adapter gets the incoming chapter along with the list. mBibleList points at the
            // same list, so click positions line up with the rows shown.
            final BibleChapterFilterAdapter adapter = new BibleChapterFilterAdapter(mBible.getChapter(), result);
            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bible bible = mBibleList.get(position);
                    // Copies the verse number from the incoming selection onto the tapped chapter,
                    // so the verse screen receives it.
                    bible.setVerse_number(mBible.getVerse_number());

                    final Intent intent = new Intent(BibleChapterFilterActivity.this, BibleVerseFilterActivity.class);
                    intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                    // Request code 5 is what onActivityResult above checks for when the verse
                    // screen returns.
                    BibleChapterFilterActivity.this.startActivityForResult(intent, 5, ActivityAnimation.SLIDE_LEFT);
                }
            };
            adapter.setOnItemClickListener(onItemClickListener);

            mRecyclerView.setAdapter(adapter);

            // The spinner stops only after the new adapter has been attached.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
