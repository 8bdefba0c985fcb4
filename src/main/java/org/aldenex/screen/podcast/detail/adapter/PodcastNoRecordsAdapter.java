/*
 * Shows exactly one fixed row inflated from its layout: getItemCount returns 1 and binding changes
 * nothing, so the row shows only what the layout itself contains.
 */
package org.aldenex.screen.podcast.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;

public class PodcastNoRecordsAdapter extends RecyclerView.Adapter<PodcastNoRecordsAdapter.ViewHolder> {

    @NonNull
    @Override
    public PodcastNoRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_podcast_list_detail_no_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once when the holder is created; onBindViewHolder writes nothing to it.
            mTxt = itemView.findViewById(R.id.txt_podcast_no_audio_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PodcastNoRecordsAdapter.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one regardless of any data, so the adapter always shows a single row.
        return 1;
    }
}
