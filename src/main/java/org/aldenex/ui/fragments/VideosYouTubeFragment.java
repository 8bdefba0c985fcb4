/*
 * Shows a YouTube playlist as a vertical list, fetched 40 items per request, with more pages
 * appended on scroll and a full reload on pull-to-refresh. onActivityCreated either starts a first
 * load or restores the list, token, total and position from the Bundle. loadVideosYouTube replaces
 * mData and rebuilds the adapter. loadMoreVideosYouTube appends the page named by mPageToken, so
 * it relies on a full load or restore having filled mData first. On tablets the selected item's
 * video id goes to mOnClickCallBackListener; on phones a tap opens VideosPlayerActivity. Unlike
 * the love-school list, no analytics screen names are set.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import org.aldenex.adapter.VideosYouTubeAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.youtube.Item;
import org.aldenex.model.youtube.Youtube;
import org.aldenex.task.YouTubeTask;
import org.aldenex.ui.activities.VideosPlayerActivity;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;

public class VideosYouTubeFragment extends Fragment {

    private VideosYouTubeAdapter mVideosYouTubeAdapter;
    private Activity mActivity;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    /**
     * Index of the last tapped item. It is saved and restored and reselected on tablets after each
     * full load.
     */
    private int currentPosition = 0;
    /**
     * totalResults from the first page only. Paging stops when mData reaches this size.
     */
    private int mTotalResults;
    private boolean  isTablet;
    private ArrayList<Item> mData = null;
    /**
     * Next-page token. It is reset to "" for a full load and becomes null after the last page,
     * which stops paging.
     */
    private String mPageToken = "";
    /**
     * Tablets need it set before a load finishes or an item is tapped.
     */
    private MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;
    /**
     * A string resource id naming the playlist, resolved with getString for each request.
     */
    private int mPlayListId = R.string.key_videos;

    public static VideosYouTubeFragment newInstance() {
        return new VideosYouTubeFragment();
    }

    public void setOnClickCallBackListener(MainTvUniversalFragment.OnClickCallBackListener listener) {
        mOnClickCallBackListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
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
        mEndlessListener = new EndlessRecyclerOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreVideosYouTube();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2, R.color.load3, R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isTablet must be known before any load, because resultAdapter and the click listener
        // branch on it.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (savedInstanceState == null) {
            loadVideosYouTube();
        } else {
            try {
                // The Bundle is read only when this instance has no list. A missing saved list
                // falls back to a fresh load.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<>();
                    // Reads the same "EXTRA_THE_LOVE_SCHOOL" key that onSaveInstanceState writes
                    // in this class.
                    mData = savedInstanceState
                            .getParcelableArrayList("EXTRA_THE_LOVE_SCHOOL");
                    if (mData != null) {
                        resultAdapter(mData);
                    } else {
                        loadVideosYouTube();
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
        // "EXTRA_SKIP" holds the total result count.
        outState.putInt("EXTRA_SKIP", mTotalResults);
        outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putParcelableArrayList("EXTRA_THE_LOVE_SCHOOL", mData);
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The scroll listener is reset before the reload, because loading restarts from the
            // first page.
            mEndlessListener.resetEndlessRecyclerView();
            loadVideosYouTube();
        }
    };

    private void loadVideosYouTube() {
        // An empty token makes the request return the first page.
        mPageToken = "";
        String playlist_id = getString(mPlayListId);
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?" +
                "part=snippet&maxResults=40&pageToken=" + mPageToken +
                "&playlistId=" + playlist_id + "&key=" + getString(R.string.api_key);
        YouTubeTask task = new YouTubeTask(url, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String content) {
                super.onPostExecute(content);
                // A null body or null parse result leaves the current list and token as they were.
                if (content != null) {
                    Gson gson = new Gson();
                    Youtube list = gson.fromJson(content, Youtube.class);
                    if (list != null) {
                        mPageToken = list.nextPageToken;
                        mTotalResults = list.pageInfo.totalResults;
                        // A fresh list replaces the old one, so a refresh drops previously
                        // appended pages.
                        mData = new ArrayList<>();
                        mData.addAll(list.items);
                        resultAdapter(mData);
                    }
                }
            }
        };
        task.execute();
    }

    private void loadMoreVideosYouTube() {
        // For example, with a total of 60, the first page gives 40 items and the second gives 60.
        // After that the sizes match and no further request is sent. A null token also stops
        // paging.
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
                            // Only the token changes here; the total keeps its first-page value.
                            resultMore(list.items);
                        }
                    }
                }
            };
            task.execute();
        }
    }

    private void resultAdapter(List<Item> result) {
        mVideosYouTubeAdapter = new VideosYouTubeAdapter(result);
        mVideosYouTubeAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mVideosYouTubeAdapter);
        // On tablets the item at currentPosition is reported to the callback after every full
        // load. An empty playlist skips this, and a currentPosition past the end falls back to the
        // first item.
        if(isTablet && !mData.isEmpty()){
            if (currentPosition >= mData.size()) {
                currentPosition = 0;
            }
            // A null view is passed because this selection comes from a load, not a tap.
            mOnClickCallBackListener.onItemClick(null, currentPosition, mData
                    .get(currentPosition).snippet.resourceId.videoId);
        }
    }

    /**
     * Appends to mData, which the click listener indexes by adapter position.
     */
    private void resultMore(List<Item> result) {
        mData.addAll(result);
        mVideosYouTubeAdapter.notifyDataSetChanged();
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Any podcast player is stopped before video playback starts.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            currentPosition = position;
            if (isTablet) {
                mOnClickCallBackListener.onItemClick(view, position,
                        mData.get(position).snippet.resourceId.videoId);
            } else {
                // A blank video id shows a warning toast instead of opening the player.
                if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
                    Intent mIntent = new Intent(mActivity, VideosPlayerActivity.class);
                    mIntent.putExtra("EXTRA_VIDEO_URL", mData.get(position)
                                .snippet.resourceId.videoId);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(mActivity, R.string.warning_no_video_url,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
