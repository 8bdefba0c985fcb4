/*
 * Shows Videos entries in a grid and opens VideosPlayerActivity, with a slide-left animation, for
 * a tapped entry. Tablets start loading in onActivityCreated and use three columns plus a header
 * subtitle. Phones use two columns and load the first time the page becomes visible. A saved
 * Bundle restores the list, and the endless-scroll and pull-to-refresh hooks route to
 * loadMoreVideos and loadVideos. resultVideos builds the adapter, while resultMore appends to
 * mVideosList.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.VideosAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.videos.Videos;
import org.aldenex.ui.activities.VideosPlayerActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.ActUtil;

public class VideosFragment extends Fragment {

    private VideosAdapter mVideosAdapter;
    private Activity mActivity;
    private boolean isTablet;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    /**
     * Saved and restored under "EXTRA_SKIP" together with the list.
     */
    private int skipTotal = 0;
    /**
     * Set after the first visible hint triggers loadVideos, so later hints do not load again. It
     * is saved so that a restored instance does not repeat that load.
     */
    private boolean isVisible = false;
    private ArrayList<Videos> mVideosList = null;

    public static VideosFragment newInstance() {
        return new VideosFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isVisible) {
            loadVideos();
            isVisible = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_SKIP", skipTotal);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        // The list is stored as a Serializable and cast back to ArrayList<Videos> on restore.
        outState.putSerializable("EXTRA_VIDEOS", mVideosList);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.default_recyclerview, container, false);
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // On tablets the header title is cleared and the subtitle shows the videos label.
        if (isTablet) {
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);
            txtTitle.setText("");
            txtSubTitle.setText(getString(R.string.videos));
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLinearLayoutManager = new GridLayoutManager
                (mActivity, (isTablet) ? 3 : 2);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // This cast works because GridLayoutManager extends LinearLayoutManager.
        mEndlessListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) mLinearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreVideos();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2, R.color.load3, R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            // On phones a fresh start loads nothing here and leaves the first load to
            // setUserVisibleHint.
            if (isTablet) {
                loadVideos();
            }
        } else {
            try {
                // The Bundle is read only when this instance holds no list yet.
                if (mVideosList == null) {
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    skipTotal = savedInstanceState.getInt("EXTRA_SKIP");
                    mVideosList = new ArrayList<>();
                    // If the stored value is not an ArrayList, the cast throws and the catch below
                    // logs it. A missing value leaves mVideosList null and nothing is shown.
                    mVideosList = (ArrayList<Videos>) savedInstanceState
                            .getSerializable("EXTRA_VIDEOS");
                    if (mVideosList != null) {
                        resultVideos(mVideosList);
                    }
                }
            } catch (Exception ex) {
                Log.e("VideosFragment", "Could not restore saved videos", ex);
            }
        }
    }

    private void loadVideos() {

    }

    private void loadMoreVideos() {

    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mEndlessListener.resetEndlessRecyclerView();
            loadVideos();
        }
    };

    private void resultVideos(List<Videos> result) {
        mVideosAdapter = new VideosAdapter(result);
        mVideosAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mVideosAdapter);
    }

    /**
     * Appends to mVideosList, so a list must already exist before more items arrive.
     */
    private void resultMore(List<Videos> result) {
        mVideosList.addAll(result);
        mVideosAdapter.notifyDataSetChanged();
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Any podcast player is stopped before a video starts.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            // Entries whose videos string is blank show a warning toast instead of opening the
            // player.
            if (!mVideosList.get(position).videos.trim().equals("")) {
                Intent mIntent = new Intent(mActivity, VideosPlayerActivity.class);
                mIntent.putExtra("EXTRA_VIDEO_URL", mVideosList.get(position).videos);
                ActUtil.startActivity(mIntent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
            } else {
                Toast.makeText(mActivity, R.string.warning_no_video_url,
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

}
