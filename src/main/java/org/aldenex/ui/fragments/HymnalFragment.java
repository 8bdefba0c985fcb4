/*
 * Shows a list of hymns read from the local database, with search, sorting by number or title,
 * favorites and sharing. A background task (GetHymanl) loads every hymn into mCornersList, and
 * resultCorners builds a new HymnalAdapter from that list and binds it to the ListView;
 * searchHymnal builds a filtered adapter from the same list without changing it. On tablets,
 * selecting a row hands the hymn to the static click callback and the options menu shows favorite,
 * share and font-size actions; on phones, a click opens WebSiteHymnalActivity instead. The load
 * flag, selected position, sort order and list are saved to the instance Bundle and restored in
 * onActivityCreated.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.adapter.HymnalAdapter;
import org.aldenex.dao.HymnalDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.corners.Corners;
import org.aldenex.ui.activities.HymnalActivity;
import org.aldenex.ui.activities.WebSiteHymnalActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.ActUtil;
import org.aldenex.util.Preferences;
import org.aldenex.util.Utils;

public class HymnalFragment extends BaseFragment {

    /**
     * The callbacks are static, so they are shared by every instance of this fragment; setting a
     * listener on one instance replaces it for all. Each instance keeps its own adapter.
     */
    private HymnalAdapter mHymnalAdapter;
    private static MainTabsFragment.OnClickCallBackListener mOnClickCallBackListener;
    private static MainTabsFragment.OnShowDisplayFontSite mOnShowDisplayFontSite;

    private Activity mActivity;
    /**
     * Read from resources in onCreateView, before any load, because resultCorners, row clicks and
     * the menu all branch on it.
     */
    private boolean isTablet;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set when the search menu item is selected and cleared each time the menu is rebuilt; query
     * text changes filter the list only while it is true, and resultCorners skips invalidating the
     * menu while it is set.
     */
    private boolean isSearchView;
    private ListView mList;
    /**
     * Adapter index of the selected row, including header rows. resultCorners sets it to 0, or to
     * 1 in title order because a header then takes position 0; the favorite, share and menu-icon
     * code all read the hymn at this index.
     */
    private int currentPostion = 0;
    /**
     * mOrderBy false loads by ID, true loads by title with letter headers. isVisible becomes true
     * once the first load has started or been restored; setUserVisibleHint reloads only after
     * that, because GetHymanl touches mSwipeRefreshLayout, which is null until onCreateView has
     * run.
     */
    private boolean mOrderBy = false, isVisible = false;
    /**
     * Full unfiltered result of the last load; search reads from it, and it is written to the
     * saved Bundle.
     */
    private ArrayList<Corners> mCornersList = new ArrayList<>();

    public static HymnalFragment newInstance() {
        return new HymnalFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible after its first load, the list is read again from
        // the database.
        if (isVisibleToUser && isVisible) {
            new GetHymanl().execute();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_list, container, false);
        isTablet = this.getResources().getBoolean(R.bool.isTablet);
        mList = (ListView) view.findViewById(R.id.list);
        mList.setOnItemClickListener(onItemClick);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // On a fresh start the list is queried; on recreation it is rebuilt from the Bundle
        // without a database query.
        if (savedInstanceState == null) {
            new GetHymanl().execute();
            isVisible = true;
        } else {
            try {
                // Restores only when this instance holds no list yet.
                if (mCornersList.size() == 0) {
                    mCornersList = new ArrayList<>();
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPostion = savedInstanceState.getInt("EXTRA_POSTION");
                    mOrderBy = savedInstanceState.getBoolean("EXTRA_ORDER");
                    mCornersList = savedInstanceState.getParcelableArrayList("EXTRA_CORNERS");
                    // getParcelableArrayList returns null when the key is absent, so the rebuild
                    // runs only if a list was saved.
                    if (mCornersList != null) {
                        resultCorners(mCornersList);
                        // Read again because resultCorners has just reset currentPostion to 0 or
                        // 1.
                        currentPostion = savedInstanceState.getInt("EXTRA_POSTION");
                        // On tablets the saved row is checked again and handed to the callback, so
                        // the same hymn is selected as before recreation.
                        if (isTablet && mOnClickCallBackListener != null) {
                            mHymnalAdapter.setChecked(currentPostion, true);
                            mOnClickCallBackListener.onItemClick(mHymnalAdapter.getCorners(currentPostion));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putInt("EXTRA_POSTION", currentPostion);
        outState.putBoolean("EXTRA_ORDER", mOrderBy);
        outState.putParcelableArrayList("EXTRA_CORNERS", mCornersList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static callbacks are dropped only when the activity is finishing or being recreated
        // for a configuration change, so the static fields do not keep listeners of an activity
        // that is going away.
        if (mActivity != null && (mActivity.isFinishing() || mActivity.isChangingConfigurations())) {
            mOnClickCallBackListener = null;
            mOnShowDisplayFontSite = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_hymnal, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search_podcast_audio);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_hymnal));
        // search_src_text is the SearchView's own text field; only its hint colour is changed
        // here.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(ContextCompat.getColor(mActivity, R.color.white));
        searchView.setOnQueryTextListener(onQuerySearchView);
        // Favorite, share and font size act on the selected hymn, which exists on the same screen
        // only on tablets.
        menu.findItem(R.id.menu_favorite).setVisible(isTablet);
        menu.findItem(R.id.menu_share).setVisible(isTablet);
        menu.findItem(R.id.menu_font_size).setVisible(isTablet);
        // The favorite icon follows the selected hymn; the entry is checked for null before
        // isFavorite is read.
        if (mHymnalAdapter != null && mHymnalAdapter.getCorners(currentPostion) != null) {
            if (mHymnalAdapter.getCorners().size() > 0) {
                menu.findItem(R.id.menu_favorite).setIcon(mHymnalAdapter.getCorners(currentPostion).isFavorite() ?
                        R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
            }
        }
        // Rebuilding the menu ends search mode, so typed text is ignored until the search item is
        // selected again.
        isSearchView = false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs after invalidateOptionsMenu, so the favorite icon is updated whenever the selection
        // changes.
        if (mHymnalAdapter != null && mHymnalAdapter.getCorners(currentPostion) != null) {
            if (mHymnalAdapter.getCorners().size() > 0) {
                boolean isFavorite = mHymnalAdapter.getCorners(currentPostion).isFavorite();
                menu.findItem(R.id.menu_favorite).setIcon(isFavorite ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (mActivity != null) {
                    ((HymnalActivity) mActivity).activityFinish();
                }
                break;
            case R.id.menu_search_podcast_audio:
                isSearchView = true;
                break;
            case R.id.menu_font_size:
                if (mOnShowDisplayFontSite != null) {
                    mOnShowDisplayFontSite.onClick();
                }
                break;
            case R.id.menu_share:
                createShareIntent();
                break;
            case R.id.menu_favorite:
                // The new value is computed once for the icon; the database write gets the same
                // negated value, and the adapter row changes only after UpdateFavorite reports
                // success.
                boolean isFavotire = !mHymnalAdapter.getCorners(currentPostion).isFavorite();
                new UpdateFavorite(mHymnalAdapter.getCorners(currentPostion).getId(), !mHymnalAdapter.getCorners(currentPostion).isFavorite(), currentPostion).execute();
                item.setIcon(isFavotire ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
                break;
            case R.id.menu_sort:
                // Flipping the order reloads from the database with the other sort column, and
                // resultCorners adds or drops the letter headers.
                mOrderBy = !mOrderBy;
                new GetHymanl().execute();
                break;
        }
        return true;
    }

    /**
     * A filter that parses as an integer matches hymns by exact id; any other text is split on
     * spaces, accents are removed, and a hymn is kept only if every word occurs in its title or
     * HTML content. For example "12" keeps hymn 12, while "deus amor" needs both words, so j must
     * reach 2. An empty filter restores the full list with headers and selection.
     */
    public void searchHymnal(String text) {
        try {
            ArrayList<Corners> mCornersSearch = new ArrayList<>();
            String mFilter = text;
            String[] mSplit;
            mFilter = mFilter.toLowerCase(Locale.getDefault());
            // Clearing the search text goes back through resultCorners, which restores headers and
            // the first-row selection.
            if (mFilter.length() == 0) {
                resultCorners(mCornersList);
            } else {
                mHymnalAdapter = new HymnalAdapter(mActivity);
                try {
                    // Integer.valueOf throws NumberFormatException for non-numeric text, and the
                    // catch below switches to word search.
                    int id = Integer.valueOf(mFilter);
                    for (int i = 0; i < mCornersList.size(); i++) {
                        if (id == mCornersList.get(i).getId()) {
                            mCornersSearch.add(mCornersList.get(i));
                        }
                    }
                } catch (Exception ex) {
                    // split drops trailing empty strings, so "amor " gives one word, but a double
                    // space inside gives an empty word such as ["a", "", "b"], and the empty word
                    // is contained in every title.
                    mSplit = Utils.removeAccent(mFilter).split(" ");
                    for (int i = 0; i < mCornersList.size(); i++) {
                        Corners corners = mCornersList.get(i);
                        String title = Utils.removeAccent(corners.getTitle());
                        String html = Utils.removeAccent(corners.getContentHTML());
                        int j = 0;
                        for (String aMSplit : mSplit) {
                            if (title.toLowerCase(Locale.getDefault()).contains(aMSplit.toLowerCase(Locale.getDefault())) ||
                                    html.toLowerCase(Locale.getDefault()).contains(aMSplit.toLowerCase(Locale.getDefault()))) {
                                j++;
                            }
                        }
                        // j counts words, not occurrences, so a word found in both title and
                        // content still adds one; a hymn is kept only when all words matched.
                        if (j == mSplit.length) {
                            mCornersSearch.add(corners);
                        }
                    }
                }
                // Search results get no header rows, so the first match sits at position 0 of the
                // new adapter.
                mHymnalAdapter.removeDuplicate(mCornersSearch);
                mHymnalAdapter.setCheckFavoriteListener(onItemCheckFavoriteListener);
                mList.setAdapter(mHymnalAdapter);
                try {
                    if (isTablet) {
                        if (mOnClickCallBackListener != null) {
                            // The first match is selected on tablets, so the selection stays
                            // inside the filtered list.
                            currentPostion = 0;
                            mHymnalAdapter.setChecked(0, true);
                            mOnClickCallBackListener.onItemClick(mHymnalAdapter.getCorners(0));
                        }
                    }
                } catch (Exception ex) {
                    ex.getStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Rebuilds the adapter from result; in title order a header is inserted before each hymn whose
     * first title character differs from the previous one. For titles Alegria, Amor, Bendito the
     * rows are header, Alegria, Amor, header, Bendito, and the first hymn is at position 1. The
     * comparison is case-sensitive, so "a" and "A" start separate groups.
     */
    private void resultCorners(List<Corners> result) {
        String letter = "";
        mHymnalAdapter = new HymnalAdapter(mActivity);
        currentPostion = 0;
        for (int i = 0; i < result.size(); i++) {
            if (mOrderBy) {
                // The first item always gets a header because letter starts empty, so the first
                // hymn sits at position 1.
                currentPostion = 1;
                if (!letter.equals(result.get(i).getTitle().substring(0, 1))) {
                    mHymnalAdapter.addHeader(result.get(i));
                }
            }
            mHymnalAdapter.addItem(result.get(i));
            letter = result.get(i).getTitle().substring(0, 1);
        }
        mHymnalAdapter.setCheckFavoriteListener(onItemCheckFavoriteListener);
        mList.setAdapter(mHymnalAdapter);
        try {
            if (isTablet) {
                if (mOnClickCallBackListener != null) {
                    // invalidateOptionsMenu rebuilds the menu, and onCreateOptionsMenu clears
                    // isSearchView, so it is skipped while searching to keep the search active.
                    if (!isSearchView) {
                        mActivity.invalidateOptionsMenu();
                    }
                    mHymnalAdapter.setChecked(currentPostion, true);
                    mOnClickCallBackListener.onItemClick(mHymnalAdapter.getCorners(currentPostion));
                }
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }

    }

    /**
     * Builds a plain-text message from a fixed Portuguese phrase, the selected hymn's title and
     * the app's store page, and opens a chooser for it; nothing happens when no hymn is selected.
     */
    private void createShareIntent() {
        try {
            if (mHymnalAdapter != null && mHymnalAdapter.getCorners(currentPostion) != null) {
                String mHymnalShare = "Adorei o hino " + mHymnalAdapter.getCorners(currentPostion).getTitle()
                        + " - https://play.google.com/store/apps/details?id=org.aldenex";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, mHymnalShare);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * On tablets, resultCorners, searchHymnal, row clicks and restoration send the selected hymn
     * through this callback.
     */
    public void setOnClickCallBackListener(MainTabsFragment.OnClickCallBackListener onClickCallBackListener) {
        mOnClickCallBackListener = onClickCallBackListener;
    }

    public void setOnShowDisplayFontSite(MainTabsFragment.OnShowDisplayFontSite onShowDisplayFontSite) {
        mOnShowDisplayFontSite = onShowDisplayFontSite;
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new GetHymanl().execute();
        }
    };

    private SearchView.OnQueryTextListener onQuerySearchView = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView; filtering is done on each
            // text change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            try {
                // Each text change rebuilds the filtered adapter from mCornersList, but only once
                // an adapter exists and search mode is on.
                if (mHymnalAdapter != null && isSearchView) {
                    searchHymnal(newText);
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
            return false;
        }
    };

    private AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position counts header rows, which matches the indexing of getCorners.
            currentPostion = position;
            try {
                if (isTablet) {
                    if (mOnClickCallBackListener != null) {
                        if (isSearchView) {
                            isSearchView = false;
                        }
                        mActivity.invalidateOptionsMenu();
                        mHymnalAdapter.setChecked(position, true);
                        mOnClickCallBackListener.onItemClick(mHymnalAdapter.getCorners(position));
                    }
                } else {
                    // On phones the selected hymn goes to WebSiteHymnalActivity as an extra,
                    // started with request code 0 and a slide-left animation.
                    Intent intent = new Intent(mActivity, WebSiteHymnalActivity.class);
                    intent.putExtra("EXTRA_HYMNAL", mHymnalAdapter.getCorners(position));
                    ActUtil.startActivityForResult(intent, 0, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
    };

    /**
     * Reads all hymns off the main thread, sorted by ID or by title according to mOrderBy, and
     * shows the refresh spinner while loading.
     */
    private class GetHymanl extends AsyncTask<Void, Void, ArrayList<Corners>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Corners> doInBackground(Void... voids) {
            try {
                HymnalDAO hymnalDAO = new HymnalDAO(mActivity);
                return hymnalDAO.getCornersList(false, !mOrderBy ? " ID " : " TITLE ");
            } catch (Exception ex) {
                ex.getStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<Corners> result) {
            super.onPostExecute(result);
            // A null result from a failed query keeps the current list; the spinner is stopped in
            // both cases.
            if (result != null) {
                mCornersList = null;
                mCornersList = result;
                resultCorners(mCornersList);
                // Runs after every successful load; the dialog itself is shown only once.
                showInstructionAnim();
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Writes the favorite flag for one hymn id in the background and, if the write reports
     * success, updates the row at the position captured when the task was created.
     */
    private class UpdateFavorite extends AsyncTask<Void, Void, Boolean> {

        private int mId;
        private boolean mIsFav;
        private int mPosition;

        public UpdateFavorite(int id, boolean isFav, int position) {
            mId = id;
            mIsFav = isFav;
            mPosition = position;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                HymnalDAO hymnalDAO = new HymnalDAO(mActivity);
                return hymnalDAO.updateFavorite(mId, mIsFav);
            } catch (Exception ex) {
                ex.getStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                mHymnalAdapter.setCheckFavorite(mPosition, mIsFav);
            }

        }
    }

    private final OnItemClickListener onItemCheckFavoriteListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, final int position) {
            try {

                if (mCornersList != null) {
                    ImageView imgFavorite = (ImageView) view.findViewById(R.id.imgFavorite);
                    final boolean isFav = !mHymnalAdapter.getCorners(position).isFavorite();
                    // The chosen effect depends on the current value: Pulse when marking a hymn as
                    // favorite, RubberBand when unmarking it.
                    YoYo.with(!mHymnalAdapter.getCorners(position).isFavorite() ? Techniques.Pulse : Techniques.RubberBand)
                            .duration(500)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Sets the row to the new value after 500 ms, whatever the database result.
                                    mHymnalAdapter.setCheckFavorite(position, isFav);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .playOn(imgFavorite);
                    // Runs right after playOn starts the animation and writes the new value read
                    // before the animation started.
                    new UpdateFavorite(mHymnalAdapter.getCorners(position).getId(), isFav, position).execute();
                }
            } catch (Exception e) {
                e.getStackTrace();
            }

        }
    };

    /**
     * Shows the instruction dialog only on tablets in portrait and only the first time; the
     * preference flag is set before the dialog is shown, so later loads skip it.
     */
    private void showInstructionAnim() {
        Preferences preferences = new Preferences(getActivity());
        if (getResources().getBoolean(R.bool.isTablet) && !getResources().getBoolean(R.bool.isLandscape)) {
            if (!preferences.getBoolean("HYMNAL_FIRST_ACCESS")) {
                preferences.setBoolean("HYMNAL_FIRST_ACCESS", true);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                DialogInstructionHymnal dialog = new DialogInstructionHymnal();
                dialog.show(ft, "dialog");
            }
        }
    }


}
