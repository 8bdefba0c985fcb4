/*
 * MediaPlayer subclass that remembers which podcast and audio item are loaded and whether playback
 * is paused. start and pause update the paused flag before calling the platform method. reset and
 * stop clear both items and the flag, so after either of them the getters return null and isPaused
 * returns false.
 */
package org.aldenex.legacy.util;

import android.media.MediaPlayer;

import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.model.podcast.PodcastAudio;

public class PodcastAudioMediaPlayer extends MediaPlayer {
    private PodcastAudio mAudioPlaying;
    private Podcast mPodcastPlaying;
    private boolean mPaused;

    public PodcastAudioMediaPlayer() {
        super();
    }

    public PodcastAudio getAudioPlaying() {
        return mAudioPlaying;
    }

    /**
     * Both items are replaced together; passing nulls clears them without touching the player
     * state.
     */
    public void setAudioPlaying(PodcastAudio audioPlaying, Podcast podcastPlaying) {
        this.mAudioPlaying = audioPlaying;
        mPodcastPlaying = podcastPlaying;
    }

    public Podcast getPodcastPlaying() {
        return mPodcastPlaying;
    }

    @Override
    public void start() throws IllegalStateException {
        // The flag changes before super.start, so if the platform throws IllegalStateException the
        // flag has already been reset.
        mPaused = false;
        super.start();
    }

    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void pause() throws IllegalStateException {
        mPaused = true;
        super.pause();
    }

    @Override
    public void reset() {
        mAudioPlaying = null;
        mPodcastPlaying = null;
        mPaused = false;
        super.reset();
    }

    @Override
    public void stop() throws IllegalStateException {
        mAudioPlaying = null;
        mPodcastPlaying = null;
        mPaused = false;
        super.stop();
    }
}
