/*
 * Shows the hymns marked as favorite in a swipe-to-refresh list. GetHymanl loads them from
 * HymnalDAO on a background AsyncTask and passes the result to resultCorners, which builds a
 * HymnalFavoriteAdapter. On tablets, a tap checks the row and forwards its Corners to a static
 * callback, and an options menu offers favorite, share and font size. On phones, a tap opens
 * WebSiteHymnalActivity instead. mCornersList and currentPostion are shared by the click
 * listeners, the menu, sharing and UpdateFavorite; they and the visibility flag survive recreation
 * through onSaveInstanceState and onActivityCreated.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.HymnalFavoriteAdapter;
import org.aldenex.dao.HymnalDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.corners.Corners;
import org.aldenex.ui.activities.HymnalActivity;
import org.aldenex.ui.activities.WebSiteHymnalActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.ActUtil;

public class HymnalFavoriteFragment extends BaseFragment {

    private SwipeRefreshLayout                  mSwipeRefreshLayout;
    private RecyclerView                        recyclerView;
    private HymnalFavoriteAdapter               mHymnalAdapter;
    /**
     * Row in mCornersList that the favorite menu action and sharing act on; it is reset to 0
     * whenever a row is removed.
     */
    private int                                 currentPostion          = 0;
    /**
     * Set only once onActivityCreated has run or restored state, so setUserVisibleHint cannot
     * start GetHymanl before mSwipeRefreshLayout exists; onPreExecute would touch that view.
     */
    private boolean                             isVisible               = false;
    private ArrayList<Corners>                  mCornersList            = new ArrayList<>();
    private Activity                            mActivity;
    private boolean                             isTablet;

    /**
     * Static, so each instance shares the last listener passed to the setters below, and the
     * listener outlives a recreated fragment.
     */
    private static MainTabsFragment.OnClickCallBackListener      mOnClickCallBackListener;
    private static MainTabsFragment.OnShowDisplayFontSite        mOnShowDisplayFontSite;

    public HymnalFavoriteFragment() {
    }

    public static HymnalFavoriteFragment newInstance() {
        return new HymnalFavoriteFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible) {
            new GetHymanl().execute();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter, the layout manager and both DAO tasks are all built from mActivity, so it
        // must be set before onCreateView runs.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.default_recyclerview, container, false);

        // The same flag later decides whether the options menu exists and whether taps go to the
        // callback or open a new screen.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if(isTablet){
            RelativeLayout layoutHeaderBlog = (RelativeLayout) rootView.findViewById(R.id.layoutHeaderBlog);
            layoutHeaderBlog.setVisibility(View.GONE);
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // On a first start, phones load at once. Tablets skip the load here and wait for
        // setUserVisibleHint, which isVisible now allows.
        if (savedInstanceState == null) {
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            if (!isTablet) {
                new GetHymanl().execute();
            }
            isVisible = true;
        } else {
            try {
                // Restores only when this instance holds no data. The saved list is then shown
                // without a database query, and on tablets resultCorners re-selects the saved
                // position.
                if (mCornersList.size() == 0) {
                    mCornersList = new ArrayList<>();
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPostion = savedInstanceState.getInt("EXTRA_POSTION");
                    mCornersList = savedInstanceState.getParcelableArrayList("EXTRA_CORNERS");
                    if (mCornersList != null) {
                        resultCorners(mCornersList);
                    }
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu exists only on tablets, and favorite and share are shown only while the list
        // has at least one hymn.
        if (isTablet) {
            inflater.inflate(R.menu.menu_hymnal, menu);
            menu.findItem(R.id.menu_search_podcast_audio).setVisible(false);
            menu.findItem(R.id.menu_favorite).setVisible(mCornersList.size() > 0).setIcon(R.drawable.ic_favorite_red_24dp);
            menu.findItem(R.id.menu_sort).setVisible(false);
            menu.findItem(R.id.menu_font_size).setVisible(isTablet);
            menu.findItem(R.id.menu_share).setVisible(mCornersList.size() > 0);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (isTablet && mCornersList != null) {
            menu.findItem(R.id.menu_favorite).setVisible(mCornersList.size() > 0).setIcon(R.drawable.ic_favorite_red_24dp);
            menu.findItem(R.id.menu_share).setVisible(mCornersList.size() > 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, unhandled ones included, so the event is always consumed
        // here.
        switch (item.getItemId()) {
            // Casts the host to HymnalActivity to close it.
            case android.R.id.home:
                ((HymnalActivity) mActivity).activityFinish();
                break;
            case R.id.menu_font_size:
                mOnShowDisplayFontSite.onClick();
                break;
            case R.id.menu_share:
                createShareIntent();
                break;
            case R.id.menu_favorite:
                // Sends the negation of the selected hymn's flag. For example, if currentPostion
                // is 2 and that hymn is a favorite, false is written, and on success
                // UpdateFavorite removes row 2.
                if (mCornersList.size() > 0) {
                    new UpdateFavorite(mCornersList.get(currentPostion).getId(),
                            !mCornersList.get(currentPostion).isFavorite(),
                            currentPostion).execute();
                }
                break;
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onActivityCreated.
        outState.putBoolean("EXTRA_VISIBLE", this.isVisible);
        outState.putInt("EXTRA_POSTION", this.currentPostion);
        outState.putParcelableArrayList("EXTRA_CORNERS", this.mCornersList);
    }

    /**
     * Creates a fresh adapter on every call and wires both listeners. On tablets with a callback,
     * it refreshes the menu, checks the row at currentPostion and sends that hymn to the callback
     * so the detail pane follows the list. With an empty list, get throws and the catch below
     * swallows it.
     */
    private void resultCorners(List<Corners> result) {
        mHymnalAdapter = new HymnalFavoriteAdapter(mActivity, result);
        mHymnalAdapter.setOnItemClickListener(onItemClickListener);
        mHymnalAdapter.setCheckFavoriteListener(onItemCheckFavoriteListener);
        recyclerView.setAdapter(mHymnalAdapter);
        try {
            if (isTablet && mOnClickCallBackListener != null) {
                mActivity.invalidateOptionsMenu();
                mHymnalAdapter.setChecked(currentPostion, true);
                // Reads mCornersList rather than result; both callers pass mCornersList itself, so
                // they are the same list.
                mOnClickCallBackListener.onItemClick(mCornersList.get(currentPostion));
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new GetHymanl().execute();
        }
    };


    // Loads the favorite hymns from the local database
    private class GetHymanl extends AsyncTask<Void, Void, ArrayList<Corners>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Corners> doInBackground(Void... voids) {
            // Stays null if the DAO throws, which sends onPostExecute into its clearing branch.
            ArrayList<Corners> mList = null;
            try {
                HymnalDAO hymnalDAO = new HymnalDAO(mActivity);
                mList = hymnalDAO.getCornersList(true, " ID ");
            } catch (Exception e) {
                e.getStackTrace();
            }
            return mList;
        }

        @Override
        protected void onPostExecute(ArrayList<Corners> result) {
            super.onPostExecute(result);

            // On a null result, the adapter is detached but the old mCornersList is kept. On
            // tablets, its first entry is re-selected, or null is sent to the callback when it is
            // empty.
            if (result != null) {
                mCornersList = result;
                resultCorners(mCornersList);
            } else {
                recyclerView.setAdapter(null);

                try {
                    if (isTablet && mOnClickCallBackListener != null) {
                        Corners mCorners = null;
                        if (mCornersList.size() > 0) {
                            mCorners = mCornersList.get(0);
                            mHymnalAdapter.setChecked(0, true);
                        }
                        mOnClickCallBackListener.onItemClick(mCorners);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }

            }
            // Stops the spinner that onPreExecute started, whichever branch ran.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        // On tablets, checks the row and forwards the hymn. On phones, it opens
        // WebSiteHymnalActivity with the screen name and the Parcelable hymn, using request code 0
        // and a slide-left animation. currentPostion is updated afterward even if either path
        // threw.
        @Override
        public void onItemClick(View view, int position) {
            try {
                if (isTablet) {
                    mHymnalAdapter.setChecked(position, true);
                    mOnClickCallBackListener.onItemClick(mCornersList.get(position));
                } else {
                    Intent i = new Intent(mActivity, WebSiteHymnalActivity.class);
                    i.putExtra("EXTRA_TITLE", getScreenName());
                    i.putExtra("EXTRA_HYMNAL", (Parcelable) mCornersList.get(position));
                    ActUtil.startActivityForResult(i, 0, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
            currentPostion = position;
        }
    };

    private final OnItemClickListener onItemCheckFavoriteListener = new OnItemClickListener() {

        @Override
        public void onItemClick(final View view, final int position) {
            try {
                if (mCornersList != null) {
                    final Corners corners = mCornersList.get(position);
                    ImageView imageView = (ImageView) view.findViewById(R.id.imgFavorite);
                    YoYo.with(!mCornersList.get(position).isFavorite() ? Techniques.Pulse : Techniques.RubberBand)
                            .duration(500)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The list can change during the 500 ms animation, for example
                                    // through a refresh or through UpdateFavorite removing this
                                    // row. The reference check skips the work unless the row still
                                    // holds the same Corners object.
                                    if (position >= mCornersList.size() || mCornersList.get(position) != corners) {
                                        return;
                                    }
                                    // Flips the adapter's flag first. The check below then reads
                                    // the flag as it stands after that call, and removes the row
                                    // when it is not a favorite.
                                    mHymnalAdapter.setCheckFavorite(position, !mCornersList.get(position).isFavorite());

                                    if (!mCornersList.get(position).isFavorite()) {
                                        currentPostion = 0;
                                        mHymnalAdapter.remove(position);
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).playOn(imageView);

                    // The new value is the negation of the flag captured at tap time, before the
                    // animation's end handler runs.
                    new UpdateFavorite(mCornersList.get(position).getId(),
                            !mCornersList.get(position).isFavorite(),
                            position).execute();
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    };

    /**
     * Writes the static field, so the latest listener from any instance replaces earlier ones.
     */
    public void setOnClickCallBackListener(MainTabsFragment.OnClickCallBackListener onClickCallBackListener) {
        mOnClickCallBackListener = onClickCallBackListener;
    }

    public void setOnShowDisplayFontSite(MainTabsFragment.OnShowDisplayFontSite onShowDisplayFontSite) {
        mOnShowDisplayFontSite = onShowDisplayFontSite;
    }

    /**
     * Does nothing on an empty list. Otherwise it builds plain text from the selected hymn's title
     * and a store link, and offers it through a chooser titled by R.string.send_to.
     */
    private void createShareIntent() {
        if (mCornersList.size() == 0) {
            return;
        }
        String shareText = "Adorei o hino " + mCornersList.get(currentPostion).getTitle() +
                " - https://play.google.com/store/apps/details?id=org.aldenex";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }

    // Toggles the favorite flag in the database and drops the item from the list
    private class UpdateFavorite extends AsyncTask<Void, Void, Boolean> {

        /**
         * The hymn id is kept so onPostExecute can check that mPosition still holds the same hymn.
         */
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
            // Stays false if the DAO throws, so onPostExecute changes nothing.
            boolean isUp = false;
            try {
                HymnalDAO hymnalDAO = new HymnalDAO(mActivity);
                isUp = hymnalDAO.updateFavorite(mId, mIsFav);
            } catch (Exception e) {
                e.getStackTrace();
            }
            return isUp;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Applies only after a successful write, and only if the row is still in range and
            // still has this id. For example, if a refresh moved another hymn into row 3, an
            // update started for row 3 is ignored.
            if (result && mPosition < mCornersList.size() && mCornersList.get(mPosition).getId() == mId) {

                currentPostion = 0;
                mHymnalAdapter.setCheckFavorite(mPosition, mIsFav);
                // The row is removed whatever the value of mIsFav.
                mHymnalAdapter.remove(mPosition);

                try {
                    // After the removal on tablets, the first remaining hymn is checked and sent
                    // to the callback, or null is sent when the list is now empty.
                    if (isTablet && mOnClickCallBackListener != null) {
                        Corners mCorners = null;
                        if (mCornersList.size() > 0) {
                            mCorners = mCornersList.get(0);
                            mHymnalAdapter.setChecked(0, true);
                        }
                        mOnClickCallBackListener.onItemClick(mCorners);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }
    }
}
