/*
 * Lets the user type or speak a search and lists matching Bible rows from BibleDAO in the search
 * view's RecyclerView. Text changes start a background query at offset 0 that replaces the list.
 * Scrolling to the end fetches further pages at offsets that step by 100 and appends them to the
 * same list. mBibleList, mBibleSearchAdapter and mCounter are shared by the tasks, the scroll
 * listener and the click handler. Picking a row that has a book sends that Bible back to the
 * caller and closes the screen.
 */
package org.aldenex.legacy.ui.activity.bible;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleSearchAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.interfaces.OnSearchListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.base.BaseFragmentActivity;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.ui.view.SearchLiveo;
import org.aldenex.legacy.util.Utils;

public class BibleSearchActivity extends BaseFragmentActivity implements OnSearchListener {

    private ArrayList<Bible> mBibleList;
    private SearchLiveo mSearchLiveo;
    private BibleSearchAdapter mBibleSearchAdapter;

    /**
     * Offset for the next "load more" query. resultAdapter resets it to 0 and each end-of-list
     * scroll adds 100.
     */
    private int mCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche_search);

        boolean isNightMode = Utils.isNightMode(this);
        mSearchLiveo = findViewById(R.id.searchLiveo);
        mSearchLiveo.with(this)
                .hintColor(isNightMode ? R.color.white : R.color.gray)
                .textColor(isNightMode ? R.color.white : R.color.black)
                .colorIcon(isNightMode ? R.color.blue : R.color.colorActionModePrimary)
                .backgroundResource(isNightMode ? R.color.control_menu_black : R.color.white)
                .statusBarShowColor(isNightMode ? R.color.black : R.color.colorActionModePrimary)
                .build();
        mSearchLiveo.show();

        // Shows the one-row placeholder list before anything has been typed.
        clearList();

        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        mSearchLiveo.mToolbarShadow.setVisibility(!isNightMode ? View.VISIBLE : View.GONE);
        mSearchLiveo.getRecyclerView().setBackgroundResource(isNightMode ? R.color.black : R.color.white);
    }

    @Override
    public void changedSearch(CharSequence s) {

        // Only text longer than three characters is queried. Exactly three characters resets to
        // the placeholder, so deleting from "abcd" to "abc" clears old results. Two or fewer
        // leaves the list as it is.
        if(s.length() > 3){
            loadSearch(s.toString(),0);
        }else if(s.length() == 3){
            clearList();
        }

    }

    private void loadSearch(String text, int whereHeLeftOff){
        new LoadSearchTask(text,whereHeLeftOff).execute();
    }

    private void loadSearchMore(String text, int whereHeLeftOff){
        new LoadSearchMoreTask(text,whereHeLeftOff).execute();
    }

    @Override
    public void hideSearch() {
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null != data) {

            switch (requestCode) {
                // Only speech-input results with non-null data are passed on, so the search view
                // can fill its text from the recognised speech.
                case SearchLiveo.REQUEST_CODE_SPEECH_INPUT: if(mSearchLiveo != null){
                    mSearchLiveo.resultVoice(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Replaces mBibleList with a single Bible whose chapter is 0 and installs it with empty search
     * text. mBibleList and the adapter's list are the same object.
     */
    private void clearList(){
        Bible bible = new Bible();
        bible.setChapter(0);

        mBibleList = new ArrayList<>();
        mBibleList.add(bible);

        resultAdapter(mBibleList,"");
    }

    /**
     * Installs a fresh adapter for result and sets mCounter back to 0. It also adds an
     * endless-scroll listener bound to this adapter and searchText.
     */
    private void resultAdapter(final ArrayList<Bible> result, final String searchText){

        mCounter = 0;
        mBibleSearchAdapter = new BibleSearchAdapter(getApplicationContext(),result,searchText);
        // Captured so the listener can tell later whether a newer search has replaced this
        // adapter.
        final BibleSearchAdapter adapter = mBibleSearchAdapter;
        mBibleSearchAdapter.setOnItemClickListener(onItemSearchClickListener);
        mSearchLiveo.getRecyclerView().setAdapter(mBibleSearchAdapter);

        mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
        mSearchLiveo.getRecyclerView().setVisibility(View.VISIBLE);

        mSearchLiveo.addOnScrollListener(new EndlessRecyclerOnScrollListener(mSearchLiveo.getManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Listeners from earlier searches stay attached, so this check keeps them from
                // paging a stale query into the current list.
                if (adapter != mBibleSearchAdapter) {
                    return;
                }
                // For example, the first page loads at offset 0, the first end-of-list scroll asks
                // for 100 and the next asks for 200.
                mCounter += 100;
                loadSearchMore(searchText, mCounter);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

    private OnItemClickListener onItemSearchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent();
            // Position indexes mBibleList. Every path that installs an adapter or appends rows
            // uses this same list, which keeps positions matched to the visible rows.
            Bible bible = mBibleList.get(position);
            // Only rows with a non-empty book return a result. Tapping any other row does nothing.
            if (!TextUtils.isEmpty(bible.getBook())) {
                intent.putExtra("org.com.universal.EXTRA_FILTER_BOOKABREVIATION", bible);
                // The chosen Bible travels in the extra under RESULT_CANCELED, so a caller gets it
                // by reading the extra and not by checking for RESULT_OK.
                setResult(RESULT_CANCELED, intent);
                finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
            }

        }
    };

    /**
     * Runs the first-page query and replaces the whole list with its result.
     */
    private class LoadSearchTask extends AsyncTask<String, Void, ArrayList<Bible>> {

        private String mText;
        private int mWhereHeLeftOff;

        LoadSearchTask(String text, int whereHeLeftOff) {
            this.mText = text;
            this.mWhereHeLeftOff = whereHeLeftOff;
        }

        @Override
        protected ArrayList<Bible> doInBackground(String... params) {
            // Empty text returns null, and onPostExecute then falls back to the placeholder list.
            if (TextUtils.isEmpty(mText))
                return null;
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getBibleSearch(mText, mWhereHeLeftOff);
        }

        @Override
        protected void onPostExecute(ArrayList<Bible> result) {
            super.onPostExecute(result);
            if (result != null) {
                // The list is assigned together with the adapter, so click positions resolve
                // against the rows being shown.
                mBibleList = result;
                resultAdapter(result,mText);
            }else{
                clearList();
            }

            mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /**
     * Fetches the page at the given offset and appends it to the current list, with the refresh
     * spinner shown while it runs.
     */
    private class LoadSearchMoreTask extends AsyncTask<String, Void, ArrayList<Bible>> {
        private String mText;
        private int mWhereHeLeftOff;

        LoadSearchMoreTask(String text, int whereHeLeftOff) {
            this.mText = text;
            this.mWhereHeLeftOff = whereHeLeftOff;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mSearchLiveo.getSwipeRefreshLayout().setRefreshing(true);
        }

        @Override
        protected ArrayList<Bible> doInBackground(String... params) {
            if (TextUtils.isEmpty(mText))
                return null;
            BibleDAO bibleDAO = new BibleDAO(getApplicationContext());
            return bibleDAO.getBibleSearch(mText, mWhereHeLeftOff);
        }

        @Override
        protected void onPostExecute(ArrayList<Bible> result) {
            super.onPostExecute(result);
            // A null result leaves the list untouched, and only the spinner is stopped.
            if (result != null) {
                mBibleList.addAll(result);
                mBibleSearchAdapter.notifyDataSetChanged();
            }

            mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

}
