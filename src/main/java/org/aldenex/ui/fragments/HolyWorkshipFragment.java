/*
 * Loads a YouTube playlist, whose ID comes from a string resource, into a paged RecyclerView.
 * loadHolyWorkship fetches the first page of up to 40 items and builds a new adapter. Scrolling to
 * the end triggers loadMoreHolyWorkship, which uses the stored page token to append the next page.
 * Pull-to-refresh resets the endless-scroll listener and reloads the first page. Loaded items, the
 * token, the total count and the selected position survive recreation through the instance state.
 * On tablets each item's video ID goes to a static callback, while phones open
 * VideosPlayerActivity.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.HolyWorkShipAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.youtube.Item;
import org.aldenex.model.youtube.Youtube;
import org.aldenex.task.YouTubeTask;
import org.aldenex.ui.activities.VideosPlayerActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

/**
 * Fragment Holy Worship videos
 */
public class HolyWorkshipFragment extends BaseFragment {

    private Activity mActivity;
    /**
     * The playlist's total item count from pageInfo, saved under EXTRA_SKIP. Paging stops once
     * mData reaches this size.
     */
    private int mTotalResults;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    /**
     * Index of the last tapped item. It is restored on recreation and reused on tablets to
     * reselect that video.
     */
    private int currentPosition = 0;
    private boolean isVisible = false;
    private ArrayList<Item> mData = null;
    private RecyclerView recyclerView;
    private HolyWorkShipAdapter holyWorkshipAdapter = null;
    /**
     * Static, so all instances share the callback that was set most recently. It is needed on
     * tablets for clicks and for the automatic selection.
     */
    private static MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;
    /**
     * Token for the next page. It is cleared for a first-page load and set from each response's
     * nextPageToken.
     */
    private String mPageToken = "";
    private int mPlayListId = R.string.key_holy_worship;
    private boolean isTablet;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    //Setup refresh listener which triggers new data loading
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resets the scroll listener's own page tracking so endless loading starts over along
            // with the reloaded first page.
            mEndlessListener.resetEndlessRecyclerView();
            loadHolyWorkship();
        }
    };

    public static HolyWorkshipFragment newInstance() {
        return new HolyWorkshipFragment();
    }

    public void setOnClickCallBackListener(MainTvUniversalFragment.OnClickCallBackListener onClickCallBackListener) {
        mOnClickCallBackListener = onClickCallBackListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onAttach. The null check skips analytics until
        // mActivity exists.
        if (isVisibleToUser && mActivity != null) {
            String screenName = UtilAnalytics.getScreenNameHolyWorship(mActivity);
            setScreenName(screenName);
            initGoogleAnalytics();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_universal, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // Calls loadMoreHolyWorkship when scrolling nears the end of the list. The page number it
        // passes is ignored, because paging follows mPageToken.
        mEndlessListener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreHolyWorkship();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before any loading so resultAdapter and the click listener can choose between
        // tablet and phone behaviour.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (savedInstanceState == null) {
            loadHolyWorkship();
        } else {
            try {
                // Restores only when no data is held yet, so an instance that still has its list
                // keeps it as it is.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<>();
                    mData = savedInstanceState.getParcelableArrayList("EXTRA_HOLY_WORKS");
                    if (mData != null) {
                        resultAdapter(mData);
                    } else {
                        // If no list was saved, or restoring throws, the first page is fetched
                        // again.
                        loadHolyWorkship();
                    }
                }
            } catch (Exception e) {
                Log.e("HolyWorkshipFragment", "Could not restore saved state", e);
                loadHolyWorkship();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_SKIP", mTotalResults);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putParcelableArrayList("EXTRA_HOLY_WORKS", mData);
    }


    private void loadHolyWorkship() {
        // Clearing the token makes the request below ask for the first page.
        mPageToken = "";
        //Setup api youtube
        String id = getString(mPlayListId);
        // maxResults=40 sets the page size, so a 95-item playlist arrives as 40, 40 and 15 items.
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + id + "&key=" + getString(R.string.api_key);
        new YouTubeTask(url, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    //Convert string to java object with Gson
                    Gson gson = new Gson();
                    Youtube list = gson.fromJson(result, Youtube.class);
                    if (list != null) {
                        // This token is what loadMoreHolyWorkship sends next. A response without
                        // one leaves it null, which blocks further loads.
                        mPageToken = list.nextPageToken;
                        mTotalResults = (list.pageInfo.totalResults);
                        // Replaces the list with a new one instead of appending, so a refresh
                        // shows only the first page.
                        mData = new ArrayList<>();
                        mData.addAll(list.items);
                        resultAdapter(mData);
                    }
                }
            }
        }.execute();
    }

    //Setup Click Listener
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Stored so the selection survives a save and restore and can be reselected on
            // tablets.
            currentPosition = position;
            // Calls onDestroyPlayer on PodcastAudiosFragment's static listener before any video is
            // shown.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            if (isTablet) {
                mOnClickCallBackListener.onItemClick(view, position, mData.get(position).snippet.resourceId.videoId);
            } else {
                // A blank video ID shows a warning instead of opening the player.
                if (mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
                    Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
                } else {
                    Intent mIntent = new Intent(mActivity, VideosPlayerActivity.class);
                    String screenName = UtilAnalytics.getScreenNameHolyWorship(mActivity, mData.get(position).snippet.title);
                    setScreenName(screenName);
                    // Passes the item-specific screen name just set as the player's title.
                    mIntent.putExtra("EXTRA_TITLE", getScreenName());
                    mIntent.putExtra("EXTRA_VIDEO_URL", mData.get(position).snippet.resourceId.videoId);
                    startActivity(mIntent);
                    // Pauses the radio service after the player activity is started.
                    Utils.pauseServiceRadio(getActivity());
                }
            }
        }
    };

    /**
     * Always builds a new adapter. It then updates the screen name and sends analytics for either
     * a selected item or the list as a whole.
     */
    private void resultAdapter(List<Item> result) {
        holyWorkshipAdapter = new HolyWorkShipAdapter(result);
        holyWorkshipAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(holyWorkshipAdapter);
        if (isTablet && !mData.isEmpty()) {
            // A restored position can exceed a shorter reloaded list, for example 45 with 40
            // items, so it falls back to 0.
            if (currentPosition >= mData.size()) {
                currentPosition = 0;
            }
            String screenName = UtilAnalytics.getScreenNameHolyWorship(mActivity, mData.get(currentPosition).snippet.title);
            setScreenName(screenName);
            // Reports the selection with a null view so the tablet callback shows that video
            // without a tap.
            mOnClickCallBackListener.onItemClick(null, currentPosition, mData.get(currentPosition).snippet.resourceId.videoId);
        } else {
            String screenName = UtilAnalytics.getScreenNameHolyWorship(mActivity);
            setScreenName(screenName);
        }
        initGoogleAnalytics();
    }

    /**
     * Appends to the list the current adapter already shows and notifies it. It relies on
     * resultAdapter having run first.
     */
    private void resultMore(List<Item> result) {
        mData.addAll(result);
        holyWorkshipAdapter.notifyDataSetChanged();
    }

    private void loadMoreHolyWorkship() {
        // Stops when the token is null or the list reaches the total. For example, with 95 items
        // the loads give sizes 40, 80 and then 95, which equals mTotalResults.
        if (mPageToken != null && mData.size() != mTotalResults) {
            //Setup api youtube
            String id = getString(mPlayListId);
            String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + id + "&key=" + getString(R.string.api_key);
            new YouTubeTask(url, mSwipeRefreshLayout) {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    if (result != null) {
                        //Convert string to java object with Gson
                        Gson gson = new Gson();
                        Youtube list = gson.fromJson(result, Youtube.class);
                        if (list != null) {
                            mPageToken = list.nextPageToken;
                            resultMore(list.items);
                        }
                    }
                }
            }.execute();
        }
    }

}
