/*
 * Shows a YouTube playlist as a scrolling list and plays the chosen entry in an embedded player at
 * the top of the screen. onCreate builds the toolbar, the list, the endless-scroll listener and
 * pull-to-refresh, then either fetches the first page or restores the saved list. loadWordFriend
 * and loadMoreWordFriend share mPageToken and mData: the first replaces the list and starts the
 * first video through resultAdapter, and the second appends later pages through resultMore.
 * Tapping a row loads that video into the player kept in mYouTubePlayer and reports a screen view.
 */
package org.aldenex.ui.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.WordFriendAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.youtube.Item;
import org.aldenex.model.youtube.Youtube;
import org.aldenex.task.YouTubeTask;
import org.aldenex.ui.AppUniversal;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.PodcastAudiosFragment;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

public class WordFriendActivity extends BaseAppCompatActivity {

    private Activity mActivity;
    private WordFriendAdapter wordFriendAdapter;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private YouTubePlayer mYouTubePlayer;
    /**
     * currentPosition is the last tapped row; mTotalResults is the playlist size reported by the
     * API, which loadMoreWordFriend compares with mData.size() to stop paging.
     */
    private int currentPosition = 0, mTotalResults;
    private boolean isVisible = false;
    /**
     * Holds every loaded item in list order; it stays null until the first response arrives or
     * saved state is restored.
     */
    private ArrayList<Item> mData = null;
    /**
     * Token for the next page: empty for the first request, replaced by each response's
     * nextPageToken, and paging stops once it becomes null.
     */
    private String mPageToken = "";
    /**
     * A string resource id, resolved with getString each time a request URL is built.
     */
    private int mPlayListId = R.string.key_word_friend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_friend);
        mActivity = this;

        /* Toolbar */
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);

        // Both values use colorPrimary, so the status bar matches the toolbar.
        int colorPrimary = R.color.colorPrimary;
        int colorPrimaryDark = R.color.colorPrimary;
        mToolbar.setTitle(getString(R.string.word_friend));
        mToolbar.setBackgroundResource(colorPrimary);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorPrimaryDark));
        }

        configureTextTop();

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        /* Design RecyclerView */
        recyclerView = (RecyclerView) findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);

        // Fires as the user scrolls toward the end of the list, which requests the next page.
        mEndlessListener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreWordFriend();
            }
        };

        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        // A fresh launch fetches the first page; a recreated activity tries to rebuild from the
        // bundle instead.
        if (savedInstanceState == null) {
           loadWordFriend();
        } else {
            try {
                // In a newly created instance mData is still null here, so the restore branch
                // runs.
                if (mData == null) {
                    mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
                    mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
                    mData = new ArrayList<>();
                    // The empty list from the line above is replaced by the saved one; if the
                    // bundle has no list, the page is fetched again.
                    mData = savedInstanceState.getParcelableArrayList("EXTRA_WORD_FRIEND");
                    if (mData != null) resultAdapter(mData);
                    else loadWordFriend();
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate; "EXTRA_SKIP" carries the playlist total, not a
        // skip count.
        outState.putInt("EXTRA_SKIP", mTotalResults);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putInt("EXTRA_POSTION", currentPosition);
        outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
        outState.putParcelableArrayList("EXTRA_WORD_FRIEND", mData);
    }

    private void loadWordFriend() {
        /* Load YouTube video from API */
        mPageToken = "";
        String id = getString(mPlayListId);
        String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken +
                "&playlistId=" + id + "&key=" + getString(R.string.api_key);

        // super.onPostExecute runs first so YouTubeTask can finish its own handling of the refresh
        // layout before the response is parsed.
        YouTubeTask youTubeTask = new YouTubeTask(url, mSwipeRefreshLayout) {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    Gson gson = new Gson();
                    Youtube list = gson.fromJson(result, Youtube.class);
                    if (list != null) {
                        mPageToken = list.nextPageToken;
                        mTotalResults = list.pageInfo.totalResults;
                        // A new list replaces the old one, so a refresh drops any pages appended
                        // earlier.
                        mData = new ArrayList<>();
                        mData.addAll(list.items);
                        resultAdapter(mData);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        };
        youTubeTask.execute();
    }

    /**
     * Rebuilds the adapter over the given items, starts the first item's video and reports a
     * screen view named after its title.
     */
    private void resultAdapter(List<Item> result) {
        wordFriendAdapter = new WordFriendAdapter(result);
        wordFriendAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(wordFriendAdapter);

        String title = result.get(0).snippet.title;
        playYouTubeVideo(result.get(0).snippet.resourceId.videoId);
        initGoogleAnalytics(UtilAnalytics.getScreenNameWordFriend(this, title));
    }

    /**
     * Appends a page to mData and asks the adapter to redraw everything.
     */
    private void resultMore(List<Item> result) {
        mData.addAll(result);
        wordFriendAdapter.notifyDataSetChanged();
    }

    private void loadMoreWordFriend() {

        // Stops when every item is loaded or no token remains. With a total of 95, requests return
        // 40, 80, then 95 items, after which the size equals the total and no further request is
        // made.
        if (mData.size() != mTotalResults && mPageToken != null) {
            String id = getString(mPlayListId);

            String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" + mPageToken +
                    "&playlistId=" + id + "&key=" + getString(R.string.api_key);
            /* Load YouTube video from API */
            YouTubeTask youTubeTask = new YouTubeTask(url, mSwipeRefreshLayout) {
                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // A null response adds nothing and leaves the token unchanged, so the next
                    // scroll retries the same page.
                    if (result != null) {
                        try {
                            Gson gson = new Gson();
                            Youtube list = gson.fromJson(result, Youtube.class);
                            if (list != null) {
                                // The token is advanced before appending, so the next scroll asks
                                // for the following page.
                                mPageToken = list.nextPageToken;
                                resultMore(list.items);
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                }
            };
            youTubeTask.execute();
        }

    }

    /**
     * Each call replaces the fragment in contentVideo with a new player, so every first-page load
     * creates a fresh player.
     */
    private void playYouTubeVideo(final String video) {
        /* YouTube Player */
        YouTubePlayerFragment youTubePlayerFragment = YouTubePlayerFragment.newInstance();
        getFragmentManager().beginTransaction().replace(R.id.contentVideo, youTubePlayerFragment, "EXTRA_WORD_FRIEND").commit();
        youTubePlayerFragment.initialize(getString(R.string.api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
                // The third argument is the library's wasRestored flag; a restored player is left
                // as it was, and only a new one loads the video.
                if (!b) {
                    player.loadVideo(video.replace("https://www.youtube.com/embed/","").replace("https://www.youtube.com/watch?v=","")
                            .replace("http://www.youtube.com/embed/","").replace("http://www.youtube.com/watch?v=","")
                            .replace("?rel=0&showinfo=0","").replace("?rel=0",""));
                    // Kept so that taps on list rows can reuse this player rather than creating a
                    // new fragment.
                    mYouTubePlayer = player;
                }

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                if (mActivity != null) {
                    if (youTubeInitializationResult != null)
                        Toast.makeText(mActivity, "onInitializationFailure() " + youTubeInitializationResult, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // Calls into PodcastAudiosFragment's static listener before switching videos.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();

            currentPosition = position;
            // A blank video id shows a warning instead of touching the player.
            if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
                String title = mData.get(position).snippet.title;
                String videoId = mData.get(position).snippet.resourceId.videoId;

                videoId = videoId.replace("https://www.youtube.com/embed/","").replace("https://www.youtube.com/watch?v=","")
                        .replace("http://www.youtube.com/embed/","").replace("http://www.youtube.com/watch?v=","")
                        .replace("?rel=0&showinfo=0","").replace("?rel=0","");
                // The player is null until initialization succeeds, so taps before then only
                // update analytics and the radio service.
                if (mYouTubePlayer != null)
                    mYouTubePlayer.loadVideo(videoId);

                initGoogleAnalytics(UtilAnalytics.getScreenNameWordFriend(getApplicationContext(), title));
                Utils.pauseServiceRadio(getApplicationContext());

            } else {
                if (mActivity != null) {
                    Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    private void configureTextTop() {
        // The isLandscape resource lets the layout qualifier decide orientation; the landscape
        // layout is not touched here.
        boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);
        // Only displays title and subTitle in the top in portrait mode
        if (!isLandscape) {
            TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) findViewById(R.id.txtSubTitle);

            txtTitle.setText(getString(R.string.word_));
            txtSubTitle.setText(getString(R.string.friend));
        }
    }

    /* Track Screen View */
    @Override
    public void initGoogleAnalytics(String screenName) {
        // Uses the application-wide tracker from AppUniversal and sends one screen view per call.
        Tracker mTracker = ((AppUniversal) getApplication()).getTracker(AppUniversal.TrackerName.APP_TRACKER);
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        mTracker.enableAdvertisingIdCollection(true);
    }

    /* Reload the list on swipe to refresh */
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resets the scroll listener's paging state before the list is replaced with the first
            // page.
            mEndlessListener.resetEndlessRecyclerView();
            loadWordFriend();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop for activity-level analytics.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with deactivateApp in onPause for Facebook app-event logging.
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button is handled; true is returned for every item, so the base
        // class never sees the others.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then finish is called again with the slide-right
        // animation.
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

}
