/*
 * Starts a DownloadManager download for the DownloadRequest passed in the start intent, unless one
 * is already recorded for that kind. It enqueues the request and stores the returned id and a
 * running status in preferences. It then registers a DownloadCompleteReceiver, which later
 * finishes and clears that state.
 */
package org.aldenex.legacy.service.download

import android.app.DownloadManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.IBinder
import org.aldenex.data.remote.Backend

class InternalDownloadService : Service() {

    private val downloadManager: DownloadManager by lazy {
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            getParcelableExtra<DownloadRequest>(DOWNLOAD_REQUEST_EXTRA)?.run {
                // A stored id means a download is already under way; the receiver resets it to
                // DEFAULT_DOWNLOAD_ID when that download ends.
                if (getDownloadId(this@InternalDownloadService) == DownloadRequest.DEFAULT_DOWNLOAD_ID) {
                    initDownload(this)
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun initDownload(downloadRequest: DownloadRequest) {
        val downloadId = enqueueRequestDownload(downloadRequest)
        downloadRequest.setDownloadId(this, downloadId)
        // A running status makes getStatus defer to DownloadManager until the receiver records the
        // outcome.
        downloadRequest.setStatus(this, DownloadManager.STATUS_RUNNING)
        registerReceiver(
            DownloadCompleteReceiver(this, downloadManager, downloadRequest),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    private fun enqueueRequestDownload(downloadRequest: DownloadRequest): Long {
        // The URL is passed through Backend.url before parsing, the file goes to the request's
        // destination, and both Wi-Fi and mobile networks are allowed.
        val request = DownloadManager.Request(Uri.parse(Backend.url(downloadRequest.getUrl())))
        request.setTitle(downloadRequest.getTitle(this))
        request.setDescription(getString(downloadRequest.getDescription()))
        request.setDestinationUri(downloadRequest.getDestinationUri(this))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

        return downloadManager.enqueue(request)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val DOWNLOAD_REQUEST_EXTRA =
            "org.aldenex.legacy.service.download.InternalDownloadService.URL_EXTRA"
    }
}
