/*
 * Plays a radio stream in the background, driven by start intents and by a bound interface.
 * onCreate builds one MediaPlayer and the notification channel. onStartCommand sends PLAY_ACTION
 * to a notification with a Pause action followed by a stream-list request, and sends PAUSE_ACTION
 * to stop() plus an EventBus post. Playback then runs through three asynchronous steps: the stream
 * list arrives, prepareAsync runs, then onPrepared starts audio, and each outcome is written to
 * the "EXTRA_RADIO" preference. All notifications share one id, so each new one replaces the
 * previous one.
 */
package org.aldenex.legacy.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import org.simple.eventbus.EventBus;
import org.aldenex.R;
import org.aldenex.legacy.model.stream.StreamList;
import org.aldenex.legacy.retrofit.StreamRadioRequestManager;
import org.aldenex.legacy.ui.activity.MainActivity;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RadioService extends Service implements RadioCall {

    /**
     * The only player instance, reused for every stream. It is reset before each new data source
     * and released in onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Index into the fetched stream list. It stays 0 until a start intent carries a "radioType"
     * extra.
     */
    private int mRadioType;
    /**
     * Set when a stream is requested and cleared by stop(). It covers the preparing window, when
     * isPlaying() is still false.
     */
    private boolean isWork = false;

    public static String MAIN_ACTION = "org.aldenex.action.main";
    public static String PLAY_ACTION = "org.aldenex.action.play";
    public static String PAUSE_ACTION = "org.aldenex.action.pause";
    /**
     * Channel id used by the channel created in onCreate and by both builders on Android O and
     * later.
     */
    public static String RADIO_CHANNEL_ID = "org.aldenex.legacy.service.RadioService.Radio";

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is created before anything else, because stop() and onDestroy dereference it
        // without a null check.
        createMediaPlayer();
        createNotificationChannel();
    }

    @Override
    public void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Notifications are shown from O onward only in a channel.
     */
    private void createNotificationChannel() {
        // Channels exist only from O onward. Re-creating the same id on every onCreate is
        // harmless, and low importance keeps the notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(RADIO_CHANNEL_ID, getString(R.string.radio), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private Notification.Builder newNotificationBuilder() {
        // On O and later a builder must name a channel or its notification is not shown, so the
        // channel-aware constructor is chosen there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(this, RADIO_CHANNEL_ID);
        }
        return new Notification.Builder(this);
    }

    /**
     * Create default player of stream listener
     */
    private void createMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // A partial wake lock keeps the CPU running while audio plays with the screen off.
        mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new RadioBinder wrapping this service instance.
        return new RadioBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Both branches sit inside the try, so a null intent or action throws here, is caught,
            // and neither branch runs.
            if (intent.getAction().equals(PLAY_ACTION)) {
                // API 21 and later get the MediaStyle variant, which shows the action in the
                // collapsed notification.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    notificationPauseLollipop();
                } else {
                    notificationPause();
                }
                // The Pause notification goes up first, because play() only starts a network
                // request and audio begins later.
                play();
            } else if (intent.getAction().equals(PAUSE_ACTION)) {
                stop();
                // Subscribers tagged "RADIO_STATE" receive the PAUSE_ACTION string so they can
                // update their play/pause state.
                EventBus.getDefault().post(PAUSE_ACTION, "RADIO_STATE");
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

        // The stream URL is resolved in an asynchronous callback, so that callback reads whichever
        // index is stored when the response arrives.
        if (intent != null && intent.hasExtra("radioType")) {
            mRadioType = intent.getIntExtra("radioType", 0);
        }

        // START_STICKY asks the system to recreate the service after it is killed, and it may then
        // deliver a null intent.
        return START_STICKY;
    }

    @Override
    public void play() {
        // Every play request fetches the stream list again instead of caching a URL.
        loadUrlRadio();
    }

    /**
     * Load the stream link and play it
     */
    private void loadUrlRadio() {
        // Without a connection nothing happens. The Pause notification already shown is neither
        // cancelled nor replaced.
        if (Utils.checkConnection(getApplicationContext())) {
            StreamRadioRequestManager.list(RadioService.this, new Callback<StreamList>() {
                @Override
                public void onResponse(Call<StreamList> call, Response<StreamList> response) {
                    if (response.body() != null && response.body().streamList != null) {
                        // mRadioType selects the entry; for example, 1 plays the second stream in
                        // the list. A null body or list leaves the state unchanged.
                        RadioService.this.playOn(response.body().streamList.get(mRadioType).getUrl());
                    }
                }

                @Override
                public void onFailure(Call<StreamList> call, Throwable t) {
                    // On a failed request the notification is removed and a generic error is
                    // posted under "stop_load", so the UI can end its loading state.
                    cancelNotification();
                    EventBus.getDefault().post(getString(R.string.generic_error), "stop_load");
                }
            });
        }
    }

    /**
     * Play with the buffer
     *
     * @param url stream address
     */
    private void playOn(String url) {
        try {
            // The flag is set before preparation, so a stop() that arrives while preparing still
            // resets the player.
            setWork(true);
            // reset() returns the player to the Idle state, the only state in which setDataSource
            // is accepted. This lets one player be reused across streams.
            mMediaPlayer.reset();
            Uri uri = Uri.parse(url);
            mMediaPlayer.setDataSource(this, uri);
            mMediaPlayer.setOnPreparedListener(onPreparedListener);
            mMediaPlayer.setOnErrorListener(onErrorListener);
            // prepareAsync returns at once. Either onPreparedListener starts playback later or
            // onErrorListener reports the failure.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A setup failure clears the playing preference, but isWork stays true.
            Preferences mPreferences = new Preferences(this);
            mPreferences.setBoolean("EXTRA_RADIO", false);
        }
    }

    /**
     * Stop listen
     */
    @Override
    public void stop() {
        try {
            // isWork lets stop() also cancel a stream that is still preparing and not yet playing.
            if (mMediaPlayer.isPlaying() || isWork()) {
                setWork(false);
                // stop() is only called while playing. reset() is valid in every state, so it
                // brings the player back to Idle either way.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.reset();
                // The notification switches to the Play action only when something was actually
                // stopped.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    notificationPlayLolliPop();
                } else {
                    notificationPlay();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // The preference is cleared even when the guard skipped everything or an exception was
            // caught.
            Preferences preferences = new Preferences(this);
            preferences.setBoolean("EXTRA_RADIO", false);
        }
    }

    @Override
    public void setWork(boolean work) {
        this.isWork = work;
    }

    @Override
    public boolean isWork() {
        return isWork;
    }

    @Override
    public void notificationPlay() {
        // Tapping the notification reopens MainActivity in a fresh task. The radio extra is false
        // here and true in the pause notifications.
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction(MAIN_ACTION);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("org.aldenex.notification.radio", false);
        // The launcher icon resource id serves as both the request code and the notification id.
        // FLAG_ONE_SHOT allows this content intent to fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, R.mipmap.ic_launcher, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Intent playIntent = new Intent(this, RadioService.class);
        playIntent.putExtra("org.aldenex.notification.radio", false);
        playIntent.setAction(RadioService.PLAY_ACTION);
        // This service intent differs from the pause intent only by action, which is enough for
        // the system to keep the two PendingIntents separate.
        PendingIntent pplayIntent = PendingIntent.getService(this, R.mipmap.ic_launcher, playIntent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The compat builder takes the channel id directly and ignores it on releases before O.
        Notification notification = new NotificationCompat.Builder(this, RADIO_CHANNEL_ID)
                .setContentTitle("Rede Aleluia")
                .setTicker("Rede Aleluia")
                .setContentText("99.3 FM - São Paulo")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .addAction(android.R.drawable.ic_media_play, "Play", pplayIntent)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posting under the shared id replaces any Pause notification in place.
        mNotificationManager.notify(R.mipmap.ic_launcher, notification);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void notificationPlayLolliPop() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction(MAIN_ACTION);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("org.aldenex.notification.radio", false);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, R.mipmap.ic_launcher, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Intent playIntent = new Intent(this, RadioService.class);
        playIntent.putExtra("org.aldenex.notification.radio", false);
        playIntent.setAction(RadioService.PLAY_ACTION);
        PendingIntent pplayIntent = PendingIntent.getService(this, R.mipmap.ic_launcher, playIntent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        Notification notification = newNotificationBuilder()
                .setContentTitle("Rede Aleluia")
                .setTicker("Rede Aleluia")
                .setContentText("99.3 FM - São Paulo")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.MediaStyle().setShowActionsInCompactView(0))
                .setOngoing(false)
                .addAction(android.R.drawable.ic_media_play, "Play", pplayIntent)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(R.mipmap.ic_launcher, notification);
    }

    @Override
    public void notificationPause() {
        // The old notification is cancelled before the new one is built under the same id.
        cancelNotification();

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction(MAIN_ACTION);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("org.aldenex.notification.radio", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, R.mipmap.ic_launcher, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Intent pauseIntent = new Intent(this, RadioService.class);
        pauseIntent.putExtra("org.aldenex.notification.radio", true);
        pauseIntent.setAction(RadioService.PAUSE_ACTION);
        PendingIntent pPuasetIntent = PendingIntent.getService(this, R.mipmap.ic_launcher, pauseIntent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        Notification notification = new NotificationCompat.Builder(this, RADIO_CHANNEL_ID)
                .setContentTitle("Rede Aleluia")
                .setTicker("Rede Aleluia")
                .setContentText("99.3 FM - São Paulo")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, true))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .addAction(android.R.drawable.ic_media_pause, "Pause", pPuasetIntent)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(R.mipmap.ic_launcher, notification);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void notificationPauseLollipop() {
        cancelNotification();

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction(MAIN_ACTION);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("org.aldenex.notification.radio", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, R.mipmap.ic_launcher, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Intent pauseIntent = new Intent(this, RadioService.class);
        pauseIntent.putExtra("org.aldenex.notification.radio", true);
        pauseIntent.setAction(RadioService.PAUSE_ACTION);
        PendingIntent pPuasetIntent = PendingIntent.getService(this, R.mipmap.ic_launcher, pauseIntent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        Notification notification = newNotificationBuilder()
                .setContentTitle("Rede Aleluia")
                .setTicker("Rede Aleluia")
                .setContentText("99.3 FM - São Paulo")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, true))
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.MediaStyle().setShowActionsInCompactView(0))
                .setOngoing(true)
                .addAction(android.R.drawable.ic_media_pause, "Pause", pPuasetIntent)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(R.mipmap.ic_launcher, notification);
    }

    @Override
    public void cancelNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels by the shared id, which removes whichever of the four notification variants is
        // showing.
        mNotificationManager.cancel(R.mipmap.ic_launcher);
    }

    /**
     * Listener to set the service status
     */
    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            try {
                // The "stop_load" event is posted before start(), so the loading indicator clears
                // even if start() throws.
                EventBus.getDefault().post("onPrepared", "stop_load");
                mediaPlayer.start();
            } catch (Exception e) {
                e.getStackTrace();
            } finally {
                Preferences mPreferences = new Preferences(RadioService.this);
                // The finally block marks the radio as playing whether or not start() succeeded.
                mPreferences.setBoolean("EXTRA_RADIO", true);
            }
        }
    };

    /**
     * Listener to set the service status on error
     */
    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Preferences mPreferences = new Preferences(RadioService.this);
            mPreferences.setBoolean("EXTRA_RADIO", false);
            cancelNotification();
            // Returning false tells MediaPlayer the error was not handled, so it goes on to call
            // its completion listener. None is set here, and isWork stays true, so a later stop()
            // still resets the player.
            return false;
        }
    };
}
