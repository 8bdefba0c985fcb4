/*
 * Polls a DownloadRequest every 700 ms on a Timer thread and publishes its progress through
 * LiveData, tied to a Lifecycle. startWatching must run first: it registers the observer and
 * starts the timer. Ticks end when the status reads successful or the lifecycle reaches ON_STOP.
 */
package org.aldenex.legacy.service.download

import android.app.DownloadManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import java.util.Timer
import java.util.TimerTask

class DownloadManagerObserver(
    private val context: Context,
    private val downloadRequest: DownloadRequest
) : LifecycleObserver {

    private var downloadProgressMutableLiveData = MutableLiveData<DownloadProgress>()
    val downloadProgressLiveData: LiveData<DownloadProgress>
        get() = downloadProgressMutableLiveData


    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var lifecycle: Lifecycle? = null
    private var oldProgress: Double? = null
    private var oldStatus: Int? = null

    fun startWatching(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)

        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                update()
            }
        }

        // There is no initial delay, so the first tick publishes at once because oldStatus is
        // still null.
        timer?.schedule(timerTask, 0, 700)
    }

    private fun update() {
        val downloadProgress = DownloadProgress(downloadRequest)
        val progress = downloadRequest.getDownloadProgress(context).also { downloadProgress.progress = it }
        val status = downloadRequest.getStatus(context)

        // Only publish when progress or status changed since the last tick
        val isUpdate = oldProgress != progress
                || oldStatus == null
                || oldStatus != status
        // Example: two ticks that both read 42.0 percent and an unchanged status post once; a
        // change to 43.0 or to a new status posts again.
        if (isUpdate) {
            // This uses postValue rather than setValue because update runs on the timer thread.
            downloadProgressMutableLiveData.postValue(downloadProgress)
        }

        oldProgress = progress
        oldStatus = status
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            stopWatching()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopWatching() {
        // Cancelling and removing the observer are posted to the main looper, since stopWatching
        // is also called from the timer thread.
        Handler(Looper.getMainLooper()).post {
            try {
                timer?.cancel()
                timerTask?.cancel()
                lifecycle?.removeObserver(this)
            } catch (e: Exception) {
            }
        }
    }
}
