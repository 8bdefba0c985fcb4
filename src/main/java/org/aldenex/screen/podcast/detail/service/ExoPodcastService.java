/*
 * Android Service that plays one podcast episode at a time through ExoPlayer and shows the play or
 * pause state in a system notification. Clients either bind to get a PodcastCall through
 * PodcastBinder, or send PLAY_ACTION and PAUSE_ACTION intents, which are also what the
 * notification buttons send. play() builds a progressive media source from the local file path
 * when one is set, otherwise from the remote URL, then seeks to a saved position. stop() halts the
 * player and clears the working flag. That flag gates audio(), and player errors are mapped to two
 * codes for the registered EventListener.
 */
package org.aldenex.screen.podcast.detail.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.TaskStackBuilder;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.data.local.Preferences;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.aldenex.screen.podcast.detail.PodcastDetailActivity;

public class ExoPodcastService extends Service implements PodcastCall {

    /**
     * Codes passed to EventListener.onPlayerError: LOCAL_AUDIO_NOT_FOUND for a missing local file,
     * REMOTE_AUDIO_NOT_FOUND for an HTTP 404.
     */
    public static final int LOCAL_AUDIO_NOT_FOUND = 123;
    public static final int REMOTE_AUDIO_NOT_FOUND = 321;
    private Preferences mPreferences;
    private SimpleExoPlayer mPlayer;
    /**
     * A single listener, replaced on each setEventListener call; while it is null, player errors
     * are only logged.
     */
    private EventListener mEventListener;
    /**
     * The last episode given to play() or read from a start intent. It is kept after stop(), but
     * audio() hides it unless mWork is true.
     */
    private PodcastAudio mAudio;

    public static String MAIN_ACTION = "org.aldenex.podcast.action.main";
    public static String PAUSE_ACTION = "org.aldenex.podcast.action.pause";
    public static String PLAY_ACTION = "org.aldenex.podcast.action.play";

    public static final String NOTIFY_PAUSE = "org.aldenex.pause";

    /**
     * True from play() until stop(); it gates audio() and is what isWork() reports.
     */
    private boolean mWork = false;

    /**
     * Player callbacks, mostly logging. STATE_READY posts NOTIFY_PAUSE on the app bus, and an
     * error stops playback and is translated for mEventListener.
     */
    private Player.Listener eventListener = new Player.Listener() {
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Log.i("Universal", "onTimelineChanged");
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            Log.i("Universal", "onTracksChanged");
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Log.i("Universal", "onLoadingChanged");
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.i("Universal", "onPlayerStateChanged: playWhenReady = "+ playWhenReady +" playbackState = " + playbackState);
            switch (playbackState) {
                case Player.STATE_IDLE:
                    Log.i("Universal", "ExoPlayer idle!");
                    break;
                case Player.STATE_BUFFERING:
                    Log.i("Universal", "Playback buffering!");
                    break;
                case Player.STATE_READY:
                    Log.i("Universal", "ExoPlayer ready!" +" pos: "+ mPlayer.getCurrentPosition() +" max: "+(int)mPlayer.getDuration());
                    // Posts a NOTIFY_PAUSE pair with a null payload on the app bus each time the
                    // player becomes ready; exceptions from the bus are swallowed.
                    try {
                        ((App) getApplication()).bus().send(new Pair<>(ExoPodcastService.NOTIFY_PAUSE, null));
                    }catch (Exception ex){}
                    break;
                case Player.STATE_ENDED:
                    Log.i("Universal", "Playback ended!");
                    break;
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Log.i("Universal", "onPlaybackError: "+error.getMessage());

            // Stops first, so mWork is already false and audio() returns null when the listener
            // runs.
            ExoPodcastService.this.stop();

            if (mEventListener != null) {
                // Only two causes are reported: an HTTP 404 from the remote source, or a
                // FileNotFoundException wrapped in a file data source error. Any other error stops
                // playback with only a log line.
                if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException && ((HttpDataSource.InvalidResponseCodeException)error.getCause()).responseCode == 404){
                    mEventListener.onPlayerError(REMOTE_AUDIO_NOT_FOUND);
                }else if (error.getCause() instanceof FileDataSource.FileDataSourceException && error.getCause().getCause() instanceof FileNotFoundException){
                    mEventListener.onPlayerError(LOCAL_AUDIO_NOT_FOUND);
                }
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Log.i("Universal", "onPositionDiscontinuity");
        }

        public void onSeekProcessed() {

        }
    };



