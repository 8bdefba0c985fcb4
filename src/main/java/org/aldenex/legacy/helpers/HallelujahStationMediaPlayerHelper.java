/*
 * Drives radio playback of one station at a time through HallelujahService. play records the
 * current station and either starts and binds the service on first use or reuses the
 * HallelujahCall obtained once the connection is up; onServiceConnected then starts the stream if
 * a station is still marked playing. The "EXTRA_RADIO" preference is pushed into the call on
 * connect and cleared on pause or when stopping fails.
 */
package org.aldenex.legacy.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.aldenex.legacy.controller.MediaPlayerController;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.service.hallelujah.HallelujahBinder;
import org.aldenex.legacy.service.hallelujah.HallelujahCall;
import org.aldenex.legacy.service.hallelujah.HallelujahService;
import org.aldenex.legacy.util.Preferences;

public class HallelujahStationMediaPlayerHelper implements ServiceConnection {

    private static HallelujahStationMediaPlayerHelper mInstance;

    private final Context mContext;
    private HallelujahStation mStationCurrent;
    private HallelujahCall mRadioCall;
    private Preferences mPreferences;

    /**
     * Lazy singleton without locking; keeping the application context means the instance holds no
     * activity.
     */
    public static HallelujahStationMediaPlayerHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HallelujahStationMediaPlayerHelper(context);
        }

        return mInstance;
    }

    private HallelujahStationMediaPlayerHelper(Context context) {
        mContext = context.getApplicationContext();
        mPreferences = new Preferences(context);
    }

    public HallelujahStation getStationCurrent() {
        return mStationCurrent;
    }

    public void play(HallelujahStation hallelujahStation) {

        if (mStationCurrent != null) {
            mStationCurrent.setPlaying(false);
        }
        hallelujahStation.setPlaying(true);

        mStationCurrent = hallelujahStation;

        // Until onServiceConnected has run, mRadioCall is null and playback is left to that
        // callback; once connected, the current stream is stopped before the new URL is played.
        if (mRadioCall == null) {
            bindService(hallelujahStation);
        } else {
            mRadioCall.stop();
            mRadioCall.playOn(hallelujahStation.getUrl());
        }
        MediaPlayerController.getInstance().removeAndStopNotificationPodcast(mContext);
    }

    private void bindService(HallelujahStation hallelujahStation) {
        Intent radioIntent = new Intent(mContext, HallelujahService.class);
        radioIntent.putExtra("radioStation", hallelujahStation);

        // Starting the service as well as binding it keeps it running after unbindService in
        // onStop.
        mContext.startService(radioIntent);
        mContext.bindService(radioIntent, this, Context.BIND_AUTO_CREATE);
    }

    public void pause(HallelujahStation hallelujahStation) {
        hallelujahStation.setPlaying(false);
        // Clearing the current station stops a later onServiceConnected from resuming it.
        mStationCurrent = null;
        if (mRadioCall != null) {
            mRadioCall.stop();
            mPreferences.setBoolean("EXTRA_RADIO", false);
        }
    }

    public void onPause() {

    }

    /**
     * unbindService throws when no binding is registered for this connection; the catch then
     * clears the radio preference.
     */
    public void onStop() {
        try {

            if (mRadioCall != null && mRadioCall.isWork()) {
                mRadioCall.notificationPause();
            }

            if (mContext != null) {
                mContext.unbindService(this);
            }

        } catch (Exception exception) {
            exception.getStackTrace();
            mPreferences.setBoolean("EXTRA_RADIO", false);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        HallelujahBinder radioService = (HallelujahBinder) service;
        mRadioCall = radioService.getServico();
        mRadioCall.setWork(mPreferences.getBoolean("EXTRA_RADIO"));

        if (mStationCurrent != null && mStationCurrent.isPlaying()) {
            mRadioCall.playOn(mStationCurrent.getUrl());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mRadioCall.stop();
        mRadioCall = null;
    }
}
