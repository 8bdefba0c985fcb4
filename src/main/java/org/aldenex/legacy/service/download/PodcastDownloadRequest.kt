/*
 * Describes one podcast episode download for the DownloadRequest base class. The URL, file name,
 * preference keys, failure text and title all come from the wrapped PodcastAudio, and the old
 * folder comes from Constants. The request is parceled as that PodcastAudio alone, and CREATOR
 * reads it back into a new request.
 */
package org.aldenex.legacy.service.download

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.io.File

import org.aldenex.R
import org.aldenex.legacy.util.Constants
import org.aldenex.model.domain.podcast.PodcastAudio

class PodcastDownloadRequest(
    val podcastAudio: PodcastAudio
) : DownloadRequest(DownloadRequest.PODCAST_ID) {

    override fun getUrl(): String = podcastAudio.audioURL
    override fun getFileName(): String = podcastAudio.namePodcastMP3()
    /**
     * Keyed by podcast id, so every request for the same episode shares one stored download id and
     * one stored status.
     */
    override fun getDownloadIdSharedPreferencesKey(): String {
        return "PODCAST_DOWNLOAD_SP_" + podcastAudio
            .id
    }

    override fun getStatusSharedPreferencesKey(): String {
        return "PODCAST_STATUS_SP_" + podcastAudio
            .id
    }

    override fun getFailedDescription(context: Context): String {
        return context.getString(R.string.podcast_audio_download_failed, podcastAudio.title)
    }

    override fun getTitle(context: Context): String {
        return podcastAudio.title
    }

    /**
     * Ignores the context; the folder is the fixed path from Constants.
     */
    override fun getOldDirectory(context: Context): File {
        return File(Constants.PODCAST_FOLDER)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(podcastAudio, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastDownloadRequest> = object : Parcelable.Creator<PodcastDownloadRequest> {
            override fun createFromParcel(source: Parcel): PodcastDownloadRequest {
                // Reads back only the PodcastAudio that writeToParcel wrote; a null read throws at
                // the non-null assertion.
                return PodcastDownloadRequest(source.readParcelable(PodcastDownloadRequest::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<PodcastDownloadRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
