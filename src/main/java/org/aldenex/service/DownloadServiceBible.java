/*
 * Downloads the Bible database file with the system DownloadManager into a public external
 * directory, then copies it into the app's internal database path. onStartCommand starts
 * initDownload only when the extras carry isBible set to true and no DownloadManager is held yet;
 * initDownload enqueues the request and stores its id. The completion receiver matches that id,
 * manageDownloadResult reads the status, and moveDataBase copies the file and reports progress,
 * while any failure runs cancelDownload. mDownloadManager doubles as a marker that a download was
 * started, and cancelDownload clears it so a later start can try again. Progress is saved through
 * Utils.saveIsDownloadBible as 2, 3 or 1.
 */
package org.aldenex.service;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import org.simple.eventbus.EventBus;
import org.aldenex.R;
import org.aldenex.model.bible.BibleStatus;
import org.aldenex.receiver.HomeReceiver;
import org.aldenex.task.MoveDataBase;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

/**
 * Servico que sera utilizado para fazer download da BIBLIA
 **/
public class DownloadServiceBible extends Service {

    /**
     * Null means no download has been started; onStartCommand uses that to decide whether to begin
     * one.
     */
    private DownloadManager mDownloadManager;
    /**
     * Id of the enqueued Bible download; completion broadcasts for any other id are ignored.
     */
    private long mIdDownloadManager;

    BroadcastReceiver receiverComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            long reference = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1L
            );

            // ignora downloads que nao sao o da biblia
            if (reference == mIdDownloadManager) {
                manageDownloadResult(reference);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiverComplete,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            if (intent != null
                    && intent.getExtras() != null) {

                Bundle bundle = intent.getExtras();

                if (bundle != null && bundle.containsKey("isBible")) {

                    boolean isBible = bundle.getBoolean("isBible", false);

                    // Only a start that finds no manager can begin a download, so repeated starts
                    // while one runs do nothing. A first start with isBible false still fetches
                    // the manager, so later starts skip initDownload until cancelDownload sets the
                    // manager back to null.
                    if (mDownloadManager == null) {
                        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

                        if (isBible) {
                            initDownload();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading the extras or starting the download leads to
            // cancelDownload.
            cancelDownload();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Metodo que iniciará o download do aquivo de base
     */
    private void initDownload() {

        try {

            Uri uri = Uri.parse("https://downloads.example/universalBible2.0.db");
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(getString(R.string.app_name));
            request.setDescription(getString(R.string.download_bible_holy));
            // UNIVERSAL_DIR[2] is both this download's directory and the prefix of the path that
            // moveDataBase and cancelDownload later delete, so these must stay in sync.
            request.setDestinationInExternalPublicDir(
                    Constants.UNIVERSAL_DIR[2],
                    Constants.NAME_BASE_BIBLE
            );
            request.setVisibleInDownloadsUi(true);
            request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_MOBILE
                            | DownloadManager.Request.NETWORK_WIFI
            );

            mIdDownloadManager = mDownloadManager.enqueue(request);
            // 2 is saved only after enqueue returns an id; if enqueue throws, the catch runs
            // cancelDownload, which saves 1 instead.
            Utils.saveIsDownloadBible(
                    this, 2
            );

        } catch (Exception e) {
            cancelDownload();
        }
    }

    /**
     * Utilizado para move o arquivo de E/S para o dir interno
     */
    private void moveDataBase() {
        // Copies from PATH_EXTERNAL_DATABASE to the internal database path of NAME_BASE_BIBLE;
        // onPostExecute receives the copy result on the main thread.
        new MoveDataBase(Constants.PATH_EXTERNAL_DATABASE,
                getDatabasePath(Constants.NAME_BASE_BIBLE).getAbsolutePath()) {
            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);

                if (aBoolean) {
                    // Download ocorreu com sucesso e transferido para DB iterno
                    statusBible(3);

                    // 3 is saved only after the copy succeeds, and is posted to listeners just
                    // above.
                    Utils.saveIsDownloadBible(
                            DownloadServiceBible.this,
                            3
                    );

                    // remove a base da biblia para economizar espaco
                    Utils.deleteFile(
                            Constants.UNIVERSAL_DIR[2] + Constants.NAME_BASE_BIBLE
                    );

                    // envia notificação
                    showNotification(getApplicationContext());

                } else {
                    // A failed copy goes through cancelDownload, which also deletes any partial
                    // internal database.
                    cancelDownload();
                }
            }
        }.execute();
    }

    /**
     * Metodo para enviar o resultado do download para a home
     *
     * @param code CODE
     */
    private void statusBible(int code) {
        BibleStatus bibleStatus = new BibleStatus(code);
        // Listeners subscribed with the tag "result_download" receive the BibleStatus carrying the
        // code.
        EventBus.getDefault().post(bibleStatus, "result_download");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Metodo que gerencia o resultado do download
     */
    private void manageDownloadResult(long reference) {

        try {

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(reference);
            Cursor cursor = mDownloadManager.query(query);

            if (cursor != null) {

                int status;
                try {
                    // The status is read and the cursor closed before acting on it, so
                    // moveDataBase or cancelDownload never touches an open cursor.
                    cursor.moveToFirst();
                    status = cursor.getInt(
                            cursor.getColumnIndex(
                                    DownloadManager.COLUMN_STATUS
                            )
                    );
                } finally {
                    cursor.close();
                }

                // Any status other than successful, not just a failure, discards the download
                // through cancelDownload.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    moveDataBase();
                } else {
                    cancelDownload();
                }
            }

        } catch (Exception e) {
            cancelDownload();
        }
    }

    /**
     * Exibir notificação quando o download for concluido
     *
     * @param context Contexto
     */
    private void showNotification(Context context) {

        Intent intent = new Intent(context, HomeReceiver.class);
        intent.putExtra("isBible", true);

        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with the same request code, so
        // the extra isBible true is always current.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, R.mipmap.ic_launcher, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Notification notification = builder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(context.getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.warning_download))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(getString(R.string.warning_download)))
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(new long[]{100, 500, 200, 800})
                .setLargeIcon(BitmapFactory.decodeResource(
                        context.getResources(), R.mipmap.ic_launcher
                ))
                .build();

        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The same resource id is used as the notification id, so a repeated success replaces the
        // earlier notification instead of adding a second one.
        nm.notify(R.mipmap.ic_launcher, notification);
    }

    /**
     * Cancelar o Download
     */
    private void cancelDownload() {

        if (mDownloadManager != null) {
            // The manager is used only while still held; after a previous cancel it is null and
            // nothing is removed.
            mDownloadManager.remove(mIdDownloadManager);
        }

        // Clearing the manager lets the next onStartCommand with isBible true start a fresh
        // download.
        mDownloadManager = null;

        try {
            // 1 is saved whether the deletes below succeed or throw.
            Utils.saveIsDownloadBible(
                    DownloadServiceBible.this,
                    1
            );

            // Both the external download and the internal database copy are deleted, so no partial
            // Bible file remains after a cancel.
            Utils.deleteFile(
                    Constants.UNIVERSAL_DIR[2] + Constants.NAME_BASE_BIBLE
            );

            Utils.deleteFile(
                    getDatabasePath(Constants.NAME_BASE_BIBLE).getAbsolutePath()
            );

        } catch (Exception e) {
            Utils.saveIsDownloadBible(
                    DownloadServiceBible.this,
                    1
            );

            if(e.getMessage() != null){
                e.getMessage();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (receiverComplete != null)
            unregisterReceiver(receiverComplete);
        super.onDestroy();
    }
}
