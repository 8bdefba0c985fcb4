/*
 * Shows one image from a list of URLs as a scaled card and opens a full preview of the list when
 * tapped. newInstance stores the title, index, scale and list in the fragment's arguments.
 * onCreateView reads them back, loads the image at that index through ImageLoader and applies the
 * scale to the root layout. The index and list are kept in fields so the click listener can pass
 * them, with the title, to GalleryPreviewImageActivity.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.ui.activities.GalleryPreviewImageActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.view.ScalableLinearLayout;
import org.aldenex.util.ActUtil;

public class GalleryDetailCardFragment extends Fragment {

    private Activity mActivity;
    private int postion;
    private ArrayList<String> listImage;

    /**
     * Fragment.instantiate attaches the bundle as the fragment's arguments, so the values are
     * still there when the system recreates the fragment.
     */
    public static Fragment newInstance(Context context, String title, int position, float scale, ArrayList<String> listImage) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", title);
        bundle.putInt("EXTRA_POSTION", position);
        bundle.putFloat("EXTRA_SCALE", scale);
        bundle.putStringArrayList("EXTRA_IMAGE_LIST", listImage);

        return Fragment.instantiate(context, GalleryDetailCardFragment.class.getName(), bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container nothing is inflated and null is returned. In that case no
        // image load or click handler is set up.
        if (container == null) {
            return null;
        }

        postion = getArguments().getInt("EXTRA_POSTION");
        listImage = getArguments().getStringArrayList("EXTRA_IMAGE_LIST");

        LinearLayout mLinearLayout = (LinearLayout) inflater
                .inflate(R.layout.fragment_gallery_detail_card, container, false);

        final ImageView mImgCard = (ImageView) mLinearLayout.findViewById(R.id.imgCard);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        // postion has to be a valid index into listImage. An entry that is null or fails
        // Patterns.WEB_URL is skipped, which leaves the card empty but still clickable.
        String url = listImage.get(postion);
        if (url != null && Patterns.WEB_URL.matcher(url).find()) {
            ImageLoader.getInstance().displayImage(url, mImgCard, options);
        }

        mImgCard.setOnClickListener(onClick);

        ScalableLinearLayout root = (ScalableLinearLayout) mLinearLayout.findViewById(R.id.root);
        float scale = getArguments().getFloat("EXTRA_SCALE");
        root.setScaleBoth(scale);

        return mLinearLayout;
    }

    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the same key strings as newInstance, so the preview receives this card's index
            // within the full list.
            Intent it = new Intent(mActivity, GalleryPreviewImageActivity.class);
            it.putExtra("EXTRA_TITLE", getArguments().getString("EXTRA_TITLE"));
            it.putExtra("EXTRA_POSTION", postion);
            it.putStringArrayListExtra("EXTRA_IMAGE_LIST", listImage);
            ActUtil.startActivity(it, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT,mActivity);
        }
    };

}
