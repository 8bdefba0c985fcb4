/*
 * Adapter that always shows exactly one row and puts the string given to the constructor into that
 * row's text view, so a RecyclerView can show a single message where items would otherwise be.
 */
package org.aldenex.legacy.adapter.podcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;

public class NoPodcastAudioAdapter extends RecyclerView.Adapter<NoPodcastAudioAdapter.ViewHolder> {
    private final String mText;

    public NoPodcastAudioAdapter(String text) {
        mText = text;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_podcast_list_detail_no_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mTxt.setText(mText);
    }

    @Override
    public int getItemCount() {
        // The fixed count of 1 means binding only ever happens for position 0, and the position
        // argument is not used.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTxt;

        public ViewHolder(View view) {
            super(view);
            // The text view is looked up once here, so each bind only has to set its text.
            this.mTxt = view.findViewById(R.id.txt_podcast_no_audio_item);
        }
    }
}
