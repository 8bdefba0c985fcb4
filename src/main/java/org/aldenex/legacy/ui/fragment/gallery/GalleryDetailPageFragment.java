/*
 * Hosts a ViewPager of gallery cards that GalleryDetailCardAdapter builds from the argument title
 * and image list. Setup runs in onViewCreated, after onCreateView has found the pager, and the
 * adapter also receives the pager's page-change events. Any exception during setup is logged and
 * stops the rest of the setup.
 */
package org.aldenex.legacy.ui.fragment.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.adapter.gallery.GalleryDetailCardAdapter;
import org.aldenex.legacy.util.Constants;

public class GalleryDetailPageFragment extends Fragment {

	private Activity mActivity;

	private ViewPager pager;
	private GalleryDetailCardAdapter adapter;

	public static GalleryDetailPageFragment newInstance(String title, ArrayList<String> images) {

		GalleryDetailPageFragment f = new GalleryDetailPageFragment();

		Bundle bundle = new Bundle();
		bundle.putString("EXTRA_TITLE", title);
		bundle.putStringArrayList("EXTRA_IMAGE_LIST", images);
		f.setArguments(bundle);

		return f;
	}

	@Override public void onAttach(Context context) {

		super.onAttach(context);

		if (context instanceof Activity) {
			mActivity = (Activity) context;
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_gallery_page_detail, container, false);

		pager = (ViewPager) rootView.findViewById(R.id.viewPager);

		return rootView;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		try {
			Resources resources = getResources();
			DisplayMetrics metrics = resources.getDisplayMetrics();

			String title = getArguments().getString("EXTRA_TITLE");
			ArrayList<String> listImage = getArguments().getStringArrayList("EXTRA_IMAGE_LIST");

			// A missing list counts as zero images, giving a middle of 0. Integer division
			// truncates: for example, 5 images with a LOOPS of 3 give (5 * 3) / 2 = 7.
			int countPage = listImage != null ? listImage.size() : 0;
			int middle = (countPage * Constants.LOOPS) / 2;

			adapter = new GalleryDetailCardAdapter(mActivity, getChildFragmentManager(), pager, title,
					middle, countPage, listImage);

			pager.setAdapter(adapter);
			pager.addOnPageChangeListener(adapter);

			// Set current item to the middle page so we can fling to both
			// directions left and right
			pager.setCurrentItem(middle);
			// Keeps three pages on each side of the current one alive.
			pager.setOffscreenPageLimit(3);

			// Set margin for pages as a negative number, so a part of next and
			// previous pages will be showed
			pager.setPageMargin((int) (metrics.density * -100));

		} catch (Exception e) {
			// Setup failures are only logged, at debug level, under the tag RL.
			Log.d("RL", e.toString());
		}
	}
}
