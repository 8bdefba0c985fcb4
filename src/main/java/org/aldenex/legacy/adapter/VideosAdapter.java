/*
 * Binds a list of Videos to recycled RecyclerView rows: each ViewHolder looks up the image and two
 * text views once, and onBindViewHolder refills them for each position. The list is held, not
 * copied. ViewHolder is an inner class, so its click handler reads the adapter's listener at click
 * time, and setOnItemClickListener works whether it is called before or after rows exist.
 */
package org.aldenex.legacy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.videos.Videos;

/**
 * Shows each video's title, main image and day/month.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private final List<Videos> mVideosList;
    /**
     * One formatter serves every bind and prints day then month, so day 5 of month 3 prints
     * "05/03".
     */
    private final SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());

    public VideosAdapter(List<Videos> videosList) {
        mVideosList = videosList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tv_universal_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Videos videos = mVideosList.get(position);
        holder.mName.setText(videos.title);
        // A missing date clears the text, so a recycled row does not keep the previous item's
        // date.
        holder.mMonthDay.setText(videos.pubDate != null ? outFormat.format(videos.pubDate) : "");
        if (videos.mainImage != null) {
            ImageLoader.getInstance().displayImage(videos.mainImage, holder.mImg, App.displayImageOptions);
        } else {
            // Rows are recycled, so a load still pending for the previous item is cancelled and
            // its picture is removed; otherwise the old image could appear on this row.
            ImageLoader.getInstance().cancelDisplayTask(holder.mImg);
            holder.mImg.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mVideosList == null ? 0 : mVideosList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView mImg;
        public final TextView mName;
        public final TextView mMonthDay;

        public ViewHolder(View v) {
            super(v);
            mImg = v.findViewById(R.id.imgHoly);
            mName = v.findViewById(R.id.txtName);
            mMonthDay = v.findViewById(R.id.txtMonthDay);
            v.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
