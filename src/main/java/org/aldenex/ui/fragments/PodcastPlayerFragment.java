/*
 * Drives a single shared audio player for podcast episodes, binding a title, description,
 * remaining-time label, seek bar and play/pause image to it and mirroring its state in an ongoing
 * notification posted under id 8080. onPlay picks the source (a saved local path or a
 * caching-proxy URL) and prepares it asynchronously. Once prepared, it starts playback, posts the
 * notification and starts a Runnable that reposts itself every 100 ms to refresh progress. Each
 * state change is reported to a PodcastPlayerFragmentListener, which must be set before playback
 * begins. Completion marks the episode as fully played through PodcastDAO and resets the player.
 */
package org.aldenex.ui.fragments;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;

import org.aldenex.R;
import org.aldenex.controller.MediaPlayerController;
import org.aldenex.dao.PodcastDAO;
import org.aldenex.interfaces.OnPlayListener;
import org.aldenex.model.podcast.Podcast;
import org.aldenex.model.podcast.PodcastAudio;
import org.aldenex.util.PodcastAudioMediaPlayer;
import org.aldenex.util.ProxyFactory;

public class PodcastPlayerFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, OnPlayListener, MediaPlayer.OnCompletionListener {

    private Context mContext;

    private TextView mTxtPlayerTitle;

    private TextView mTxtPlayerDescription;

    private ImageView mImgPlayPause;

    private SeekBar mAudioProgressBar;

    private TextView mTxtDuration;

    /**
     * Obtained from the MediaPlayerController singleton rather than created here, so it can
     * already be playing when this view is created (see update()).
     */
    private PodcastAudioMediaPlayer mPodcastAudioMediaPlayer;

    /**
     * Id of the episode loaded into the player, or -1 when none; onPlay compares against it to
     * choose between toggling the current episode and loading a new one, and onCompletion sets it
     * back to -1.
     */
    private long mIdAudioPlaying = -1;

    /**
     * Created on the thread that constructs the fragment; it schedules mUpdateTimeTask, and each
     * removeCallbacks call on it stops the progress loop.
     */
    private Handler mHandler = new Handler();

    private PodcastPlayerFragmentListener mPodcastPlayerFragmentListener;

    /**
     * Set by update() or showPlayerControlsNotification(); it stays null until one of them runs,
     * so the cancel calls check it first.
     */
    private NotificationManager mNotificationManager;

    /**
     * These callbacks are invoked without a null check, so the listener must be set before any
     * play, pause, completion or reset.
     */
    public interface PodcastPlayerFragmentListener{
        void paused();
        void played();
        void reseted();
        void completed();
    }

