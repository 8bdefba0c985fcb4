/*
 * Lists the videos of one YouTube playlist, loading them in pages of up to 40 items and appending
 * further pages as the user scrolls. loadHolyWorkship fetches the first page and replaces mData
 * and the adapter. loadMoreHolyWorkship fetches the page named by mPageToken and appends to mData.
 * mLoadGeneration ties each append to the first-page load it followed, so a refresh makes older
 * append results be dropped. Taps open a player activity on phones or go to the host's callback on
 * tablets, and the list, page token and selection are kept across recreation through the saved
 * state bundle.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.HolyWorkShipAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.youtube.Item;
import org.aldenex.legacy.model.youtube.Youtube;
import org.aldenex.legacy.task.YouTubeTask;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

public class HolyWorkshipFragment extends BaseFragment {

    private Activity mActivity;
    /**
     * On tablets it must be set before resultAdapter runs, since that calls it directly.
     */
    private MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;
    /**
     * Read from resources in onActivityCreated; decides whether taps go to
     * mOnClickCallBackListener or open VideosPlayerActivity.
     */
    private boolean isTablet;

    /**
     * Index of the last tapped item, restored from saved state; on tablets resultAdapter
     * re-selects it once the list is set.
     */
    private int currentPosition = 0;
    private boolean isVisible = false;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;

    /**
     * Total item count the API reports for the playlist; loading more stops when mData reaches it.
     */
    private int mTotalResults;
    private ArrayList<Item> mData = null;

    private HolyWorkShipAdapter holyWorkshipAdapter = null;
    /**
     * Token of the next page to request; empty for the first page, and null once the API returns
     * no further page.
     */
    private String mPageToken = "";
    private int mPlayListId = R.string.key_holy_worship;
    /**
     * Incremented by each first-page load; append requests compare against it before using their
     * results.
     */
    private int mLoadGeneration = 0;

    public static HolyWorkshipFragment newInstance() {
        return new HolyWorkshipFragment();
    }

    public HolyWorkshipFragment() {
    }

    public void setOnClickCallBackListener(
            MainTvUniversalFragment.OnClickCallBackListener mListener) {
        mOnClickCallBackListener = mListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mActivity != null) {
                setScreenName(UtilAnalytics.getScreenNameHolyWorship(mActivity));
                initGoogleAnalytics();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_universal, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);

        // Fires as the list nears its end and asks for the next page.
        mEndlessListener = new EndlessRecyclerOnScrollListener(recyclerViewLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreHolyWorkship();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before any load path below, since the restore path calls resultAdapter, which reads
        // it, straight away.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // A fresh start fetches the first page. Otherwise the saved list is shown without a
        // request, if one was saved. The keys must match onSaveInstanceState.
        if (savedInstanceState == null) {
            loadHolyWorkship();
        } else {
            try {
                // When the list is already in memory, nothing is restored or loaded.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<>();
                    ArrayList<Item> items = savedInstanceState.getParcelableArrayList("EXTRA_HOLY_WORKS");

                    // Replaces the empty list just created. It is null when the key is missing,
                    // and then the first page is loaded.
                    mData = items;
                    if (mData != null) {
                        resultAdapter(mData);
                    } else {
                        loadHolyWorkship();
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the bundle falls back to a fresh first-page load.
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
        // mData is saved as it is; a null list makes the restore path load the first page again.
        outState.putParcelableArrayList("EXTRA_HOLY_WORKS", mData);
    }

    private void loadHolyWorkship() {
        // Reset before the URL is built, so this always asks for the first page, including on
        // refresh.
        this.mPageToken = "";
        // Bumping the generation makes any append request still running drop its result.
        mLoadGeneration++;
        final String playlistId = getString(mPlayListId);
        final String URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + playlistId + "&key=" + getString(R.string.api_key);
        new YouTubeTask(URL, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                // A null body or a null parse result leaves the old list and adapter in place.
                if (json != null) {
                    Youtube youtube = new Gson().fromJson(json, Youtube.class);
                    if (youtube != null) {
                        // nextPageToken is null on the last page, which stops further appends.
                        mPageToken = youtube.nextPageToken;
                        mTotalResults = youtube.pageInfo.totalResults;
                        // A new list replaces mData, so refreshed data never mixes with pages
                        // loaded before.
                        mData = new ArrayList<>();
                        mData.addAll(youtube.items);
                        resultAdapter(mData);
                    }
                }

            }
        }.execute();
    }

    /**
     * Sets a new adapter on every call. On tablets it reports the item at currentPosition straight
     * away when currentPosition is within the list.
     */
    private void resultAdapter(List<Item> result) {
        holyWorkshipAdapter = new HolyWorkShipAdapter(result);
        holyWorkshipAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(holyWorkshipAdapter);

        // Example: with 40 items and currentPosition 5 on a tablet, item 5's title is logged and
        // its video id is passed to the callback; with currentPosition 50 only the plain screen
        // name is logged.
        if(isTablet && currentPosition < mData.size()) {
            setScreenName(UtilAnalytics.getScreenNameHolyWorship(mActivity, mData.get(currentPosition).snippet.title));
            mOnClickCallBackListener.onItemClick(null, currentPosition, mData.get(currentPosition).snippet.resourceId.videoId);
        } else {
            setScreenName(UtilAnalytics.getScreenNameHolyWorship(mActivity));
        }
        initGoogleAnalytics();
    }


    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Recorded first, so a later save and restore re-selects this item.
            currentPosition = position;
            // Stops podcast playback before a video starts, through the static listener on
            // PodcastAudiosFragment.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            if (isTablet) {
                mOnClickCallBackListener.onItemClick(view, position, mData.get(position).snippet.resourceId.videoId);
            } else {
                // A blank video id cannot be played, so a short toast is shown instead of opening
                // the player.
                if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
                    Intent intent = new Intent(mActivity, VideosPlayerActivity.class);
                    String screenName = UtilAnalytics.getScreenNameHolyWorship(mActivity, mData.get(position).snippet.title);
                    setScreenName(screenName);
                    intent.putExtra("EXTRA_TITLE", getScreenName());
                    intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", mData.get(position).snippet.resourceId.videoId);
                    startActivity(intent);
                    // Radio playback is paused once the player activity has been started.
                    Utils.pauseServiceRadio(getActivity());
                } else {
                    Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private void resultMore(List<Item> result) {
        // Appends to the list the current adapter was built on and redraws it; it relies on
        // resultAdapter having run first.
        mData.addAll(result);
        holyWorkshipAdapter.notifyDataSetChanged();
    }


    private void loadMoreHolyWorkship() {
        // Stops once every item in the playlist has been loaded or no next page token is returned.
        if (mPageToken != null && mData.size() != mTotalResults) {
            // Captured so this request can tell whether a refresh started while it ran.
            final int generation = mLoadGeneration;
            final String playlistId = getString(mPlayListId);
            final String URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + playlistId + "&key=" + getString(R.string.api_key);

            new YouTubeTask(URL, mSwipeRefreshLayout) {
                @Override
                protected void onPostExecute(String json) {
                    super.onPostExecute(json);
                    // Results are used only if no first-page load began since this request was
                    // sent; otherwise the response is dropped.
                    if (json != null && generation == mLoadGeneration) {
                        Youtube youtube = new Gson().fromJson(json, Youtube.class);
                        if (youtube != null) {
                            mPageToken = youtube.nextPageToken;
                            resultMore(youtube.items);
                        }
                    }
                }
            }.execute();
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh
            = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resets the scroll listener's page state before the list is replaced, so endless
            // loading starts again from the first page.
            mEndlessListener.resetEndlessRecyclerView();
            loadHolyWorkship();
        }
    };

}
