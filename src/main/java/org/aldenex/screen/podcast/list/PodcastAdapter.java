/*
 * Binds Podcast items to inflated item rows through data binding. Each row runs its entrance
 * animation the first time its podcast is bound.
 */
package org.aldenex.screen.podcast.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.BR;
import org.aldenex.R;
import org.aldenex.base.BaseAdapter;
import org.aldenex.model.domain.podcast.Podcast;

class PodcastAdapter
        extends BaseAdapter<Podcast> {

    /**
     * Keeps the caller's list reference and reads rows from it by position.
     */
    PodcastAdapter(List<Podcast> dataList) {
        this.dataList = dataList;
    }

    @Override
    public PodcastViewHolder onCreateViewHolderBase(ViewGroup viewGroup, int i) {
        return new PodcastViewHolder
                (LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.activity_podcast_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder viewHolder, int pos) {
        Podcast podcast
                =
                dataList
                        .get(pos);
        ((PodcastViewHolder) viewHolder)
                .getBinding()
                .setVariable(BR.podcast, podcast);
        ((PodcastViewHolder) viewHolder)
                .getBinding()
                .executePendingBindings();
        // The flag is stored on the Podcast itself, not on the row. Scrolling back over an item
        // already shown rebinds it without replaying the animation, even in a recycled holder.
        if (!podcast.animation) {
            podcast.animation = true;
            ((PodcastViewHolder) viewHolder)
                    .animation();
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
