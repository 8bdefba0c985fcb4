/*
 * Reacts to the system's download-complete broadcast for one DownloadRequest and ignores downloads
 * whose id differs from the one stored in preferences. On success it runs the request's completion
 * hook, records the status, shows a toast and may delete a temporary file. On failure it runs the
 * failure hook, removes the download from DownloadManager, marks it failed and deletes the file.
 * In both cases the stored id is then reset, which lets InternalDownloadService start that request
 * again.
 */
package org.aldenex.legacy.service.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class DownloadCompleteReceiver(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val downloadRequest: DownloadRequest
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }

        val downloadId = intent.getLongExtra(
            DownloadManager.EXTRA_DOWNLOAD_ID,
            DownloadRequest.DEFAULT_DOWNLOAD_ID
        )

        // An extra lacking an id reads as DEFAULT_DOWNLOAD_ID, which matches only when nothing is
        // stored.
        if (downloadId == downloadRequest.getDownloadId(context)) {
            manageDownloadResult()
        }
    }

    private fun manageDownloadResult() {
        if (downloadRequest.getStatusFromDownloadManager(context) == DownloadManager.STATUS_SUCCESSFUL) {
            onDownloadCompleteWithSuccess()
        } else {
            onDownloadCompleteWithFailed()
        }
        // The reset runs after the branches because the failure path still needs the stored id to
        // remove the download.
        downloadRequest.setDownloadId(
            context,
            DownloadRequest.DEFAULT_DOWNLOAD_ID
        )
    }

    private fun onDownloadCompleteWithSuccess() {

        val title: String
        val status: Int

        // A false hook result, such as a failed Bible copy, turns the success into a failure with
        // the failure message.
        if (downloadRequest.onDownloadCompleteWithSuccess(context)) {
            status = DownloadManager.STATUS_SUCCESSFUL
            title = context.getString(downloadRequest.getSuccessDescription())
            if (downloadRequest.isTempFile()) {
                deleteFile()
            }
        } else {
            status = DownloadManager.STATUS_FAILED
            onDownloadCompleteWithFailed()
            title = downloadRequest.getFailedDescription(context)
        }

        downloadRequest.setStatus(context, status)
        Toast.makeText(
            context,
            title,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun onDownloadCompleteWithFailed() {
        downloadRequest.onDownloadCompleteWithFailure(context)
        val downloadId = downloadRequest.getDownloadId(context)
        if (downloadId != DownloadRequest.DEFAULT_DOWNLOAD_ID) {
            downloadManager.remove(downloadId)
            downloadRequest.setStatus(context, DownloadManager.STATUS_FAILED)
            deleteFile()
        }
    }

    private fun deleteFile() {
        val file = downloadRequest.getFile(context)
        file?.delete()
    }
}
