/*
 * Lists a YouTube playlist and plays its videos. loadWordFriend requests the first page of up to
 * 40 playlist items from the YouTube Data API through YouTubeTask and parses it with Gson. It then
 * hands the items to resultAdapter, which builds the list and starts the first video in a
 * YouTubePlayerFragment. Scrolling near the end calls loadMoreWordFriend, which follows
 * nextPageToken and appends pages until the reported total is reached, while pull-to-refresh
 * starts again from the first page. Tapping an item loads that video into the already initialized
 * player, and the list, page token and counters are saved in the instance state so a recreated
 * activity can rebuild the screen without a request.
 */
package org.aldenex.legacy.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.WordFriendAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.youtube.Item;
import org.aldenex.legacy.model.youtube.Youtube;
import org.aldenex.legacy.task.YouTubeTask;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

/**
 * @Description: {@link androidx.appcompat.app.AppCompatActivity} Classe responsavel por exibir
 * os videos de uma playlist do Youtube.
 */

public class WordFriendActivity extends BaseAppCompatActivity {
    /************************************************************************************************
     **************************************************************************** Static Constant ***
     ************************************************************************************************/
    private static final String EXTRA_WORD_FRIEND = "EXTRA_WORD_FRIEND";
    /**
     * Bundle key under which mTotalResults is saved.
     */
    private static final String EXTRA_SKIP = "EXTRA_SKIP";
    private static final String EXTRA_VISIBLE = "EXTRA_VISIBLE";
    private static final String EXTRA_POSTION = "EXTRA_POSTION";
    private static final String EXTRA_PAGE_TOKEN = "EXTRA_PAGE_TOKEN";
    /************************************************************************************************
     ************************************************************************** Binder view holder ***
     ************************************************************************************************/
    private WordFriendAdapter wordFriendAdapter;
    /************************************************************************************************
     ************************************************************************************ Constant ***
     ************************************************************************************************/
    private Activity mActivity;
    /**
     * mTotalResults is the playlist size reported by the first page, which loadMoreWordFriend
     * compares the loaded count against; currentPosition holds the index of the last tapped item.
     */
    private int mTotalResults, currentPosition = 0;
    /**
     * Saved and restored with the instance state.
     */
    private boolean isVisible = false;

    /************************************************************************************************
     ******************************************************************************* Manage Lists ***
     ************************************************************************************************/
    private ArrayList<Item> mData = null;
    /**
     * Empty on the first request, so the URL carries an empty pageToken; a null value after a
     * response means there is no further page, which stops loadMoreWordFriend.
     */
    private String mPageToken = "";
    /**
     * A string resource id, resolved with getString each time a URL is built.
     */
    private int mPlayListId = R.string.key_word_friend;
    /**
     * Bumped by every full load; a load-more response is applied only if the value it captured
     * still matches, so a page requested before a refresh is not appended to the new list.
     */
    private int mLoadGeneration = 0;

