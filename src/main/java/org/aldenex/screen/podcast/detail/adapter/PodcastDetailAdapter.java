/*
 * Binds a list of PodcastAudio items to rows that show play state and download progress, and dims
 * a row when there is no network and no local file. Each bind sets the row's views right away,
 * then posts a later check that reads the audio's download id and status from the download
 * request. When a download is running, responseListener attaches a DownloadManagerObserver whose
 * LiveData updates the row; the row's tag (the audioURL) keeps a recycled holder from taking
 * another audio's updates. mWatches keeps one watch per audioURL, so a later bind replaces the old
 * one. The play and more click callbacks must be set before rows bind, because their listeners are
 * attached only when non-null.
 */
package org.aldenex.screen.podcast.detail.adapter;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aldenex.BR;
import org.aldenex.R;
import org.aldenex.base.BaseAdapter;
import org.aldenex.legacy.service.download.DownloadManagerObserver;
import org.aldenex.legacy.service.download.DownloadProgress;
import org.aldenex.legacy.service.download.DownloadRequest;
import org.aldenex.legacy.service.download.PodcastDownloadRequest;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.aldenex.util.Util;

public class PodcastDetailAdapter extends BaseAdapter<PodcastAudio> {
    /**
     * Called with the holder, audio and position when the more icon is tapped.
     */
    private OnItemHolderClick<PodcastAudio, PodcastDetailViewHolder> mOnMoreClick;
    private OnItemClick<PodcastAudio> mOnPlayAndStopClick;
    /**
     * Told the position and audio when a download is removed through removeDownload or finishes
     * with STATUS_SUCCESSFUL.
     */
    private OnCallDownload<PodcastAudio> mOnCallDownload;
    /**
     * A row whose id and podcastId both match this audio while it is playing is marked playing on
     * bind; notifyResetPlaying sets it to null.
     */
    private PodcastAudio mCurrentAudio;

    public DownloadManager mDownloadManager;

    public Context context;
    public LifecycleOwner lifecycleOwner;
    /** The watch each audio's download last got, by audioURL, so a rebind replaces it. */
    private final Map<String, Pair<DownloadManagerObserver, Observer<DownloadProgress>>> mWatches = new HashMap<>();

    public PodcastDetailAdapter(Context context, List<PodcastAudio> podcastAudios, PodcastAudio podcastAudio, LifecycleOwner lifecycleOwner) {
        this.mCurrentAudio = podcastAudio;
        this.dataList = podcastAudios;
        this.context = context;
        // removeDownload uses this to cancel or delete a download by its id.
        this.mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.lifecycleOwner = lifecycleOwner;
    }


    @Override
    public PodcastDetailViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        return new PodcastDetailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_podcast_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        PodcastAudio podcastAudio = dataList.get(position);

        PodcastDetailViewHolder podcastHolder = (PodcastDetailViewHolder) holder;

        // This only sets playing to true. A row already flagged playing keeps the flag even when
        // it does not match.
        if (mCurrentAudio != null &&
                mCurrentAudio.id == podcastAudio.id &&
                mCurrentAudio.podcastId == podcastAudio.podcastId &&
                mCurrentAudio.playing) {
            podcastAudio.playing = true;
            podcastHolder.getBinding().imgPlay.setVisibility(View.VISIBLE);
        }

        // Cleared on every bind; the posted block sets it again from the download's real state.
        podcastAudio.downloaded = false;
        // responseListener and its progress observer compare this tag with an audio's URL before
        // touching the views, so a recycled holder ignores updates for the audio it showed before.
        podcastHolder.itemView.setTag(podcastAudio.audioURL);

