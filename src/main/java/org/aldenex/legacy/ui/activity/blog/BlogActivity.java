/*
 * Shows a paged list of blog entries under a collapsing toolbar, fetching pages through
 * BlogRequestManager and showing them with a BlogAdapter in a RecyclerView. Page 0 is loaded when
 * the screen is created and on pull-to-refresh, and it replaces both the list and the adapter.
 * Later pages come from the endless scroll listener and are appended to the same list. The refresh
 * spinner is shown before each request and hidden on response or failure, and tapping an entry
 * opens either a video player or a detail screen.
 */
package org.aldenex.legacy.ui.activity.blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.blog.BlogAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.model.blog.BlogPost;
import org.aldenex.legacy.retrofit.BlogRequestManager;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.ActUtil;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogActivity extends BaseAppCompatActivity {

    private BlogAdapter mBlogAdapter;
    /**
     * Stays null until the first non-empty page arrives. resultAdapter makes it the same list
     * object the adapter was built with, so the addAll in resultMore changes the adapter's data
     * directly.
     */
    private ArrayList<Blog> mBlogList = null;

    private RecyclerView recyclerView;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AppBarLayout mAppBarLayout;

    private AppBarLayout.OnOffsetChangedListener onOffSet = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The offset is 0 only when the app bar is fully expanded and negative while it
            // collapses, so the refresh gesture can start only from a fully expanded bar.
            mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resets the scroll listener's paging state before the list is replaced by page 0.
            mEndlessListener.resetEndlessRecyclerView();
            loadBlog(0);
        }
    };

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position indexes mBlogList, which is the list the current adapter was built
            // from, so rows and entries line up.
            final Blog blog = mBlogList.get(position);

            //Se não for um post
            if (blog.getVideo() != null && !blog.getVideo().equals("") && blog.isEmpty()) {

                // This branch is taken when the entry has a non-empty video URL and isEmpty()
                // returns true; it plays the video directly instead of opening a post.
                Intent intent = new Intent(BlogActivity.this, VideosPlayerActivity.class);
                intent.putExtra("EXTRA_TITLE", BlogActivity.this.getString(R.string.bispo_edir_macedo) + " > " + blog.getName());
                intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", blog.getVideo());

                startActivity(intent);

                // The radio service is paused after the player is started, so the two do not play
                // at once.
                Utils.pauseServiceRadio(BlogActivity.this);
            } else {
                // Every other entry, including one with a video and post content, opens the detail
                // screen with the whole Blog passed as an extra.
                final Intent intent = new Intent(BlogActivity.this, BlogDetailActivity.class);
                intent.putExtra("EXTRA_POST", blog);
                ActUtil.startActivity(intent, ActivityAnimation.SLIDE_LEFT, BlogActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_blog_layout);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAppBarLayout = findViewById(R.id.appBarLayout);
        mAppBarLayout.addOnOffsetChangedListener(onOffSet);

        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(getString(R.string.bispo_edir_macedo));
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);

        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        mEndlessListener = new EndlessRecyclerOnScrollListener(llm) {
            @Override
            public void onLoadMore(int current_page) {
                loadBlog(current_page);
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        if (mBlogList == null) {
            // Starts the first page request; its response will build the adapter, because
            // mBlogList is still null.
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
        // The offset listener is removed while paused and added again in onResume, so the swipe
        // layout is not toggled while the screen is in the background.
        mAppBarLayout.removeOnOffsetChangedListener(onOffSet);
    }

    private void loadBlog(final int page) {
        // Posting queues the spinner start on the view's message queue, so when this is called
        // from onCreate it runs once the view is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        BlogRequestManager.list(this, page, new Callback<BlogPost>() {
            @Override
            public void onResponse(Call<BlogPost> call, Response<BlogPost> response) {

                // A null body or an empty list leaves the current list untouched. For example, if
                // page 3 returns no entries, nothing is appended and only the spinner is cleared
                // below.
                if (response.body() != null && response.body().blogList != null) {
                    if (response.body().blogList != null && response.body().blogList.size() > 0) {

                        // The first page replaces the list, so a refresh does not append duplicates
                        if (mBlogList == null || page == 0) {
                            resultAdapter(response.body().blogList);
                        } else {
                            resultMore(response.body().blogList);
                        }
                    }
                }

                // The spinner is cleared whether or not any entries were added.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<BlogPost> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * This relies on resultAdapter having already set mBlogList and mBlogAdapter.
     * notifyDataSetChanged rebinds every row, not only the appended ones.
     */
    private void resultMore(List<Blog> result) {
        mBlogList.addAll(result);
        mBlogAdapter.notifyDataSetChanged();
    }

    private void resultAdapter(ArrayList<Blog> result) {
        // A new adapter is made for each page-0 result, so a refresh drops all earlier pages.
        mBlogList = result;

        mBlogAdapter = new BlogAdapter(this, result, onItemClickListener);
        recyclerView.setAdapter(mBlogAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow enabled in onCreate; it closes the screen with the same slide-right
        // animation as the back button.
        if (item.getItemId() == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish is called after the default back handling so the slide-right transition is
        // applied.
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
