/*
 * Binds YouTube Item objects to rows through generated data binding. onCreateViewHolder inflates
 * the binding, onBindViewHolder sets the row's item, and the inner ViewHolder reports taps to
 * whatever listener is set at that moment. The list is held as given, and a null list shows no
 * rows.
 */
package org.aldenex.legacy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.databinding.FragmentVideosYoutubeItemBinding;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.youtube.Item;

/**
 * YouTube videos of the videos screen; each row is bound to its Item.
 */
public class VideosYouTubeAdapter extends RecyclerView.Adapter<VideosYouTubeAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private final List<Item> mYouTubeList;

    public VideosYouTubeAdapter(List<Item> youTubeList) {
        mYouTubeList = youTubeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentVideosYoutubeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setYoutube(mYouTubeList.get(position));
        // Applies the new item at once instead of on the next frame, so a recycled row never shows
        // the previous item's values while the list scrolls.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mYouTubeList == null ? 0 : mYouTubeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final FragmentVideosYoutubeItemBinding mBinding;

        ViewHolder(FragmentVideosYoutubeItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it follows insertions and removals
                    // made after the row was bound.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
