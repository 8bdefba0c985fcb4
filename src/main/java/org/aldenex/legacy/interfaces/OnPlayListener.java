/*
 * Playback callbacks for starting a PodcastAudio of a Podcast, optionally opening a screen,
 * destroying the player and handling notification pause toggles.
 */
package org.aldenex.legacy.interfaces;

import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.model.podcast.PodcastAudio;

public interface OnPlayListener {

    void onPlay(PodcastAudio audio, Podcast podcast, boolean openScreen);

    void onDestroyPlayer();

    void onPauseByNotification();

    void onPlayPauseByNotification();
}
