/*
 * Shows a YouTube playlist as a vertical list, fetched 40 items per request, with more pages
 * appended as the user scrolls and a full reload on pull-to-refresh. onCreateView wires the
 * RecyclerView, the endless-scroll listener and the refresh spinner. onActivityCreated either
 * starts a first load or rebuilds the list from the saved Bundle. loadTheLoveSchool replaces mData
 * and the adapter, while loadMoreTheLoveSchool appends the page named by mPageToken, so a full
 * load or restore has to fill mData before paging runs. On tablets a tapped or restored item's
 * video id goes to a callback set through setOnClickCallBackListener; on phones a tap opens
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.TheLoveSchoolAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.youtube.Item;
import org.aldenex.model.youtube.Youtube;
import org.aldenex.task.YouTubeTask;
import org.aldenex.ui.activities.VideosPlayerActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

public class TheLoveSchoolFragment extends BaseFragment {

    private TheLoveSchoolAdapter mTheLoveSchoolAdapter;
    private Activity mActivity;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    /**
     * Index of the last tapped item. It is saved and restored with the list, and on tablets
     * resultAdapter reselects it after each full load.
     */
    private int currentPosition = 0;
    /**
     * The playlist's totalResults, taken from the first page only. Paging stops once mData holds
     * this many items.
     */
    private int mTotalResults;
    private boolean isVisible = false, isTablet;
    private ArrayList<Item> mData = null;
    /**
     * Token for the next page. It is reset to "" before a full load and becomes null when a
     * response carries no nextPageToken, which stops further paging.
     */
    private String mPageToken = "";
    /**
     * Static, so a listener set on any instance is the one every instance of this class calls.
     */
    private static MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;
    /**
     * A string resource id, resolved with getString each time a request URL is built.
     */
    private int mPlayListId = R.string.key_the_love_school;

    public static TheLoveSchoolFragment newInstance() {
        return new TheLoveSchoolFragment();
    }

    public void setOnClickCallBackListener(MainTvUniversalFragment.OnClickCallBackListener listener) {
        mOnClickCallBackListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null until this runs with an Activity, and setUserVisibleHint skips
        // analytics while it is null.
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The generic screen name is reported each time the page becomes visible. resultAdapter
        // may later replace it with an item title.
        if (isVisibleToUser) {
            if (mActivity != null) {
                String screenName = UtilAnalytics.getScreenNameLoveSchool(mActivity);
                setScreenName(screenName);
                initGoogleAnalytics();
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_universal, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // current_page is ignored, because the next page is chosen by mPageToken rather than by a
        // page number.
        mEndlessListener = new EndlessRecyclerOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreTheLoveSchool();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // A pull-to-refresh resets the scroll listener and then does a full reload.
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2, R.color.load3, R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isTablet is read before any load starts, because resultAdapter and the click listener
        // branch on it.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (savedInstanceState == null) {
            loadTheLoveSchool();
        } else {
            try {
                // The Bundle is read only when this instance holds no list yet. If mData survived
                // with the instance, the view is left as it is.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<>();
                    mData = savedInstanceState
                            .getParcelableArrayList("EXTRA_THE_LOVE_SCHOOL");
                    // If no list was saved, this falls back to a fresh first-page load.
                    if (mData != null) {
                        resultAdapter(mData);
                    } else {
                        loadTheLoveSchool();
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
        // These keys must match the ones read in onActivityCreated. "EXTRA_SKIP" carries the total
        // result count.
        outState.putInt("EXTRA_SKIP", mTotalResults);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putParcelableArrayList("EXTRA_THE_LOVE_SCHOOL", mData);
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The scroll listener is reset before the reload, because loadTheLoveSchool restarts
            // from an empty page token.
            mEndlessListener.resetEndlessRecyclerView();
            loadTheLoveSchool();
        }
    };

    private void loadTheLoveSchool() {
        // Clearing the token makes the request ask for the first page.
        mPageToken = "";
        String playlist_id = getString(mPlayListId);
        // Requests the snippet part of up to 40 playlist items from the YouTube Data API.
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?" +
                "part=snippet&maxResults=40&pageToken=" + mPageToken +
                "&playlistId=" + playlist_id + "&key=" + getString(R.string.api_key);
        YouTubeTask task = new YouTubeTask(url, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String content) {
                super.onPostExecute(content);
                // A null body or null parse result leaves mData, the token and the adapter
                // unchanged.
                if (content != null) {
                    Gson gson = new Gson();
                    Youtube list = gson.fromJson(content, Youtube.class);
                    if (list != null) {
                        // A null nextPageToken marks the last page.
                        mPageToken = list.nextPageToken;
                        mTotalResults = list.pageInfo.totalResults;
                        // A fresh list replaces the old one, so a refresh drops all pages appended
                        // earlier.
                        mData = new ArrayList<>();
                        mData.addAll(list.items);
                        resultAdapter(mData);
                    }
                }
            }
        };
        task.execute();
    }

    private void loadMoreTheLoveSchool() {
        // Paging runs only while a token exists and the count differs from the total. For example,
        // with a total of 95, pages bring mData to 40, 80 and then 95, after which no further
        // request is made.
        if (mPageToken != null && mData.size() != mTotalResults) {
            String playlist_id = getString(mPlayListId);
            String url = "https://www.googleapis.com/youtube/v3/playlistItems?" +
                    "part=snippet&maxResults=40&pageToken=" + mPageToken +
                    "&playlistId=" + playlist_id + "&key=" + getString(R.string.api_key);
            YouTubeTask task = new YouTubeTask(url, mSwipeRefreshLayout) {
                @Override
                protected void onPostExecute(String content) {
                    super.onPostExecute(content);
                    if (content != null) {
                        Gson gson = new Gson();
                        Youtube list = gson.fromJson(content, Youtube.class);
                        if (list != null) {
                            mPageToken = list.nextPageToken;
                            // Only the token is updated here; mTotalResults keeps its first-page
                            // value.
                            resultMore(list.items);
                        }
                    }
                }
            };
            task.execute();
        }
    }

    /**
     * Builds a new adapter and click listener on every full load or restore. It also picks the
     * analytics screen name: on a tablet with items it uses the selected item's title, otherwise
     * the generic name.
     */
    private void resultAdapter(List<Item> result) {
        mTheLoveSchoolAdapter = new TheLoveSchoolAdapter(result);
        mTheLoveSchoolAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mTheLoveSchoolAdapter);
        // On tablets the video id of the item at currentPosition goes straight to the callback.
        // An empty playlist skips this, and a currentPosition past the end falls back to the
        // first item.
        if (isTablet && !mData.isEmpty()) {
            if (currentPosition >= mData.size()) {
                currentPosition = 0;
            }
            String screenName = UtilAnalytics.getScreenNameLoveSchool
                    (mActivity, mData.get(currentPosition).snippet.title);
            setScreenName(screenName);
            // The view is null because no tap produced this selection.
            mOnClickCallBackListener.onItemClick(null, currentPosition, mData
                    .get(currentPosition).snippet.resourceId.videoId);
        }else{
            String screenName = UtilAnalytics.getScreenNameLoveSchool(mActivity);
            setScreenName(screenName);
        }
        // Analytics is sent only after the screen name has been chosen.
        initGoogleAnalytics();
    }

    private void resultMore(List<Item> result) {
        mData.addAll(result);
        mTheLoveSchoolAdapter.notifyDataSetChanged();
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position is stored first, so it survives a save and restore and is reselected on
            // tablets.
            currentPosition = position;
            // Any podcast player is stopped through PodcastAudiosFragment's static listener before
            // a video starts.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            if (isTablet) {
                mOnClickCallBackListener.onItemClick(view, position,
                        mData.get(position).snippet.resourceId.videoId);
            } else {
                // A blank video id shows a warning toast instead of opening the player.
                if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
                    Intent mIntent = new Intent(mActivity, VideosPlayerActivity.class);
                    String screenName = UtilAnalytics
                            .getScreenNameLoveSchool(mActivity, mData.get(position).snippet.title);
                    setScreenName(screenName);
                    // The title extra is the analytics screen name that was just set, not the raw
                    // snippet title.
                    mIntent.putExtra("EXTRA_TITLE", getScreenName());
                    mIntent.putExtra("EXTRA_VIDEO_URL", mData.get(position)
                            .snippet.resourceId.videoId);
                    startActivity(mIntent);
                    // The radio service is paused after the player activity is started.
                    Utils.pauseServiceRadio(getActivity());
                } else {
                    Toast.makeText(mActivity, R.string.warning_no_video_url,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
