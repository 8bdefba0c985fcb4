/*
 * Lists the user's saved Bible notes with pull-to-refresh, opening or deleting a note from the
 * list. It reuses the marker screen's layout, with the notes title and the same day and night
 * colours. LoadBibleNotes reads the notes in the background and replaces the adapter each time. A
 * tap returns the note's book, chapter and verse with result code 0. A delete runs DeleteNotesTask
 * and then reloads. Closing through back or home sets result code 3 if any delete succeeded, so
 * the caller can refresh its view of notes.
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
import org.aldenex.legacy.adapter.bible.BibleNotesAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.notes.Notes;
import org.aldenex.legacy.task.bible.notes.DeleteNotesTask;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Utils;

public class BibleNotesActivity extends BaseAppCompatActivity {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The list from the latest load, shared with the adapter, so tap positions map directly onto
     * it.
     */
    private List<Notes> mNotesList;
    /**
     * Becomes true after the first successful delete and decides whether finishRealce sets code 3.
     */
    private boolean mIsTrash = false;

    //region OnActivity Callbacks

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notes share the marker layout, so the toolbar, list and swipe container ids match those
        // looked up below.
        setContentView(R.layout.activity_bible_marker);
        boolean isNightMode = Utils.isNightMode(this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            mToolbar.setTitle(getString(R.string.notes));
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
            // The list background follows night mode, the same as the app bar and status bar
            // above.
            mRecyclerView.setBackgroundResource(isNightMode ? R.color.control_menu_black : R.color.white);
        }
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        }
        // Starts only after the swipe container is stored, since the task's onPreExecute uses it.
        new LoadBibleNotes().execute();
    }

    //menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Any menu item returns true, but only the home arrow closes the screen.
            finishRealce();
        }
        return true;
    }

    //endregion

    //region On back Callback
    @Override
    public void onBackPressed() {
        // The result is chosen before super.onBackPressed hands control back to the platform.
        finishRealce();
        super.onBackPressed();
    }
    //endregion

    //region Finish Activity
    private void finishRealce() {
        // mIsTrash stays set once any delete has succeeded, so a later failed delete does not
        // clear it.
        if (mIsTrash)
            setResult(3);
        // If no delete succeeded, no result code is set before finishing.
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
    //endregion

    //region Load bible notes
    private class LoadBibleNotes extends AsyncTask<Void, Void, ArrayList<Notes>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown for the initial load, swipes and the reload after a delete.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        protected ArrayList<Notes> doInBackground(Void... strings) {
            // The database query runs on a background thread, and its list is delivered to
            // onPostExecute on the main thread.
            return new BibleDAO(getApplicationContext()).getNotes();
        }

        @Override
        protected void onPostExecute(ArrayList<Notes> notesList) {
            super.onPostExecute(notesList);
            // On a null result the previous adapter stays in place, and the spinner is still
            // stopped below.
            if (notesList != null) {
                mNotesList = notesList;
                BibleNotesAdapter adapter = new BibleNotesAdapter(getApplicationContext(), mNotesList);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int adapterPosition) {
                        Notes notes = mNotesList.get(adapterPosition);
                        // Only notes with a positive id produce a position for the caller.
                        if (notes.getId() > 0) {
                            //make object bible for return to caller and go to chapter specific
                            Bible bookItem = new Bible();
                            bookItem.setBook(notes.getBook());
                            bookItem.setAbbreviation(notes.getBookAbbreviation());
                            bookItem.setChapter(notes.getChapter());
                            // Unlike markers, a note carries its own verse, so the reader can land
                            // on that exact verse.
                            bookItem.setVerse_number(notes.getVerseNumber());

                            Intent data = new Intent();
                            data.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bookItem);
                            // Result code 0 with the Bible extra is the navigation answer, and it
                            // is independent of mIsTrash.
                            setResult(0, data);
                            finish(ActivityAnimation.SLIDE_RIGHT);
                        }
                    }
                });

                adapter.setOnItemDeleteClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int adapterPosition) {
                        // The whole Notes object from the current list is passed to the delete
                        // task, not just its id.
                        new DeleteNotesTask(getApplicationContext(), mNotesList.get(adapterPosition)) {

                            @Override
                            protected void onPostExecute(Boolean deleted) {
                                super.onPostExecute(deleted);
                                // Evaluated on the main thread once the task finishes, and a true
                                // value is never reset.
                                mIsTrash = mIsTrash || deleted;

                                // A full reload replaces the adapter, so the removed note is gone
                                // from the list.
                                new LoadBibleNotes().execute();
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
            // Swiping down runs the same load as the start and delete paths.
            new LoadBibleNotes().execute();
        }
    };
    //endregion

}
