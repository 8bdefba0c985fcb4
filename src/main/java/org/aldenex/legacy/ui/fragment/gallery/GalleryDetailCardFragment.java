/*
 * Shows one gallery image as a scaled card. The factory packs the title, position, scale and full
 * image list into the arguments. onCreateView uses the position to pick one URL, loads it with
 * Universal Image Loader when it contains a web URL, and applies the scale to the root layout.
 * Tapping the image opens the full-screen preview at the same position with the whole list.
 */
package org.aldenex.legacy.ui.fragment.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.GalleryPreviewImageActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.view.ScalableLinearLayout;
import org.aldenex.legacy.util.ActUtil;

public class GalleryDetailCardFragment extends Fragment {

	private Activity mActivity;
	/**
	 * Position and list are copied from the arguments in onCreateView so the click handler can
	 * forward them to the preview.
	 */
	private int postion;
	private ArrayList<String> listImage;

	public static Fragment newInstance(Context context, String title, int position, float scale,
			ArrayList<String> imagens) {

		Bundle bundle = new Bundle();
		bundle.putString("EXTRA_TITLE", title);
		bundle.putInt("EXTRA_POSTION", position);
		bundle.putFloat("EXTRA_SCALE", scale);
		bundle.putStringArrayList("EXTRA_IMAGE_LIST", imagens);

		return Fragment.instantiate(context, GalleryDetailCardFragment.class.getName(), bundle);
	}

	@Override public void onAttach(Context context) {

		super.onAttach(context);

		if (context instanceof Activity) {
			mActivity = (Activity) context;
		}
	}

	@Override public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// With no parent container, no view is built and the position and list fields stay unset.
		if (container == null) {
			return null;
		}

		int pos = getArguments().getInt("EXTRA_POSTION");
		this.postion = pos;

		ArrayList<String> imagens = getArguments().getStringArrayList("EXTRA_IMAGE_LIST");
		this.listImage = imagens;

		LinearLayout linearLayout =
				(LinearLayout) inflater.inflate(R.layout.fragment_gallery_detail_card, container, false);

		final ImageView  imageView = (ImageView) linearLayout.findViewById(R.id.imgCard);
		// Images are cached in memory and on disk and stretched to fill the view exactly.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.build();
		// The position must lie within the list or get throws. A null entry, or a string with no
		// web URL in it, leaves the image empty.
		String              url     = imagens.get(pos);
		if (url != null) {

			if (Patterns.WEB_URL.matcher(url).find()) {
				ImageLoader.getInstance().displayImage(url, imageView, options);
			}
		}
		imageView.setOnClickListener(onClick);

		final ScalableLinearLayout root =
				(ScalableLinearLayout) linearLayout.findViewById(R.id.root);

		float scale = getArguments().getFloat("EXTRA_SCALE");
		// The factory's scale is applied to both axes of the card's root layout.
		root.setScaleBoth(scale);

		return linearLayout;
	}

	private final View.OnClickListener onClick = new View.OnClickListener() {
		@Override public void onClick(View v) {

			// Uses the activity kept in onAttach and opens the preview with a slide-left animation
			// at this card's position.
			Intent intent = new Intent(mActivity, GalleryPreviewImageActivity.class);
			intent.putExtra("EXTRA_TITLE", getArguments().getString("EXTRA_TITLE"));
			intent.putExtra("EXTRA_POSTION", postion);
			intent.putStringArrayListExtra("EXTRA_IMAGE_LIST", listImage);

			ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
		}
	};
}
