/*
 * Drives one shared podcast player, obtained from MediaPlayerController.getInstance(). onPlay
 * either resumes the same episode or resets and then loads and asynchronously prepares a new one.
 * Once preparation finishes, playback starts, an ongoing notification with play/pause and delete
 * buttons is posted, and mUpdateTimeTask re-posts itself every 100 ms to refresh the remaining
 * time and the seek bar. Seek-bar drags halt those refreshes and convert the 0–100 position back
 * to milliseconds. Completion marks the episode as fully reproduced through PodcastDAO and resets
 * everything. State changes reach the host through PodcastPlayerFragmentListener, which most
 * callers use without a null check.
 */
package org.aldenex.legacy.ui.fragment.postcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;

import org.aldenex.R;
import org.aldenex.legacy.controller.MediaPlayerController;
import org.aldenex.legacy.dao.PodcastDAO;
import org.aldenex.legacy.interfaces.OnPlayListener;
import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.model.podcast.PodcastAudio;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.PodcastAudioMediaPlayer;
import org.aldenex.legacy.util.Utils;

public class PodcastPlayerFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, OnPlayListener, MediaPlayer.OnCompletionListener {

    /**
     * Set in onCreate and null before that, which is why most entry points return early on null.
     */
    private MediaPlayerController mMediaPlayerController;
    private TextView mTxtPlayerTitle, mTxtPlayerDescription, mTxtDuration;
    private SeekBar mAudioProgressBar;
    private ImageView mImgPlayPause;
    private NotificationManager mNotificationManager;
    /**
     * The last notification posted by showPlayerControlsNotification. The thumbnail callback
     * reposts only this one, and resetPlayer clears it so that a late thumbnail cannot bring a
     * cancelled notification back.
     */
    private Notification mLastNotification;
    /**
     * Bound to the looper of the thread that constructs the fragment; every start and stop of
     * mUpdateTimeTask goes through this handler.
     */
    private Handler mHandler = new Handler();

    private PodcastPlayerFragmentListener mPodcastPlayerFragmentListener;
    private Context mContext;

    /**
     * Broadcast actions attached to the notification's buttons in setListeners.
     */
    public static final String NOTIFY_DELETE = "org.aldenex.delete";
    public static final String NOTIFY_PAUSE  = "org.aldenex.pause";
    public static final String NOTIFY_PLAY   = "org.aldenex.play";

