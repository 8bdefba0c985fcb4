/*
 * Displays a list of image URL strings as RecyclerView cells, each image loaded by ImageLoader.
 * The first time each higher position is bound, its cell plays a zoom-in animation. Cell clicks
 * are passed with their adapter position to the listener set through setOnItemClickListener.
 */
package org.aldenex.legacy.adapter.gallery;

import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;

public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private final ArrayList<String> mListImage;

    /**
     * Highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    /**
     * Static and shared by every instance; each ViewHolder constructor rebuilds it.
     */
    private static DisplayImageOptions options;

    public GalleryDetailAdapter(ArrayList<String> list) {
        mListImage = list;
    }

    @Override
    public GalleryDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_detail_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final String url = mListImage.get(position);
        // Only strings in which Patterns.WEB_URL finds a match are loaded; a null or non-matching
        // entry leaves the image view as inflated.
        if (url != null && Patterns.WEB_URL.matcher(url).find()) {
            ImageLoader.getInstance().displayImage(url, viewHolder.mImageView, options);
        }
        setAnimation(viewHolder.mContainer, position);
    }

    @Override
    public int getItemCount() {
        return mListImage == null ? 0 : mListImage.size();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            if (viewToAnimate != null) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .playOn(viewToAnimate);
                lastPosition = position;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single position, so recycled
        // cells never carry another image.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.container);
            mImageView = itemView.findViewById(R.id.imgGallery);

            // Replaces the shared static options on every holder creation with identical settings.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        // getAdapterPosition may yield NO_POSITION (-1) during pending data
                        // changes.
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
