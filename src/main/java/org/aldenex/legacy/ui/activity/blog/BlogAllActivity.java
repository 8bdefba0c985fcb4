/*
 * Shows a paged, searchable list of blog posts and a right-side drawer listing blogs for
 * filtering. The intent's "blogFilterSelect" blog, when present, limits every list request to that
 * blog's id. A pull-to-refresh, a non-empty search change or the drawer's apply button resets
 * paging and requests page 1 through loadBlogPostNewBlog. Scrolling near the end requests more
 * pages through the endless scroll listener. mBlogList is the shared state: while it is null the
 * next non-empty response builds a new adapter, otherwise results are appended. The filter list is
 * fetched when the drawer opens with no filter adapter yet, or on the drawer's own
 * pull-to-refresh.
 */
package org.aldenex.legacy.ui.activity.blog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aldenex.R;
import org.aldenex.legacy.adapter.blog.BlogAllAdapter;
import org.aldenex.legacy.adapter.blog.BlogAllFilterAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.interfaces.OnSearchListener;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.model.blog.BlogPost;
import org.aldenex.legacy.retrofit.BlogRequestManager;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.activity.WebViewActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.ui.view.blog.SearchBlogAll;
import org.aldenex.legacy.util.ActUtil;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.TapTargetUtil;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogAllActivity extends BaseAppCompatActivity implements OnSearchListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout, mSwipeRefreshLayoutFilter;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private SearchBlogAll mSearchLiveo;
    private Toolbar mToolbar;
    private BlogAllAdapter mBlogAdapter;
    private DrawerLayout mDrawerLayout;
    private RecyclerView mRecyclerViewFilter;
    private BlogAllFilterAdapter mBlogAllFilterAdapter;
    private Blog mBlog;
    private ArrayList<Blog> mBlogList = null;

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadBlogPostNewBlog(1);
        }

    };

    private final SwipeRefreshLayout.OnRefreshListener onRefreshFilter = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadBlogs();
        }

    };

    /**
     * Picks the screen for a tapped post from its video fields, checked in this order, so a
     * "generic" video type always goes to the web view even when a video URL is also set.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // A null list means nothing has loaded yet, so taps before the first response are
            // ignored.
            if (mBlogList != null && position >= 0) {
                Blog blog = mBlogList.get(position);

                if (blog.getVideoType() != null && blog.getVideoType().equals("generic")) {
                    Intent intent = new Intent(BlogAllActivity.this, WebViewActivity.class);
                    intent.putExtra("EXTRA_TITLE", blog.getName());
                    intent.putExtra("EXTRA_VIDEO_URL", blog.getVideo());
                    startActivity(intent, ActivityAnimation.SLIDE_LEFT);
                    Utils.pauseServiceRadio(BlogAllActivity.this);
                } else if (blog.getVideo() != null && !blog.getVideo().equals("") && blog.isEmpty()) {
                    Intent intent = new Intent(BlogAllActivity.this, VideosPlayerActivity.class);
                    intent.putExtra("EXTRA_TITLE", getString(R.string.bispo_edir_macedo) + " > " + blog.getName());
                    intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", blog.getVideo());
                    startActivity(intent);
                    Utils.pauseServiceRadio(BlogAllActivity.this);
                } else{
                    Intent intent = new Intent(BlogAllActivity.this, BlogDetailActivity.class);
                    intent.putExtra("EXTRA_POST", blog);
                    ActUtil.startActivity(intent, ActivityAnimation.SLIDE_LEFT, BlogAllActivity.this);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_blog_all);
        onInitViewAll();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Loads posts whenever no list is present yet, including when the activity is recreated with saved state.
        if (mBlogList == null) {
            onInitNewPost();
        }
    }

    private void onInitViewAll() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.inflateMenu(R.menu.menu_blog_all);
        mToolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);

        // mBlog stays set for the activity's lifetime and is the only id sent with list requests.
        mBlog = getIntent().getExtras().getParcelable("blogFilterSelect");
        if (mBlog != null) {
            String title = "Blog " + mBlog.getName(BlogAllActivity.this);

            // The check uses getName() but the title uses getName(context). A blog named "News"
            // gets "Blog " in front of its context name, while a name that already contains "Blog"
            // is used as it stands.
            if (mBlog.getName().contains("Blog")) {
                title = mBlog.getName(BlogAllActivity.this);
            }

            mToolbar.setTitle(title);
        }
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        findViewById(R.id.img_close_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.END);
            }
        });

        mSearchLiveo = findViewById(R.id.search_liveo);
        mSearchLiveo.with(this)
                .statusBarHideColor(R.color.colorPrimaryDark)
                .statusBarShowColor(R.color.action_mode_primary_Dark)
                .build();

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Runs on the UI thread as the list nears its end. Lists of one item, including the id -1
        // placeholder, never request more pages.
        mEndlessListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mBlogList != null && mBlogList.size() > 1) {
                    loadBlogPostNewBlog(page);
                }
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        // Closing the drawer comes first, then the selection is saved and the list restarts from
        // page 1.
        findViewById(R.id.txt_apply_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.END);

                if(mBlogAllFilterAdapter != null && mBlogAllFilterAdapter.getBlogList() != null){
                    Set<String> ids = new HashSet<>();
                    for (Blog blog: mBlogAllFilterAdapter.getBlogList()) {
                        // Only blogs that are active (isActive() == 1) and not selected go into
                        // the set. The set is saved under the same "blogFilterSelect" key that the
                        // intent uses for the scoped blog.
                        if(blog.isActive() == 1 && !blog.isSelect()){
                            ids.add(String.valueOf(blog.getId()));
                        }
                    }

                    new Preferences(getApplicationContext()).setArrayString("blogFilterSelect", ids);
                }

                // Clearing mBlogList here means even an empty page-1 response shows the
                // placeholder, instead of leaving the old list on screen.
                resetList();
                loadBlogPostNewBlog(1);
            }
        });

        ImageView imgAuthor = findViewById(R.id.img_author_blog);
        // Both listener callbacks only hide the progress bar. Returning false lets Glide still set
        // the image or failure drawable on the view.
        Glide.with(BlogAllActivity.this).load(R.drawable.ic_new_blog_author_bispo_macedo)
                .apply(new RequestOptions().centerCrop())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        findViewById(R.id.pb_load_new_blog).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        findViewById(R.id.pb_load_new_blog).setVisibility(View.GONE);
                        return false;
                    }
                }).into(imgAuthor);

        onInitRecyclerViewFilter();
        initGoogleAnalytics(UtilAnalytics.getScreenNameBlog(BlogAllActivity.this));
        // mDrawerLayout is assigned only here, last. The click listeners above read it when they
        // fire, not when they are set up.
        onInitDrawerLayout();
    }

    /**
     * Tapping the highlighted filter target opens the drawer even though it is locked closed,
     * because openDrawer still works in that mode.
     */
    private void onInitTipBlogFilter() {
        TapTargetUtil.onInitTipBlogFilter(this, mToolbar, R.id.menu_filter, new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                mDrawerLayout.openDrawer(Gravity.END);
            }
        });
    }

    private void onInitNewPost() {
        // Page 0 is sent for the first load. Because mBlogList is still null, a non-empty reply
        // builds the adapter without a reset.
        loadBlogPostNewBlog(0);
    }

    private void onInitRecyclerViewFilter() {
        mRecyclerViewFilter = findViewById(R.id.recyclerview_filter);
        mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(this));

        mSwipeRefreshLayoutFilter = findViewById(R.id.swipe_container_filter);
        mSwipeRefreshLayoutFilter.setOnRefreshListener(onRefreshFilter);
        mSwipeRefreshLayoutFilter.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
    }

    /**
     * The old adapter stays on screen until a response replaces it. The scroll listener's page
     * counter is reset so later loads count from the start.
     */
    private void resetList() {
        if (mBlogList != null) {
            mBlogList = null;
        }
        mEndlessListener.resetEndlessRecyclerView();
    }

    /**
     * The refreshing indicator is posted to the view's queue rather than set at once. Both
     * callbacks turn it off again.
     */
    private void loadBlogs() {
        mSwipeRefreshLayoutFilter.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayoutFilter.setRefreshing(true);
            }
        });

        BlogRequestManager.blogs(new Callback<BlogPost>() {
            @Override
            public void onResponse(Call<BlogPost> call, Response<BlogPost> response) {
                // Only a non-empty reply replaces the filter adapter. After a failed or empty
                // first load the adapter is still null, so the next drawer open tries again.
                if (response.body() != null && response.body().blogList != null && response.body().blogList.size() > 0) {
                    mBlogAllFilterAdapter = new BlogAllFilterAdapter(BlogAllActivity.this, response.body().blogList);
                    mBlogAllFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    mRecyclerViewFilter.setAdapter(mBlogAllFilterAdapter);
                }
                mSwipeRefreshLayoutFilter.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<BlogPost> call, Throwable t) {
                mSwipeRefreshLayoutFilter.setRefreshing(false);
            }
        });
    }

    /**
     * Each request carries the current language, the page, the scoped blog id if any, and whatever
     * text is in the search field.
     */
    private void loadBlogPostNewBlog(final int page) {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        List<String> ids = new ArrayList<>();

        if(mBlog != null){
            ids.add(String.valueOf(mBlog.getId()));
        }

        BlogRequestManager.list(CountryLanguage.getCurrentLanguage(this), page, ids, mSearchLiveo.getEdtSearch().getText().toString(),
                new Callback<BlogPost>() {
                    @Override
                    public void onResponse(Call<BlogPost> call, Response<BlogPost> response) {
                        if (response.body() != null && response.body().blogList != null
                                && response.body().blogList.size() > 0) {
                            // A page-1 reply replaces the list, for example after a
                            // pull-to-refresh. Page 2 with mBlogList set goes to resultMore and is
                            // appended.
                            if (page == 1) {
                                resetList();
                            }
                            if (mBlogList == null) {
                                resultAdapter(response.body().blogList);
                            } else {
                                resultMore(response.body().blogList);
                            }
                        }else {
                            // An empty or missing body with no list on screen shows one
                            // placeholder post with id -1. An empty later page stops the indicator
                            // and returns early, leaving the list and the layout call untouched.
                            if (mBlogList == null || mBlogList.size() < 1) {
                                // Placeholder item shown when there are no posts
                                Blog blog = new Blog();
                                blog.setId(-1);
                                ArrayList<Blog> blogPostList = new ArrayList<Blog>();
                                blogPostList.add(blog);
                                resultAdapter(blogPostList);
                            } else {
                                mSwipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                        }

                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.post(() -> onShowLayoutNewBlog());
                    }

                    @Override
                    public void onFailure(Call<BlogPost> call, Throwable t) {
                        // On failure the list and the page counter are left as they were; only the
                        // indicator stops.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void onShowLayoutNewBlog() {
    }

    /**
     * Requires a prior resultAdapter call, since both mBlogList and mBlogAdapter must be non-null.
     * The whole adapter is redrawn instead of only the inserted range.
     */
    private void resultMore(List<Blog> searchResult) {
        mBlogList.addAll(searchResult);
        mBlogAdapter.notifyDataSetChanged();
    }

    /**
     * A new adapter is built each time, so a reset or first load also returns the list to its top.
     */
    private void resultAdapter(ArrayList<Blog> searchResult) {
        mBlogList = searchResult;
        mBlogAdapter = new BlogAllAdapter(BlogAllActivity.this, searchResult, onItemClickListener);
        recyclerView.setAdapter(mBlogAdapter);
    }

    private void onInitDrawerLayout() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // While locked closed the user cannot swipe the drawer open; openDrawer from the filter
        // menu item or the tip still opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (mDrawerLayout != null) {
            // The two zero string ids are passed as the open and close descriptions. The toggle is
            // only used as a drawer listener, never tied to the toolbar icon.
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, 0, 0) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);

                    // Skips the fetch once a filter adapter exists; the drawer's swipe-refresh
                    // reloads it on demand.
                    if (mBlogAllFilterAdapter == null) {
                        loadBlogs();
                    }
                }
            };

            mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blog_all, menu);
        // The filter item is inflated but hidden, so this menu offers no way to open the drawer.
        menu.findItem(R.id.menu_filter).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
        } else if (id == R.id.menu_search) {
            mSearchLiveo.show();
            // The drawer is locked while searching. hideSearch unlocks it fully, so after the
            // first search the drawer can also be opened by swiping.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (id == R.id.menu_filter) {
            if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawer(Gravity.END);
            } else {
                mDrawerLayout.openDrawer(Gravity.END);
            }
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Voice
        if (data != null && requestCode == SearchBlogAll.REQUEST_CODE_SPEECH_INPUT) {
            if (mSearchLiveo != null) {
                mSearchLiveo.resultVoice(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first; only a second press leaves the screen.
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
            finish(ActivityAnimation.SLIDE_RIGHT);
        }
    }

    /*Search Toolbar*/
    @Override
    public void changedSearch(CharSequence s) {
        // Empty text triggers no request, so clearing the search keeps the last results until the
        // next refresh.
        if (!TextUtils.isEmpty(s)) {
            resetList();
            loadBlogPostNewBlog(1);
        }
    }

    @Override
    public void hideSearch() {
        mSearchLiveo.hide();
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }
}
