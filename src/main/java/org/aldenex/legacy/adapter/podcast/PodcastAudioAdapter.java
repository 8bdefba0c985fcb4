/*
 * Binds podcast audios to rows showing title, date and duration, a collapsible description and a
 * download or playback indicator. Row, option and play/pause taps go to the listeners and
 * PodcastActions given at construction. The constructor sorts the list in place, newest first;
 * setAudios later swaps in a new list and lets DiffUtil dispatch only the rows that changed.
 * Per-row expansion is kept in itemsExpanded, indexed by adapter position, and is cleared whenever
 * setAudios runs. A row shows the equalizer when the audio's own play flag is set or when the
 * shared MediaPlayerController is playing that same audio.
 */
package org.aldenex.legacy.adapter.podcast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.controller.MediaPlayerController;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.podcast.PodcastAudio;
import org.aldenex.legacy.ui.view.EqualizerView;
import org.aldenex.legacy.util.PodcastAudioMediaPlayer;
import org.aldenex.legacy.util.TextExpandCollapseAnimation;

public class PodcastAudioAdapter extends RecyclerView.Adapter<PodcastAudioAdapter.ViewHolder> {

    private List<PodcastAudio> mPodcastAudioList;
    /**
     * One flag per adapter position, where true means expanded. It is null when the constructor
     * receives an empty or null list, and setAudios rebuilds it at the new size.
     */
    private boolean[] itemsExpanded;
    private OnItemClickListener mOnItemDownloadClickListener;
    private OnItemClickListener mOnItemOptionTouchListener;
    private Context mContext;
    /**
     * Null when the four-argument constructor is used; play and pause taps then do nothing.
     */
    private PodcastActions mActions;
    /**
     * Size of the last list passed to setAudios; it is 0 until setAudios is first called.
     */
    private int mItemsNoFilteredCount;


    public PodcastAudioAdapter(Context context, ArrayList<PodcastAudio> podcastAudioList, OnItemClickListener onItemDownloadClickListener, OnItemClickListener onItemOptionClickListener){
        this(context, podcastAudioList, onItemDownloadClickListener, onItemOptionClickListener, null);
    }

    public PodcastAudioAdapter(Context context, ArrayList<PodcastAudio> podcastAudioList, OnItemClickListener onItemDownloadClickListener, OnItemClickListener onItemOptionClickListener, PodcastActions actions)
    {

        mActions = actions;
        mContext = context;
        mPodcastAudioList = podcastAudioList;

        if (mPodcastAudioList != null && mPodcastAudioList.size() > 0)
        {
            // Newest audios first
            Collections.sort(mPodcastAudioList, (lhs, rhs) -> {
                // Audios with no date sort after all audios that have one.
                if (lhs.getCreated() == null || rhs.getCreated() == null)
                    return (lhs.getCreated() == null ? 1 : 0) - (rhs.getCreated() == null ? 1 : 0);
                // A later date compares greater, so negating the comparison puts the newer audio
                // before the older one.
                return -lhs.getCreated().compareTo(rhs.getCreated());
            });
            itemsExpanded = new boolean[mPodcastAudioList.size()];
        }

        mOnItemOptionTouchListener = onItemOptionClickListener;
        mOnItemDownloadClickListener = onItemDownloadClickListener;
    }

    public void setAudios(List<PodcastAudio> audios){

        // The old entries are copied before mPodcastAudioList is replaced, so DiffUtil compares
        // against a snapshot of the old contents rather than the new list.
        List<PodcastAudio> audioListOld = new LinkedList<>();
        audioListOld.addAll(mPodcastAudioList);
        mPodcastAudioList = audios;

        this.mItemsNoFilteredCount = audios.size();
        // A fresh array is all false, so every row starts collapsed again after new audios arrive,
        // since positions may now refer to different audios.
        itemsExpanded = new boolean[audios.size()];

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PodcastAudioDiffCallback(audioListOld, mPodcastAudioList));
        // Sends only the inserts, removals, moves and changes that DiffUtil found, instead of a
        // full refresh.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * The audio shown at this adapter position, which after a filter is not its index in the full list.
     */
    public PodcastAudio getItem(int position) {
        return mPodcastAudioList.get(position);
    }

