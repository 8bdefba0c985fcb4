package org.aldenex.legacy.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.aldenex.legacy.interfaces.OnPlayListener;
import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;
import org.aldenex.legacy.util.Constants;

/**
 * Classe que funciona como um observador para a Notificação de audio.
 * <p>
 * Essa classe fica responsavel por controlar a execução do audio pela notificação,
 * informando o estado ao PodcastAudiosFragment.
 **/
public class NotificationBroadcast extends BroadcastReceiver {

    /**
     * Playback is controlled only through the static listener on PodcastAudiosFragment; when it is
     * null, the notification is removed instead.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Listener registrado pelo PodcastAudiosFragment
        OnPlayListener onPlayListener = PodcastAudiosFragment.onPlayListener;

        if (onPlayListener != null) {

            // Play and pause both call the same toggle, so the listener decides the resulting
            // state.
            if (intent.getAction().equals("org.aldenex.play")
                    || intent.getAction().equals("org.aldenex.pause")) {
                onPlayListener.onPlayPauseByNotification();
            } else if (intent.getAction().equals("org.aldenex.delete")) {
                onPlayListener.onDestroyPlayer();
            }

        } else {
            // remover a notificação!
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // PLAYER_NOTIFICATION_ID must match the id the audio notification was posted with, or it
            // will not be removed.
            manager.cancel(Constants.PLAYER_NOTIFICATION_ID);
        }
    }
}
