/*
 * A media player that also remembers which podcast and audio item it is playing and whether
 * playback is paused. These fields are kept in step with the start, pause, stop and reset calls.
 */
package org.aldenex.util;

import android.media.MediaPlayer;

import org.aldenex.model.podcast.Podcast;
import org.aldenex.model.podcast.PodcastAudio;

public class PodcastAudioMediaPlayer extends MediaPlayer {

    private PodcastAudio mAudioPlaying;
    private Podcast mPodcastPlaying;
    private boolean mPaused;

    public PodcastAudio getAudioPlaying() {
        return mAudioPlaying;
    }

    /**
     * Both values are set together. Apart from this method, only stop and reset change them, and
     * those clear them.
     */
    public void setAudioPlaying(PodcastAudio audioPlaying, Podcast podcastPlaying) {
        this.mAudioPlaying = audioPlaying;
        this.mPodcastPlaying = podcastPlaying;
    }

    public Podcast getPodcastPlaying() {
        return mPodcastPlaying;
    }

    @Override
    public void start() throws IllegalStateException {
        // The flag changes before the super call, so it changes even when the player throws
        // IllegalStateException.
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
        // The fields are cleared before super.stop(), so they are empty even if stopping throws;
        // the paused flag is reset too.
        mAudioPlaying = null;
        mPodcastPlaying = null;
        mPaused = false;
        super.stop();
    }
}
