/*
 * Shows a swipe-to-refresh list of podcasts fetched through PodcastDAO and hosts a
 * PodcastPlayerFragment that reports playback events back through its listener interface.
 * loadPodcasts turns the spinner on and asks the DAO. The DAO listener then stores the list,
 * builds a new adapter and turns the spinner off. Tapping a row opens PodcastDetailActivity for
 * that podcast, and returning with request code 8080 reloads the list. Pull-to-refresh is allowed
 * only while the app bar is fully expanded, and player events show or hide the player view.
 */
package org.aldenex.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.adapter.PodcastAdapter;
import org.aldenex.dao.PodcastDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.podcast.Podcast;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.PodcastPlayerFragment;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

public class PodcastActivity extends BaseAppCompatActivity implements PodcastPlayerFragment.PodcastPlayerFragmentListener {

    /**
     * Null until the first DAO response arrives. The item click listener indexes into it.
     */
    private ArrayList<Podcast> mPodcastList = null;
    private AppBarLayout mAppBarLayout;
    private PodcastPlayerFragment mPodcastPlayerFragment;
    private RelativeLayout mPlayerView;
    private RecyclerView recyclerView;
    public PodcastAdapter mPodcastAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private AppBarLayout.OnOffsetChangedListener onOffSet = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // An offset of 0 means the app bar is fully expanded. Any collapse, such as an offset
            // of -40, disables swipe-to-refresh until the bar is back at 0.
            mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadPodcasts();
        }
    };

    /**
     * The field uses the raw listener type while the instance is parameterized, hence the
     * unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private PodcastDAO.PodcastDAOListener mPodcastDAOListener = new PodcastDAO.PodcastDAOListener<Podcast>() {
        @Override
        public void onExecute(ArrayList<Podcast> response) {
            // Each response replaces the list and gets a fresh adapter, so click positions always
            // index the list the adapter shows. With overlapping loads, the last response to
            // arrive wins.
            mPodcastList = response;
            mPodcastAdapter = new PodcastAdapter(getApplicationContext(), mPodcastList, onItemClickListener);
            recyclerView.setAdapter(mPodcastAdapter);
            // Posted just as loadPodcasts posts setRefreshing(true), so both run in queue order
            // and the spinner cannot be switched on after this switches it off.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    };

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The adapter position maps directly into mPodcastList.
            Podcast podcast = mPodcastList.get(position);
            Intent mIntent = new Intent(PodcastActivity.this, PodcastDetailActivity.class);
            mIntent.putExtra("EXTRA_PODCAST", podcast);
            // Request code 8080 is the one onActivityResult matches to trigger a reload.
            startActivityForResult(mIntent, 8080, ActivityAnimation.SLIDE_LEFT);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_podcast);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        assert mToolbar != null;
        mToolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        assert mAppBarLayout != null;
        mAppBarLayout.addOnOffsetChangedListener(onOffSet);

        recyclerView = (RecyclerView) findViewById(R.id.rclPodcastCollections);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshPodcastCollectionList);
        assert mSwipeRefreshLayout != null;
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        // Loads on every creation, including a recreated activity.
        loadPodcasts();

        initGoogleAnalytics(UtilAnalytics.getScreenNameBlog(this));

        // Podcast player view
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Looks for a fragment already in the container first, so a recreated activity reuses the
        // restored player instead of adding a second one.
        mPodcastPlayerFragment = (PodcastPlayerFragment) fragmentManager.findFragmentById(R.id.podcastPlayerView);
        if (mPodcastPlayerFragment == null) {
            mPodcastPlayerFragment = new PodcastPlayerFragment();
            fragmentTransaction.add(R.id.podcastPlayerView, mPodcastPlayerFragment);
        }
        // Commits even when nothing was added, leaving an empty transaction.
        fragmentTransaction.commit();
        // commit() is asynchronous, so the listener is set on the instance, whether newly added or
        // restored.
        mPodcastPlayerFragment.setPodcastPlayerFragmentListener(this);

        mPlayerView = (RelativeLayout) findViewById(R.id.podcastPlayerView);
        Utils.showHideUpDown(true, mPlayerView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the player each time the activity becomes visible. The field is always
        // assigned in onCreate before this runs.
        mPodcastPlayerFragment.update();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(onOffSet);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(onOffSet);
    }

    /**
     * Each call creates a new PodcastDAO but reports to the same shared listener.
     */
    private void loadPodcasts() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
        PodcastDAO podcastDAO = new PodcastDAO(this);
        podcastDAO.getPodcasts(mPodcastDAOListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, including when the detail screen was left without setting a
        // result.
        if (requestCode == 8080) {
            loadPodcasts();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        if (item.getItemId() == android.R.id.home) {
            // Home closes this screen with a plain finish() instead of navigating up.
            finish();
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * Pausing leaves the player view as it is.
     */
    @Override
    public void paused() {

    }

    @Override
    public void played() {
        // Hides the view (false) only if the fragment still reports that it is playing when this
        // callback runs.
        if (mPodcastPlayerFragment != null && mPodcastPlayerFragment.isPlaying()) {
            Utils.showHideUpDown(false, mPlayerView);
        }
    }

    @Override
    public void completed() {
        // Completion and reset both reveal the player view only if it is currently GONE, so a view
        // that is visible or INVISIBLE is left alone.
        if (mPlayerView.getVisibility() == View.GONE) {
            Utils.showHideUpDown(true, mPlayerView);
        }
    }

    @Override
    public void reseted() {
        if (mPlayerView.getVisibility() == View.GONE) {
            Utils.showHideUpDown(true, mPlayerView);
        }
    }

}
