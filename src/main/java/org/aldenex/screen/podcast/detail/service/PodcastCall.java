/*
 * Operations a bound client calls on the playback service, plus EventListener, through which the
 * service reports player errors as integer codes.
 */
package org.aldenex.screen.podcast.detail.service;

import com.google.android.exoplayer2.SimpleExoPlayer;

import org.aldenex.model.domain.podcast.PodcastAudio;

public interface PodcastCall {

    void setEventListener(EventListener eventListener);
    void play(PodcastAudio audio);
    void stop();

    SimpleExoPlayer getExoPlayer();

    void work(boolean work);

    boolean isWork();

    PodcastAudio audio();

    void changeSpeed(float speed);

    long getDuration();

    void notificationPlay();

    void notificationPause();

    void clearAudio();


    public interface EventListener{
        void onPlayerError(int error);
    }
}