        // Runs after this bind returns. The alpha set below reads audioLocalURL before this block
        // updates it, so this block sets the alpha again once it has.
        new Handler().post(() -> {
            PodcastDownloadRequest podcastDownloadRequest = new PodcastDownloadRequest(podcastAudio);
            long downloadId = podcastDownloadRequest.getDownloadId(context);
            // A value of -1 means no download is recorded. The row then shows the play icon, and
            // downloaded is true only if a local path is already set.
            if (downloadId == -1) {
                podcastHolder.getBinding().pbLoad.setProgress(0);
                podcastHolder.getBinding().pbLoad.setVisibility(View.GONE);
                podcastHolder.getBinding().imgClose.setVisibility(View.GONE);
                podcastHolder.getBinding().imgPlay.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(podcastAudio.audioLocalURL)){
                    podcastAudio.downloaded = true;
                }
            } else {
                int status = podcastDownloadRequest.getStatus(context);
                // With force false, an observer is attached only if the download is running. The
                // call also shows the progress views when the tag matches, and the status branches
                // below then set the final visibility.
                responseListener(podcastDownloadRequest, podcastHolder, false);
                if (status == DownloadManager.STATUS_RUNNING) {
                    podcastHolder.getBinding().pbLoad.setVisibility(View.VISIBLE);
                    podcastHolder.getBinding().imgClose.setVisibility(View.VISIBLE);
                    podcastHolder.getBinding().imgPlay.setVisibility(View.INVISIBLE);
                    Double downloadProgress = podcastDownloadRequest.getDownloadProgress(context);
                    if (downloadProgress != null) {
                        podcastHolder.getBinding().pbLoad.setProgress(downloadProgress.intValue());
                    }
                } else {
                    podcastHolder.getBinding().pbLoad.setProgress(0);
                    podcastHolder.getBinding().pbLoad.setVisibility(View.GONE);
                    podcastHolder.getBinding().imgClose.setVisibility(View.GONE);
                    podcastHolder.getBinding().imgPlay.setVisibility(View.VISIBLE);
                }

                // Only a successful download leaves a path. For example, a STATUS_FAILED download
                // leaves audioLocalURL null, so the row dims while offline.
                podcastAudio.audioLocalURL = null;
                podcastAudio.downloaded = status == DownloadManager.STATUS_SUCCESSFUL;
                if (podcastDownloadRequest.getStatus(context) == (DownloadManager.STATUS_SUCCESSFUL)) {
                    podcastAudio.audioLocalURL = podcastDownloadRequest.getFile(context).getAbsolutePath();
                }
            }
            podcastHolder.getBinding().itemContainer.setAlpha(!Util.hasRede(context) && TextUtils.isEmpty(podcastAudio.audioLocalURL)? 0.3f: 1f);
        });

        boolean networkStatus = Util.hasRede(context);
        // Items that can't be played (offline and not downloaded) are dimmed
        podcastHolder.getBinding().itemContainer.setAlpha(!networkStatus && TextUtils.isEmpty(podcastAudio.audioLocalURL)? 0.3f: 1f);

        podcastHolder.getBinding().setVariable(BR.audio, podcastAudio);
        podcastHolder.getBinding().executePendingBindings();

        // One listener serves all three icons and dispatches on the view id. The position is read
        // at click time, and NO_POSITION (such as an item being removed) is ignored.
        View.OnClickListener listener = view -> {
            int itemPosition = holder.getAdapterPosition();
            if (itemPosition != RecyclerView.NO_POSITION) {
                PodcastAudio audio = getItem(itemPosition);
                int id = view.getId();
                if (id == R.id.img_close) {
                    // Opens a confirmation dialog; removeDownload runs only if the user picks yes.
                    showDialogCancelDownload(view, itemPosition);
                } else if (id == R.id.img_more) {
                    mOnMoreClick.onClick(podcastHolder, audio, itemPosition);
                } else if (id == R.id.img_play) {
                    mOnPlayAndStopClick.onClick(view, audio, itemPosition);
                }
            }
        };

        if (mOnPlayAndStopClick != null) {
            podcastHolder.getBinding().imgPlay.setOnClickListener(listener);
        }
        // Attached always, unlike play and more, because it needs no callback.
        podcastHolder.getBinding().imgClose.setOnClickListener(listener);
        if (mOnMoreClick != null) {
            podcastHolder.getBinding().imgMore.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public interface OnCallDownload<T> {
        void onStatus(int position, T t);
    }

    /**
     * The callback must be set before a download completes for that completion to be reported.
     */
    public void callDownload(OnCallDownload<PodcastAudio> onCallDownload) {
        this.mOnCallDownload = onCallDownload;
    }

    public void moreClick(OnItemHolderClick<PodcastAudio, PodcastDetailViewHolder> onMoreClick) {
        this.mOnMoreClick = onMoreClick;
    }

    public void playAndStopClick(OnItemClick<PodcastAudio> onPlayAndStopClick) {
        this.mOnPlayAndStopClick = onPlayAndStopClick;
    }

    private void clearAudio() {
        mCurrentAudio = null;
    }

    /**
     * Removes the DownloadManager entry if an id exists, then clears the audio's local state even
     * when no id was found. The callback gets the same position.
     */
    public void removeDownload(int position) {
        PodcastAudio podcastAudio = dataList.get(position);
        PodcastDownloadRequest podcastDownloadRequest = new PodcastDownloadRequest(podcastAudio);

        long downloadId = podcastDownloadRequest.getDownloadId(this.context);
        if (downloadId != -1) {
            this.mDownloadManager.remove(downloadId);
        }

        podcastAudio.downloaded = false;
        podcastAudio.audioLocalURL = null;
        if (mOnCallDownload != null) {
            mOnCallDownload.onStatus(position, podcastAudio);
        }
    }

    /**
     * Clearing mCurrentAudio as well stops onBindViewHolderBase from marking its match as playing
     * again during the refresh.
     */
    public void notifyResetPlaying() {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).playing = false;
        }

        clearAudio();
        notifyDataSetChanged();
    }

    /**
     * Sets one flag and refreshes one row; flags on other rows stay as they are.
     */
    public void notifyAudioPlaying(int position) {
        dataList.get(position).playing = true;
        notifyItemChanged(position);
    }

    /**
     * Every item is rewritten, so only items whose id and podcastId both match end up playing, and
     * the whole list refreshes.
     */
    public void notifyAudioPlaying(PodcastAudio podcastAudio) {
        for (int i = 0; i < dataList.size(); i++) {
            PodcastAudio item = dataList.get(i);
            item.playing = (item.id == podcastAudio.id && item.podcastId == podcastAudio.podcastId);
        }
        notifyDataSetChanged();
    }

    /**
     * force attaches an observer whatever the current status, e.g. for a download that is not yet
     * running. It replaces the one the same audio got before; the download itself goes on.
     */
    public void responseListener(PodcastDownloadRequest podcastDownloadRequest, PodcastDetailViewHolder holder, boolean force) {
        // The audio comes from the request, not from the holder, so it can differ from what the
        // holder shows after recycling.
        PodcastAudio podcastAudio = podcastDownloadRequest.getPodcastAudio();

        if (holder.itemView.getTag().equals(podcastAudio.audioURL)) {
            holder.getBinding().pbLoad.setVisibility(View.VISIBLE);
            holder.getBinding().imgClose.setVisibility(View.VISIBLE);
            holder.getBinding().imgPlay.setVisibility(View.INVISIBLE);
        }

        // Without force, only a running download gets a watch. A pending or finished one gets none
        // here.
        if (force || podcastDownloadRequest.getStatus(context) == DownloadManager.STATUS_RUNNING) {
            // Stops the earlier observer and removes its LiveData listener, so two observers never
            // update rows for the same audio.
            Pair<DownloadManagerObserver, Observer<DownloadProgress>> watch = mWatches.remove(podcastAudio.audioURL);
            if (watch != null) {
                watch.first.stopWatching();
                watch.first.getDownloadProgressLiveData().removeObserver(watch.second);
            }
            DownloadManagerObserver observer = new DownloadManagerObserver(context, podcastDownloadRequest);
            Observer<DownloadProgress> progressObserver = (DownloadProgress downloadProgress) -> {
                DownloadRequest downloadRequest = downloadProgress.getDownloadRequest();
                if (downloadRequest instanceof PodcastDownloadRequest) {
                    PodcastAudio pa = ((PodcastDownloadRequest) downloadRequest).getPodcastAudio();
                    int status = downloadRequest.getStatus(context);
                    boolean isDownloading = status == DownloadManager.STATUS_RUNNING;
                    // Only update the views if the holder still shows this audio
                    if (holder.itemView.getTag().equals(pa.audioURL)) {
                        int pbVisibility = isDownloading ? View.VISIBLE : View.GONE;
                        int closeVisibility = isDownloading ? View.VISIBLE : View.GONE;
                        int iconVisibility = isDownloading ? View.INVISIBLE : View.VISIBLE;
                        holder.getBinding().pbLoad.setVisibility(pbVisibility);
                        holder.getBinding().imgClose.setVisibility(closeVisibility);
                        holder.getBinding().imgPlay.setVisibility(iconVisibility);
                        Double progressValue = downloadProgress.getProgress();
                        if (progressValue != null) {
                            holder.getBinding().pbLoad.setProgress(progressValue.intValue());
                        }
                    }

                    // STATUS_SUCCESSFUL records the file path when the file exists, and
                    // STATUS_FAILED clears both fields. Other statuses leave them unchanged.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        pa.downloaded = true;
                        if (downloadRequest.getFile(context) != null) {
                            pa.audioLocalURL = downloadRequest.getFile(context).getAbsolutePath();
                        }
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        pa.downloaded = false;
                        pa.audioLocalURL = null;
                    }

                    // Uses the audio's current index in the list, whichever row the holder now shows.
                    int audioIndex = dataList.indexOf(pa);
                    // Reports only success, and only while the audio is still in the list; indexOf
                    // returns -1 once it has been removed.
                    if (mOnCallDownload != null && status == DownloadManager.STATUS_SUCCESSFUL && audioIndex != -1) {
                        mOnCallDownload.onStatus(audioIndex, pa);
                    }
                }
            };
            // The LiveData observer is tied to lifecycleOwner, so it stops getting updates once
            // that owner is destroyed.
            observer.getDownloadProgressLiveData().observe(lifecycleOwner, progressObserver);
            observer.startWatching(lifecycleOwner.getLifecycle());
            // Stored under the audio URL so the next responseListener call for this audio can find
            // and stop this watch.
            mWatches.put(podcastAudio.audioURL, new Pair<>(observer, progressObserver));
        }
    }

    /**
     * The position is fixed when the dialog opens and is used as-is when yes is pressed.
     */
    private void showDialogCancelDownload(View v, int position) {
        new AlertDialog.Builder(v.getContext())
                .setTitle(R.string.app_name)
                .setMessage(R.string.text_dialog_remove_download)
                .setPositiveButton(R.string.yes, (dialog, which) -> removeDownload(position))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
