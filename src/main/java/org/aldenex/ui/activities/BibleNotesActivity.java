/*
 * Lists saved notes and lets the user jump to one or delete it. LoadBibleNotes reads every note
 * through BibleDAO.getNotes in the background. It rebuilds the list adapter on create, on
 * pull-to-refresh and after each delete. Tapping a note with a positive id returns a Bible for
 * that note's book, chapter and verse as a RESULT_CANCELED result with data, and the screen
 * closes. Leaving by home or back instead sets result code 3 when mIsTrash is true.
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
import org.aldenex.adapter.BibleNotesAdapter;
import org.aldenex.dao.BibleDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.model.notes.Notes;
import org.aldenex.task.DeleteNotesTask;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Utils;

public class BibleNotesActivity extends BaseAppCompatActivity {

    /**
     * Replaced on each load that returns a list. The tap listener and the delete listener both
     * index into it by position.
     */
    private List<Notes> mNotesList;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Reflects only the outcome of the most recent delete. A later failed delete resets it to
     * false even if an earlier one succeeded.
     */
    private boolean mIsTrash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the marker screen. Only the title and the data loaded into the
        // list differ.
        this.setContentView(R.layout.activity_bible_marker);
        final boolean isNightMode = Utils.getNightMode(this);

        final Toolbar mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            mToolbar.setTitle(this.getString(R.string.notes));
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

            // Home-as-up makes the navigation icon deliver android.R.id.home, which
            // onOptionsItemSelected routes to finishRealce.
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

        new LoadBibleNotes().execute();
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new LoadBibleNotes().execute();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is acted on, yet every item returns true, so each menu selection counts as
        // consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finishRealce();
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
        // The result is set inside finishRealce before super.onBackPressed, so it is in place
        // before the activity finishes.
        finishRealce();
        super.onBackPressed();
    }

    /**
     * Shared exit path for home and back. Result code 3 is set only while mIsTrash is true;
     * otherwise no result is set here.
     */
    private void finishRealce() {
        if (mIsTrash) {
            this.setResult(3);
        }
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    private class LoadBibleNotes extends AsyncTask<Void, Void, ArrayList<Notes>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Turns the spinner on for loads started in code. A pull-to-refresh has usually turned
            // it on already.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Notes> doInBackground(Void... params) {
            final BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getNotes();
        }

        @Override
        protected void onPostExecute(ArrayList<Notes> result) {
            super.onPostExecute(result);
            // A null result keeps the previous list and adapter. The spinner is still stopped
            // below.
            if (result != null) {
                mNotesList = result;

                final BibleNotesAdapter bibleNotesAdapter = new BibleNotesAdapter(getApplicationContext(), mNotesList);
                bibleNotesAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        final Notes notes = mNotesList.get(position);
                        // Only notes with a positive id lead anywhere. Any other tap does nothing.
                        if (notes.getId() > 0) {
                            final Bible bible = new Bible();
                            bible.setBook(notes.getBook());
                            bible.setAbbreviation(notes.getBookAbbreviation());
                            bible.setChapter(notes.getChapter());
                            // Unlike markers, a note carries its own verse number, so the returned
                            // location points at that verse and not at verse 1.
                            bible.setVerse_number(notes.getVerseNumber());

                            final Intent data = new Intent();
                            data.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                            // Returns the location as a cancel with data, the same pairing
                            // BibleChapterFilterActivity forwards up from request code 5.
                            BibleNotesActivity.this.setResult(RESULT_CANCELED, data);
                            BibleNotesActivity.this.finish(ActivityAnimation.SLIDE_RIGHT);
                        }
                    }
                });
                bibleNotesAdapter.setOnItemDeleteClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The whole Notes object goes to the delete task, not just its id. The
                        // anonymous subclass reloads once the delete finishes.
                        new DeleteNotesTask(getApplicationContext(), mNotesList.get(position)) {
                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                super.onPostExecute(aBoolean);
                                // Keeps this delete's outcome for finishRealce, then reloads the
                                // list from the DAO.
                                mIsTrash = aBoolean;
                                new LoadBibleNotes().execute();
                            }
                        }.execute();
                    }
                });
                mRecyclerView.setAdapter(bibleNotesAdapter);
            }

            // Runs whether or not the load returned a list, so the spinner is always cleared when
            // a load finishes.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
