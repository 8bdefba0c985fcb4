/*
 * Lets the user search Bible text and pick one result, which is sent back to the calling activity
 * as an extra before this screen finishes. Typing in the SearchLiveo bar calls changedSearch,
 * which starts LoadSearchTask for queries longer than three characters. Its rows replace
 * mBibleList, and resultAdapter binds them to a fresh adapter and a fresh scroll listener.
 * Scrolling to the end runs LoadSearchMoreTask with a growing offset, and its rows are appended to
 * mBibleList. mBibleList, mBibleSearchAdapter, mCounter and mScrollListener are shared by these
 * steps and describe the latest search.
 */
package org.aldenex.ui.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.BibleSearchAdapter;
import org.aldenex.dao.BibleDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.interfaces.OnSearchListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.base.BaseFragmentActivity;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.ui.view.SearchLiveo;
import org.aldenex.util.Utils;

public class BibleSearchActivity extends BaseFragmentActivity implements OnSearchListener {

    private SearchLiveo mSearchLiveo;
    /**
     * List given to the current adapter; item clicks index into it. It is replaced on each new
     * search or clear and appended to by load-more.
     */
    private ArrayList<Bible> mBibleList;
    private BibleSearchAdapter mBibleSearchAdapter;
    /**
     * Row offset of the last page requested for the current search; reset to 0 whenever a new
     * adapter is bound.
     */
    private int mCounter = 0;
    /**
     * The only scroll listener allowed to trigger paging; listeners from earlier searches stay
     * attached but ignore their callbacks.
     */
    private EndlessRecyclerOnScrollListener mScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_churche_search);
        final boolean isNightMode = Utils.getNightMode(this);

        mSearchLiveo = (SearchLiveo) findViewById(R.id.searchLiveo);

        mSearchLiveo.with(this)
                .hintColor(isNightMode ? R.color.white : R.color.gray)
                .textColor(isNightMode ? R.color.white : R.color.black)
                .colorIcon(isNightMode ? R.color.blue : R.color.colorActionModePrimary)
                .backgroundResource(isNightMode ? R.color.control_menu_black : R.color.white)
                .statusBarShowColor(isNightMode ? R.color.black : R.color.colorActionModePrimary)
                .build();

        mSearchLiveo.show();

        // Starts with a one-item placeholder list so the recycler view has an adapter before any
        // search runs.
        clearList();

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        mSearchLiveo.mToolbarShadow.setVisibility(isNightMode ? View.GONE : View.VISIBLE);
        mSearchLiveo.getRecyclerView().setBackgroundResource(isNightMode ? R.color.black : R.color.white);
    }

    @Override
    public void changedSearch(CharSequence currentText) {
        // Queries longer than three characters search from offset 0. Exactly three characters
        // resets to the placeholder, so deleting "abcd" back to "abc" clears the old results.
        // Shorter text leaves the list as it is.
        if (currentText.length() > 3) {
            loadSearch(currentText.toString(), 0);
        } else if (currentText.length() == 3) {
            clearList();
        }
    }

    private void loadSearch(String text, int whereHeLeftOff) {
        new LoadSearchTask(text, whereHeLeftOff).execute();
    }

    private void loadSearchMore(String text, int whereHeLeftOff) {
        new LoadSearchMoreTask(text, whereHeLeftOff).execute();
    }

    @Override
    public void hideSearch() {
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only speech-recognition results for the search bar are forwarded; null data and
            // other request codes are ignored.
            if (requestCode == SearchLiveo.REQUEST_CODE_SPEECH_INPUT && mSearchLiveo != null) {
                mSearchLiveo.resultVoice(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Replaces the list with a single Bible whose chapter is 0 and binds it with empty search
     * text, which also restarts paging.
     */
    private void clearList() {
        final Bible mBible = new Bible();
        mBible.setChapter(0);

        mBibleList = new ArrayList<>();
        mBibleList.add(mBible);

        resultAdapter(mBibleList, "");
    }

    /**
     * Binds result and searchText to a new adapter and stops the refresh indicator. Paging then
     * restarts: mCounter goes back to 0 and a new scroll listener, tied to this search text, is
     * added.
     */
    private void resultAdapter(ArrayList<Bible> result, String searchText) {
        mBibleSearchAdapter = new BibleSearchAdapter(getApplicationContext(), result, searchText);
        mBibleSearchAdapter.setOnItemClickListener(onItemSearchClickListener);

        mSearchLiveo.getRecyclerView().setAdapter(mBibleSearchAdapter);
        mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
        mSearchLiveo.getRecyclerView().setVisibility(View.VISIBLE);

        mCounter = 0;
        mScrollListener = new EndlessRecyclerOnScrollListener(mSearchLiveo.getManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Old listeners are never removed, so each one checks that it is still the current
                // listener. Without this check a scroll would page an old query into the new list.
                if (this != mScrollListener) {
                    return;
                }
                // Results are fetched in blocks of 100 rows
                mCounter = mCounter + 100;
                // The first load-more asks for offset 100 and the second for 200, each using the
                // text captured when this listener was made.
                loadSearchMore(searchText, mCounter);
            }
        };
        mSearchLiveo.addOnScrollListener(mScrollListener);
    }

    private OnItemClickListener onItemSearchClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            Bible bible;
            Intent data = new Intent();

            // Rows whose book is empty do nothing when tapped.
            bible = mBibleList.get(position);
            if (!TextUtils.isEmpty(bible.getBook())) {
                data.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                // The result code is RESULT_CANCELED even when a verse is picked, so a caller
                // tells a pick from a plain back-out only by the presence of this extra.
                setResult(RESULT_CANCELED, data);
                finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

    /**
     * Fetches the next page of rows for the search text at mWhereHeLeftOff and appends them to the
     * shown list.
     */
    private class LoadSearchMoreTask extends AsyncTask<String, Void, ArrayList<Bible>> {
        private String mText;
        private int mWhereHeLeftOff;

        LoadSearchMoreTask(String text, int whereHeLeftOff) {
            mText = text;
            mWhereHeLeftOff = whereHeLeftOff;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The indicator is turned off in onPostExecute whether or not rows came back.
            mSearchLiveo.getSwipeRefreshLayout().setRefreshing(true);
        }

        @Override
        protected ArrayList<Bible> doInBackground(String... params) {
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());

            List<Bible> bibleList;
            bibleList = bibleDAO.getBibleSearch(mText, mWhereHeLeftOff);

            if (bibleList != null) {
                // Copied into an ArrayList so onPostExecute can append it; a null result leaves
                // the list unchanged.
                return new ArrayList<>(bibleList);
            }

            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<Bible> bibles) {
            super.onPostExecute(bibles);
            if (bibles != null) {
                // The adapter was given mBibleList, so notifying it after the append shows the new
                // rows.
                mBibleList.addAll(bibles);
                mBibleSearchAdapter.notifyDataSetChanged();
            }
            mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Runs a fresh search from the given offset and rebinds the list to a new adapter.
     */
    private class LoadSearchTask extends AsyncTask<String, Void, ArrayList<Bible>> {
        private String mText;
        private int mWhereHeLeftOff;

        LoadSearchTask(String text, int whereHeLeftOff) {
            mText = text;
            mWhereHeLeftOff = whereHeLeftOff;
        }

        @Override
        protected ArrayList<Bible> doInBackground(final String... params) {
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            ArrayList result = null;

            final ArrayList bibleList;
            bibleList = bibleDAO.getBibleSearch(mText, mWhereHeLeftOff);
            if (bibleList != null) {
                // mBibleList is swapped for the new rows so item clicks index the same list that
                // onPostExecute hands to the adapter.
                mBibleList = bibleList;
                result = mBibleList;
            }
            return result;
        }

        @Override
        protected void onPostExecute(final ArrayList<Bible> bibles) {
            super.onPostExecute(bibles);
            if (bibles != null) {
                resultAdapter(bibles, mText);
            } else {
                // A null result falls back to the one-item placeholder list.
                clearList();
            }
            mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
