/*
 * Streams a radio station through one MediaPlayer and mirrors the playback state in a notification
 * with a play or pause button. The station arrives as the "radioStation" parcelable extra.
 * PLAY_ACTION starts the stream and shows a pause button; PAUSE_ACTION stops it and switches to a
 * play button. The notification buttons send those same actions back to this service. Playback is
 * asynchronous: playOn sets isWork and calls prepareAsync, and the prepared listener starts
 * playback only if isWork is still true. The "EXTRA_RADIO" preference records whether the radio
 * counts as active.
 */
package org.aldenex.legacy.service.hallelujah;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import org.aldenex.R;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.ui.activity.hallelujahNetwork.HallelujahNetworkActivity;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;

public class HallelujahService extends Service implements HallelujahCall {

    /**
     * Channel id used both when the channel is created on O and later and when every notification
     * is built.
     */
    public static String RADIO_CHANNEL_ID = "org.aldenex.legacy.service.hallelujah.HallelujahService.Radio";
    public static String MAIN_ACTION = "org.aldenex.action.main";
    /**
     * The actions onStartCommand dispatches on. The notification buttons' PendingIntents carry
     * them back to this service.
     */
    public static String PAUSE_ACTION = "org.aldenex.action.pause";
    public static String PLAY_ACTION = "org.aldenex.action.play";

    /**
     * Taken from the first start intent that has extras and never replaced afterwards. Later
     * intents with a different station do not change it.
     */
    private HallelujahStation mStation;
    /**
     * Set true in playOn and cleared by stop and onDestroy. The prepared listener reads it, so
     * clearing it while prepareAsync is running keeps playback from starting.
     */
    private boolean isWork = false;
    /**
     * Created once in onCreate and released only in onDestroy. Each new station reuses it through
     * reset.
     */
    private MediaPlayer mMediaPlayer;

    @Override public void onCreate() {
        super.onCreate();
        createMediaPlayer();
        createNotificationChannel();
    }