    @Override
    public void onCreate() {
        super.onCreate();
        createMediaPlayer();
    }


    private void createMediaPlayer(){
        mPreferences = new Preferences(new WeakReference<>(this));

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);

        mPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        mPlayer.addListener(eventListener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PodcastBinder(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the listener, then frees the player; the player must not be used after this.
        mPlayer.removeListener(eventListener);
        mPlayer.release();
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the system may deliver a null intent, which is skipped here.
        if(intent !=null) {
            try {
                // Only an intent with extras that arrives while no episode is held sets mAudio.
                // Later intents keep the current episode, so a notification Play intent replays
                // the same one.
                if (intent.getExtras() != null && mAudio == null) {
                    mAudio = intent.getParcelableExtra("podcast");
                }
                if (intent.getAction() != null) {
                    if (intent.getAction().equals(PLAY_ACTION)) {
                        // Play must run before notificationPause, because that method reads
                        // audio(), which needs mWork set to true by play.
                        play(mAudio);
                        notificationPause();
                    } else if (intent.getAction().equals(PAUSE_ACTION)) {
                        stop();
                        notificationPlay();
                    }
                }
            }catch (Exception ex){  Log.e("Universal", "onStartCommand failed", ex); }
        }
        return START_STICKY;
    }

    @Override
    public void work(boolean work) {
        mWork = work;
    }

    @Override
    public boolean isWork() {
        return mWork;
    }

    @Override
    public void play(final PodcastAudio audio) {
        // An episode without a remote URL is ignored, even if it has a local file.
        if (audio == null || TextUtils.isEmpty(audio.audioURL)) return;

        mAudio = audio;

        try {

            // Set before the source is built, so the posted seek task and the notifications get
            // this episode from audio().
            work(true);

            // The local path wins when set. Passing the string through File collapses repeated
            // slashes, so "/sdcard/a.mp3" becomes "file:/sdcard/a.mp3", which Uri.parse still
            // reads as a file scheme.
            String uri = !TextUtils.isEmpty(audio.audioLocalURL) ? new File("file://"+ audio.audioLocalURL).toString(): audio.audioURL;

            String userAgent = Util.getUserAgent(this, "Universal");

            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                    .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                    .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS).setAllowCrossProtocolRedirects(true);

            // DefaultDataSourceFactory reads file URIs itself and hands http(s) URIs to the HTTP
            // factory above; with a null listener, no transfer events are reported.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, null, httpDataSourceFactory);


            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(uri)));

            // Resets speed and pitch to 1 for each new episode, undoing any earlier changeSpeed.
            mPlayer.setPlaybackParameters(new PlaybackParameters(1f, 1f));
            mPlayer.setPlayWhenReady(true);
            mPlayer.prepare(mediaSource);

