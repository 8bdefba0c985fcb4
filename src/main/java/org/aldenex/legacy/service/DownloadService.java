/*
 * Queues podcast audio downloads with the system DownloadManager and records each finished file on
 * its PodcastAudio. onStartCommand reads a PodcastAudio extra and skips it if it is already
 * queued; otherwise download enqueues a request and maps the returned download id to the audio in
 * queue. The completion receiver checks that id, and manageDownloadResult reads the download
 * status and sends it either to downloadSuccessful, which saves the audio through PodcastDAO off
 * the main thread and posts an EventBus event, or to failure, which resets the audio and shows a
 * toast. A notification-click receiver cancels everything still queued.
 */
package org.aldenex.legacy.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;

import androidx.annotation.Nullable;

import org.simple.eventbus.EventBus;
import org.aldenex.R;
import org.aldenex.legacy.dao.PodcastDAO;
import org.aldenex.legacy.model.podcast.PodcastAudio;
import org.aldenex.legacy.util.Constants;

/**
 * Servico que faz o download dos podcasts.
 **/
public class DownloadService extends Service {

    /**
     * Key of the Parcelable PodcastAudio extra that onStartCommand reads; a start intent without
     * it queues nothing.
     */
    public static final String EXTRA_PODCAST = "extra_podcast";
    private DownloadManager mDownloadManager;
    /**
     * Maps each DownloadManager id to the audio it fetches. An entry is added only in download and
     * removed on success, failure or a click-cancel, so the keys are exactly the downloads this
     * service still waits on.
     */
    private HashMap<Long, PodcastAudio> queue = new HashMap<>();
    public static IntentFilter filterDownloadComplete =
            new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