    /**
     * A self-rescheduling refresh: each run writes the remaining time and the percentage progress,
     * then posts itself again 100 ms later. It keeps going until it is removed from mHandler or
     * the player is gone.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {

            if(mMediaPlayerController == null)
                return;

            final PodcastAudioMediaPlayer podcastMediaPlayer = mMediaPlayerController.getMediaPlayer();

            // With no player there is nothing to track, so the loop ends here instead of posting
            // itself again.
            if(podcastMediaPlayer == null) {
                mHandler.removeCallbacks(mUpdateTimeTask);
                return;
            }

            // Both values are in milliseconds. For example, 30,500 played of 125,400 leaves 94,900
            // ms, shown as 1:34, and gives progress 24.
            long totalDuration = podcastMediaPlayer.getDuration();
            long currentDuration = podcastMediaPlayer.getCurrentPosition();

            // Displaying remaining time
            mTxtDuration.setText("" + milliSecondsToTimer(totalDuration - currentDuration));
            // Updating progress bar
            int progress = getProgressPercentage(currentDuration, totalDuration);
            mAudioProgressBar.setProgress(progress);

            // Running this thread after 100 milliseconds
            mHandler.postDelayed(this, 100);
        }
    };

    public static PodcastPlayerFragment newInstance() {

        return new PodcastPlayerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMediaPlayerController = MediaPlayerController.getInstance();
        // Registers this fragment as the completion listener on the shared player right away;
        // onPlay replaces it with a forwarding listener for each newly loaded episode.
        mMediaPlayerController.getMediaPlayer().setOnCompletionListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for DAO, notification and system-service calls, which can come from player
        // callbacks long after the view was created.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View viewPlayer = inflater.inflate(R.layout.podcast_player, container, false);

        mTxtPlayerTitle = (TextView) viewPlayer.findViewById(R.id.txtAudioTitle);
        mTxtPlayerDescription = (TextView) viewPlayer.findViewById(R.id.txtAudioDescription);
        mTxtDuration = (TextView) viewPlayer.findViewById(R.id.txtAudioDuration);
        mAudioProgressBar = (SeekBar) viewPlayer.findViewById(R.id.progressAudio);
        // Routes drags to onStartTrackingTouch and onStopTrackingTouch, which halt the refresh
        // loop and then seek the player.
        mAudioProgressBar.setOnSeekBarChangeListener(this); // Important
        mImgPlayPause = (ImageView) viewPlayer.findViewById(R.id.imgAudioPlayPause);
        RelativeLayout layoutPlay = (RelativeLayout) viewPlayer.findViewById(R.id.layoutAudioPlayPause);

        // Shared by the icon and its surrounding layout. It toggles according to the player's
        // current state, swaps the icon to show the next action and reports to the host.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PodcastAudioMediaPlayer podcastMediaPlayer = mMediaPlayerController.getMediaPlayer();

                if(podcastMediaPlayer.isPlaying())
                {
                    mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);

                    podcastMediaPlayer.pause();
                    mPodcastPlayerFragmentListener.paused();
                }
                else
                {
                    mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);

                    podcastMediaPlayer.start();
                    mPodcastPlayerFragmentListener.played();
                }
            }
        };
        mImgPlayPause.setOnClickListener(clickListener);
        layoutPlay.setOnClickListener(clickListener);

        // Restores the title, description, refresh loop and icon if audio is already playing when
        // the view is rebuilt.
        update();

        return viewPlayer;
    }

    @Override
    public void onDestroyView() {
        // Stops the refresh loop before the views it writes to are released.
        mHandler.removeCallbacks(mUpdateTimeTask);
        super.onDestroyView();
    }

    public void setPodcastPlayerFragmentListener(PodcastPlayerFragmentListener podcastPlayerFragmentListener) {
        this.mPodcastPlayerFragmentListener = podcastPlayerFragmentListener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // The icon resets even when no episode is recorded as playing.
        mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);

        PodcastAudioMediaPlayer podcastMediaPlayer = mMediaPlayerController.getMediaPlayer();
        PodcastAudio podcastAudioPlaying = podcastMediaPlayer.getAudioPlaying();

        // Only a tracked episode is marked as completely reproduced and persisted; then the seek
        // bar is zeroed, the player is reset and the host is told it completed.
        if(podcastAudioPlaying != null) {

            podcastAudioPlaying.setCompleteReproduced(true);
            PodcastDAO podcastDao = new PodcastDAO(mContext);
            podcastDao.updateAudioCompleteReproduced(podcastAudioPlaying);
            mAudioProgressBar.setProgress(0);
            resetPlayer();
            mPodcastPlayerFragmentListener.completed();
        }
    }

    /**
     * Tears down playback in order: it cancels the notification and forgets it, stops the refresh
     * loop, resets the controller's player, then reports reseted to the host. It fetches the
     * controller itself, so it also works before onCreate.
     */
    public void resetPlayer() {

        if(mNotificationManager != null)
            mNotificationManager.cancel(Constants.PLAYER_NOTIFICATION_ID);
        // Once this is cleared, a thumbnail that arrives later skips reposting.
        mLastNotification = null;

        mHandler.removeCallbacks(mUpdateTimeTask);
        if(mMediaPlayerController == null)
            mMediaPlayerController = MediaPlayerController.getInstance();

        mMediaPlayerController.resetPlayer();
        mPodcastPlayerFragmentListener.reseted();
    }

