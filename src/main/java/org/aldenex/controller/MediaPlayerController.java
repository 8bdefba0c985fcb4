/*
 * Lazily creates one shared controller that owns a single PodcastAudioMediaPlayer. It also offers
 * a teardown that cancels the podcast notification and halts playback.
 */
package org.aldenex.controller;

import android.app.NotificationManager;
import android.content.Context;

import org.aldenex.util.PodcastAudioMediaPlayer;

public class MediaPlayerController {

    private static MediaPlayerController INSTANCE;

    private PodcastAudioMediaPlayer mMediaPlayer;

    private MediaPlayerController() {
        mMediaPlayer = new PodcastAudioMediaPlayer();
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a controller and a
     * player.
     */
    public synchronized static MediaPlayerController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MediaPlayerController();
        }

        return INSTANCE;
    }

    public PodcastAudioMediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    public void removeAndStopNotificationPodcast(Context ctx) {
        if (ctx != null) {
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only a playing player is stopped and reset; a paused or idle one keeps its state,
            // and the notification is canceled either way.
            notificationManager.cancel(8080);

            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.reset();
                }
            }
        }
    }
}
