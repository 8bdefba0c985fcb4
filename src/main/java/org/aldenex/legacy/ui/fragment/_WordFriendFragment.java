/*
 * Shows the same paged, pull-to-refresh playlist as WordFriendFragment, with a tablet mode read
 * from a boolean resource. On phones a tap opens VideosPlayerActivity. On tablets each tap goes to
 * the static OnClickCallBackListener with the item's video id. Each bind of a non-empty list also
 * sends the item at currentPosition there. Loading follows the same order: first page or restored
 * bundle in onActivityCreated, appends through loadMoreWordFriend guarded by mLoadGeneration, and
 * a swipe that resets the scroll listener and reloads. On tablets, setOnClickCallBackListener must
 * be called before any bind or tap.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

public class _WordFriendFragment extends BaseFragment {

    /**
     * Index of the last selected item; on tablets it chooses the item reselected when the list is
     * bound again, and it survives recreation through the bundle.
     */
    private int currentPosition = 0;
    private boolean isVisible = false;

    private RecyclerView recyclerView;
    private Activity mActivity;
    /**
     * Loaded playlist items, null until the first page is parsed or restored; paging compares its
     * size with mTotalResults.
     */
    private ArrayList<Item> mData = null;
    private WordFriendAdapter wordFriendAdapter;
    private int mTotalResults;
    /**
     * Next-page token from the last response; null once Gson finds no nextPageToken, which ends
     * paging.
     */
    private String mPageToken = "";
    private int mPlayListId = R.string.key_word_friend;
    /**
     * Counts first-page loads; a load-more response is applied only if this value has not changed
     * since that request started.
     */
    private int mLoadGeneration = 0;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    /**
     * Static, so one listener is shared by every instance of this class and outlives each of them;
     * on tablets it receives every selection.
     */
    private static MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;
    /**
     * False until onActivityCreated reads the resource.
     */
    private boolean isTablet;

    public _WordFriendFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment _WordFriendFragment.
     */
    public static _WordFriendFragment newInstance() {
        return new _WordFriendFragment();
    }

    /**
     * Both the tablet bind and the tablet tap call this listener without a null check, so it must
     * be set first.
     */
    public void setOnClickCallBackListener(MainTvUniversalFragment.OnClickCallBackListener onClickCallBackListener) {
        mOnClickCallBackListener = onClickCallBackListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null if the context is not an Activity; intents, analytics and the
        // layout manager use it.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the screen only once attached, because the name is built from mActivity.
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
        // Reaching the end of the list requests the next page; the field lets a refresh reset the
        // listener.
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
        // Read before any bind, because the restore path calls resultAdapter at once and
        // resultAdapter branches on this flag.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // A fresh start fetches the first page; a recreated fragment restores from the saved
        // bundle and makes no request, unless no list was saved.
        if (savedInstanceState == null) {
            loadWordFriend();
        } else {
            try {
                // Restoring happens only when no list is held yet; a missing saved list loads the
                // first page.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<Item>();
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
        outState.putInt("EXTRA_SKIP", mTotalResults);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
        // Parcelling the whole list lets a recreated fragment show it without a request; the keys
        // must match those read in onActivityCreated.
        outState.putParcelableArrayList("EXTRA_WORD_FRIEND", mData);
    }

    /**
     * An empty token requests the first 40 items, and the generation bump makes any pending
     * load-more result be ignored.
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
                    // Gson returns null for a null result string, which the check below skips.
                    Youtube youtube = new Gson().fromJson(result, Youtube.class);
                    if (youtube != null) {
                        mPageToken = youtube.nextPageToken;
                        mTotalResults = youtube.pageInfo.totalResults;
                        // A new list replaces mData, so a refresh keeps only the first page.
                        mData = new ArrayList<Item>();
                        mData.addAll(youtube.items);
                        resultAdapter(mData);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }.execute();
    }

    private void resultAdapter(List<Item> result) {
        // A new adapter is bound over the list passed in, which callers pass as mData, so
        // resultMore's appends go to the list this adapter was given.
        wordFriendAdapter = new WordFriendAdapter(result);
        wordFriendAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(wordFriendAdapter);
        // Clamps a position that no longer fits, for example a restored 50 when only 40 items came
        // back, which becomes 0.
        if (currentPosition >= mData.size()) {
            currentPosition = 0;
        }
        // On a tablet with items, the item at currentPosition becomes the screen name and is sent
        // to the listener with a null view, as if tapped; an empty list or a phone reports the
        // generic screen name instead.
        if (isTablet && !mData.isEmpty()) {
            setScreenName(UtilAnalytics.getScreenNameWordFriend(mActivity, mData.get(currentPosition).snippet.title));
            mOnClickCallBackListener.onItemClick(null, currentPosition, mData.get(currentPosition).snippet.resourceId.videoId);
        } else {
            setScreenName(UtilAnalytics.getScreenNameWordFriend(mActivity));
        }
        initGoogleAnalytics();
    }

    /**
     * Appends one page to mData and redraws the whole list; resultAdapter must have created the
     * adapter first.
     */
    private void resultMore(List<Item> result) {
        mData.addAll(result);
        wordFriendAdapter.notifyDataSetChanged();
    }

    /**
     * Records the position first, then on tablets hands the view, position and video id to the
     * listener as they are. On phones it opens the player with the item title and pauses the radio
     * service, or shows a toast when the id is blank after trimming.
     */
    private final OnItemClickListener onItemClickListener = (view, position) -> {
        currentPosition = position;
        if (isTablet) {
            mOnClickCallBackListener.onItemClick(view, position, mData.get(position).snippet.resourceId.videoId);
        } else {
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
        }
    };

    private void loadMoreWordFriend() {
        // Paging stops once the loaded count equals the total or no next page token is returned;
        // with 95 items that is after pages of 40, 40 and 15.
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
                                // Updated before the append, so the next scroll asks for the
                                // following page; a null token ends paging.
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
        // The scroll listener is reset before the reload so its paging state starts over with the
        // new first page.
        mEndlessListener.resetEndlessRecyclerView();
        loadWordFriend();
    };
}
