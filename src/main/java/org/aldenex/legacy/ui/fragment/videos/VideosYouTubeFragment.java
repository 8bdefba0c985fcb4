/*
 * Shows a paged list of YouTube video items in a RecyclerView, fetched through
 * VideosRequestManager with a page token. The first page loads when the activity is created, and
 * later pages load when the endless scroll listener asks for more. Swipe-to-refresh or the
 * try-again button clears the token and the adapter to start over. Each response appends its items
 * to mYouTubeList and then either builds the adapter around that list or announces the inserted
 * range. The token, total count, list and adapter are shared by the scroll listener, the refresh
 * handler and the Retrofit callback.
 */
package org.aldenex.legacy.ui.fragment.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.databinding.FragmentVideosYoutubeBinding;
import org.aldenex.denario.util.Util;
import org.aldenex.legacy.adapter.VideosYouTubeAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.youtube.Item;
import org.aldenex.legacy.model.youtube.Youtube;
import org.aldenex.legacy.retrofit.VideosRequestManager;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.view.bible.EndlessScrollLiveo;
import org.aldenex.legacy.ui.view.bible.OnScrollLiveoListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosYouTubeFragment extends Fragment {

    private VideosYouTubeAdapter mVideosYouTubeAdapter;
    private EndlessScrollLiveo mEndlessListener;
    private FragmentVideosYoutubeBinding mDataBinding;

    /**
     * Backing list handed to the adapter. It is null until the first successful response, and it
     * is replaced by a new list whenever the adapter has been cleared.
     */
    private ArrayList<Item> mYouTubeList;

    /**
     * Total reported by the latest response's pageInfo; onLoadMore compares it with the list size
     * to stop paging.
     */
    private int mTotalResults;
    /**
     * Token for the next request. "" asks for the first page, and a null nextPageToken from a
     * response marks the last page.
     */
    private String mPageToken = "";

    public static VideosYouTubeFragment newInstance() {
        return new VideosYouTubeFragment();
    }

    public VideosYouTubeFragment() {
        // Required empty
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos_youtube,
                container, false);

        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setLayoutManager(mLayoutManager);

        // Create listener to detect scroll in RecyclerView
        mEndlessListener = new EndlessScrollLiveo(new OnScrollLiveoListener() {
            @Override
            public void onLoadMore(int current_page, int page_size) {
                super.onLoadMore(current_page, page_size);

                // Stops paging once the list holds every reported result or no next page token
                // was returned. Before the first response the list is null, so loading goes ahead.
                if (mYouTubeList != null && (mYouTubeList.size() == mTotalResults || mPageToken == null))
                    return;

                loadVideosYouTube();
            }
        }, mLayoutManager);

        // Load video's list
        mDataBinding.swipeContainer.setOnRefreshListener(onRefresh);
        mDataBinding.recyclerView.addOnScrollListener(mEndlessListener);

        // Color palette refresh
        mDataBinding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2, R.color.load3, R.color.load4);

        // Try again
        mDataBinding.btTryAgain.setOnClickListener(view -> onRefresh.onRefresh());

        return mDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads on a fresh start and after a state restore, which keeps no list.
        loadVideosYouTube();

    }

    private void loadVideosYouTube() {
        // View.VISIBLE and View.GONE both fit in a byte. The warning and try-again button stay
        // visible when there is no context or no connection, and they are hidden once a request is
        // sent.
        byte visibility = View.VISIBLE;
        Context context = getContext();

        if (context != null && Util.checkConnection(context)) {

            visibility = View.GONE;
            setRefreshing(true);

            // The request is asynchronous; results arrive in mCallBackYouTube, which also stops
            // the spinner.
            VideosRequestManager.list(mPageToken, mCallBackYouTube);

        }

        mDataBinding.messageWarning.setVisibility(visibility);
        mDataBinding.btTryAgain.setVisibility(visibility);
    }

    private void setRefreshing(final boolean b) {

        // Posted to the view's message queue, so the change runs on the UI thread later rather
        // than inside the caller.
        mDataBinding.swipeContainer.post(() -> mDataBinding.swipeContainer.setRefreshing(b));

    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {

            // Resetting the token, the scroll counters and the adapter makes the next response
            // start a new list and a new adapter instead of appending.
            mPageToken = "";
            mEndlessListener.reset();

            mVideosYouTubeAdapter = null;
            loadVideosYouTube();
        }
    };

    private Callback<Youtube> mCallBackYouTube = new Callback<Youtube>() {
        @Override
        public void onResponse(@NonNull final Call<Youtube> call, @NonNull final Response<Youtube> response) {

            setRefreshing(false);

            if (response.body() != null) {

                // Overwritten by every page, so the stop check in onLoadMore always uses the
                // latest total.
                mTotalResults = response.body().pageInfo.totalResults;

                // A null adapter means a first load or a refresh, so earlier items are dropped
                // here.
                if (mVideosYouTubeAdapter == null)
                    mYouTubeList = new ArrayList<>();
                // Position where the new page starts
                int positionStart = mYouTubeList.size();
                // With 20 items already held and a page of 10, positionStart is 20, and
                // resultAdapter announces 10 items inserted from position 20.
                mYouTubeList.addAll(response.body().items);

                // Refresh data adapter
                resultAdapter(mYouTubeList, positionStart);

                // Stored after the items are added; a null value here ends paging.
                mPageToken = response.body().nextPageToken;
            }

        }

        @Override
        public void onFailure(@NonNull final Call<Youtube> call, @NonNull final Throwable t) {

            // Only the spinner stops. The warning and try-again button keep whatever state
            // loadVideosYouTube set.
            setRefreshing(false);
        }
    };

    /**
     * results is mYouTubeList, and sizeStart is the index where the new page begins. The first
     * call builds the adapter around the list; later calls only report the appended range, which
     * holds results.size() - sizeStart items.
     */
    private void resultAdapter(final List<Item> results, final int sizeStart) {

        // Create adapter
        if (mVideosYouTubeAdapter == null) {

            mVideosYouTubeAdapter = new VideosYouTubeAdapter(results);
            mVideosYouTubeAdapter.setOnItemClickListener(onItemClickListener);
            mDataBinding.recyclerView.setAdapter(mVideosYouTubeAdapter);

        } else {

            // Add a new items into a existing adapter.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    mVideosYouTubeAdapter.notifyItemRangeInserted(sizeStart, results.size() - sizeStart);

                }
            });

        }

    }

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

            // An item whose videoId is empty or only whitespace shows a toast instead of opening
            // the player; otherwise the id is passed to VideosPlayerActivity under this extra key.
            if (!mYouTubeList.get(position).resourceId.videoId.trim().equals("")) {

                Intent intent = new Intent(getActivity(), VideosPlayerActivity.class);
                intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA",
                        mYouTubeList.get(position).resourceId.videoId);
                startActivity(intent);

            } else {
                Toast.makeText(getActivity(), R.string.warning_no_video_url,
                        Toast.LENGTH_SHORT).show();
            }

        }
    };
}
