/*
 * Shows the favorite hymns in a pull-to-refresh list, loaded off the main thread by GetHymnal and
 * re-sorted by number or title from a bottom-sheet menu. Tapping a row either passes the hymn to
 * the callback set through setOnClickCallBackListener (tablets) or opens it in
 * WebSiteHymnalActivity (phones). Tapping a row's heart plays an animation and runs
 * UpdateFavorite, which writes the change, drops the row and, on tablets, selects the first
 * remaining hymn. mHymnList, currentPosition and the sort flags are shared by the UI callbacks and
 * both tasks. The list and position survive recreation through the saved state.
 */
package org.aldenex.legacy.ui.fragment.hymnal;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.hymnal.HymnalFavoriteAdapter;
import org.aldenex.legacy.dao.HymnalDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.legacy.ui.activity.HymnalActivity;
import org.aldenex.legacy.ui.activity.WebSiteHymnalActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.MainTabsFragment;
import org.aldenex.legacy.util.ActUtil;

public class HymnalFavoriteFragment extends BaseHymnalFragment {

    /**
     * Read from R.bool.isTablet in onCreateView; it decides whether a tap selects in place or
     * starts a new activity, and which menu items show.
     */
    private boolean isTablet;
    /**
     * Index into mHymnList of the selected hymn, used by share, the favorite menu item and
     * reselection after a reload. It is set to 0 after every successful favorite change.
     */
    private int currentPosition = 0;

    private Activity mActivity;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private HymnalFavoriteAdapter mHymnalAdapter;

    /**
     * false orders by NUMBER and true by TITLE; it also picks the sort menu icon.
     */
    private boolean mOrderBy = false;
    private boolean mAscending = true;
    /**
     * Set once onActivityCreated has run, so setUserVisibleHint does not start GetHymnal before
     * mSwipeRefreshLayout and recyclerView exist.
     */
    private boolean isVisible = false;
    /**
     * Static, so one listener is shared by every instance of this fragment; onDestroy drops it
     * when the activity finishes or is recreated.
     */
    private static MainTabsFragment.OnClickCallBackListener mOnClickCallBackListener;
    private static MainTabsFragment.OnShowDisplayFontSite mOnShowDisplayFontSite;

    /**
     * Replaced by each successful load and handed to the adapter, so positions in the adapter and
     * in this list refer to the same hymns.
     */
    private ArrayList<Hymn> mHymnList = new ArrayList<>();

