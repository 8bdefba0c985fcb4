/*
 * Shows a paged grid of blog posts that fills on first display, restores from saved state or
 * refreshes on a swipe, and opens a post or its video on tap. loadBlog fetches one page through
 * BlogRequestManager and either replaces mPostList with a new BlogAdapter or appends to it. The
 * endless scroll listener sets skipTotal to the next page before calling loadMore.
 * onSaveInstanceState and onActivityCreated save and restore the same two values. The click
 * listener reads the same mPostList that the adapter shows.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.blog.BlogAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.model.blog.BlogPost;
import org.aldenex.legacy.retrofit.BlogRequestManager;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.activity.blog.BlogDetailActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.ActUtil;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the list, adapter and page counter as fields, so scroll, refresh and click handlers all
 * work on the same data.
 */
public class BlogFragment extends Fragment {

    private Activity mActivity;
    /**
     * Read from boolean resources in onCreateView and used only to choose the column count and to
     * fill the header texts.
     */
    private boolean isTablet, isLandscape;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BlogAdapter mBlogAdapter;
    private EndlessRecyclerOnScrollListener mEndlessListener;

    /**
     * Holds the page number last asked for, not a count of items. It is set by the scroll listener
     * and reset to 0 by loadPosts.
     */
    private int skipTotal = 0;
    /**
     * Stays null until the first non-empty answer arrives. After that it is the same list object
     * the adapter holds, so appending to it changes what the grid shows.
     */
    private ArrayList<Blog> mPostList = null;

    public static BlogFragment newInstance() {
        return new BlogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_blog_layout, container, false);

        isTablet = getResources().getBoolean(R.bool.isTablet);
        isLandscape = getResources().getBoolean(R.bool.isLandscape);
        // Phones get one column. Tablets get 4 columns in landscape and 3 in portrait.
        int ITEMS_PER_ROW = 1;

        if (isTablet){
            // The header texts exist only on the tablet layout, so they are looked up only there.
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);
            txtTitle.setText(getString(R.string.blog));
            txtSubTitle.setText(getString(R.string.bispo_macedo));

            if (isLandscape){
                ITEMS_PER_ROW = 4;
            }else{
                ITEMS_PER_ROW = 3;
            }
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        // With 4 columns, position 0 takes all 4 spans and every other position takes 1, so posts
        // fill rows of four under it.
        final GridLayoutManager manager = new GridLayoutManager(mActivity, ITEMS_PER_ROW);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                //one header (span is full width)
                if(position == 0){
                    return manager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        // The listener passes the page it wants next, and loadBlog(skipTotal) asks for exactly
        // that page.
        mEndlessListener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                skipTotal = current_page;
                loadMore();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // mPostList may be null here if nothing has loaded yet, and restore then falls back to a
        // fresh load.
        outState.putInt("EXTRA_SKIP", skipTotal);
        outState.putParcelableArrayList("EXTRA_POST", mPostList);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState == null){
            loadPosts();
        }else{
            try {
                // Restores only when the fields are empty. If the bundle holds no list, page 0 is
                // fetched again.
                if (mPostList == null){
                    skipTotal = savedInstanceState.getInt("EXTRA_SKIP");
                    mPostList = savedInstanceState.getParcelableArrayList("EXTRA_POST");
                    if (mPostList != null) {
                        resultSmartAdapter(mPostList);
                    } else {
                        loadPosts();
                    }
                }
            }catch (Exception e){
                // Any failure while restoring is swallowed, which leaves the grid empty until the
                // user refreshes.
                e.getStackTrace();
            }
        }

    }

    private void loadPosts() {
        // Starts over from page 0, so the next answer replaces the list instead of appending to
        // it.
        skipTotal = 0;
        loadBlog(0);
    }

    /**
     * Loads one page of posts as BlogActivity does: page 0 (or the first answer) replaces the
     * list, later pages are appended.
     */
    private void loadBlog(final int page) {
        // Posted to the view's queue so the spinner is turned on after the layout has been set up,
        // even on the first call from onActivityCreated.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(true));

        BlogRequestManager.list(mActivity, page, new Callback<BlogPost>() {
            @Override
            public void onResponse(Call<BlogPost> call, Response<BlogPost> response) {
                // Null, empty or late answers after the fragment is detached are ignored, but the
                // spinner is still stopped below.
                if (response.body() != null && response.body().blogList != null
                        && response.body().blogList.size() > 0 && isAdded()) {
                    // A page-0 answer, or the first answer to arrive, replaces the list and builds
                    // a new adapter. Any other page is appended.
                    if (mPostList == null || page == 0) {
                        mPostList = response.body().blogList;
                        resultSmartAdapter(mPostList);
                    } else {
                        resultSmartMore(response.body().blogList);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<BlogPost> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void resultSmartAdapter(List<Blog> result){
        // A new adapter is built on each replace, which also drops the old list from the
        // RecyclerView.
        mBlogAdapter = new BlogAdapter(getActivity(), result, onItemClickListener);
        recyclerView.setAdapter(mBlogAdapter);
    }

    private void resultSmartMore(List<Blog> result){
        // result is appended to the same list the adapter was built with, so a full
        // notifyDataSetChanged is enough to show the new rows.
        mPostList.addAll(result);
        mBlogAdapter.notifyDataSetChanged();
    }

    private void loadMore() {
        loadBlog(skipTotal);
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The endless listener is reset before reloading so its page count starts again along
            // with the list.
            mEndlessListener.resetEndlessRecyclerView();
            loadPosts();
        }
    };

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // The clicked position is used directly as an index into mPostList.
            Blog blog = mPostList.get(position);

            // A video entry opens the player, as in BlogActivity; every other entry the detail.
            if (blog.getVideo() != null && !blog.getVideo().equals("") && blog.isEmpty()) {
                // The title shown in the player is a fixed string resource, then " > ", then the
                // post name.
                Intent intent = new Intent(mActivity, VideosPlayerActivity.class);
                intent.putExtra("EXTRA_TITLE", getString(R.string.bispo_edir_macedo) + " > " + blog.getName());
                intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", blog.getVideo());
                startActivity(intent);
                // Radio playback is paused once the player has been launched, so the two don't
                // play over each other.
                Utils.pauseServiceRadio(mActivity);
            } else {
                Intent intent = new Intent(mActivity, BlogDetailActivity.class);
                // The whole Blog object is passed to the detail screen, so it needs no second
                // fetch.
                intent.putExtra("EXTRA_POST", blog);
                ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
            }
        }
    };

}
