/*
 * Downloads a bible database with the system DownloadManager and installs it as the app's local
 * database. A start intent whose "isBible" extra is true gets the manager and enqueues the
 * download. The receiver registered in onCreate waits for the completion broadcast and checks the
 * status of the stored download id. On success it runs a MoveDataBase task into the app's database
 * path. Every failure goes through cancelDownload, which removes the download, records the
 * cancelled state and deletes both the downloaded file and the database file.
 */
package org.aldenex.legacy.service.bible;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;

import org.aldenex.R;
import org.aldenex.denario.util.Util;
import org.aldenex.legacy.receiver.HomeReceiver;
import org.aldenex.legacy.task.MoveDataBase;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.Utils;
import org.aldenex.data.remote.Backend;

@Deprecated
public class DownloadServiceBible extends Service {

    /**
     * Null until the first start intent that has an "isBible" key, and null again after
     * cancelDownload. A new download can be enqueued only while it is null.
     */
    private DownloadManager mDownloadManager;
    /**
     * Id returned by enqueue. The completion receiver ignores broadcasts for any other id. It
     * stays 0 before the first enqueue.
     */
    private long mIdDownloadManager;

    @Override public void onCreate() {
        super.onCreate();
        // Registered for the whole life of the service and unregistered in onDestroy. Broadcasts
        // for other downloads also arrive here and are filtered by id.
        registerReceiver(receiverComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null && intent.getExtras() != null){
                Bundle bundle = intent.getExtras();
                if (bundle != null && bundle.containsKey("isBible")) {
                    boolean isBible = bundle.getBoolean("isBible", false);
                    // The manager is fetched only on the first start that has the key. Once it is
                    // set, later starts enqueue nothing, even if the first start had isBible
                    // false.
                    if (mDownloadManager == null) {
                        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        if (isBible) {
                            initDownload();
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception while reading the intent or fetching the manager is rolled back the
            // same way as a failed download.
            cancelDownload();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    private void initDownload() {
        try {
            // The download address comes from Backend.url applied to a fixed path.
            Uri uri = Uri.parse(Backend.url("https://app.church-app.example/app_downloads/bible.db"));
            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setTitle(getString(R.string.app_name));
            request.setDescription(getString(R.string.download_bible_holy));

            // From Android P on, the file goes under the app's external downloads directory.
            // Earlier versions use a public directory named by Constants.UNIVERSAL_DIR[2].
            // deleteBibleFile makes the same version check, so it deletes the file from wherever
            // it was written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                request.setDestinationUri(getDestinationUri());
            } else {
                request.setDestinationInExternalPublicDir(Constants.UNIVERSAL_DIR[2], Constants.NAME_BASE_BIBLE);
            }

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            // The id must be stored before the download can finish, so that the receiver can match
            // the completion broadcast to it.
            mIdDownloadManager = mDownloadManager.enqueue(request);
            Utils.saveIsDownloadBible(this, Constants.PROGRESS_DOWNLOAD);

        } catch (Exception e) {
            e.printStackTrace();
            cancelDownload();
        }
    }

    /**
     * Builds a file Uri for <external downloads dir>/<UNIVERSAL_DIR[2]>/<NAME_BASE_BIBLE>. It is
     * used both when enqueueing and when deleting, so both resolve the same path. If
     * getExternalFilesDir returns null, getPath throws.
     */
    private Uri getDestinationUri() {

        File filesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String outputPath = filesDir.getPath() + File.separator
                + Constants.UNIVERSAL_DIR[2];
        File outputFile = new File(outputPath, Constants.NAME_BASE_BIBLE);
        return Uri.fromFile(outputFile);
    }

    private void moveDataBase() {

        // Moves the file from Constants.PATH_EXTERNAL_DATABASE to the app's database path for
        // NAME_BASE_BIBLE. The task's Boolean result in onPostExecute decides between success and
        // rollback.
        MoveDataBase saveMoveDataBase = new MoveDataBase(
                Constants.PATH_EXTERNAL_DATABASE, getDatabasePath(Constants.NAME_BASE_BIBLE).getAbsolutePath()) {

            @Override
            protected void onPostExecute(Boolean deletou) {
                super.onPostExecute(deletou);
                // On true, the success state is saved, the downloaded file is deleted and a toast
                // is shown. On false, cancelDownload deletes both the downloaded file and the
                // database file.
                if (deletou) {

                    statusBible(Constants.SUCCESS_DOWNLOAD);
                    Utils.saveIsDownloadBible(DownloadServiceBible.this, Constants.SUCCESS_DOWNLOAD);
                    deleteBibleFile();
                    Util.toastLong(DownloadServiceBible.this, R.string.download_bible_success);

                } else {
                    cancelDownload();
                }
            }
        };
        saveMoveDataBase.execute();
    }

    /**
     * Deletes the downloaded file with the same version split as initDownload. From P on it uses
     * the app-specific Uri path; before that it passes the UNIVERSAL_DIR[2] name to
     * Utils.deleteFile.
     */
    private void deleteBibleFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String path = getDestinationUri().getPath();
            if (path != null) {
                new File(path).delete();
            }
        } else {
            Utils.deleteFile(Constants.UNIVERSAL_DIR[2] + Constants.NAME_BASE_BIBLE);
        }
    }

    BroadcastReceiver receiverComplete = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra gives -1.
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (referenceId == mIdDownloadManager) {
                manageDownloadResult(referenceId);
            }
        }
    };

    /**
     * Looks up the status of the finished download. Only STATUS_SUCCESSFUL leads to the database
     * move. An empty cursor leaves status at -1, which is treated as failure. A null cursor leads
     * to neither outcome.
     */
    private void manageDownloadResult(long referenceId) {
        try {

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(referenceId);
            Cursor cursor = mDownloadManager.query(query);

            if (cursor != null) {

                int status = -1;
                try {
                    if (cursor.moveToFirst()) {
                        status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    }
                } finally {
                    // Closed in finally, so the cursor is released even if reading the column
                    // throws.
                    cursor.close();
                }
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

    private void statusBible(int status) {
    }

    private void showNotification(Context context) {

        Intent notificationIntent = new Intent(context, HomeReceiver.class);
        notificationIntent.putExtra("isBible", true);
    }

    /**
     * Shared rollback. It removes the download if a manager exists and clears the manager so a
     * later start can enqueue again. It then records CANCEL_DOWNLOAD and deletes the downloaded
     * file and the database file. The catch saves the cancelled state again, so that state is
     * recorded even when a delete throws.
     */
    private void cancelDownload() {

        if (mDownloadManager != null) {
            mDownloadManager.remove(mIdDownloadManager);
        }
        mDownloadManager = null;

        try {

            Utils.saveIsDownloadBible(this, Constants.CANCEL_DOWNLOAD);
            deleteBibleFile();//deleta bíblia e database.
            Utils.deleteFile(getDatabasePath(Constants.NAME_BASE_BIBLE).getAbsolutePath());

        } catch (Exception e) {
            Utils.saveIsDownloadBible(this, Constants.CANCEL_DOWNLOAD);
            if (e.getMessage() != null) {
                e.getMessage();
            }
        }
    }

    @Override public void onDestroy() {
        if (receiverComplete != null) {
            // Pairs with the registration in onCreate.
            unregisterReceiver(receiverComplete);
        }
        super.onDestroy();
    }
}