    @Override
    public void onPlay(final PodcastAudio podcastAudio, final Podcast podcast, boolean isPlaying) {

        if(mMediaPlayerController == null)
            return;

        // Runs before any checks, so it happens even when the request turns out to be ignored.
        Utils.pauseServiceRadio(getActivity());

        // Check if is Playing anything
        PodcastAudioMediaPlayer podcastMediaPlayer = mMediaPlayerController.getMediaPlayer();
        if (podcastAudio == null || podcastMediaPlayer == null)
            return;

        PodcastAudio currentPlayingAudio = podcastMediaPlayer.getAudioPlaying();

        // For the same episode id, a paused player resumes and a playing one is left alone. Any
        // other state, including a finished or idle player, falls through and reloads.
        if (currentPlayingAudio != null && currentPlayingAudio.getId() == podcastAudio.getId())
        {
            if (podcastMediaPlayer.isPaused())
            {
                //Set current to play
                mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);
                podcastMediaPlayer.start();
                return;
            }
            else if(podcastMediaPlayer.isPlaying())
            {
                return;
            }
        }

        // Stop the progress bar updates of the previous audio
        resetPlayer();

        // Set Player start to the new instance of MediaPlayer

        String urlAudio = podcastAudio.getUrl();

        // Saved audio plays from its local path; any other streams from its url.
        if(podcastAudio.isSaved())
            urlAudio = podcastAudio.getPath();

