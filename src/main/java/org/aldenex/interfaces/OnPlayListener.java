/*
 * Playback callbacks: start or pause a podcast audio, destroy the player, and toggle play and
 * pause from a notification.
 */
package org.aldenex.interfaces;

import org.aldenex.model.podcast.Podcast;
import org.aldenex.model.podcast.PodcastAudio;

public interface OnPlayListener {
    void onPlay(PodcastAudio podcastAudio, Podcast podcast, boolean isPlaying);
    void onDestroyPlayer();
    void onPlayPauseByNotification();
}
