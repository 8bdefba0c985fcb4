/*
 * Lists blog posts fetched page by page from a remote service, and opens either a video player or
 * a detail screen for the tapped post. loadBlog asks BlogRequestManager for a page. Its callback
 * replaces the list and adapter for page 0, or when no list exists yet, and appends the rows of
 * later pages. An endless-scroll listener requests more pages as the user scrolls, and
 * pull-to-refresh resets that listener and reloads page 0. Pull-to-refresh is enabled only while
 * the collapsing app bar is fully expanded, tracked by an offset listener that is added in
 * onCreate and onResume and removed in onPause.
 */
package org.aldenex.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.BlogAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.blog.Blog;
import org.aldenex.model.blog.BlogPost;
import org.aldenex.retrofit.BlogRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.ActUtil;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogActivity extends BaseAppCompatActivity {

    private AppBarLayout mAppBarLayout;
    private RecyclerView recyclerView;
    /**
     * Requests further pages on scroll; it is reset on refresh so its page count starts over.
     */
    private EndlessRecyclerOnScrollListener mEndlessListener;
    /**
     * Null until the first non-empty page arrives; both appends and item clicks rely on it.
     */
    private ArrayList<Blog> mBlogList = null;
    private BlogAdapter mBlogAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private AppBarLayout.OnOffsetChangedListener onOffSet = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // An offset of 0 means the app bar is fully expanded; at any other offset the pull
            // gesture is turned off.
            mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting first keeps the listener's page count in step with the reload from page 0.
            mEndlessListener.resetEndlessRecyclerView();
            loadBlog(0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        setContentView(R.layout.activity_blog_layout);

        final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        setSupportActionBar(mToolbar);

        final ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        mAppBarLayout.addOnOffsetChangedListener(onOffSet);

        final CollapsingToolbarLayout mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        mCollapsingToolbarLayout.setTitle(getString(R.string.bispo_edir_macedo));
        mCollapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        final LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLinearLayout);
        mEndlessListener = new EndlessRecyclerOnScrollListener(mLinearLayout) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's page number is passed straight through to the request.
                loadBlog(current_page);
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        // A new load starts whenever no list is held yet, including when the activity is
        // recreated from saved state.
        if (mBlogList == null) {
            loadBlog(0);
        }
        initGoogleAnalytics(UtilAnalytics.getScreenNameBlog(this));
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

    private void loadBlog(final int page) {

        // setRefreshing is posted rather than called directly, so when loadBlog runs from onCreate
        // the indicator is set once the view is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        BlogRequestManager.list(this, page, new Callback<BlogPost>() {
            @Override
            public void onResponse(Call<BlogPost> call, Response<BlogPost> response) {

                // A null body or an empty list changes nothing except stopping the indicator.
                if (response.body() != null && response.body().blogList != null && response.body().blogList.size() > 0) {
                    // Page 0 or the first non-empty page creates the adapter. Later pages are
                    // appended to the same list.
                    if (mBlogList == null || page == 0) {
                        resultAdapter(response.body().blogList);
                    } else {
                        resultMore(response.body().blogList);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<BlogPost> call, Throwable t) {
                // A failure only stops the indicator; the current list stays and nothing is
                // retried here.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * loadBlog calls this only after resultAdapter has run, so mBlogList and mBlogAdapter are both
     * set.
     */
    private void resultMore(List<Blog> result) {
        mBlogList.addAll(result);
        mBlogAdapter.notifyDataSetChanged();
    }

    /**
     * The response list itself becomes mBlogList, so later appends and click lookups use the list
     * given to the new adapter.
     */
    private void resultAdapter(ArrayList<Blog> result) {
        mBlogList = result;
        mBlogAdapter = new BlogAdapter(this, result, onItemClickListener);
        recyclerView.setAdapter(mBlogAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
            consumed = true;
        }
        // Only the home arrow is handled here; other items go to the superclass.
        return (consumed) ? consumed : super.onOptionsItemSelected(item);
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            final Blog blog = mBlogList.get(position);

            // A post opens in the video player only when its video URL is non-empty and isEmpty()
            // is true; every other post goes to the detail screen.
            if (blog.getVideo() != null && !blog.getVideo().equals("") && blog.isEmpty()) {

                Intent mIntent = new Intent(BlogActivity.this, VideosPlayerActivity.class);
                mIntent.putExtra("EXTRA_TITLE", getString(R.string.bispo_edir_macedo) + " > " + blog.getName());
                mIntent.putExtra("EXTRA_VIDEO_URL", blog.getVideo());
                startActivity(mIntent);
                // The radio service is paused alongside starting the video player.
                Utils.pauseServiceRadio(BlogActivity.this);
            } else {
                final Intent intent = new Intent(BlogActivity.this, BlogDetailActivity.class);
                // The whole Blog is passed as EXTRA_POST and the screen opens with a slide-left
                // transition.
                intent.putExtra("EXTRA_POST", blog);
                ActUtil.startActivity(intent, ActivityAnimation.SLIDE_LEFT, BlogActivity.this);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
