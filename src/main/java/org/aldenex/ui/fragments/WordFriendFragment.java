/*
 * Lists the videos of a YouTube playlist in a RecyclerView, paging through the YouTube Data API 40
 * items at a time. loadWordFriend fetches the first page and builds a new adapter, the endless
 * scroll listener calls loadMoreWordFriend to append later pages using the stored page token, and
 * swipe-to-refresh resets that listener and starts over. mData, mPageToken and mTotalResults are
 * the shared paging state, and they are saved and restored with the instance state. Tapping an
 * item stops podcast playback, opens VideosPlayerActivity with the video id and pauses the radio
 * service.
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
import org.aldenex.adapter.WordFriendAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.youtube.Item;
import org.aldenex.model.youtube.Youtube;
import org.aldenex.task.YouTubeTask;
import org.aldenex.ui.activities.VideosPlayerActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

public class WordFriendFragment extends BaseFragment {

    private static MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private RecyclerView recyclerView;
    private WordFriendAdapter wordFriendAdapter;
    private Activity mActivity;

    /**
     * mTotalResults is the playlist size reported by the API and ends paging once mData holds that
     * many items; currentPosition records the last tapped item.
     */
    private int mTotalResults, currentPosition = 0;
    private boolean isVisible = false;
    private ArrayList<Item> mData = null;
    /**
     * Page token for the next request: empty means the first page, and it becomes null after a
     * response that has no next page.
     */
    private String mPageToken = "";
    /**
     * String resource holding the playlist id, resolved with getString each time a URL is built.
     */
    private int mPlayListId = R.string.key_word_friend;

    public WordFriendFragment() { }

    public static WordFriendFragment newInstance() {
        return new WordFriendFragment();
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
        if (isVisibleToUser && mActivity != null){
            setScreenName(UtilAnalytics.getScreenNameWordFriend(mActivity));
            initGoogleAnalytics();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_universal, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        // The endless listener calls onLoadMore as the list nears its end; the page number it
        // passes is ignored because paging follows mPageToken.
        mEndlessListener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreWordFriend();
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
        // A fresh start loads the first page, while a recreation uses the saved state instead.
        if (savedInstanceState == null) loadWordFriend();
        else {
            try {
                // State is only restored when this instance holds no data yet; a list already in
                // memory is left as it is.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<>();
                    // Replaces the empty list just created; if nothing was saved under this key,
                    // the first page is fetched again.
                    mData = savedInstanceState.getParcelableArrayList("EXTRA_WORD_FRIEND");
                    if (mData != null) {
                        resultAdapter(mData);
                    } else {
                        loadWordFriend();
                    }
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mTotalResults is saved under EXTRA_SKIP, and onActivityCreated reads the same keys back.
        outState.putInt("EXTRA_SKIP", mTotalResults);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
        outState.putParcelableArrayList("EXTRA_WORD_FRIEND", mData);
    }

    private void loadWordFriend() {
        // Clearing the token makes the request below start from the first page, whatever was
        // loaded before.
        mPageToken = "";
        final String playlistId = getString(mPlayListId);
        final String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + playlistId + "&key=" + getString(R.string.api_key);

        new YouTubeTask(url, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    Gson gson = new Gson();
                    // A parse failure or an empty body leaves the current list and adapter
                    // untouched.
                    Youtube list = gson.fromJson(result, Youtube.class);
                    if (list != null) {
                        // The token becomes null on the last page, which stops loadMoreWordFriend.
                        mPageToken = list.nextPageToken;
                        mTotalResults = list.pageInfo.totalResults;
                        mData = new ArrayList<>();
                        mData.addAll(list.items);
                        resultAdapter(mData);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Creates a new adapter over the given list, so the adapter and mData share the same list
     * object that resultMore appends to.
     */
    private void resultAdapter(List<Item> result) {
        wordFriendAdapter = new WordFriendAdapter(result);
        wordFriendAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(wordFriendAdapter);
        String screenName = UtilAnalytics.getScreenNameWordFriend(mActivity);
        setScreenName(screenName);
        initGoogleAnalytics();
    }

    private void resultMore(List<Item> result) {
        // Appends to the list the adapter already holds and redraws it, so resultAdapter must have
        // run first.
        mData.addAll(result);
        wordFriendAdapter.notifyDataSetChanged();
    }

    private void loadMoreWordFriend() {
        // Fetches only while the loaded count differs from the reported total and a next token
        // exists; with 95 videos, pages of 40, 40 and 15 are appended, and after that the token is
        // null.
        if (mData.size() != mTotalResults && mPageToken != null) {
            String playlistId = getString(mPlayListId);
            String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + playlistId + "&key=" + getString(R.string.api_key);

            new YouTubeTask(url, mSwipeRefreshLayout) {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // A null result is ignored, leaving both the list and the token unchanged.
                    if (result != null) {
                        try {
                            Gson gson = new Gson();
                            Youtube list = gson.fromJson(result, Youtube.class);
                            if (list != null) {
                                mPageToken = list.nextPageToken;
                                resultMore(list.items);
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                }
            }.execute();
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resets the endless listener before the list is replaced by a fresh first page.
            mEndlessListener.resetEndlessRecyclerView();
            loadWordFriend();
        }
    };

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Stops the podcast player through PodcastAudiosFragment's static listener before a
            // video starts.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            currentPosition = position;
            // Items whose video id is blank get a warning toast instead of the player.
            if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
                Intent mIntent = new Intent(mActivity, VideosPlayerActivity.class);
                String screenName = UtilAnalytics.getScreenNameWordFriend(mActivity, mData.get(position).snippet.title);
                setScreenName(screenName);
                // The screen name just set is passed on as the player title, and the radio service
                // is paused after the player is started.
                mIntent.putExtra("EXTRA_TITLE", getScreenName());
                mIntent.putExtra("EXTRA_VIDEO_URL", mData.get(position).snippet.resourceId.videoId);
                startActivity(mIntent);
                Utils.pauseServiceRadio(getActivity());
            } else {
                if (mActivity != null)
                    Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