    private IntentFilter filterClicked =
            new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);

    /**
     * Utilizado para saber quando os downloads foram concluidos
     */
    BroadcastReceiver receiverDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The -1 default covers an intent without the id; such a value is not a key in queue,
            // so it is ignored like completions of downloads this service did not start.
            long reference = intent.getLongExtra (
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1L
            );

            if (queue.containsKey(reference)) {
                manageDownloadResult(reference);
            }
        }
    };

    /**
     * Utilizado para cancelar os downloads, devido as notificações do sistema
     */
    BroadcastReceiver receiverClicked = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Every queued download is removed, not just the one whose notification was
                // clicked.
                if (queue.size() > 0) {
                    for (long ref : queue.keySet()) {
                        mDownloadManager.remove(ref);
                    }

                    // The message is picked from the size before the clear below, so with two
                    // queued downloads the plural text is shown.
                    String msg = queue.size() == 1 ? "O download do seu podcast foi cancelado" :
                            "Os downloads dos seus podcasts foram cancelados";

                    Toast.makeText(DownloadService.this, msg, Toast.LENGTH_LONG).show();
                    queue.clear();
                }
            } catch (Exception e) {
                Log.d("LM", e.toString());
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Both receivers live as long as the service and are unregistered in onDestroy.
        // From Android 13 a receiver of broadcasts sent by another app (the download manager) says
        // it is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiverDownloadComplete, filterDownloadComplete, RECEIVER_EXPORTED);
            registerReceiver(receiverClicked, filterClicked, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiverDownloadComplete, filterDownloadComplete);
            registerReceiver(receiverClicked, filterClicked);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Inicio o GerenciadorDeDownload
        if (mDownloadManager == null)
            mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // The intent can be null when the system restarts the service, so both the intent and the
        // extra are checked before reading.
        if (intent != null && intent.hasExtra(EXTRA_PODCAST)) {

            PodcastAudio audio = intent.getParcelableExtra(EXTRA_PODCAST);

            if (audio != null) {
                // Duplicates are detected by podcast id across the queued values, so a second
                // start for the same podcast only shows a toast.
                if (!containInQueue(audio)) {
                    download(audio);

                } else {
                    Toast.makeText(this, "Este podcast já sendo sendo baixado", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private boolean containInQueue(PodcastAudio audio) {

        for (PodcastAudio queuedAudio : queue.values()) {
            if (queuedAudio.getId() == audio.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adiciona o arquivo de audio e o id no hashMap
     *
     * @param audio MP3
     */
    private void download(PodcastAudio audio) {

        // A null or empty URL enqueues nothing and gives no feedback; the audio never enters
        // queue.
        if (audio.getUrl() != null && !audio.getUrl().isEmpty()) {

            Uri uri = Uri.parse(audio.getUrl());
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDescription("Realizando download de podcast");
            request.setTitle(audio.getTitle());

            // Only spaces are replaced: a title "Episode 12 Faith" becomes "Episode_12_Faith.mp3",
            // and other characters pass through unchanged.
            String fileName = audio.getTitle().replace(" ", "_")
                    + ".mp3";

            String path = Constants.PODCAST_FOLDER + File.separator;

            // The file goes under the app's external files directory in the PODCAST_FOLDER
            // subfolder.
            request.setDestinationInExternalFilesDir(
                    this, path, fileName
            );

            request.setVisibleInDownloadsUi(true);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                    | DownloadManager.Request.NETWORK_MOBILE);

            // The id returned by enqueue is the key the completion broadcast carries back, so it
            // must be stored before that broadcast can match it.
            long idDownload = mDownloadManager.enqueue(request);
            queue.put(idDownload, audio);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Metodo que gerencia o resultado do download
     */
    private void manageDownloadResult(long ref) {

        try {

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(ref);
            Cursor cursor = mDownloadManager.query(query);

            if (cursor != null) {
                try {

                    // The query is filtered to a single id, so the first row is the only row of
                    // interest.
                    cursor.moveToFirst();
                    int status = cursor.getInt(
                            cursor.getColumnIndex(
                                    DownloadManager.COLUMN_STATUS
                            )
                    );

                    // Any status other than successful, not only an explicit failure, goes to
                    // failure and drops the entry from queue.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        downloadSuccessful(ref, cursor);

                    } else {
                        failure(ref);
                    }
                } finally {
                    // The cursor is closed only after downloadSuccessful returns, because that
                    // method reads the local filename from it.
                    cursor.close();
                }
            }

        } catch (Exception e) {
            Log.d("LM", e.toString());
        }
    }

    /**
     * Quando falha o download
     *
     * @param ref long
     */
    private void failure(long ref) {

        // remove both takes the entry out of queue and returns its audio, whose progress is reset
        // to zero.
        PodcastAudio audio = queue.remove(ref);
        audio.setDownloading(false);
        audio.setDownloadProgress(0L);

        String message = getString(R.string.podcast_audio_download_failed,
                audio.getTitle());
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Quando o download ocorre com sucesso
     *
     * @param ref    long
     * @param cursor Cursor
     */
    private void downloadSuccessful(long ref, Cursor cursor) {

        // The local file path from the download row becomes the audio's path for later playback.
        String path = cursor.getString(cursor.getColumnIndex(
                DownloadManager.COLUMN_LOCAL_FILENAME)
        );

        // Kept in a final local because the anonymous AsyncTask reads it after this method returns.
        final PodcastAudio podcastAudio = queue.get(ref);
        podcastAudio.setDownloaded(true);
        podcastAudio.setPath(path);
        podcastAudio.setDownloading(false);
        podcastAudio.setSaved(true);

        final PodcastDAO podcastDAO = new PodcastDAO(this);
        // The entry leaves queue before the background save, so the same podcast may be started
        // again while the save is still running.
        queue.remove(ref);

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                // Runs on a background thread; the boolean result is handed to onPostExecute on
                // the main thread.
                return podcastDAO.saveAudio(podcastAudio);
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                super.onPostExecute(saved);

                if (saved) {
                    // Runs only after saveAudio reported success, so the downloaded state is
                    // updated on a row that has been saved.
                    podcastDAO.updateAudioDownloaded(podcastAudio);
                    // avisa para a aplicação que o download do podcast foi finalizado
                    EventBus.getDefault().post("", "update_podcast");
                } else {
                    Toast.makeText(DownloadService.this,
                            "Occoreu uma falha no download do Podcast",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public void onDestroy() {
        // Matches the two registrations in onCreate; both must be unregistered here to avoid
        // leaking the receivers.
        unregisterReceiver(receiverDownloadComplete);
        unregisterReceiver(receiverClicked);
        super.onDestroy();
    }
}