    /************************************************************************************************
     ***************************************************************************** Recycler View ***
     ************************************************************************************************/
    private RecyclerView recyclerView;
    /**
     * Also handed to each YouTubeTask together with the URL.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /************************************************************************************************
     ************************************************************** Play List Word Friend Codes ***
     ************************************************************************************************/
    private YouTubePlayer mYouTubePlayer;
    private EndlessRecyclerOnScrollListener mEndlessListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the context for the Toasts shown from the player and item callbacks.
        mActivity = this;
        setContentView(R.layout.activity_word_friend);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        toolbar.setTitle(getString(R.string.word_friend));
        toolbar.setBackgroundResource(R.color.colorPrimary);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Runs after setContentView because it looks up the title views in the inflated layout.
        configureTextTop();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //View Youtube recyclerView
        recyclerView = findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Add an OnScrollListener to the recycler view. When we are about to hit the end of
        // the list, we can load more.
        mEndlessListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreWordFriend();
            }
        };

        //Load More NewPlay list
        recyclerView.addOnScrollListener(mEndlessListener);

        //Update New Youtube
        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2,
                R.color.load3,
                R.color.load4);

        //Save instance Recycler view
        if (savedInstanceState == null) {
            loadWordFriend();
        } else {
            try {
                // The saved counters and token are restored before the list, so a later
                // loadMoreWordFriend continues from the saved page.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt(EXTRA_SKIP);
                    isVisible = savedInstanceState.getBoolean(EXTRA_VISIBLE);
                    currentPosition = savedInstanceState.getInt(EXTRA_POSTION);
                    mPageToken = savedInstanceState.getString(EXTRA_PAGE_TOKEN);

                    mData = new ArrayList<>();
                    // If the bundle holds no list, the first page is loaded.
                    mData = savedInstanceState.getParcelableArrayList(EXTRA_WORD_FRIEND);
                    // A restored list still goes through resultAdapter, so playback restarts at
                    // the first item rather than at the saved position.
                    if (mData != null) {
                        resultAdapter(mData);
                    } else {
                        loadWordFriend();
                    }
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every value written here is read back under the same key by the restore branch of
        // onCreate.
        outState.putInt(EXTRA_SKIP, mTotalResults);
        outState.putBoolean(EXTRA_VISIBLE, isVisible);
        outState.putInt(EXTRA_POSTION, currentPosition);
        outState.putString(EXTRA_PAGE_TOKEN, mPageToken);
        outState.putParcelableArrayList(EXTRA_WORD_FRIEND, mData);
    }

    private void loadWordFriend() {
        // Clearing the token makes the request start at the first page, and the generation bump
        // invalidates any load-more response still in flight.
        mPageToken = "";
        mLoadGeneration++;
        String playListId = getString(mPlayListId);

        // With an empty token this reads "...pageToken=&playlistId=...", asking for up to 40 items
        // of the first page.
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + playListId + "&key=" + getString(R.string.api_key);
        new YouTubeTask(url, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String result) {
                // The base task's own post-execute step runs before the result is parsed.
                super.onPostExecute(result);
                try {
                    // Gson returns null for a null result, so a failed download skips the block; a
                    // malformed body or a missing field throws and is logged by the catch below.
                    Youtube youtube = new Gson().fromJson(result, Youtube.class);
                    if (youtube != null) {
                        mPageToken = youtube.nextPageToken;
                        mTotalResults = youtube.pageInfo.totalResults;

                        // A fresh list replaces the old one, so a refresh drops every page
                        // appended before it.
                        mData = new ArrayList<>();
                        mData.addAll(youtube.items);
                        resultAdapter(mData);
                    }
                } catch (Exception ex) {
                    Log.e("WordFriendActivity", "Failed to load playlist", ex);
                }
            }
        }.execute();
    }

    //Adapter WordFriendAdapter
    private void resultAdapter(List<Item> result) {
        // Each full load builds a new adapter over the given list; later pages reach the screen
        // through resultMore.
        wordFriendAdapter = new WordFriendAdapter(result);
        wordFriendAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(wordFriendAdapter);
        // The first item supplies both the analytics screen title and the video started in the
        // player; an empty item list makes get(0) throw, which the caller's catch absorbs.
        String title = result.get(0).snippet.title;
        playYouTubeVideo(result.get(0).snippet.resourceId.videoId);
        initGoogleAnalytics(UtilAnalytics.getScreenNameWordFriend(this, title));
    }

    //Append more items to WordFriendAdapter
    private void resultMore(List<Item> result) {
        // Requires mData and wordFriendAdapter from an earlier full load; notifyDataSetChanged
        // redraws the whole list rather than only the new rows.
        mData.addAll(result);
        wordFriendAdapter.notifyDataSetChanged();
    }

    private void loadMoreWordFriend() {
        // More pages are requested until the loaded count equals the total the first page
        // reported, or no next page token is returned.
        if (mPageToken != null && mData.size() != mTotalResults) {
            final int generation = mLoadGeneration;
            String playListId = getString(mPlayListId);
            String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken + "&playlistId=" + playListId + "&key=" + getString(R.string.api_key);
            new YouTubeTask(url, mSwipeRefreshLayout) {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // A null result, or one from before the latest full load, is dropped and
                    // leaves mPageToken untouched.
                    if (result != null && generation == mLoadGeneration) {
                        try {
                            Youtube youtube = new Gson().fromJson(result, Youtube.class);
                            if (youtube != null) {
                                mPageToken = youtube.nextPageToken;
                                resultMore(youtube.items);
                            }
                        } catch (Exception ex) {
                            Log.e("WordFriendActivity", "Failed to load more playlist items", ex);
                        }
                    }
                }
            }.execute();
        }
    }

    //Refresh Load the Youtube data
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The scroll listener is reset so it can fire onLoadMore again for the reloaded list.
            mEndlessListener.resetEndlessRecyclerView();
            loadWordFriend();
        }
    };

    private void playYouTubeVideo(final String content) {
        // Each call puts a new player fragment into contentVideo, replacing the previous one. It
        // goes through the platform fragment manager because YouTubePlayerFragment is an
        // android.app.Fragment.
        YouTubePlayerFragment fragment = YouTubePlayerFragment.newInstance();
        getFragmentManager().beginTransaction().replace(R.id.contentVideo, fragment, EXTRA_WORD_FRIEND).commit();
        fragment.initialize(getString(R.string.api_key),
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

                        // When the player restored its own state, the video is not reloaded and
                        // mYouTubePlayer keeps its earlier value.
                        if (!wasRestored) {
                            youTubePlayer.loadVideo(content.replace("https://www.youtube.com/embed/", "")
                                    .replace("https://www.youtube.com/watch?v=", "")
                                    .replace("http://www.youtube.com/embed/", "")
                                    .replace("http://www.youtube.com/watch?v=", "")
                                    .replace("?rel=0&showinfo=0", "")
                                    .replace("?rel=0", ""));
                            mYouTubePlayer = youTubePlayer;
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                        // The toast includes the failure result's string form.
                        if (mActivity != null && youTubeInitializationResult !=null)
                            Toast.makeText(mActivity, "onInitializationFailure()" + " " + youTubeInitializationResult, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    private void configureTextTop(){
        // Only in portrait are the two title lines filled in from string resources.
        boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);
        if (!isLandscape) {
            TextView title = findViewById(R.id.txtTitle);
            TextView subTitle = findViewById(R.id.txtSubTitle);
            title.setText(getString(R.string.word_));
            subTitle.setText(getString(R.string.friend));
        }
    }
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // Podcast playback is stopped through PodcastAudiosFragment's static listener before
            // the video is switched, and the radio service is paused once a video is chosen.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            currentPosition = position;
            // A blank id after trimming shows a warning instead of playing; otherwise the same
            // prefix stripping as in playYouTubeVideo is applied.
            if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
                String title = mData.get(position).snippet.title;
                String content = mData.get(position).snippet.resourceId.videoId;

                content = content.replace("https://www.youtube.com/embed/", "");
                content = content.replace("https://www.youtube.com/watch?v=", "");
                content = content.replace("http://www.youtube.com/embed/", "");
                content = content.replace("http://www.youtube.com/watch?v=", "");
                content = content.replace("?rel=0&showinfo=0", "");
                content = content.replace("?rel=0", "");

                // Until the player has initialized, a tap leaves playback unchanged, though
                // analytics and the radio pause still run.
                if (mYouTubePlayer != null)
                    mYouTubePlayer.loadVideo(content);

                initGoogleAnalytics(UtilAnalytics.getScreenNameWordFriend(getApplicationContext(), title));
                Utils.pauseServiceRadio(getApplicationContext());
            } else{
                if (mActivity != null)
                    Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections are consumed here.
        if (item.getItemId() == android.R.id.home) {
            finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back finishes with the same slide-right animation as the up button.
        super.onBackPressed();
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }
}