    public int getItemsNoFilteredCount()
    {
        return mItemsNoFilteredCount;
    }

    // Returns true when the item is currently collapsed
    private boolean isItemExpanded(int position) {
        return !itemsExpanded[position];
    }

    private void setItemExpanded(int position, boolean expanded) {
        itemsExpanded[position] = expanded;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        PodcastAudio audio = mPodcastAudioList.get(position);
        String title = audio.getTitle();

        // Colors are reset on every bind because holders are reused; the branches below then
        // recolor by download state, and downloading takes priority over downloaded or saved.
        holder.mEqualizer.setEqualize(R.color.colorPrimary);
        holder.mImgDownload.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        if(audio.isDownloading())
        {
            holder.mImgDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.mDownloadProgress.setUnfinishedStrokeColor(ContextCompat.getColor(mContext, R.color.gray_alpha));
        }
        else if(audio.isDownloaded() || audio.isSaved())
        {
            holder.mEqualizer.setEqualize(R.color.podcast_saved);
            holder.mImgDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.podcast_saved));
            holder.mDownloadProgress.setProgress(holder.mDownloadProgress.getMax());
            holder.mDownloadProgress.setUnfinishedStrokeColor(ContextCompat.getColor(mContext, R.color.podcast_saved));
        }
        else
        {
            holder.mImgDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.mDownloadProgress.setUnfinishedStrokeColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }


        holder.mViewNewPodcast.setVisibility(audio.isNew() ? View.VISIBLE : View.GONE);

        int progress = (int) audio.getDownloadProgress();
        holder.mDownloadProgress.setProgress(progress);

        holder.mEqualizer.setVisibility(View.GONE);
        // The equalizer replaces the play icon either when the audio's own flag says it is playing
        // or, failing that, when the shared player is currently playing an audio with the same
        // post link.
        if(audio.isPlay())
        {
            holder.mEqualizer.animateBars(0, 0);
            holder.mEqualizer.setVisibility(View.VISIBLE);
            holder.mImgDownload.setVisibility(View.GONE);
        }
        else
        {
            holder.mEqualizer.stopBars();
            holder.mEqualizer.setVisibility(View.GONE);
            holder.mImgDownload.setVisibility(View.VISIBLE);
            holder.mImgDownload.setImageResource(R.drawable.ic_play_arrow_black_24dp);

            PodcastAudioMediaPlayer mViewAudioPlayer = MediaPlayerController.getInstance().getMediaPlayer();
            if (mViewAudioPlayer != null)
            {
                PodcastAudio podcastAudio = mViewAudioPlayer.getAudioPlaying();
                if (podcastAudio != null && podcastAudio.getPostLink().equals(audio.getPostLink()) && mViewAudioPlayer.isPlaying())
                {
                    holder.mEqualizer.animateBars(0, 0);
                    holder.mEqualizer.setVisibility(View.VISIBLE);
                    holder.mImgDownload.setVisibility(View.GONE);
                }
            }
        }

        holder.mTitle.setText(title);

        if(audio.getCreated() != null){
            // Dates show as day/month/year with US-locale digits; the text is written only when
            // both the date and the duration are present.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String createdAtText = formatter.format(audio.getCreated());
            if(audio.getDuration()!= null)
                holder.mDateAndDuration.setText(String.format("%s %s %s %s", createdAtText, mContext.getString(R.string.point_symbol),  audio.getDuration(),  mContext.getString(R.string.minutes)));
        }

        if (!TextUtils.isEmpty(audio.getDescription()))
        {
            String description = "";
            description += audio.getDescription();

            holder.mDescription.setText(description);
            // A collapsed row is limited to 2 lines, and an expanded one has no limit.
            holder.mDescription.setMaxLines(!isItemExpanded(position) ? Integer.MAX_VALUE : 2);

            // Before the TextView has a layout, the line count cannot be measured, so a length
            // over 70 characters is used instead: a 100-character description shows the arrow, a
            // 40-character one hides it.
            boolean hasExpandedTextToSee = (holder.mDescription.getLayout() == null ? description.length() > 70 : TextExpandCollapseAnimation.isExpandable(holder.mDescription) > 0);
            if (hasExpandedTextToSee)
            {
                holder.mDescriptionContinues.setImageDrawable(ContextCompat.getDrawable(mContext, !isItemExpanded(position) ? R.drawable.ic_podcast_arrow_up : R.drawable.ic_podcast_arrow_down));
                holder.mDescriptionContinues.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.mDescriptionContinues.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_podcast_list_detail_item , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mPodcastAudioList==null ? 0 : mPodcastAudioList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public final View mContainer;
        public TextView mTitle;
        TextView mDateAndDuration;
        TextView mDescription;
        ImageView mDescriptionContinues;
        View mViewNewPodcast;
        RelativeLayout mLayoutDownload;
        DonutProgress mDownloadProgress;
        ImageView mImgDownload;
        EqualizerView mEqualizer;
        private final ImageView mImageOption;


        public ViewHolder(View itemView) {
            super(itemView);

            this.mContainer = itemView;
            this.mTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            this.mDateAndDuration = (TextView) itemView.findViewById(R.id.txtDateAndDuration);
            this.mDescription = (TextView) itemView.findViewById(R.id.txtDescription);
            this.mDescriptionContinues = itemView.findViewById(R.id.imgDescriptionContinues);
            this.mViewNewPodcast = itemView.findViewById(R.id.view_new_podcast);
            this.mLayoutDownload = (RelativeLayout) itemView.findViewById(R.id.layoutDownload);
            this.mDownloadProgress = itemView.findViewById(R.id.progressDownload);
            this.mImgDownload = itemView.findViewById(R.id.imgDownload);
            this.mEqualizer = itemView.findViewById(R.id.equalizerview);

            this.mImageOption = itemView.findViewById(R.id.buttonOptions);


            // Tapping the arrow flips this position's stored state and updates the line limit and
            // arrow icon directly, without a rebind. Audios marked as completely played ignore the
            // tap.
            mDescriptionContinues.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION means the holder is being removed or has not been laid out yet, so
                // there is no entry to index.
                if (pos == RecyclerView.NO_POSITION)
                    return;
                PodcastAudio podcastAudio = mPodcastAudioList.get(pos);
                if (!podcastAudio.isCompleteReproduced())
                {
                    // Toggles the stored state: isItemExpanded returns the inverse of it
                    boolean isExpandable = isItemExpanded(pos);
                    setItemExpanded(pos, isExpandable);
                    mDescription.setMaxLines(isExpandable ? Integer.MAX_VALUE : 2);
                    mDescriptionContinues.setImageDrawable(ContextCompat.getDrawable(mContext, isExpandable ? R.drawable.ic_podcast_arrow_up : R.drawable.ic_podcast_arrow_down));
                }
            });

            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if(pos != RecyclerView.NO_POSITION) {
                    if (mOnItemDownloadClickListener != null)
                        mOnItemDownloadClickListener.onItemClick(v, pos);
                }
            });


            // Shared by the play icon and the equalizer: a tap on the play icon starts playback at
            // this row's position, and a tap on the equalizer, which is visible only while this
            // row plays, pauses playback.
            View.OnClickListener clickListener = v -> {
                if (mActions != null)
                {
                    if (v.getId() == R.id.imgDownload)
                    {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            mActions.play(getAdapterPosition());
                    }
                    else
                        mActions.pause();
                }
            };

            mImgDownload.setOnClickListener(clickListener);
            mEqualizer.setOnClickListener(clickListener);

            mImageOption.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if(pos != RecyclerView.NO_POSITION) {
                    if (mOnItemOptionTouchListener != null)
                            mOnItemOptionTouchListener.onItemClick(v, pos);
                }
            });



        }
    }

    /**
     * Playback callbacks the screen supplies; play gets the tapped row's adapter position, which
     * indexes the sorted or most recently set list.
     */
    public interface PodcastActions
    {
        void play(int position);
        void pause();
    }
}
