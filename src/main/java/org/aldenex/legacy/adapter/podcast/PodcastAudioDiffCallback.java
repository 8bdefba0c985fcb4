/*
 * DiffUtil callback that compares the snapshot of old audios with the new list given to setAudios.
 * Entries are matched by id. A matched pair counts as unchanged only when its text fields, date
 * and duration, and all of its play, save, download and new flags are equal. Any difference makes
 * DiffUtil report a change, so that row is rebound.
 */
package org.aldenex.legacy.adapter.podcast;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import org.aldenex.legacy.model.podcast.PodcastAudio;

class PodcastAudioDiffCallback extends DiffUtil.Callback {

    private List<PodcastAudio> mOlds;
    private List<PodcastAudio> mNews;

    PodcastAudioDiffCallback(List<PodcastAudio> oldSongs, List<PodcastAudio> newSongs){
        this.mOlds = oldSongs;
        this.mNews = newSongs;
    }

    @Override
    public int getOldListSize() {
        return mOlds.size();
    }

    @Override
    public int getNewListSize() {
        return mNews.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PodcastAudio podcastOld = mOlds.get(oldItemPosition);
        PodcastAudio podcastNew = mNews.get(newItemPosition);

        // Id decides identity, so an audio whose id stays the same is treated as the same row,
        // moved or changed in place, rather than being removed and inserted.
        return podcastOld.getId() ==  podcastNew.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PodcastAudio podcastOld = mOlds.get(oldItemPosition);
        PodcastAudio podcastNew = mNews.get(newItemPosition);

        // Includes the playback and download flags, so a play or download state change alone is
        // enough to rebind the row and refresh its icon and equalizer.
        return podcastOld.getTitle().equals(podcastNew.getTitle())
                && podcastOld.getDescription().equals(podcastNew.getDescription())
                && podcastOld.getCreated().equals(podcastNew.getCreated())
                && podcastOld.getDuration().equals(podcastNew.getDuration())
                && podcastOld.isPlay() == podcastNew.isPlay()
                && podcastOld.isSaved() == podcastNew.isSaved()
                && podcastOld.isCompleteReproduced() == podcastNew.isCompleteReproduced()
                && podcastOld.isDownloaded() == podcastNew.isDownloaded()
                && podcastOld.isDownloading() == podcastNew.isDownloading()
                && podcastOld.isNew() == podcastNew.isNew();
    }
}
