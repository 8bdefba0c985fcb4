/*
 * Shows a YouTube playlist as a paged list with pull-to-refresh, and opens a player activity for a
 * tapped item; the playlist id comes from a string resource. onActivityCreated either requests the
 * first page or rebuilds the list from the saved bundle, and resultAdapter binds mData. Scrolling
 * to the end calls loadMoreWordFriend, which uses the mPageToken and mTotalResults left by the
 * earlier responses and appends through resultMore. A swipe resets the scroll listener and reloads
 * the first page. mLoadGeneration drops page responses that arrive after such a reload.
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
import org.aldenex.legacy.adapter.WordFriendAdapter;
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

public class WordFriendFragment extends BaseFragment {

    /**
     * Index of the last tapped item; this class only saves it to the bundle and restores it.
     */
    private int currentPosition = 0;
    private boolean isVisible = false;

    private RecyclerView recyclerView;
    private Activity mActivity;
    /**
     * Loaded playlist items, null until the first page is parsed or restored; loadMoreWordFriend
     * compares its size with mTotalResults.
     */
    private ArrayList<Item> mData = null;
    private WordFriendAdapter wordFriendAdapter;
    /**
     * Playlist total from the first page's pageInfo; paging stops when mData holds this many
     * items.
     */
    private int mTotalResults;
    /**
     * Token for the next page, taken from nextPageToken in each response; Gson leaves it null when
     * the response has none, and that also stops paging.
     */
    private String mPageToken = "";
    /**
     * A string resource id, not the playlist id itself; getString resolves it each time a URL is
     * built.
     */
    private int mPlayListId = R.string.key_word_friend;
    /**
     * Counts first-page loads. A load-more request records the value when it starts and its result
     * is applied only if no first-page load began since: it captures 1, a swipe makes it 2, and
     * the late page is discarded.
     */
    private int mLoadGeneration = 0;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private static MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;

    public WordFriendFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment WordFriendFragment.
     */
    public static WordFriendFragment newInstance() {
        return new WordFriendFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null if the context is not an Activity; the layout manager, analytics
        // and intents all use it.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics are reported on each visible hint, but only once attached, because the screen
        // name is built from mActivity.
        if (isVisibleToUser) {
            if (mActivity != null) {
                setScreenName(UtilAnalytics.getScreenNameWordFriend(mActivity));
                initGoogleAnalytics();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_universal, container, false);

        recyclerView = view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        // Reaching the end of the list requests the next page; the listener is kept in a field so
        // a refresh can reset its paging state.
        mEndlessListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreWordFriend();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary
                , R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start fetches the first page; a recreated fragment rebuilds from the bundle
        // written in onSaveInstanceState and makes no request, unless no list was saved.
        if (savedInstanceState == null) {
            loadWordFriend();
        } else {
            try {
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<Item>();
                    mData = savedInstanceState.getParcelableArrayList("EXTRA_WORD_FRIEND");
                    // If no list was saved, for example when the state was saved before the first
                    // page arrived, the first page is loaded.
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
        outState.putInt("EXTRA_SKIP", mTotalResults);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
        // The whole item list is parcelled, so a recreated fragment can show it again without a
        // request; these keys must match the ones read in onActivityCreated.
        outState.putParcelableArrayList("EXTRA_WORD_FRIEND", mData);
    }

    /**
     * Starts from an empty page token, so the request asks for the first 40 items, and bumps the
     * generation so any load-more still in flight is ignored.
     */
    private void loadWordFriend() {
        mPageToken = "";
        mLoadGeneration++;
        String mPlayListIdKey = getString(mPlayListId);
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40" +
                "&pageToken=" + mPageToken + "&playlistId=" + mPlayListIdKey + "&key=" + getString(R.string.api_key);
        new YouTubeTask(url, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    // Gson yields null for a null result string, and the check below skips that
                    // case.
                    Youtube youtube = new Gson().fromJson(result, Youtube.class);
                    if (youtube != null) {
                        int totalResults = youtube.pageInfo.totalResults;
                        // Items are copied into a new list that replaces mData, so a refresh drops
                        // earlier pages; if parsing or copying throws, mData, the token and the
                        // total keep their old values.
                        ArrayList<Item> items = new ArrayList<Item>();
                        items.addAll(youtube.items);
                        mPageToken = youtube.nextPageToken;
                        mTotalResults = totalResults;
                        mData = items;
                        resultAdapter(mData);
                    }
                } catch (Exception e) {
                    Log.e("WordFriendFragment", "Failed to load first page", e);
                }
            }
        }.execute();
    }

    /**
     * Binds a new adapter over the given list, which callers pass as mData, so later appends to
     * mData go to the list this adapter was given; also reports the screen to analytics.
     */
    private void resultAdapter(List<Item> result) {
        wordFriendAdapter = new WordFriendAdapter(result);
        wordFriendAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(wordFriendAdapter);

        setScreenName(UtilAnalytics.getScreenNameWordFriend(mActivity));
        initGoogleAnalytics();
    }

    /**
     * Appends one page to mData and redraws the whole list; resultAdapter must have run first so
     * the adapter exists.
     */
    private void resultMore(List<Item> result) {
        mData.addAll(result);
        wordFriendAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the podcast player first. It then opens VideosPlayerActivity with the item's title as
     * the screen name and its video id, and pauses the radio service; an id that is blank after
     * trimming shows a warning toast instead.
     */
    private final OnItemClickListener onItemClickListener = (view, position) -> {
        PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
        currentPosition = position;
        if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
            Intent intent = new Intent(mActivity, VideosPlayerActivity.class);
            String str = UtilAnalytics.getScreenNameWordFriend(mActivity, mData.get(position).snippet.title);
            setScreenName(str);
            intent.putExtra("EXTRA_TITLE", getScreenName());
            intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA",
                    mData.get(position).snippet.resourceId.videoId);
            startActivity(intent);
            Utils.pauseServiceRadio(getActivity());
        } else if (mActivity != null) {
            Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
        }
    };

    private void loadMoreWordFriend() {
        // Paging stops once the loaded count equals the playlist total or no next page token is
        // returned; with 95 items the pages hold 40, 40 and 15, and after the third 95 equals 95.
        if (mPageToken != null && mData.size() != mTotalResults) {
            // Captured so the response is dropped if loadWordFriend runs while this request is
            // pending.
            final int generation = mLoadGeneration;
            String mPlayListKey = getString(mPlayListId);
            String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40" +
                    "&pageToken=" + mPageToken + "&playlistId=" + mPlayListKey + "&key=" + getString(R.string.api_key);
            new YouTubeTask(url, mSwipeRefreshLayout) {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    if (result != null && generation == mLoadGeneration) {
                        try {
                            Youtube youtube = new Gson().fromJson(result, Youtube.class);
                            if (youtube != null) {
                                // Set before appending, so the next scroll asks for the page after
                                // this one; a null token ends paging.
                                mPageToken = youtube.nextPageToken;
                                resultMore(youtube.items);
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                }
            }.execute();
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = () -> {
        // The reset comes before the reload, so the scroll listener's paging state starts over
        // with the new first page.
        mEndlessListener.resetEndlessRecyclerView();
        loadWordFriend();
    };
}
