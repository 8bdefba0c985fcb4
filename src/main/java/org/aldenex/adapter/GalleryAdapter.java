/*
 * Shows gallery entries as rows with a title and a cover image, loading each cover through the
 * shared ImageLoader and sliding rows in the first time they appear further down the list. The
 * RecyclerView asks onCreateViewHolder for holders; each holder rebuilds the static image options
 * and sends row clicks to the listener given to setOnItemClickListener. onBindViewHolder then
 * fills a holder from the list and calls setAnimation, whose lastPosition field records the
 * furthest position animated so far.
 */
package org.aldenex.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.gallery.Gallery;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private final List<Gallery> mGaleryList;
    /**
     * Static, so one options object is shared by every instance of this adapter. Each ViewHolder
     * constructor rebuilds it, and a holder always exists before its first bind, so it is set by
     * the time onBindViewHolder reads it.
     */
    private static DisplayImageOptions options;
    /**
     * The listener for this adapter's rows.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at -1 so that position 0 counts as new on the first bind and is animated.
     */
    private int lastPosition = -1;

    public GalleryAdapter(List<Gallery> galeryList) {
        mGaleryList = galeryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextView.setText(mGaleryList.get(position).title);
        String url = mGaleryList.get(position).cover;
        // A cover that is null or holds no web-URL-like text is skipped, so a recycled holder's
        // ImageView keeps whatever image it showed before.
        if (url != null && Patterns.WEB_URL.matcher(url).find()) {
            ImageLoader.getInstance().displayImage(url, holder.mImageView, options);
        }
        setAnimation(holder.mContainer, position);
    }

    @Override
    public int getItemCount() {
        return mGaleryList == null ? 0 : mGaleryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final ImageView mImageView;
        public final TextView mTextView;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mTextView = (TextView) v.findViewById(R.id.tvBlogTitle);
            mImageView = (ImageView) v.findViewById(R.id.ivBlog);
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
                        // The position is read at click time, so the listener gets the row's
                        // current adapter position rather than the one it was bound at.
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
            // Only positions beyond lastPosition animate. After binding 0, 1 and 2, scrolling back
            // to 1 does not replay the bounce, and lastPosition is never lowered, so rows already
            // passed are not animated again when the list changes.
            YoYo.with(Techniques.BounceInLeft)
                    .duration(700)
                    .playOn(viewToAnimate);
            lastPosition = position;
        }
    }
}