    public static HymnalFavoriteFragment newInstance() {
        return new HymnalFavoriteFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible) {
            new GetHymnal().execute();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For any other kind of context mActivity stays null, and the DAO, adapter and menu calls
        // below assume it is set.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_recyclerview, container, false);

        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            RelativeLayout layoutHeader = (RelativeLayout) view.findViewById(R.id.layoutHeaderBlog);
            layoutHeader.setVisibility(View.GONE);
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        // The rows are not expected to change the RecyclerView's own size, so adapter changes need
        // no re-measuring of it.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(llm);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2,
                R.color.load3,
                R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // On a fresh start phones load at once, while tablets leave the first load to
        // setUserVisibleHint.
        if (savedInstanceState == null) {
            if (!getResources().getBoolean(R.bool.isTablet))
                new GetHymnal().execute();
            isVisible = true;
        } else {
            try {
                // Restores only into an empty list, so an instance that still holds data keeps it.
                // A missing key yields null, which skips the redraw.
                if (mHymnList.size() == 0) {
                    mHymnList = new ArrayList<>();
                    this.isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    this.currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mHymnList = savedInstanceState.getParcelableArrayList("EXTRA_CORNERS");
                    if (mHymnList != null) resultCorners(mHymnList);
                }
            } catch (Exception e) {
                // A failed restore is swallowed, leaving the list empty until the next load.
                e.getStackTrace();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_hymnal, menu);

        menu.findItem(R.id.menu_favorite).setVisible(isTablet);
        menu.findItem(R.id.menu_font_size).setVisible(isTablet);
        menu.findItem(R.id.menu_search_podcast_audio).setVisible(false);
        // The icon shows the ordering now in effect, alphabetical when sorting by title.
        menu.findItem(R.id.menu_sort).setIcon(mOrderBy ? R.drawable.ic_sort_alphabetical : R.drawable.ic_sort_numeric);
        // Share and favorite appear only on tablets with a non-empty list, and the favorite icon
        // is always the filled red one.
        menu.findItem(R.id.menu_share).setVisible((isTablet) && mHymnList.size() > 0);
        menu.findItem(R.id.menu_favorite).setVisible((isTablet) && mHymnList.size() > 0).setIcon(R.drawable.ic_favorite_red_24dp);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Re-applied on each invalidateOptionsMenu, which the load path calls after the list
        // changes.
        if (isTablet && mHymnList != null) {
            menu.findItem(R.id.menu_favorite).setVisible(mHymnList.size() > 0).setIcon(R.drawable.ic_favorite_red_24dp);
            menu.findItem(R.id.menu_share).setVisible(mHymnList.size() > 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                createShareIntent();
                break;
            case R.id.menu_favorite:
                // Toggles the hymn at currentPosition, so currentPosition must be inside the list.
                if (mHymnList.size() > 0)
                    new UpdateFavorite(mHymnList.get(currentPosition).getId(), (!mHymnList.get(currentPosition).isFavorite()), currentPosition).execute();
                break;
            case R.id.menu_sort:
                showBottomSheetMenu();
                break;
            case R.id.menu_font_size:
                // This item is only visible on tablets and relies on setOnShowDisplayFontSite
                // having been called.
                mOnShowDisplayFontSite.onClick();
                break;
            case android.R.id.home:
                ((HymnalActivity) mActivity).activityFinish();
                break;
        }
        // Every item is reported as handled, including ids not listed above.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putInt("EXTRA_POSTION", currentPosition);
        // The whole list is saved so a restore can redraw without querying. putParcelableArrayList
        // requires Hymn to be Parcelable.
        outState.putParcelableArrayList("EXTRA_CORNERS", mHymnList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mActivity can be null when onAttach got a non-Activity context.
        if (mActivity != null && (mActivity.isFinishing() || mActivity.isChangingConfigurations())) {
            mOnClickCallBackListener = null;
            mOnShowDisplayFontSite = null;
        }
    }

    /**
     * Both entries flip mOrderBy before reloading. Starting from number ascending, choosing
     * descending gives title descending, and choosing ascending next gives number ascending.
     */
    private void showBottomSheetMenu() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(R.layout.fragment_hymnal_order);
        mBottomSheetDialog.findViewById(R.id.txt_ascending).setOnClickListener(view -> {
            mOrderBy = !mOrderBy;
            mAscending = true;
            new GetHymnal().execute();
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.findViewById(R.id.txt_descending).setOnClickListener(view -> {
            mOrderBy = !mOrderBy;
            mAscending = false;
            new GetHymnal().execute();
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }

    /**
     * Pull-to-refresh reruns the query with the current sort flags.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = () -> new HymnalFavoriteFragment.GetHymnal().execute();

    /**
     * Builds a new adapter for every result and binds both listeners. On tablets with a callback
     * it re-checks currentPosition and sends that hymn to the callback. If currentPosition is past
     * the end (for example 3 in a list of 2), get throws, the exception is swallowed and the
     * callback is not called.
     */
    private void resultCorners(List<Hymn> result) {
        mHymnalAdapter = new HymnalFavoriteAdapter(mActivity, result);
        mHymnalAdapter.setOnItemClickListener(onItemClickListener);
        mHymnalAdapter.setCheckFavoriteListener(onItemCheckFavoriteListener);
        recyclerView.setAdapter(mHymnalAdapter);

        try {
            if (isTablet && mOnClickCallBackListener != null) {
                mActivity.invalidateOptionsMenu();
                mHymnalAdapter.setChecked(currentPosition, true);
                mOnClickCallBackListener.onItemClick(mHymnList.get(currentPosition));
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Row tap: on tablets it marks the row and forwards the hymn. On phones it reports the
     * selection, then starts WebSiteHymnalActivity with the screen name, the hymn id, request code
     * 0 and a slide-left animation.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            try {
                Hymn hymnalModel = mHymnList.get(position);
                if (isTablet) {
                    mHymnalAdapter.setChecked(position, true);
                    mOnClickCallBackListener.onItemClick(hymnalModel);
                } else {
                    Intent intent = new Intent(mActivity, WebSiteHymnalActivity.class);
                    sendHymnalSelectedEvent(hymnalModel);
                    intent.putExtra("EXTRA_TITLE", getScreenName());
                    intent.putExtra("EXTRA_HYMNAL", hymnalModel.getId());
                    ActUtil.startActivityForResult(intent,
                            0,
                            BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT,
                            mActivity);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }

            // Recorded after the try, so the position is kept even when the launch or the callback
            // throws.
            currentPosition = position;
        }
    };


    /**
     * Tablet selection calls this listener directly inside a try, so if it is unset, taps only
     * mark the row.
     */
    public void setOnClickCallBackListener(MainTabsFragment.OnClickCallBackListener listener) {
        mOnClickCallBackListener = listener;
    }

    public void setOnShowDisplayFontSite(MainTabsFragment.OnShowDisplayFontSite function) {
        mOnShowDisplayFontSite = function;
    }

    private void createShareIntent() {
        if (mHymnList.size() == 0) {
            return;
        }
        // The shared text names the hymn at currentPosition and appends the store link.
        String link = "Adorei o hino " + mHymnList.get(currentPosition).getTitle() + " - https://play.google.com/store/apps/details?id=org.aldenex";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        sendIntent.setType("text/plain");
        // The chooser lets the user pick the target app each time instead of reusing a default.
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }

    /**
     * Heart tap: starts the animation and the database update together, and both later try to
     * update and remove the same row.
     */
    private final OnItemClickListener onItemCheckFavoriteListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            try {
                if (mHymnList != null) {
                    ImageView button = (ImageView) view.findViewById(R.id.imgFavorite);
                    // Captured now so onAnimationEnd can confirm the row still holds this hymn
                    // after 500 ms.
                    final int hymnId = mHymnList.get(position).getId();
                    // Pulse plays when the hymn is being marked and RubberBand when it is being
                    // unmarked.
                    YoYo.with(!mHymnList.get(position).isFavorite() ? Techniques.Pulse : Techniques.RubberBand)
                            .duration(500)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                // This runs after the 500 ms animation, while the UpdateFavorite
                                // task below has already started, so the row removal here and the
                                // one in UpdateFavorite are not ordered against each other; the
                                // second one finds another hymn at the position and leaves it.
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (position >= mHymnList.size() || mHymnList.get(position).getId() != hymnId)
                                        return;
                                    mHymnalAdapter.setCheckFavorite(position, !mHymnList.get(position).isFavorite());
                                    if (!mHymnList.get(position).isFavorite()) {
                                        currentPosition = 0;
                                        mHymnalAdapter.remove(position);
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            })
                            .playOn(button);

                    int id = mHymnList.get(position).getId();
                    boolean isFav = (!mHymnList.get(position).isFavorite());
                    // Started at once rather than after the animation, so the write does not wait
                    // on the UI.
                    new UpdateFavorite(id, isFav, position).execute();
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    };

    private class GetHymnal extends AsyncTask<Void, Void, ArrayList<Hymn>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each load shows the spinner, and onPostExecute hides it whatever the outcome.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected ArrayList<Hymn> doInBackground(Void... params) {
            try {
                // The column name is padded with spaces, and the sort flags are read when the task
                // runs, not when it was created.
                String ordering = (!mOrderBy) ? " NUMBER " : " TITLE ";
                HymnalDAO dao = new HymnalDAO(mActivity);
                return dao.getHymnsList(true, ordering, mAscending);
            } catch (Exception e) {
                e.getStackTrace();
                // null tells onPostExecute the query failed.
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Hymn> result) {
            super.onPostExecute(result);
            if (result != null) {
                mHymnList = result;
                resultCorners(mHymnList);

            } else {
                // On failure the old list is kept. If no adapter exists yet, a placeholder with
                // one blank Hymn is used so the list still has an adapter.
                if (mHymnalAdapter == null)
                    mHymnalAdapter = new HymnalFavoriteAdapter(mActivity, Arrays.asList(new Hymn()));
                recyclerView.setAdapter(mHymnalAdapter);
                try {
                    if (isTablet && mOnClickCallBackListener != null) {
                        Hymn hymn = null;
                        if (mHymnList.size() > 0) {
                            hymn = mHymnList.get(0);
                            mHymnalAdapter.setChecked(0, true);
                        }
                        // On tablets the callback gets the first hymn, or null when the list is
                        // empty.
                        mOnClickCallBackListener.onItemClick(hymn);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
            mSwipeRefreshLayout.setRefreshing(false);
            // Refreshes the menu so share and favorite follow the new list size.
            mActivity.invalidateOptionsMenu();
        }
    }

    /**
     * Writes one favorite flag in the background. mPosition and mId let onPostExecute find the row
     * again after the list may have changed.
     */
    private class UpdateFavorite extends AsyncTask<Void, Void, Boolean> {
        private int mId;
        private boolean mIsFav;
        private int mPosition;

        UpdateFavorite(int id, boolean isFav, int position) {
            this.mId = id;
            this.mIsFav = isFav;
            this.mPosition = position;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                HymnalDAO dao = new HymnalDAO(mActivity);
                return dao.updateFavorite(mId, mIsFav);
            } catch (Exception e) {
                e.getStackTrace();
                // false means the write failed, and onPostExecute then changes nothing.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The row is removed after any successful write, whichever way the flag was set.
            if (result && mHymnList.size() > 0) {
                currentPosition = 0;
                // The row changes only if it still holds the updated hymn, so a reload or an
                // earlier removal that shifted rows leaves the new occupant alone.
                if (mPosition < mHymnList.size() && mHymnList.get(mPosition).getId() == mId) {
                    mHymnalAdapter.setCheckFavorite(mPosition, mIsFav);
                    mHymnalAdapter.remove(mPosition);
                }

                try {
                    // After a removal, tablets move the selection to the first hymn, or send null
                    // once the list is empty.
                    if (isTablet && mOnClickCallBackListener != null) {
                        Hymn hymn = null;
                        if (mHymnList.size() > 0) {
                            hymn = mHymnList.get(0);
                            mHymnalAdapter.setChecked(0, true);
                        }
                        mOnClickCallBackListener.onItemClick(hymn);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }
    }
}
