/*
 * Shows a list of Gallery entries in a RecyclerView, as one column in portrait and a two-column
 * grid in landscape, with pull-to-refresh. On first creation loadGallery is called. After
 * recreation the list is read back from the Serializable saved in onSaveInstanceState and passed
 * to restulAdapter. Item taps are reported through a static callback listener shared by every
 * instance; on tablets, setting the adapter also reports the first entry through it.
 */
package org.aldenex.legacy.ui.fragment.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.gallery.GalleryAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.gallery.Gallery;
import org.aldenex.legacy.ui.fragment.MainGalleryFragment;

public class GalleryFragment extends Fragment {

	private boolean isTablet;
	private RecyclerView recyclerView;
	private Activity mActivity;
	private SwipeRefreshLayout mSwipeRefreshLayout;

	private ArrayList<Gallery> mGalleryList = null;

	/**
	 * Static, so the last listener set is shared by all instances. It must be set before
	 * restulAdapter or a tap runs, since both call it directly.
	 */
	private static MainGalleryFragment.OnClickCallBackListener mOnClickCallBackListener;

	public static GalleryFragment newInstance() {

		return new GalleryFragment();
	}

	public GalleryFragment() {
		// Required empty public constructor
	}

	public void setOnClickCallBackListener(MainGalleryFragment.OnClickCallBackListener listener) {

		mOnClickCallBackListener = listener;
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof Activity) {
			mActivity = (Activity) context;
		}
	}

	@Override public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_gallery, container, false);

		Resources res = getResources();
		isTablet = res.getBoolean(R.bool.isTablet);

		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		recyclerView.setHasFixedSize(true);

		int colCount;
		boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);
		if (!isLandscape) {
			LinearLayoutManager llm = new LinearLayoutManager(mActivity);
			recyclerView.setLayoutManager(llm);
		} else {
			colCount = 2;
			final GridLayoutManager manager = new GridLayoutManager(mActivity, colCount);

			// In landscape, positions 0 and 3 span the whole row and the rest take one column
			// each, so rows read 0 | 1,2 | 3 | 4,5 | 6,7 and so on.
			manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override public int getSpanSize(int position) {
					return position == 0 || position == 3 ? manager.getSpanCount() : 1;
				}
			});
			recyclerView.setLayoutManager(manager);
		}

		mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
		mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2,
				R.color.load3, R.color.load4);

		return rootView;
	}

	@Override public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

		// The list is stored as a Serializable; a list that was never filled is stored as null.
		outState.putSerializable("EXTRA_GALLERY", mGalleryList);
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		if (savedInstanceState == null) {
			loadGallery();
		} else {
			try {
				mGalleryList = new ArrayList<>();
				mGalleryList =
						(ArrayList<Gallery>) savedInstanceState.getSerializable("EXTRA_GALLERY");
				if (mGalleryList != null) {
					restulAdapter(mGalleryList);
				}
			} catch (Exception e) {
				// If reading fails, the list stays the empty one created above and no adapter is
				// set.
				Log.e("GalleryFragment", "Could not restore the saved gallery list", e);
			}
		}
	}

	private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
		@Override public void onRefresh() {
			loadGallery();
		}
	};

	private void loadGallery() {
	}

	private void restulAdapter(List<Gallery> list) {

		GalleryAdapter adapter = new GalleryAdapter(list);
		adapter.setOnItemClickListener(onItemClickListener);
		recyclerView.setAdapter(adapter);
		// On tablets the first entry is reported as if tapped, with a null view and position 0.
		if (isTablet) {
			mOnClickCallBackListener.onItemClick(null, 0, mGalleryList);
		}
	}

	private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
		@Override public void onItemClick(View view, int position) {
			// Passes the whole list along with the position so the receiver can pick the entry.
			mOnClickCallBackListener.onItemClick(view, position, mGalleryList);
		}
	};
}
