/*
 * Shows a paged list of playlist items from the YouTube Data API in a RecyclerView, with
 * pull-to-refresh and endless scrolling, 40 items per request. A full load happens on a fresh
 * start, on refresh, or on a restore that finds no saved list. It parses the JSON with Gson into a
 * new list and builds a fresh adapter. Scrolling near the end requests the next page by its token
 * and appends it to that same list. mLoadGeneration ties each append to the full load it started
 * under, so late pages from before a refresh are dropped. On tablets the current row goes to the
 * click callback; on phones a tap starts the video player activity.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.TheLoveSchoolAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.youtube.Item;
import org.aldenex.legacy.model.youtube.Youtube;
import org.aldenex.legacy.task.YouTubeTask;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

public class TheLoveSchoolFragment extends BaseFragment {

	private Activity mActivity;
	/**
	 * Last tapped row, saved and restored so that on tablets resultAdapter can select the same
	 * item again after a reload.
	 */
	private int currentPosition = 0;
	private boolean isTablet, isVisible = false;
	private ArrayList<Item> mData = null;
	private RecyclerView recyclerView;
	/**
	 * Total item count the API reports for the playlist; loadMoreTheLoveSchool stops asking for
	 * pages once mData reaches it.
	 */
	private int mTotalResults;
	/**
	 * Token for the next page: empty asks for the first page, and null (a response without
	 * nextPageToken) means there are no more pages.
	 */
	private String mPageToken = "";
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private TheLoveSchoolAdapter theLoveSchoolAdapter;
	private MainTvUniversalFragment.OnClickCallBackListener mOnClickCallBackListener;
	/**
	 * A string resource id, not the playlist id itself; it is resolved with getString each time a
	 * request URL is built.
	 */
	private int mPlayListId = R.string.key_the_love_school;
	/**
	 * Incremented by every full load; a load-more response is applied only if this still equals
	 * the value it captured when it started.
	 */
	private int mLoadGeneration = 0;
	private EndlessRecyclerOnScrollListener mEndlessListener;

	public static TheLoveSchoolFragment newInstance() {
		return new TheLoveSchoolFragment();
	}

	public void setOnClickCallBackListener(MainTvUniversalFragment.OnClickCallBackListener onClickCallBackListener) {
		mOnClickCallBackListener = onClickCallBackListener;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof Activity){
			mActivity = (Activity) context;
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (mActivity != null) {
				setScreenName(UtilAnalytics.getScreenNameLoveSchool(mActivity));
				initGoogleAnalytics();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_universal, container, false);
		recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
		recyclerView.setLayoutManager(layoutManager);
		mEndlessListener = new EndlessRecyclerOnScrollListener(layoutManager) {
			@Override public void onLoadMore(int current_page) {
				loadMoreTheLoveSchool();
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
		isTablet = getResources().getBoolean(R.bool.isTablet);
		// A fresh start queries the network. A restored fragment rebuilds its list from the
		// bundle and sends no request, unless no list was saved.
		if (savedInstanceState == null) {
			loadTheLoveSchool();
		} else {
			try {
				// Runs only while the fields hold no list yet, so a fragment instance that kept
				// its data is not refilled from the bundle.
				if (mData == null) {
					// EXTRA_SKIP holds the total count, which must come back so load-more knows
					// where to stop.
					mTotalResults = savedInstanceState.getInt("EXTRA_SKIP");
					isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
					currentPosition = savedInstanceState.getInt("EXTRA_POSTION");
					mPageToken = savedInstanceState.getString("EXTRA_PAGE_TOKEN");
					mData = new ArrayList<>();
					mData = savedInstanceState.getParcelableArrayList("EXTRA_THE_LOVE_SCHOOL");
					if (mData != null) {
						resultAdapter(mData);
					} else {
						loadTheLoveSchool();
					}
				}
			} catch(Exception e){
				e.getStackTrace();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones read in onActivityCreated; mData is null here if no page
		// has loaded yet, which makes the restore fall back to a fresh request.
		outState.putInt("EXTRA_SKIP", mTotalResults);
		outState.putBoolean("EXTRA_VISIBLE", isVisible);
		outState.putString("EXTRA_PAGE_TOKEN", mPageToken);
		outState.putInt("EXTRA_POSTION", currentPosition);
		outState.putParcelableArrayList("EXTRA_THE_LOVE_SCHOOL", mData);
	}

	private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
		@Override public void onRefresh() {
			// The scroll listener is reset before the reload because the list starts over from the
			// first page.
			mEndlessListener.resetEndlessRecyclerView();
			loadTheLoveSchool();
		}
	};

	private void loadTheLoveSchool() {
		// An empty token makes the URL below ask for the first page, and the generation bump
		// invalidates any load-more task still in flight.
		mPageToken = "";
		mLoadGeneration++;
        String playlistID = getString(mPlayListId);
		String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" +
				mPageToken + "&playlistId=" + playlistID + "&key=" + getString(R.string.api_key);
		new YouTubeTask(url, mSwipeRefreshLayout) {
			@Override protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// A null result leaves the current list, token and adapter as they were.
				if (result != null) {
					Gson gson = new Gson();
					Youtube youtube = gson.fromJson(result, Youtube.class);
					if (youtube != null) {
						mPageToken = youtube.nextPageToken;
						mTotalResults = youtube.pageInfo.totalResults;
						// The list is replaced rather than appended to, so a refresh starts over
						// with a new total and token.
						mData = new ArrayList<>();
						mData.addAll(youtube.items);
						resultAdapter(mData);
					}
				}
			}
		}.execute();
	}

	private void loadMoreTheLoveSchool() {
		// Requests another page until the loaded count equals the reported total or no next page
		// token is returned. For example, a total of 95 loads pages of 40, 40 and 15; at 95 no
		// further request is made.
		if (mPageToken != null && mData.size() != mTotalResults) {
			// Example: a load-more starts under generation 1, the user pulls to refresh
			// (generation 2), and the older page then arrives; since 1 differs from 2 it is
			// dropped instead of being added after the fresh first page.
			final int generation = mLoadGeneration;
			String playlistID = getString(mPlayListId);
			String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=40&pageToken=" +
					mPageToken + "&playlistId=" + playlistID + "&key=" + getString(R.string.api_key);
			new YouTubeTask(url, mSwipeRefreshLayout) {
				@Override protected void onPostExecute(String result) {
					super.onPostExecute(result);
					if (result != null && generation == mLoadGeneration) {
						Gson gson = new Gson();
						Youtube youtube = gson.fromJson(result, Youtube.class);
						if (youtube != null) {
							mPageToken = youtube.nextPageToken;
							resultMore(youtube.items);
						}
					}
				}
			}.execute();
		}
	}

	private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
		@Override public void onItemClick(View view, int position) {
			// Stored so that a save and restore, or a reload on a tablet, selects this row again.
			currentPosition = position;
			PodcastAudiosFragment.onPlayListener.onDestroyPlayer();
			if (isTablet) {
				// Tablets pass the video id to the host callback, which must be set through
				// setOnClickCallBackListener, without the blank check the phone branch makes.
				mOnClickCallBackListener.onItemClick(view, position, mData.get(position).snippet.resourceId.videoId);
			} else {
				// A blank or whitespace-only video id shows a warning toast instead of opening the
				// player.
				if (!mData.get(position).snippet.resourceId.videoId.trim().equals("")) {
					Intent intent = new Intent(mActivity, VideosPlayerActivity.class);
					String screenNameLoveSchool = UtilAnalytics.getScreenNameLoveSchool(mActivity, mData.get(position).snippet.title);
					// The screen name built from the item title is stored first and then read back
					// as the player's EXTRA_TITLE.
					setScreenName(screenNameLoveSchool);
					intent.putExtra("EXTRA_TITLE", getScreenName());
					intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", mData.get(position).snippet.resourceId.videoId);
					startActivity(intent);
					Utils.pauseServiceRadio(getActivity());
				} else {
					Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	private void resultAdapter(List<Item> results) {
		theLoveSchoolAdapter = new TheLoveSchoolAdapter(results);
		theLoveSchoolAdapter.setOnItemClickListener(onItemClickListener);
		recyclerView.setAdapter(theLoveSchoolAdapter);
		// On tablets the detail pane is filled at once with the current row. Example: a restored
		// position of 12 against a fresh list of 10 items is out of range, so it becomes 0 and the
		// first item is reported. An empty list skips this and records the generic screen name.
		if (isTablet && !mData.isEmpty()) {
			if (currentPosition >= mData.size()) {
				currentPosition = 0;
			}
			setScreenName(UtilAnalytics.getScreenNameLoveSchool(mActivity, mData.get(currentPosition).snippet.title));
			mOnClickCallBackListener.onItemClick(null, currentPosition, mData.get(currentPosition).snippet.resourceId.videoId);
		} else {
			setScreenName(UtilAnalytics.getScreenNameLoveSchool(mActivity));
		}
		initGoogleAnalytics();
	}

	private void resultMore(List<Item> results) {
		// Requires mData and the adapter from an earlier full load; each new page goes at the end
		// of the existing list.
		mData.addAll(results);
		theLoveSchoolAdapter.notifyDataSetChanged();
	}
}