    public PodcastPlayerFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.podcast_player, container, false);

        mPodcastAudioMediaPlayer = MediaPlayerController.getInstance().getmMediaPlayer();
        mPodcastAudioMediaPlayer.setOnCompletionListener(this);

        mTxtPlayerTitle = (TextView) view.findViewById(R.id.txtAudioTitle);
        mTxtPlayerDescription = (TextView) view.findViewById(R.id.txtAudioDescription);
        mTxtDuration = (TextView) view.findViewById(R.id.txtAudioDuration);

        mAudioProgressBar = (SeekBar) view.findViewById(R.id.progressAudio);
        mAudioProgressBar.setOnSeekBarChangeListener(this);

        mImgPlayPause = (ImageView) view.findViewById(R.id.imgAudioPlayPause);

        RelativeLayout layoutPlayPause = (RelativeLayout) view.findViewById(R.id.layoutAudioPlayPause);

        // The same listener serves the icon and its surrounding layout so either is a tap target;
        // the icon switches to the action the next tap will perform.
        View.OnClickListener playPauseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPodcastAudioMediaPlayer.isPlaying()) {
                    mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);
                    mPodcastAudioMediaPlayer.pause();

                    mPodcastPlayerFragmentListener.paused();

                } else {
                    mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);
                    mPodcastAudioMediaPlayer.start();

                    mPodcastPlayerFragmentListener.played();
                }
            }
        };
        mImgPlayPause.setOnClickListener(playPauseClickListener);
        layoutPlayPause.setOnClickListener(playPauseClickListener);

        mPodcastAudioMediaPlayer = MediaPlayerController.getInstance().getmMediaPlayer();

        // If the shared player is already playing, update() restores title, description, icon and
        // the progress loop into this new view.
        update();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the self-rescheduling progress task so it no longer touches views that are being
        // torn down.
        mHandler.removeCallbacks(mUpdateTimeTask);
        super.onDestroyView();
    }

    public void setPodcastPlayerFragmentListener(PodcastPlayerFragmentListener podcastPlayerFragmentListener) {
        this.mPodcastPlayerFragmentListener = podcastPlayerFragmentListener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);

        // Only acts when the player still reports an episode; otherwise nothing changes beyond the
        // play icon.
        PodcastAudio podcastAudio = mPodcastAudioMediaPlayer.getAudioPlaying();

        if (podcastAudio != null) {
            // updateAudioCompleteReproduced receives the episode with the flag already set.
            podcastAudio.setCompleteReproduced(true);

            PodcastDAO podcastDAO = new PodcastDAO(mContext);
            podcastDAO.updateAudioCompleteReproduced(podcastAudio);

            // The loop is stopped before reset, since each run reads duration and position from
            // the player.
            mHandler.removeCallbacks(mUpdateTimeTask);
            mAudioProgressBar.setProgress(0);

            mPodcastAudioMediaPlayer.reset();

            // Clearing the id makes a later onPlay for the same episode load it afresh instead of
            // toggling pause.
            mIdAudioPlaying = -1;

            mPodcastPlayerFragmentListener.completed();

        }
    }

    /**
     * Removes the notification, stops the progress loop and returns the player to its idle state
     * before reporting reseted(); onPlay calls it before loading a source so setDataSource runs on
     * a reset player.
     */
    public void resetPlayer() {

        if (mNotificationManager != null){
            mNotificationManager.cancel(8080);
        }

        mHandler.removeCallbacks(mUpdateTimeTask);
        mPodcastAudioMediaPlayer.stop();
        mPodcastAudioMediaPlayer.reset();

        mPodcastPlayerFragmentListener.reseted();
    }

    /**
     * A null episode does nothing. For the episode already loaded, a paused player resumes and a
     * playing one pauses, both returning without reloading; any other state falls through to a
     * full reload.
     */
    public void onPlay(PodcastAudio podcastAudio, Podcast podcast, boolean userComplete) {

        // The player may be unset if this runs before onCreateView, so it is fetched from the
        // controller here as well.
        if (mPodcastAudioMediaPlayer == null){
            mPodcastAudioMediaPlayer = MediaPlayerController.getInstance().getmMediaPlayer();
        }

        if (podcastAudio != null) {
            if (mIdAudioPlaying == podcastAudio.getId()) {
                if (mPodcastAudioMediaPlayer.isPaused()) {

                    mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);

                    mPodcastAudioMediaPlayer.start();
                    mIdAudioPlaying = podcastAudio.getId();

                    return;
                } else if (mPodcastAudioMediaPlayer.isPlaying()){
                    mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);
                    mPodcastAudioMediaPlayer.pause();

                    return;
                }
            }

            resetPlayer();

            try {
                HttpProxyCacheServer proxy = ProxyFactory.getInstance(this.getActivity());

                String cURL;

                // Saved episodes play from their local path; others go through the caching proxy,
                // which returns a URL that serves the remote file.
                if (podcastAudio.getSaved())
                    cURL = podcastAudio.getPath();
                else
                    cURL = proxy.getProxyUrl(podcastAudio.getUrl());

                // url audio
                mPodcastAudioMediaPlayer.setDataSource(cURL);
                // prepareAsync returns at once, so starting playback, posting the notification and
                // starting the progress loop wait for this callback.
                mPodcastAudioMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mPodcastAudioMediaPlayer.start();

                        showPlayerControlsNotification();

                        // update progress bar
                        mAudioProgressBar.setProgress(0);
                        // The seek bar works in percent, 0 to 100, matching getProgressPercentage
                        // and progressToTimer.
                        mAudioProgressBar.setMax(100);
                        updateProgressBar();
                    }
                });
                mPodcastAudioMediaPlayer.prepareAsync();
                // Recorded here so getAudioPlaying() and getPodcastPlaying() name this episode for
                // the notification and for completion handling.
                mPodcastAudioMediaPlayer.setAudioPlaying(podcastAudio, podcast);

                mTxtPlayerTitle.setText(podcastAudio.getTitle());
                mTxtPlayerDescription.setText(podcastAudio.getDescription());
                mTxtDuration.setText(podcastAudio.getDuration());

                mPodcastPlayerFragmentListener.played();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Set even when the try block ended in IOException, so a second call for the same
            // episode enters the toggle branch.
            mIdAudioPlaying = podcastAudio.getId();
        }
    }

    // Evento play cuando se hace click a la notificacion de play/pause
    public void onPlayPauseByNotification() {
        // Toggles playback from the notification button, then reposts the notification so its
        // button and the in-app icon show the new state.
        if (mPodcastAudioMediaPlayer.isPlaying()) {
            mPodcastAudioMediaPlayer.pause();

            mPodcastPlayerFragmentListener.paused();
        } else {
            mPodcastAudioMediaPlayer.start();

            mPodcastPlayerFragmentListener.played();
        }

        showPlayerControlsNotification();
    }

    @Override
    public void onDestroyPlayer() {
        if (mNotificationManager != null){
            mNotificationManager.cancel(8080);
        }

        // Shows the play icon before delegating the notification and player reset to resetPlayer.
        mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);

        resetPlayer();
    }

    /**
     * Builds a fresh notification on each call with a custom layout, the episode title, the
     * podcast title and a play or pause button chosen from the current state, also setting the
     * in-app icon to match; an episode and podcast must be recorded in the player.
     */
    public void showPlayerControlsNotification() {

        RemoteViews simpleView = new RemoteViews(mContext.getPackageName(), R.layout.podcast_audio_notification);

        Notification mNotificationPlayer = new NotificationCompat.Builder(mContext).setSmallIcon(R.mipmap.ic_launcher).build();

        // Marked ongoing, so the user cannot swipe it away; cancel(8080) removes it.
        mNotificationPlayer.flags = Notification.FLAG_ONGOING_EVENT;

        mNotificationPlayer.contentView = simpleView;

        // title
        mNotificationPlayer.contentView.setTextViewText(R.id.txtAudioTitle, mPodcastAudioMediaPlayer.getAudioPlaying().getTitle());

        Podcast podcast = mPodcastAudioMediaPlayer.getPodcastPlaying();

        // subtitle
        mNotificationPlayer.contentView.setTextViewText(R.id.txtAudioDescription, podcast.getTitle());

        if (mPodcastAudioMediaPlayer.isPlaying()) {
            mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);

            // play/pause
            mNotificationPlayer.contentView.setImageViewResource(R.id.btnNotificationPlayPause, R.drawable.ic_pause_white_24dp);
        } else {
            mImgPlayPause.setImageResource(R.drawable.ic_podcast_play_audio);

            // play/pause
            mNotificationPlayer.contentView.setImageViewResource(R.id.btnNotificationPlayPause, R.drawable.ic_play_arrow_white_24dp);
        }

        // thumb URL
        String thumbURL = podcast.getThumbURL();
        // loadImage loads in the background and the notification is posted again once the image arrives.
        if (thumbURL != null && !thumbURL.equals("")) {
            // Captures the notification, podcast and play state as they were when the image
            // request started, for comparison once it finishes.
            final Notification thumbNotification = mNotificationPlayer;
            final Podcast thumbPodcast = podcast;
            final boolean thumbPlaying = mPodcastAudioMediaPlayer.isPlaying();
            // thumb imagen
            ImageLoader.getInstance().loadImage(thumbURL, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Skips stale results: if the image failed, playback was toggled or a
                    // different podcast was set since the request, reposting this notification
                    // could show outdated state.
                    if (loadedImage == null || thumbPlaying != mPodcastAudioMediaPlayer.isPlaying()
                            || mPodcastAudioMediaPlayer.getPodcastPlaying() != thumbPodcast) {
                        return;
                    }
                    thumbNotification.contentView.setImageViewBitmap(R.id.imgPodcastThumb, loadedImage);
                    if (mNotificationManager != null) {
                        mNotificationManager.notify(8080, thumbNotification);
                    }
                }
            });
        }

        // Attaches broadcast PendingIntents for the delete and play/pause buttons to the layout
        // before it is posted.
        setListeners(simpleView, mContext);

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(8080, mNotificationPlayer);

        // Wraps the process default uncaught-exception handler for the current thread, so a crash
        // first calls removeAndStopNotificationPodcast and then hands the exception to the default
        // handler; this is installed again on every call.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                MediaPlayerController.getInstance().removeAndStopNotificationPodcast(getContext());
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, ex);
                }
            }
        });
    }

    /**
     * All three intents use request code 0 with FLAG_UPDATE_CURRENT; they remain distinct
     * PendingIntents because their actions differ.
     */
    private static void setListeners(RemoteViews view, Context context) {
        Intent delete = new Intent(NOTIFY_DELETE);
        Intent pause = new Intent(NOTIFY_PAUSE);
        Intent play = new Intent(NOTIFY_PLAY);
        PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(context, 0, delete, PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.btnDelete, pendingIntentDelete);


        PendingIntent pendingIntentPause = PendingIntent.getBroadcast(context, 0, pause, PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.btnNotificationPlayPause, pendingIntentPause);

        PendingIntent pendingIntentNext = PendingIntent.getBroadcast(context, 0, play, PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.btnNotificationPlayPause, pendingIntentNext);
    }

    /**
     * Broadcast actions sent by the notification buttons; a receiver has to register for these
     * exact strings.
     */
    public static final String NOTIFY_DELETE = "org.aldenex.delete";
    public static final String NOTIFY_PAUSE = "org.aldenex.pause";
    public static final String NOTIFY_PLAY = "org.aldenex.play";

    public boolean isPaused() {
        // The answer depends on position alone: any position above 0 ms yields true.
        int currentPosition = mPodcastAudioMediaPlayer.getCurrentPosition();

        return currentPosition > 0;
    }

    /**
     * Each run shows remaining time (duration minus position) and percent progress, then reposts
     * itself after 100 ms until removeCallbacks is called; e.g. duration 180000 and position 60000
     * show "2:00" and set progress 33.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {

            // With no player there is nothing to read, so the loop stops itself instead of
            // rescheduling.
            if (mPodcastAudioMediaPlayer == null) {
                mHandler.removeCallbacks(mUpdateTimeTask);
                return;
            }

            long totalDuration = mPodcastAudioMediaPlayer.getDuration();
            long currentDuration = mPodcastAudioMediaPlayer.getCurrentPosition();

            mTxtDuration.setText(String.valueOf(milliSecondsToTimer(totalDuration - currentDuration)));

            // Updating progress bar
            int progress = getProgressPercentage(currentDuration, totalDuration);
            mAudioProgressBar.setProgress(progress);

            // Run again after 100 ms
            mHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing the loop while the thumb is dragged keeps it from pulling the thumb back to the
        // playback position.
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    /**
     * When user stops moving the progress hanlder
     * */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Any scheduled run is removed first so restarting the loop after the seek does not leave
        // two loops running.
        mHandler.removeCallbacks(mUpdateTimeTask);
        int totalDuration = mPodcastAudioMediaPlayer.getDuration();
        int currentPosition = progressToTimer(seekBar.getProgress(), totalDuration);

        // forward or backward to certain seconds
        mPodcastAudioMediaPlayer.seekTo(currentPosition);

        // update timer progress again
        updateProgressBar();
    }

    // Convert ms to [h:]m:ss
    public String milliSecondsToTimer(long milliseconds){
        // Hours appear only when non-zero, minutes are not zero-padded and seconds always have two
        // digits; e.g. 3723000 ms gives hours 1, minutes 2, seconds 3, so "1:2:03", and 65000 ms
        // gives "1:05".
        String finalTimerString = "";
        String secondsString = "";

        // Convertir a horas, minutos y segundos
        int hours = (int)( milliseconds / (1000*60*60));
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) (milliseconds % (1000*60*60) % (1000*60) / 1000);

        // Agregar hora solamente si es necesario
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Preceder con 0 cuando los segundos tengan un solo numero
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        return finalTimerString;
    }

    // Get Progress percentage
    public int getProgressPercentage(long currentDuration, long totalDuration){

        Double percentage = 0.0;

        // Both values are truncated to whole seconds before dividing; e.g. 30500 of 120000 ms is
        // 30 of 120 s, giving 25. A total of 0 with position 0 divides 0.0 by 0, giving NaN, which
        // intValue turns into 0.
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage = (((double)currentSeconds) / totalSeconds) * 100;

        // return percentage
        return percentage.intValue();
    }

    // Update timer on seekbar
    public void updateProgressBar() {
        // Starts the loop after 100 ms; calling it while a run is already scheduled adds a second
        // loop.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Function to get current progress position
     * @param progress -
     * @param totalDuration
     * */
    public int progressToTimer(int progress, int totalDuration) {
        // Inverse of getProgressPercentage at whole-second precision: progress 50 of 125500 ms
        // uses 125 s, 0.5 × 125 = 62.5, truncated to 62, returned as 62000 ms.
        int totalDurationSeconds = totalDuration / 1000;
        double convertidoAPorcentaje = (double) progress / 100.00;
        int miliSegundos = (int) (convertidoAPorcentaje * totalDurationSeconds) * 1000;
        return miliSegundos;
    }

    /**
     * Solo para actualizar reproductor
     */
    public void update() {

        // Only acts when the player is already playing, as when a new view is created
        // mid-playback; it also fetches the notification manager so later cancels can reach the
        // existing notification.
        if (mPodcastAudioMediaPlayer.isPlaying()) {
            updateTitle();

            updateDescription();

            updateProgressBar();

            mImgPlayPause.setImageResource(R.drawable.ic_podcast_pause_audio);

            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            mPodcastPlayerFragmentListener.played();
        }
    }

    /**
     * Solo para actualizar titulo de reproductor
     */
    public void updateTitle() {
        // Assumes an episode is recorded in the player; update() calls it only while playing.
        PodcastAudio podcastAudio = mPodcastAudioMediaPlayer.getAudioPlaying();

        mTxtPlayerTitle.setText(podcastAudio.getTitle());
    }

    /**
     * Solo para actualizar descripcion de reproductor
     */
    public void updateDescription() {
        PodcastAudio podcastAudio = mPodcastAudioMediaPlayer.getAudioPlaying();

        mTxtPlayerDescription.setText(podcastAudio.getDescription());
    }

    public boolean isPlaying() {
        // Null-checked, unlike the other player calls, so it can be queried before onCreateView
        // has fetched the player.
        return (mPodcastAudioMediaPlayer != null && mPodcastAudioMediaPlayer.isPlaying());
    }
}
