/*
 * Shows videos in a grid with three columns on tablets and two on phones, with pull-to-refresh and
 * endless-scroll hooks. On phones the first load starts when the fragment first becomes visible;
 * on tablets it starts in onActivityCreated. The isVisible flag makes the visibility path run only
 * once. The list and flags are saved in the bundle, with the list as a Serializable, and rebuilt
 * into a new adapter on restore. Tapping a video with a non-blank address opens the player
 * activity with a slide-left animation through ActUtil; otherwise a warning toast appears.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.VideosAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.videos.Videos;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.ActUtil;

public class VideosFragment extends Fragment {

    /**
     * isVisible records that the initial load was already started; it is saved so that a restored
     * fragment does not start it again.
     */
    private boolean isTablet,  isVisible = false;
    private ArrayList<Videos> mVideosList = null;
    private Activity mActivity;
    private VideosAdapter mVideosAdapter;
    private RecyclerView recyclerView;
    /**
     * Saved and restored with the list under EXTRA_SKIP.
     */
    private int skipTotal= 0;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;

    public static VideosFragment newInstance() {
        return new VideosFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Example: the first time the tab is shown isVisible is false, so the load runs and
            // the flag becomes true; every later hint does nothing.
            if (!isVisible) {
                loadVideos();
                isVisible = true;
            }
        }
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
        View view = inflater.inflate(R.layout.default_recyclerview, container, false);
        // Read here rather than in onActivityCreated so both the layout below and
        // onActivityCreated can use it.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            TextView title = view.findViewById(R.id.txtTitle);
            TextView subTitle = view.findViewById(R.id.txtSubTitle);
            title.setText("");
            subTitle.setText(getString(R.string.videos));
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, isTablet ? 3 : 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mEndlessListener = new EndlessRecyclerOnScrollListener(gridLayoutManager) {
            @Override public void onLoadMore(int current_page) {
                loadMoreVideos();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            // Phones wait for setUserVisibleHint to start the load; tablets start it at once.
            if (isTablet) {
                loadVideos();
            }
        } else {
            try {
                // Skipped when the fragment still holds a list. A missing saved list leaves the
                // grid empty and starts no new load.
                if (mVideosList == null) {
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    skipTotal = savedInstanceState.getInt("EXTRA_SKIP");
                    mVideosList = new ArrayList<>();
                    mVideosList = (ArrayList<Videos>) savedInstanceState.getSerializable("EXTRA_VIDEOS");
                    if (mVideosList != null) {
                        resultVideos(mVideosList);
                    }
                }
            } catch (Exception e) {
                // A failed restore is logged and leaves the fragment without data.
                Log.e("VideosFragment", "Could not restore saved videos", e);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_SKIP", skipTotal);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        // These keys must match the ones read in onActivityCreated; a null list is stored as null
        // and restores to an empty grid.
        outState.putSerializable("EXTRA_VIDEOS", mVideosList);

    }

    private void loadVideos() {
    }

    private void resultVideos(List<Videos> results) {
        mVideosAdapter = new VideosAdapter(results);
        mVideosAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mVideosAdapter);
    }

    private void loadMoreVideos() {
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override public void onRefresh() {
            // The scroll listener is reset because the list starts over from the beginning.
            mEndlessListener.resetEndlessRecyclerView();
            loadVideos();
        }
    };

    private void resultMore(List<Videos> results) {
        // Requires the list and the adapter set up by resultVideos; new items go at the end of the
        // list.
        mVideosList.addAll(results);
        mVideosAdapter.notifyDataSetChanged();
    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override public void onItemClick(View view, int position) {
            // onDestroyPlayer is called on the podcast fragment's static listener before either
            // branch runs, so that listener must already be set.
            PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
            // An address of only whitespace counts as blank and shows the warning instead of
            // opening the player.
            if (!mVideosList.get(position).videos.trim().equals("")) {
                Intent intent = new Intent(mActivity, VideosPlayerActivity.class);
                intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", mVideosList.get(position).videos);
                ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
            } else {
                Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