            // Resume from the position saved for this episode
            new Handler().post(() -> {
                // The key joins the episode id and podcast id as text, for example id 12 and
                // podcastId 3 give "123". It reads through audio(), so it relies on mWork still
                // being true when the posted task runs.
                String key = audio().id+""+audio().podcastId;
                        mPlayer.seekTo(mPreferences.getSeekTo(key));

            });
        }catch (Exception ex){}
    }

    @Override
    public void stop() {
        try {
            // Clears mWork first, so audio() returns null from here on, then stops the player;
            // exceptions are swallowed.
            work(false);
            mPlayer.stop();
            clearAudio();
        }catch (Exception ex){}

    }

    @Override
    public void changeSpeed(float speed) {
        // Only the speed changes and pitch stays at 1, so 1.5f plays 50% faster at normal pitch.
        mPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1));
    }

    @Override
    public long getDuration() {
       // Returns ExoPlayer's C.TIME_UNSET while the duration is unknown, and 0 only when no player
       // exists.
       return  mPlayer != null ?  mPlayer.getDuration() : 0;
    }

    @Override
    public SimpleExoPlayer getExoPlayer(){
        return  mPlayer;
    }

    @Override
    public PodcastAudio audio() {
        // Hides the held episode while not working, so callers get null after stop() even though
        // mAudio is kept.
        return isWork() ?  mAudio : null;
    }

    @Override
    public void clearAudio() {
    }

    @Override
    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * Shows a dismissible notification with a Play action for the held episode, which stop() keeps,
     * so it is called after a pause.
     */
    public void notificationPlay(){
        PendingIntent pendingIntent = getNotificationPendingIntent();

        Intent playIntent = new Intent(this, ExoPodcastService.class);
        // The extra makes getExtras() non-null in onStartCommand, where the episode already held
        // is then kept.
        playIntent.putExtra("org.aldenex.notification.poscast", false);
        playIntent.setAction(PLAY_ACTION);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);


        Notification notification = new Notification.Builder(this)
                .setContentTitle("Podcast Universal")
                .setTicker(mAudio.author)
                .setContentText(mAudio.description)
                .setSmallIcon(R.drawable.ic_home_podcast)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.MediaStyle()
                        .setShowActionsInCompactView(0))
                .setOngoing(false)
                .addAction(android.R.drawable.ic_media_play, "Play", PendingIntent.getService(this, R.mipmap.ic_launcher, playIntent, PendingIntent.FLAG_IMMUTABLE))
                .build();
        NotificationManager manager = (NotificationManager)getSystemService(Service.NOTIFICATION_SERVICE);
        // Posted under the launcher icon id, the same id notificationPause uses, so each
        // notification replaces the other.
        manager.notify(R.mipmap.ic_launcher, notification);

    }

    /**
     * Cancels, then reposts under the same id as an ongoing notification with a Pause action. It
     * reads audio(), so it needs isWork() true.
     */
    public void notificationPause(){
        NotificationManager manager = ((NotificationManager)getSystemService(Service.NOTIFICATION_SERVICE));
        manager.cancel(R.mipmap.ic_launcher);

        PendingIntent pendingIntent = getNotificationPendingIntent();

        Intent pauseIntent = new Intent(this, ExoPodcastService.class);
        pauseIntent.putExtra("org.aldenex.notification.poscast", true);
        pauseIntent.setAction(PAUSE_ACTION);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);


        Notification notification = new Notification.Builder(this)
                .setContentTitle("Podcast Universal")
                .setTicker(audio().author)
                .setContentText(audio().description)
                .setSmallIcon(R.drawable.ic_home_podcast)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, true))
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.MediaStyle()
                        .setShowActionsInCompactView(0))
                .setOngoing(true)
                .addAction(android.R.drawable.ic_media_pause, "Pause",
                        PendingIntent.getService(this, R.mipmap.ic_launcher, pauseIntent, PendingIntent.FLAG_IMMUTABLE)).build();

        NotificationManager notificationManager = (NotificationManager)getSystemService(Service.NOTIFICATION_SERVICE);
        notificationManager.notify(R.mipmap.ic_launcher, notification);
    }

    private PendingIntent getNotificationPendingIntent() {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Builds the back stack from the activity's declared parent, so Back from the opened
        // detail screen leads there.
        stackBuilder.addParentStack(PodcastDetailActivity.class);

        Intent resultIntent =  new Intent(this, PodcastDetailActivity.class);
        // Opens the detail screen for the held episode's podcast. It reads mAudio directly, so it
        // also works after a pause.
        resultIntent.putExtra(PodcastDetailActivity.PODCAST_ID_EXTRA_KEY, mAudio.podcastId);
        stackBuilder.addNextIntent(resultIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT, so both notifications share one content
        // PendingIntent whose extras are refreshed to the latest podcast id.
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