    private void createNotificationChannel() {

        // Notification channels exist only from Android O on. On older versions the builder
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = getString(R.string.radio_hallelujah);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(RADIO_CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private void createMediaPlayer() {
        // Create a player.
        mMediaPlayer = new MediaPlayer();

        // Set a stream type.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // Set a WakeLockFlags.
        mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
    }

    @Override public IBinder onBind(Intent intent) {
        // Each bind returns a new binder around this same service instance.
        return new HallelujahBinder(this);
    }

    @Override public void onDestroy() {
        setWork(false);
        // A released player cannot be used again, so playing again needs a newly created service.
        mMediaPlayer.release();
        cancelNotification();
        super.onDestroy();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {

        try {

            if (intent!=null){

                if (intent.getExtras() != null && mStation == null) {
                    mStation = intent.getParcelableExtra("radioStation");
                }

                if (intent.getAction()!=null){
                    if (intent.getAction().equals(PLAY_ACTION)) {
                        play();
                        notificationPause();

                    } else if (intent.getAction().equals(PAUSE_ACTION)) {
                        stop();
                    }
                }
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // service gets a null intent, which the check above skips.
        return START_STICKY;
    }

    /**
     * Runs when prepareAsync finishes. It starts playback and calls Utils.pausePodCast only if
     * isWork is still true. The finally block sets EXTRA_RADIO true every time, even when isWork
     * was false and nothing started.
     */
    private MediaPlayer.OnPreparedListener onPreparedListener = player -> {
        try {

            if (isWork) {
                player.start();
                Utils.pausePodCast(getApplicationContext());
            }

        } catch (Exception e) {
            e.getStackTrace();

        } finally {
            new Preferences(this).setBoolean("EXTRA_RADIO", true);
        }
    };

    /**
     * Clears EXTRA_RADIO and removes the notification. Returning false leaves the error unhandled,
     * so MediaPlayer goes on to call its completion listener, and none is set here.
     */
    private MediaPlayer.OnErrorListener onErrorListener = (player, what, extra) -> {
        new Preferences(this).setBoolean("EXTRA_RADIO", false);
        cancelNotification();
        return false;
    };

    /**
     * Returns false for every info event, leaving them unhandled.
     */
    private MediaPlayer.OnInfoListener onInfoListener = (player, what, extra) -> false;

    @Override public void play() {
        loadUrlRadio();
    }

    /**
     * Returns without touching isWork or the player when there is no connection or no station yet.
     */
    private void loadUrlRadio() {

        if (!Utils.checkConnection(getApplicationContext())) {
            return;
        }

        if (mStation != null) {
            playOn(mStation.getUrl());
        }
    }

    @Override public void playOn(String url) {

        try {

            // isWork is set before prepareAsync so the prepared listener sees it as true.
            setWork(true);
            // reset returns the player to the idle state, which setDataSource requires whether the
            // player was playing, prepared or new. The listeners are set again on each call.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(this, Uri.parse(url));
            mMediaPlayer.setOnPreparedListener(onPreparedListener);
            mMediaPlayer.setOnErrorListener(onErrorListener);
            mMediaPlayer.setOnInfoListener(onInfoListener);

            mMediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
            new Preferences(this).setBoolean("EXTRA_RADIO", false);
        }
    }

    @Override public void stop() {

        try {

            // While playing the player is stopped; during preparation it is reset so playback
            // never starts. EXTRA_RADIO is always set false by finally.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();

                setWork(false);
                notificationPlay();
            } else if (isWork) {
                setWork(false);
                mMediaPlayer.reset();
                notificationPlay();
            }

        } catch (Exception e) {
            e.getMessage();
            new Preferences(this).setBoolean("EXTRA_RADIO", false);

        } finally {
            new Preferences(this).setBoolean("EXTRA_RADIO", false);
        }
    }

    @Override public void setWork(boolean isStatus) {
        isWork = isStatus;
    }

    @Override public boolean isWork() {
        return isWork;
    }

    /**
     * Shows a dismissable notification whose action sends PLAY_ACTION back to this service. It
     * uses the same notification id as notificationPause, so each call replaces the other's
     * notification. FLAG_IMMUTABLE meets the Android 12 rule that every PendingIntent declare its
     * mutability.
     */
    @Override public void notificationPlay() {

        Intent notificationIntent = new Intent();
        notificationIntent.setAction(MAIN_ACTION);
        notificationIntent.putExtra("radioStation", mStation);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("org.aldenex.notification.click", true);

        Intent playIntent = new Intent(this, HallelujahService.class);
        playIntent.putExtra("org.aldenex.notification.radio", false);
        playIntent.putExtra("radioStation", mStation);
        playIntent.setAction(PLAY_ACTION);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent playPendingIntent = PendingIntent.getService(this, R.mipmap.ic_launcher, playIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationManager.notify(R.mipmap.ic_launcher, buildNotification(icon, false)
                .addAction(android.R.drawable.ic_media_play, getString(R.string.play_radio), playPendingIntent)
                .build());
    }

    /**
     * The station notification; tapping it opens HallelujahNetworkActivity.
     */
    private NotificationCompat.Builder buildNotification(Bitmap icon, boolean ongoing) {
        // ongoing true makes the notification non-dismissable. The content text is the station's
        // city, or empty when there is no station.
        return new NotificationCompat.Builder(this, RADIO_CHANNEL_ID)
                .setContentTitle(getString(R.string.radio_hallelujah))
                .setContentText(mStation != null ? mStation.getCity() : null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setContentIntent(getNotificationPendingIntent())
                .setOngoing(ongoing);
    }

    /**
     * Shown while playing. It is ongoing, so it cannot be swiped away, and its action sends
     * PAUSE_ACTION to this service. FLAG_UPDATE_CURRENT refreshes the station extra when a
     * PendingIntent for the same action already exists.
     */
    @Override public void notificationPause() {

        Intent pauseIntent = new Intent(this, HallelujahService.class);
        pauseIntent.putExtra("org.aldenex.notification.radio", true);
        pauseIntent.putExtra("radioStation", mStation);
        pauseIntent.setAction(PAUSE_ACTION);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pausePendingIntent = PendingIntent.getService(this, R.mipmap.ic_launcher, pauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationManager.notify(R.mipmap.ic_launcher, buildNotification(icon, true)
                .addAction(android.R.drawable.ic_media_pause, getString(R.string.pause_radio), pausePendingIntent)
                .build());
    }

    /**
     * Cancels by the notification id shared by notificationPlay and notificationPause.
     */
    @Override public void cancelNotification() {

        NotificationManager notifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifyManager != null) {
            notifyManager.cancel(R.mipmap.ic_launcher);
        }
    }

    /**
     * Opens HallelujahNetworkActivity on top of the parent activities declared for it in the
     * manifest, so Back goes to the parent. Request code 0 with FLAG_UPDATE_CURRENT means each
     * call reuses and refreshes one PendingIntent.
     */
    private PendingIntent getNotificationPendingIntent() {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Add the intent, which inflates the back stack
        stackBuilder.addParentStack(HallelujahNetworkActivity.class);

        Intent notificationIntent = new Intent(this, HallelujahNetworkActivity.class);
        notificationIntent.putExtra("org.aldenex.notification.click", true);
        stackBuilder.addNextIntent(notificationIntent);

        // Get the PendingIntent containing the entire back stack
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Only the notification is removed here; this method does not stop the player or the
        // service.
        cancelNotification();
    }
}
