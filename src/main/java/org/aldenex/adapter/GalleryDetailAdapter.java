/*
 * Shows each string of an image-URL list as a row with a single image loaded through the shared
 * ImageLoader, zooming a row in the first time a position further down is bound. Holders are made
 * by onCreateViewHolder; each holder rebuilds the static display options and forwards row clicks
 * to the listener stored by setOnItemClickListener. onBindViewHolder loads the image and then
 * passes the row to setAnimation, which compares the position with lastPosition.
 */
package org.aldenex.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;

public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {

    private final ArrayList<String> mListImage;
    /**
     * Shared by all instances of this adapter because it is static, and overwritten with equal
     * settings each time a ViewHolder is built. The placeholder is shown while loading and when
     * loading fails.
     */
    private static DisplayImageOptions options;
    /**
     * The listener for this adapter's rows.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * The highest position animated so far, with -1 meaning none, so the row at position 0
     * animates on its first bind.
     */
    private int lastPosition = -1;

    public GalleryDetailAdapter(ArrayList<String> listImage) {
        mListImage = listImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_detail_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = mListImage.get(position);
        // Entries that are null or do not look like a web URL load nothing, leaving a reused
        // ImageView with its previous image.
        if (url != null && Patterns.WEB_URL.matcher(url).find()) {
            ImageLoader.getInstance().displayImage(url, holder.mImageView, options);
        }
        setAnimation(holder.mContainer, position);
    }

    @Override
    public int getItemCount() {
        return mListImage == null ? 0 : mListImage.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final ImageView mImageView;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mImageView = (ImageView) v.findViewById(R.id.imgGallery);
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition gives the position at the moment of the click, which
                        // can differ from the bound position after items move.
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Here is the key method to apply the animation
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition && viewToAnimate != null) {
            // lastPosition only grows: binding 0 to 4 zooms each row once, while rebinding 2
            // afterwards, or any position after a data change, plays nothing.
            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .playOn(viewToAnimate);
            lastPosition = position;
        }
    }

}
