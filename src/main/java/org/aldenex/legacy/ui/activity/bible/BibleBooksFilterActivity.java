/*
 * Lets the user pick a Bible book for a filter and shows the current book, chapter and verse,
 * which arrive as a JSON extra parsed into mBible. LoadBooks reads the book list from BibleDAO on
 * a background thread, then fills a 7-column grid. Tapping a book, or the chapter or verse label,
 * opens the chapter or verse filter screen with request code 5. When that child screen returns
 * canceled with an Intent, the Intent is passed on to this screen's caller and this screen closes.
 */
package org.aldenex.legacy.ui.activity.bible;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleBooksFilterAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Utils;

public class BibleBooksFilterActivity extends BaseAppCompatActivity {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Current selection parsed from the launch extra in onCreate. It is null when the extra string
     * is absent, because Gson returns null for a null input. The chapter and verse labels pass it
     * on as it is.
     */
    private Bible mBible;
    /**
     * Replaced on every load by onPostExecute. The item click listener reads it at click time, so
     * a click indexes into the most recently loaded list.
     */
    private ArrayList<Bible> mBibleList;
    /**
     * Both labels open a child screen with the unchanged selection. They use request code 5, the
     * same code the book grid uses, so onActivityResult treats every child result alike.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent i;
            switch (v.getId()) {
                case R.id.txtChapter:
                    i = new Intent(BibleBooksFilterActivity.this, BibleChapterFilterActivity.class);
                    i.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", mBible);
                    startActivityForResult(i, 5, ActivityAnimation.SLIDE_LEFT);
                    break;
                case R.id.txtVerse:
                    i = new Intent(BibleBooksFilterActivity.this, BibleVerseFilterActivity.class);
                    i.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", mBible);
                    startActivityForResult(i, 5, ActivityAnimation.SLIDE_LEFT);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each swipe starts a new LoadBooks, which builds a new adapter rather than updating the old
     * one.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            new LoadBooks().execute();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_books_filter);
        // Night mode is read once here and decides every color set below. It is not checked again
        // while the activity lives.
        boolean nm = Utils.isNightMode(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);

            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, (nm ? R.color.black : R.color.colorPrimaryDark)));

            if (appBarLayout != null) appBarLayout.setElevation(15F);
            if (appBarLayout != null)
                appBarLayout.setBackgroundResource(nm ? R.color.control_menu_black : R.color.colorPrimary);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundResource(nm ? R.color.black : R.color.white);
        // The grid has 7 columns and a 7-span lookup. Positions 0 and 40 take all 7 spans and
        // every other position takes 1. For example, positions 1–7 fill the row under position 0,
        // and position 40 starts a row of its own.
        GridLayoutManager lLayout = new GridLayoutManager(getApplicationContext(), 7);
        lLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // Rows 0 and 40 are section headers spanning the full width
            @Override
            public int getSpanSize(int position) {
                if (position == 0 || position == 40) {
                    return 7;
                }
                return 1;
            }
        });
        lLayout.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(lLayout);

        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2,
                    R.color.load3, R.color.load4);
        }
        // The extra is read as a JSON string, not as an object, and Gson turns it into a Bible.
        String jsonBible = getIntent().getExtras().getString("org.com.universal.EXTRA_FILTER_BOOKABREVIATION");
        Gson gson = new Gson();
        mBible = gson.fromJson(jsonBible, Bible.class);

        LinearLayout boxBook = findViewById(R.id.layout_book_filter);
        // These hold resource ids, not color values; ContextCompat.getColor resolves them below.
        int gray = R.color.gray;
        int colorPrimary = R.color.colorPrimary;
        int white = R.color.white;
        boxBook.setBackgroundResource(!nm ? gray : R.color.black);

        TextView txtChapter = findViewById(R.id.txtChapter);
        txtChapter.setTextColor(ContextCompat.getColor(this, nm ? white : colorPrimary));
        txtChapter.setOnClickListener(onClick);

        TextView txtVerse = findViewById(R.id.txtVerse);
        txtVerse.setTextColor(ContextCompat.getColor(this, nm ? white : colorPrimary));
        txtVerse.setOnClickListener(onClick);

        TextView txtBook = findViewById(R.id.txtBook);
        txtBook.setTextColor(ContextCompat.getColor(this, nm ? white : colorPrimary));
        // Without a parsed selection, the three labels keep whatever text the layout gives them.
        if (mBible != null) {
            txtBook.setText(mBible.getBook());
            txtChapter.setText(String.format(getString(R.string.chapter_previous), mBible.getChapter()));
            txtVerse.setText(String.format(getString(R.string.verse_previous), mBible.getVerse_number()));
        }
        // The first load starts here, after mSwipeRefreshLayout and mRecyclerView have been
        // assigned, because LoadBooks uses both.
        new LoadBooks().execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 with a canceled result that carries data is handled. RESULT_OK, or a
        // cancel without an Intent, leaves this screen open.
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                setResult(Activity.RESULT_CANCELED, data);
                finish();
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the home arrow, closes this screen.
        finish(ActivityAnimation.SLIDE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    private class LoadBooks extends AsyncTask<Void, Void, ArrayList<Bible>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the main thread before the background query, so the spinner shows while
            // the books load.
            mSwipeRefreshLayout.setRefreshing(true);

        }

        @Override
        protected ArrayList<Bible> doInBackground(Void... params) {
            // This runs on a worker thread, so the DAO query does not block the UI.
            BibleDAO bpVerseDA = new BibleDAO(getApplicationContext());
            return bpVerseDA.getBooks();
        }

        @Override
        protected void onPostExecute(final ArrayList<Bible> result) {
            super.onPostExecute(result);
            mBibleList = result;
            final BibleBooksFilterAdapter mAdapter = new BibleBooksFilterAdapter(
                    mBible != null ? mBible.getAbbreviation() : null, result);
            mAdapter.setOnItemClickListener(
                    new OnItemClickListener() {

                        @Override
                        public void onItemClick(View view, int position) {
                            Bible bible = mBibleList.get(position);
                            int id = bible.getId();
                            // Items with a negative id do nothing when tapped.
                            if (id >= 0) {
                                // This sets the tapped list element itself to chapter 1, verse 1
                                // before passing it on, so that element keeps those values.
                                bible.setChapter(1);
                                bible.setVerse_number(1);
                                Intent i = new Intent(BibleBooksFilterActivity.this,
                                        BibleChapterFilterActivity.class);
                                i.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                                startActivityForResult(i, 5, ActivityAnimation.SLIDE_LEFT);
                            }
                        }
                    });
            mRecyclerView.setAdapter(mAdapter);
            // The spinner stops only after the new adapter is attached.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
