/*
 * Shows gallery entries as RecyclerView rows with a title and a cover image loaded by ImageLoader.
 * The first time each higher position is bound, its row plays a bounce-in-from-left animation. Row
 * clicks are passed with their adapter position to the listener set through
 * setOnItemClickListener.
 */
package org.aldenex.legacy.adapter.gallery;

import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.gallery.Gallery;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private final List<Gallery> mGaleryList;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    /**
     * Static and shared across instances; rebuilt by each ViewHolder constructor.
     */
    private static DisplayImageOptions options;

    public GalleryAdapter(List<Gallery> list) {
        mGaleryList = list;
    }

    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.mTextView.setText(mGaleryList.get(position).title);
        final String url = mGaleryList.get(position).cover;
        // find() accepts a cover that contains a web URL anywhere in the string; a null or
        // non-matching cover leaves the image view untouched.
        if (url != null && Patterns.WEB_URL.matcher(url).find()) {
            ImageLoader.getInstance().displayImage(url, viewHolder.mImageView, options);
        }
        setAnimation(viewHolder.mContainer, position);
    }

    @Override
    public int getItemCount() {
        return mGaleryList == null ? 0 : mGaleryList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            if (viewToAnimate != null) {
                YoYo.with(Techniques.BounceInLeft)
                        .duration(700)
                        .playOn(viewToAnimate);
                lastPosition = position;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same
        // position and never shows another entry's cover.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final TextView mTextView;
        public final ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.container);
            mTextView = itemView.findViewById(R.id.tvBlogTitle);
            mImageView = itemView.findViewById(R.id.ivBlog);

            // Overwrites the shared static options each time a holder is created.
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
                        // The position may be RecyclerView.NO_POSITION (-1) while data changes are
                        // pending.
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
