/*
 * Pauses HallelujahService when the phone rings or goes off-hook, and resumes it when the call
 * ends only if the radio had been playing. A Preferences flag, stored under the
 * TelephonyManager.EXTRA_STATE_IDLE key, carries that fact from the ringing or off-hook broadcast
 * to the later idle one.
 */
package org.aldenex.legacy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.aldenex.legacy.service.hallelujah.HallelujahService;
import org.aldenex.legacy.util.Preferences;

/**
 * Receiver para incoming call
 */
public class IncomingCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        try {
            // A missing state extra gives null, so equals throws and the catch below swallows it,
            // leaving playback unchanged.
            String state = intent.getStringExtra("state");
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) || state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {

                Preferences preferences = new Preferences(context);
                boolean isPlayingRadio = preferences.getBoolean("EXTRA_RADIO");

                if (isPlayingRadio) {
                    preferences.setBoolean(TelephonyManager.EXTRA_STATE_IDLE, true);
                }

                // The pause is sent even when EXTRA_RADIO was false; only resuming depends on the
                // stored flag.
                Intent i = new Intent(context, HallelujahService.class);
                i.setAction(HallelujahService.PAUSE_ACTION);
                context.startService(i);
            } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {

                Preferences preferences = new Preferences(context);
                boolean isPlayingRadio = preferences.getBoolean(TelephonyManager.EXTRA_STATE_IDLE);

                if (isPlayingRadio) {
                    // Cleared before resuming so a repeated idle broadcast does not start playback
                    // a second time.
                    preferences.setBoolean(TelephonyManager.EXTRA_STATE_IDLE, false);
                    Intent i = new Intent(context, HallelujahService.class);
                    i.setAction(HallelujahService.PLAY_ACTION);
                    context.startService(i);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
