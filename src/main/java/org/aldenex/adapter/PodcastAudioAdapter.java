/*
 * Shows podcast episodes in a RecyclerView, one row per PodcastAudio, with the list sorted newest
 * first when the adapter is built. Each bind asks the shared player from MediaPlayerController
 * which audio is loaded, so it can mark the playing row with an equalizer, color the download
 * controls by download state and decide whether the description can expand. Tapping a row animates
 * it open or closed, and that state is kept in a boolean array by position. The play and options
 * controls call back to the owner through PodcastActions and OnItemClickListener. setFilter hides
 * rows that do not match by giving them zero height rather than removing them, so positions and
 * counts stay those of the full list.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.controller.MediaPlayerController;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.podcast.PodcastAudio;
import org.aldenex.ui.view.EqualizerView;
import org.aldenex.util.PodcastAudioMediaPlayer;
import org.aldenex.util.TextExpandCollapseAnimation;

public class PodcastAudioAdapter extends RecyclerView.Adapter<PodcastAudioAdapter.ViewHolder> {

	private static final String TAG = PodcastAudioAdapter.class.getName();

	private Context mContext;
	private List<PodcastAudio> mPodcastAudioList;
	/**
	 * One expanded flag per list position, sized to the list length at construction and indexed by
	 * adapter position.
	 */
	private boolean[] itensExpanded;
	/**
	 * Height of a collapsed row, taken from the first expand animation's start height and used as
	 * the end height of every later collapse; -1 until the first expand.
	 */
	private int mHeightHolderCollapsed;
	private OnItemClickListener mOnItemDownloadClickListener;
	private OnItemClickListener mOnItemOptionTouchListener;
	private String mFilter;
	/**
	 * Number of rows the current filter hides, recounted on each setFilter call.
	 */
	private int mItemsNoFilteredCount;
	private Filter.FilterListener mFilterListener;
    private PodcastActions mActions;

	/**
	 * Callbacks for the row's play and pause controls; when none are given, those taps do nothing.
	 */
	public interface PodcastActions {
        void play(int position);
        void pause();
	}

	/**
	 * Passes no PodcastActions, so play and pause taps are ignored.
	 */
	public PodcastAudioAdapter(Context context, ArrayList<PodcastAudio> podcastAudioList, OnItemClickListener onItemDownloadClickListener, OnItemClickListener onItemOptionClickListener) {
		this(context, podcastAudioList, onItemDownloadClickListener, onItemOptionClickListener, null);
	}

    public PodcastAudioAdapter(Context context, ArrayList<PodcastAudio> podcastAudioList, OnItemClickListener onItemDownloadClickListener, OnItemClickListener onItemOptionClickListener, PodcastActions actions) {
        mActions = actions;
        mContext = context;
        mPodcastAudioList = podcastAudioList;
        // Sorts the caller's list in place, newest created first. Items with a null date go last
        // and compare as equal among themselves.
        Collections.sort(mPodcastAudioList, new Comparator<PodcastAudio>() {
			public int compare(PodcastAudio itemOne, PodcastAudio itemTwo) {
				if (itemOne.getCreated() != null && itemTwo.getCreated() != null) {
					return -itemOne.getCreated().compareTo(itemTwo.getCreated());
				}
				if (itemOne.getCreated() != null) return -1;
				if (itemTwo.getCreated() != null) return 1;
				return 0;
			}
		});
		// Built after the sort, so each flag starts false (collapsed) for its sorted position.
		itensExpanded = new boolean[mPodcastAudioList.size()];
		mHeightHolderCollapsed = -1;
		mOnItemDownloadClickListener = onItemDownloadClickListener;
		mOnItemOptionTouchListener = onItemOptionClickListener;
		mFilter = "";
	}

	/**
	 * Holds one row's views and wires its click handlers once; each handler reads the position at
	 * click time through getAdapterPosition, so a recycled holder acts on the row it currently
	 * shows.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mContainer;
		public final TextView mTitle;
		public final TextView mDateAndDuration;
		public final TextView mDescription;
		public final ImageView mDescriptionContinues;
		public final View mViewNewPodcast;
		private ImageView mImgDownloadClickable;
        public EqualizerView mEqualizer;
        public RelativeLayout mLayoutDownload;
		public DonutProgress mDownloadProgress;
		public ImageView mImgDownload;
        private final ImageView mImageOption;
		private View mExpandableView;

		public ViewHolder(View v) {
			super(v);

			mContainer = v;
			mExpandableView = v.findViewById(R.id.layout_podcast_detail_item);
			mTitle = (TextView) v.findViewById(R.id.txtTitle);
			mDateAndDuration = (TextView) v.findViewById(R.id.txtDateAndDuration);
			mDescription = (TextView) v.findViewById(R.id.txtDescription);
			mDescriptionContinues = (ImageView) v.findViewById(R.id.imgDescriptionContinues);
			mViewNewPodcast = v.findViewById(R.id.view_new_podcast);
			mImgDownloadClickable = (ImageView) v.findViewById(R.id.imgDownloadClickable);
            mLayoutDownload = (RelativeLayout) v.findViewById(R.id.layoutDownload);
			mDownloadProgress = (DonutProgress) v.findViewById(R.id.progressDownload);
			mImgDownload = (ImageView) v.findViewById(R.id.imgDownload);
            mEqualizer = (EqualizerView) v.findViewById(R.id.equalizerview);
            mImageOption = (ImageView) v.findViewById(R.id.buttonOptions);

			mExpandableView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					final int adapterPosition = getAdapterPosition();
					if (adapterPosition != RecyclerView.NO_POSITION) {

						if (mOnItemDownloadClickListener != null) {
							// The download listener hears every row tap before the downloading
							// check, so it still fires for rows that then refuse to expand.
							mOnItemDownloadClickListener.onItemClick(v, adapterPosition);
						}

						PodcastAudio podcastAudio = mPodcastAudioList.get(adapterPosition);
						// Rows with a download in progress never toggle.
						if (podcastAudio.isDownloading()) return;

						boolean expand = !isItemExpanded(adapterPosition);

						TextExpandCollapseAnimation expandCollapseAnimation = new TextExpandCollapseAnimation(mExpandableView, mDescription, expand);
						if (expand) {
							mDescriptionContinues.setImageResource(R.drawable.ic_podcast_arrow_up);
							// Only the first expand in the whole adapter records the collapsed
							// height, and every row shares that value afterwards.
							if (mHeightHolderCollapsed == -1) {
								mHeightHolderCollapsed = expandCollapseAnimation.getHeightStart();
							}
						} else {
							// Collapse ends at the shared cached height.
							expandCollapseAnimation.setHeightFinal(mHeightHolderCollapsed);
							mDescriptionContinues.setImageResource(R.drawable.ic_podcast_arrow_down);
						}

						expandCollapseAnimation.setDuration(300L);
						mDescription.startAnimation(expandCollapseAnimation);

						// The flag flips once the animation has started, so the next tap on this
						// row runs the other direction.
						setItemExpanded(adapterPosition, expand);
					}
				}
			});

            // Shared by the play icon and the equalizer: a tap on the play icon asks to play this
            // row's position, and a tap on any other view wired here, which is the equalizer, asks
            // to pause.
            final View.OnClickListener onActionClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mActions != null) {
                        if (view.getId() == R.id.imgDownload) {
                            mActions.play(getAdapterPosition());
						} else {
                            mActions.pause();
						}
                    }
                }
            };
            mImgDownload.setOnClickListener(onActionClickListener);
            mEqualizer.setOnClickListener(onActionClickListener);

			mImageOption.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int adapterPosition = getAdapterPosition();
					if (adapterPosition != RecyclerView.NO_POSITION) {
						if (mOnItemOptionTouchListener != null) {
							mOnItemOptionTouchListener.onItemClick(v, adapterPosition);
						}
					}
				}
			});
		}
	}

	/**
	 * Counts the rows the filter hides, then rebinds all rows. Reports only when every row has
	 * been hidden, passing the hidden count.
	 */
	public void setFilter(String filter) {
		mFilter = filter;
		mItemsNoFilteredCount = 0;
		for (PodcastAudio podcastAudio : mPodcastAudioList) {
			if (isFilteredOut(podcastAudio)) mItemsNoFilteredCount++;
		}
		notifyDataSetChanged();
		// A hidden count of zero never reports, so an empty list or an empty filter stays silent;
		// with five rows and four hidden, 4 is not 5 and nothing is sent.
		if (mFilterListener != null && mItemsNoFilteredCount > 0 && mItemsNoFilteredCount == getItemCount()) {
			mFilterListener.onFilterComplete(mItemsNoFilteredCount);
		}
	}

	/**
	 * Matches as a case-insensitive substring of the title or the description, so the filter
	 * "News" keeps a row titled "Daily news". An empty filter keeps every row.
	 */
	private boolean isFilteredOut(PodcastAudio podcastAudio) {
		if (mFilter.isEmpty()) return false;
		String filter = mFilter.toLowerCase();
		return !podcastAudio.getTitle().toLowerCase().contains(filter)
				&& !podcastAudio.getDescription().toLowerCase().contains(filter);
	}

	public void setFilterListener(Filter.FilterListener filterListener) {
		this.mFilterListener = filterListener;
	}

	public int getItemsNoFilteredCount() {
		return mItemsNoFilteredCount;
	}

	/**
	 * Both accessors index the flag array directly, so a position outside its length throws.
	 */
	public boolean isItemExpanded(int position) {
		return itensExpanded[position];
	}

	public void setItemExpanded(int position, boolean isExpand) {
		itensExpanded[position] = isExpand;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		PodcastAudio podcastAudio = mPodcastAudioList.get(position);
		String title = podcastAudio.getTitle();

        // Resets the equalizer color and play icon first because holders are reused; the saved
        // branch below replaces the color.
        holder.mEqualizer.setEqualize(R.color.colorPrimary);
        holder.mImgDownload.setImageResource(R.drawable.ic_play_arrow_black_24dp);

		// Downloading rows and rows not yet saved use the primary color; downloaded or saved rows
		// use the saved color and set the ring to its maximum.
		if (podcastAudio.isDownloading()){
			holder.mImgDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
			holder.mDownloadProgress.setUnfinishedStrokeColor(ContextCompat.getColor(mContext, R.color.gray_alpha));
		} else if (podcastAudio.getDownloaded() || podcastAudio.getSaved()) {
            holder.mEqualizer.setEqualize(R.color.podcast_saved);
			holder.mImgDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.podcast_saved));
			holder.mDownloadProgress.setProgress(holder.mDownloadProgress.getMax());
			holder.mDownloadProgress.setUnfinishedStrokeColor(ContextCompat.getColor(mContext, R.color.podcast_saved));
		} else {
			holder.mImgDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
			holder.mDownloadProgress.setUnfinishedStrokeColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
		}

		holder.mViewNewPodcast.setVisibility(podcastAudio.isNew() ? View.VISIBLE : View.GONE);

		// Set progress
		int newProgess = (int) podcastAudio.getDownloadProgess();
		holder.mDownloadProgress.setProgress(newProgess);
		holder.mEqualizer.setVisibility(View.GONE);

		// Matches by post link against the audio the shared player holds, so the row is found even
		// when its PodcastAudio is a different object.
		PodcastAudioMediaPlayer audioMediaPlayer = MediaPlayerController.getInstance().getmMediaPlayer();
		PodcastAudio audioPlaying = audioMediaPlayer.getAudioPlaying();
		boolean playing = false;
		if (audioPlaying != null) {
			playing = audioPlaying.getPostLink().equals(podcastAudio.getPostLink());
			// Bars are stopped or animated on every row whenever some audio is loaded, but only
			// the matching row makes the equalizer visible below.
			if (audioMediaPlayer.isPaused()) {
				holder.mEqualizer.stopBars();
			} else {
				holder.mEqualizer.animateBars(0, 0);
			}
		}

		// On the playing row the equalizer replaces the play icon; other rows show the icon and
		// keep the equalizer hidden from the reset above.
		if (playing) {
            holder.mEqualizer.setVisibility(View.VISIBLE);
			holder.mImgDownload.setVisibility(View.GONE);
		} else {
			holder.mImgDownload.setVisibility(View.VISIBLE);
		}


		holder.mTitle.setText(title);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		// A missing creation date gives an empty date part; otherwise the date is day/month/year
		// in a fixed US locale.
		String createdStr = podcastAudio.getCreated() == null ? "" : simpleDateFormat.format(podcastAudio.getCreated());

		holder.mDateAndDuration.setText(String.format("%s %s %s %s", createdStr, mContext.getString(R.string.point_symbol),
				podcastAudio.getDuration(), mContext.getString(R.string.minutes)));

		String description = podcastAudio.getDescription();
		holder.mDescription.setText(description);

		boolean isLabelExpandable;
		Layout l = holder.mDescription.getLayout();
		// Before the first layout pass the TextView has no Layout, so a length rule is used
		// instead: an 80-character description shows the arrow and a 70-character one does not.
		// Once the view is laid out, a positive isExpandable result from the animation helper
		// means the description can expand.
		if (l == null) {
			if (description.length() > 70) {
				isLabelExpandable = true;
			} else {
				isLabelExpandable = false;
			}
		} else {

			if (TextExpandCollapseAnimation.isExpandable(holder.mDescription) > 0) {
				isLabelExpandable = true;
			} else {
				isLabelExpandable = false;
			}
		}

		if (isLabelExpandable) {
			holder.mDescriptionContinues.setVisibility(View.VISIBLE);
		} else {
			holder.mDescriptionContinues.setVisibility(View.GONE);
		}

		ViewGroup.LayoutParams layoutParams = holder.mExpandableView.getLayoutParams();

		// Non-matching rows get zero height. Matching rows get the fixed item
		// height back and are reset to collapsed.
		if (isFilteredOut(podcastAudio)) {
			layoutParams.height = 0;
		} else {
			layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.podcast_detail_item_height);
			setItemExpanded(position, false);
			holder.mDescriptionContinues.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_podcast_arrow_down));
		}

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_podcast_detail_item, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public int getItemViewType(int position) {
		// Every row uses the same layout, so one view type lets any holder be recycled for any
		// position.
		return 0;
	}

	@Override
	public int getItemCount() {
		// Counts the full list, filtered rows included, which is the total setFilter compares
		// against.
		return mPodcastAudioList == null ? 0 : mPodcastAudioList.size();
	}

}
