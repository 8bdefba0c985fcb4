/*
 * Keeps one PodcastAudioMediaPlayer for the whole process behind a lazily built singleton, so
 * every caller of getInstance works on the same player. init replaces that player with a new one.
 * resetPlayer and removeAndStopNotificationPodcast both act on whichever player is current, and
 * the second one also cancels the player notification.
 */
package org.aldenex.legacy.controller;

import android.app.NotificationManager;
import android.content.Context;

import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.PodcastAudioMediaPlayer;

public class MediaPlayerController {

    private static MediaPlayerController INSTANCE;
    private PodcastAudioMediaPlayer mMediaPlayer;

    private MediaPlayerController() {
        this.init();
    }

    /**
     * Synchronized, so two threads making the first call at the same time still build only one
     * controller.
     */
    public static synchronized MediaPlayerController getInstance() {
        if (INSTANCE == null)
            INSTANCE = new MediaPlayerController();
        return INSTANCE;
    }

    public PodcastAudioMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Does nothing when context is null. Otherwise it cancels the notification and stops and
     * resets the player only when the player exists and is playing, so a paused player keeps its
     * state.
     */
    public void removeAndStopNotificationPodcast(Context context) {
        if (context != null) {
            NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nManager.cancel(Constants.PLAYER_NOTIFICATION_ID);
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
            }
        }
    }

    /**
     * Needs init to have run, so that the player is non-null.
     */
    public void resetPlayer() {
        mMediaPlayer.stop();
        mMediaPlayer.reset();
    }

    public void init() {
        mMediaPlayer = new PodcastAudioMediaPlayer();
    }
}
