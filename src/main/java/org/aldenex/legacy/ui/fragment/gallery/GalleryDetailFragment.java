/*
 * Shows a gallery's images in a three-column grid with pull-to-refresh, and opens the full-screen
 * preview with a shared-element transition when an image is tapped. On first creation the title
 * and image list come from the arguments; after recreation they come from the state that
 * onSaveInstanceState wrote under the same keys. loadImage builds a fresh adapter from the list
 * and serves both the first load and each refresh, ending the refresh spinner either way.
 */
package org.aldenex.legacy.ui.fragment.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.gallery.GalleryDetailAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.ui.activity.GalleryPreviewImageActivity;

public class GalleryDetailFragment extends Fragment {

	private Activity mActivity;
	private RecyclerView mRecyclerView;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private String mTitle;

	private ArrayList<String> mListImage = null;

	public static Fragment newInstance(Context context, String title, ArrayList<String> images) {

		Bundle bundle = new Bundle();
		bundle.putString("EXTRA_TITLE", title);
		bundle.putStringArrayList("EXTRA_IMAGE_LIST", images);

		return Fragment.instantiate(context, GalleryDetailFragment.class.getName(), bundle);
	}

	@Override public void onAttach(Context context) {

		super.onAttach(context);

		if (context instanceof Activity) {
			mActivity = (Activity) context;
		}
	}

	@Override public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_gallery_detail, container, false);

		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
		mRecyclerView.setHasFixedSize(true);
		// Three spans per row; on phones and landscape tablets each item takes one span.
		final GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
		boolean isTablet = getResources().getBoolean(R.bool.isTablet);
		boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);

		// On portrait tablets items repeat in groups of three. For example, positions 0, 3 and 6
		// each fill a whole row, while 1 and 2 share the next row, taking two spans and one.
		if (isTablet && !isLandscape) {
			manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override public int getSpanSize(int position) {

					switch (position % 3) {
						case 1:
							return 2;
						case 2:
							return 1;
						default:
							return 3;
					}
				}
			});
		}

		mRecyclerView.setLayoutManager(manager);

		mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
		mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2,
				R.color.load3, R.color.load4);

		return rootView;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// Saved state takes precedence over the arguments, so recreation restores the values
		// onSaveInstanceState wrote.
		if (savedInstanceState != null) {

			mTitle = savedInstanceState.getString("EXTRA_TITLE");
			mListImage = savedInstanceState.getStringArrayList("EXTRA_IMAGE_LIST");

		} else {

			mTitle = getArguments().getString("EXTRA_TITLE");
			mListImage = getArguments().getStringArrayList("EXTRA_IMAGE_LIST");
		}

		loadImage();
	}

	@Override public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

		outState.putString("EXTRA_TITLE", mTitle);
		outState.putStringArrayList("EXTRA_IMAGE_LIST", mListImage);
	}

	private void loadImage() {

		GalleryDetailAdapter adapter = new GalleryDetailAdapter(mListImage);
		adapter.setOnItemClickListener(onItemClick);
		mRecyclerView.setAdapter(adapter);
		// Clears the spinner in every case, including the first load, where it was never shown.
		mSwipeRefreshLayout.setRefreshing(false);
	}

	private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
		@Override public void onRefresh() {

			// The spinner is switched on here and switched off again by loadImage in the same
			// call, because the adapter is built synchronously.
			mSwipeRefreshLayout.setRefreshing(true);
			loadImage();
		}
	};

	private final OnItemClickListener onItemClick = new OnItemClickListener() {
		@Override public void onItemClick(View view, int position) {

			Intent intent = new Intent(mActivity, GalleryPreviewImageActivity.class);
			intent.putExtra("EXTRA_TITLE", mTitle);
			intent.putExtra("EXTRA_POSTION", position);
			intent.putStringArrayListExtra("EXTRA_IMAGE_LIST", mListImage);

			// The tapped cell's imgGallery view is the shared element, under the transition name
			// EXTRA_IMAGE_LIST.
			ActivityOptionsCompat options = ActivityOptionsCompat.
					makeSceneTransitionAnimation(mActivity, view.findViewById(R.id.imgGallery),
							"EXTRA_IMAGE_LIST");
			ActivityCompat.startActivity(mActivity, intent, options.toBundle());
		}
	};
}