        // resetPlayer has just removed the previous episode's notification and refresh loop, so
        // only the new source's callbacks remain active.
        try {
            podcastMediaPlayer.setDataSource(urlAudio);
            // prepareAsync returns at once. Playback, the notification and the refresh loop start
            // only in this callback, once the source is ready.
            podcastMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    podcastMediaPlayer.start();
                    showPlayerControlsNotification();
                    updateProgressBar();
                }
            });
            // Replaces the listener set in onCreate with one that forwards to this fragment's
            // onCompletion for the new source.
            podcastMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    PodcastPlayerFragment.this.onCompletion(mp);
                }
            });

            // Recorded before preparation so that the notification built in onPrepared can read
            // the audio and podcast titles from the player.
            podcastMediaPlayer.setAudioPlaying(podcastAudio, podcast);
            podcastMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On a source error the views and the host listener are left as they were.
            e.printStackTrace();
            return;
        }

        // The views update immediately, before preparation ends. The duration text shows the
        // episode's own value until the refresh loop replaces it with the remaining time.
        mTxtPlayerTitle.setText(podcastAudio.getTitle());
        mTxtPlayerDescription.setText(podcastAudio.getDescription());
        mTxtDuration.setText(podcastAudio.getDuration());
        mAudioProgressBar.setProgress(0);
        // Progress is a percentage on a 0–100 scale, matching getProgressPercentage and
        // progressToTimer.
        mAudioProgressBar.setMax(100);

        mPodcastPlayerFragmentListener.played();
    }

    // In notification
    @Override
    public void onPauseByNotification() {
        if(mMediaPlayerController == null)
            return;

        // The notification is redrawn only when a pause actually took place.
        MediaPlayer mediaPlayer = mMediaPlayerController.getMediaPlayer();

        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();

            if(mPodcastPlayerFragmentListener != null)
                mPodcastPlayerFragmentListener.paused();

            showPlayerControlsNotification();
        }
    }

    // In notification
    @Override
    public void onPlayPauseByNotification() {

        if(mMediaPlayerController == null)
            return;

        MediaPlayer mediaPlayer = mMediaPlayerController.getMediaPlayer();
        // Flips the state, then redraws the notification so that its button icon follows.
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mPodcastPlayerFragmentListener.paused();
        }
        else {
            mediaPlayer.start();
            mPodcastPlayerFragmentListener.played();
        }
        showPlayerControlsNotification();
    }

    @Override
    public void onDestroyPlayer() {
        // Cancelled here and again inside resetPlayer.
        if(mNotificationManager != null)
            mNotificationManager.cancel(Constants.PLAYER_NOTIFICATION_ID);

        mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);
        resetPlayer();
    }

    public void showPlayerControlsNotification() {

        // Builds a fresh RemoteViews on each call. The audio title and podcast title come from
        // what onPlay recorded with setAudioPlaying.
        final RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.podcast_audio_notification);

        PodcastAudioMediaPlayer mediaPlayer = mMediaPlayerController.getMediaPlayer();
        views.setTextViewText(R.id.txtAudioTitle, mediaPlayer.getAudioPlaying().getTitle());

        Podcast podcast = mediaPlayer.getPodcastPlaying();
        views.setTextViewText(R.id.txtAudioDescription, podcast.getTitle());

        // The in-app icon and the notification button both show the next action: pause while
        // playing, play otherwise.
        if(mediaPlayer.isPlaying())
        {
            mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);

            views.setImageViewResource(R.id.btnNotificationPlayPause, R.drawable.ic_pause_white_24dp);
        }
        else
        {
            mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);

            views.setImageViewResource(R.id.btnNotificationPlayPause, R.drawable.ic_play_arrow_white_24dp);
        }

        String urlImage = podcast.getThumbURL();
        if(urlImage != null && !urlImage.equals("")) {

            // Asynchronous load: the notification is reposted with the thumbnail once it arrives.
            ImageLoader.getInstance().loadImage(urlImage, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    views.setImageViewBitmap(R.id.imgPodcastThumb, loadedImage);
                    // Reposts only if the latest notification still uses these same views, so a
                    // thumbnail from an older call cannot overwrite a newer notification.
                    if(mLastNotification != null && mLastNotification.contentView == views)
                        mNotificationManager.notify(Constants.PLAYER_NOTIFICATION_ID, mLastNotification);
                }
            });
        }

        setListeners(views, mContext);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        Notification notification = builder.build();
        // Assigning flags replaces any flags the builder set, leaving only the ongoing flag, which
        // keeps the notification from being swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.contentView = views; // Indicar apenas a view

        // get the notification manager and notify it using the notification
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(Constants.PLAYER_NOTIFICATION_ID, notification);
        // Remembered so that the thumbnail callback can repost it.
        mLastNotification = notification;

        // if the app explodes destroy the notification
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Each call installs a handler on the current thread that removes the player notification
        // and then passes the exception to the previous default handler.
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                MediaPlayerController.getInstance().removeAndStopNotificationPodcast(getContext());
                if(defaultHandler != null)
                    defaultHandler.uncaughtException(thread, ex);
            }
        });
    }

    /**
     * Binds each notification button to a broadcast carrying its NOTIFY_ action, with request code
     * 0 and FLAG_UPDATE_CURRENT so that later calls refresh existing PendingIntents.
     */
    private static void setListeners(RemoteViews view, Context context) {
        Intent delete = new Intent(NOTIFY_DELETE);
        Intent pause  = new Intent(NOTIFY_PAUSE);
        Intent play   = new Intent(NOTIFY_PLAY);

        // set up a click listener for "DELETE"
        view.setOnClickPendingIntent(R.id.btnDelete,
                PendingIntent.getBroadcast(context, 0, delete, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // set up a click listener for "PAUSE"
        view.setOnClickPendingIntent(R.id.btnNotificationPlayPause,
                PendingIntent.getBroadcast(context, 0, pause, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // set up a click listener for "PLAY"
        view.setOnClickPendingIntent(R.id.btnNotificationPlayPause,
                PendingIntent.getBroadcast(context, 0, play, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Paused means stopped with a position past zero, which separates a paused episode from one
     * never started. With no controller, it reports paused.
     */
    public boolean isPaused() {
        if(mMediaPlayerController == null)
            return true;

        MediaPlayer mediaPlayer = mMediaPlayerController.getMediaPlayer();

        return !mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() > 0;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the refresh loop so it does not move the thumb while the user drags it.
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Removed again before re-posting so that only one copy of the loop runs.
        mHandler.removeCallbacks(mUpdateTimeTask);

        if(mMediaPlayerController == null)
            return;

        MediaPlayer mediaPlayer = mMediaPlayerController.getMediaPlayer();
        int totalDuration = mediaPlayer.getDuration();
        // Converts the 0–100 thumb position to milliseconds, as traced in progressToTimer.
        int currentPosition = progressToTimer(seekBar.getProgress(), totalDuration);

        // forward or backward to certain seconds
        mediaPlayer.seekTo(currentPosition);

        // update timer progress again
        updateProgressBar();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     * */
    public String milliSecondsToTimer(long milliseconds){
        // Hours appear only when nonzero, and minutes are not zero-padded: 3,725,000 ms gives
        // 1:2:05, and 94,900 ms gives 1:34.
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)(milliseconds / (1000*60*60));
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Function to get Progress percentage
     * @param currentDuration
     * @param totalDuration
     * */
    public int getProgressPercentage(long currentDuration, long totalDuration){
        // Works in whole seconds, so sub-second parts are dropped: 30,500 of 125,400 ms gives
        // 30/125, which is 24. A total under one second divides by zero in double arithmetic,
        // yielding NaN (0 after intValue) or infinity (Integer.MAX_VALUE) rather than throwing.
        Double percentage = (double) 0;

        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage =(((double)currentSeconds)/totalSeconds)*100;

        // return percentage
        return percentage.intValue();
    }

    /**
     * Update timer on seekbar
     * */
    public void updateProgressBar() {
        // Schedules the first run of the self-repeating task. It is called after preparation,
        // after a seek and from update.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Function to change progress to timer
     * @param progress -
     * @param totalDuration
     * returns current duration in milliseconds
     * */
    public int progressToTimer(int progress, int totalDuration) {
        // Truncates to whole seconds before scaling. For progress 50 of 125,400 ms: 125 s, then
        // 62.5, then 62, returned as 62,000 ms.
        totalDuration = totalDuration / 1000;
        double dbl_current_duration = (double)progress / 100 * (double)totalDuration;
        int int_current_duration = (int)dbl_current_duration;
        int_current_duration *= 1000;

        return int_current_duration;
    }

    public void update() {
        if(mMediaPlayerController == null)
            return;

        // Acts only while audio is playing; otherwise the views keep their inflated defaults.
        if (mMediaPlayerController.getMediaPlayer().isPlaying()) {

            updateTitle();
            updateDescription();
            updateProgressBar();
            mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);
            // Fetched here as well, so that resetPlayer in a newly created fragment can cancel a
            // notification posted earlier.
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            mPodcastPlayerFragmentListener.played();
        }
    }

    public void updateTitle() {
        if(mMediaPlayerController == null)
            return;

        PodcastAudioMediaPlayer podcastMediaPlayer = mMediaPlayerController.getMediaPlayer();
        PodcastAudio podcastAudioPlaying = podcastMediaPlayer.getAudioPlaying();
        // Reads the episode recorded on the shared player, so it relies on onPlay having recorded
        // one.
        mTxtPlayerTitle.setText(podcastAudioPlaying.getTitle());
    }

    public void updateDescription() {

        if(mMediaPlayerController == null)
            return;

        PodcastAudioMediaPlayer podcastMediaPlayer = mMediaPlayerController.getMediaPlayer();
        PodcastAudio podcastAudioPlaying = podcastMediaPlayer.getAudioPlaying();
        mTxtPlayerDescription.setText(podcastAudioPlaying.getDescription());
    }

    public boolean isPlaying() {

        if(mMediaPlayerController == null)
            return false;

        PodcastAudioMediaPlayer podcastMediaPlayer = mMediaPlayerController.getMediaPlayer();

        // Unlike isPaused, this returns false when there is no controller or no player.
        return podcastMediaPlayer != null && podcastMediaPlayer.isPlaying();
    }

    /**
     * Callbacks the host receives on state changes: reseted after every resetPlayer, completed
     * after a finished episode, and paused or played after toggles and starts.
     */
    public interface PodcastPlayerFragmentListener {
        /**
         * Interface fields are implicitly public static final, so this is a constant false shared
         * by every implementer.
         */
        boolean isPlay = false;
        void reseted();
        void completed();
        void paused();
        void played();
    }
}
