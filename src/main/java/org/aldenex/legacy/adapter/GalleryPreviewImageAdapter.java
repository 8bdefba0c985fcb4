/*
 * Pages of a ViewPager, one image per entry of the URL list. instantiateItem creates a new
 * ImageView for each page, asks ImageLoader to fill it and adds it to the container. destroyItem
 * removes that same view.
 */
package org.aldenex.legacy.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.App;

/**
 * Full-screen pages of the gallery preview, one image URL each.
 */
public class GalleryPreviewImageAdapter extends PagerAdapter {

    /**
     * A null list is allowed and shows zero pages.
     */
    private final List<String> mListImage;

    public GalleryPreviewImageAdapter(List<String> listImage) {
        mListImage = listImage;
    }

    @Override
    public int getCount() {
        return mListImage == null ? 0 : mListImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // ImageLoader loads the image asynchronously using the shared App.displayImageOptions;
        // until it finishes, the view shows whatever those options show while loading.
        ImageLoader.getInstance().displayImage(mListImage.get(position), imageView, App.displayImageOptions);
        // The page fills the pager in both directions, and FIT_CENTER keeps the image's aspect
        // ratio inside it.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned, so the cast always holds.
        container.removeView((View) object);
    }
}
