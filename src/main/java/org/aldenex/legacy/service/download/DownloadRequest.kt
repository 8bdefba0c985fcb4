/*
 * Describes one downloadable item by its integer id and derives everything else from it: the URL,
 * file name, resource strings, storage location and preference keys. Download state lives in a
 * private SharedPreferences file as a DownloadManager id and a status code, keyed per kind, so the
 * service, receiver and observer share it through separate instances. Live status and progress are
 * read back from DownloadManager using that stored id. Subclasses may override the open members,
 * but parceling carries only the id, so the receiving side rebuilds a plain DownloadRequest.
 */
package org.aldenex.legacy.service.download

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import org.aldenex.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

open class DownloadRequest(val id: Int) : Parcelable {

    /**
     * Only the Bible id has a built-in URL and file name; other ids return null unless a subclass
     * overrides these.
     */
    open fun getUrl(): String? = if (id == BIBLE_ID)
        BIBLE_URL
    else
        null

    open fun getFileName(): String? = if (id == BIBLE_ID)
        BIBLE_FILE_NAME
    else
        null

    @StringRes
    fun getDescription(): Int = when (id) {
        BIBLE_ID -> R.string.download_bible_holy
        PODCAST_ID -> R.string.download_podcast
        else -> R.string.download_default
    }

    /**
     * Each subdirectory starts and ends with a slash because getDirectory appends it to a path
     * string.
     */
    private fun getSubDirectory(): String = when (id) {
        BIBLE_ID -> BIBLE_DIR
        PODCAST_ID -> PODCAST_DIR
        PROMISE_BOX_IMAGE_ID -> PROMISE_BOX_DIR
        else -> ""
    }

    private fun getOldVersionSubDirectory(): String = when (id) {
        PROMISE_BOX_IMAGE_ID -> PROMISE_BOX_DIR
        else -> OLD_VERSIONS_DIR
    }

    @StringRes
    fun getSuccessDescription(): Int = when (id) {
        BIBLE_ID -> R.string.download_bible_success
        PODCAST_ID -> R.string.download_podcast_success
        else -> R.string.download_default_success
    }

    open fun getFailedDescription(context: Context): String = context.getString(
        if (id == BIBLE_ID)
            R.string.download_bible_failed
        else
            R.string.download_default_failed
    )

    /**
     * Bible and podcast each get their own keys; other ids return null keys.
     */
    open fun getStatusSharedPreferencesKey(): String? = when (id) {
        BIBLE_ID -> BIBLE_STATUS_SHARED_PREFERENCES_KEY
        PODCAST_ID -> PODCAST_STATUS_SHARED_PREFERENCES_KEY
        else -> null
    }

    open fun getDownloadIdSharedPreferencesKey(): String? = when (id) {
        BIBLE_ID -> BIBLE_DOWNLOAD_SHARED_PREFERENCES_KEY
        PODCAST_ID -> PODCAST_DOWNLOAD_SHARED_PREFERENCES_KEY
        else -> null
    }

    fun setDownloadId(context: Context, downloadId: Long) {
        val sharedPreferences = getSharedPreferences(context)
        val edit = sharedPreferences.edit()
        edit.putLong(getDownloadIdSharedPreferencesKey(), downloadId)
        edit.apply()
    }

    /**
     * Returns DEFAULT_DOWNLOAD_ID when nothing is stored, meaning no download is in progress.
     */
    fun getDownloadId(context: Context): Long = getSharedPreferences(context).getLong(
        getDownloadIdSharedPreferencesKey(), DEFAULT_DOWNLOAD_ID
    )

    fun setStatus(context: Context, status: Int) {
        val sharedPreferences = getSharedPreferences(context)

        val edit = sharedPreferences.edit()
        edit.putInt(getStatusSharedPreferencesKey(), status)
        edit.apply()
    }

    /**
     * Without a stored value the status reads as pending.
     */
    fun getStatus(context: Context): Int {
        val status = getSharedPreferences(context)
            .getInt(getStatusSharedPreferencesKey(), DownloadManager.STATUS_PENDING)

        // A running download takes its current state from DownloadManager
        return if (status == DownloadManager.STATUS_RUNNING)
            getStatusFromDownloadManager(context)
        else
            status
    }

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context
            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    open fun getTitle(context: Context): String = context.getString(R.string.app_name)

    fun getDestinationUri(context: Context): Uri? {
        val file = getFile(context)
        return file?.run { Uri.fromFile(file) }
    }

    fun getDirectoryUri(context: Context): Uri? {
        val directory = getDirectory(context)
        return directory?.run { Uri.fromFile(directory) }
    }

    /**
     * Returns null when the request has no file name; otherwise the file sits inside getDirectory.
     */
    fun getFile(context: Context): File? {
        val fileName = getFileName()
        return fileName?.run {
            val directory = getDirectory(context)
            File(directory, this)
        }
    }

    /**
     * On API 26 and later this uses the app's external Downloads folder plus the subdirectory,
     * e.g. .../Download + /Universal/Bible/, and returns null when that storage is unavailable.
     * Older devices use the external storage root plus the old-version subdirectory.
     */
    fun getDirectory(context: Context): File? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val downloadDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            return downloadDirectory?.run {
                File(downloadDirectory.path + getSubDirectory())
            }
        } else {
            getOldDirectory(context)
        }
    }

    open fun getOldDirectory(context: Context): File =
        File(Environment.getExternalStorageDirectory().toString() + getOldVersionSubDirectory())

    /**
     * Only the Bible download needs work after completion: its file is copied into the database
     * path. A false result makes the receiver treat the download as failed.
     */
    open fun onDownloadCompleteWithSuccess(context: Context): Boolean {
        return if (id == BIBLE_ID)
            moveToDatabase(context)
        else
            true
    }

    open fun onDownloadCompleteWithFailure(context: Context) {
    }

    /**
     * Copies the downloaded file in 1024-byte chunks to the app database path of the same name.
     * Returns false when there is no file or any step throws.
     */
    private fun moveToDatabase(context: Context): Boolean {
        val internalFile = getFile(context)
        var file: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            internalFile?.run {
                file = FileInputStream(internalFile)
                val destination = context.getDatabasePath(getFileName())
                destination.createNewFile()
                outputStream =
                    FileOutputStream(destination)
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, which ends the loop.
                while (file!!.read(buffer).also { length = it } > 0) {
                    outputStream!!.write(buffer, 0, length)
                }
                outputStream!!.flush()
                outputStream!!.close()

                file!!.close()
                // This return leaves moveToDatabase itself, because run is inlined.
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                file?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * The Bible file is temporary because its contents are copied into the database path on
     * success.
     */
    fun isTempFile(): Boolean = id == BIBLE_ID

    /**
     * Falls back to pending when no id is stored, the query gives no cursor or the row is gone.
     */
    fun getStatusFromDownloadManager(context: Context): Int {
        val downloadId = getDownloadId(context)
        return if (downloadId != DEFAULT_DOWNLOAD_ID) {
            getDownloadManagerCursor(downloadId, context)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                } else
                    DownloadManager.STATUS_PENDING
            } ?: DownloadManager.STATUS_PENDING
        } else
            DownloadManager.STATUS_PENDING
    }

    /**
     * Gives the percentage of bytes received; for example, 2,500,000 of 10,000,000 bytes gives
     * 25.0. Returns null when there is no stored id, no row, or no positive total size.
     */
    fun getDownloadProgress(context: Context): Double? {
        val downloadId = getDownloadId(context)
        if (downloadId != DEFAULT_DOWNLOAD_ID) {
            getDownloadManagerCursor(downloadId, context)?.use { cursor ->
                return if (cursor.moveToFirst()) {
                    val totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)).toDouble()
                    val downloadBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toDouble()
                    if (totalSize > 0) downloadBytes / totalSize * 100 else null
                } else
                    null
            }
        }
        return null
    }

    /**
     * Queries the system DownloadManager for the single row matching the id; callers close the
     * cursor with use.
     */
    private fun getDownloadManagerCursor(downloadId: Long, context: Context): Cursor? {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(query)
    }

    override fun describeContents(): Int = 0

    /**
     * Only the id is written, which matches Creator rebuilding the request from it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    class Creator : Parcelable.Creator<DownloadRequest> {
        override fun createFromParcel(parcel: Parcel): DownloadRequest {
            return DownloadRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<DownloadRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadRequest> = Creator()

        private const val BIBLE_DIR = "/Universal/Bible/"
        private const val PODCAST_DIR = "/Universal/Podcast/"
        private const val PROMISE_BOX_DIR = "/Universal/PromiseBox/"
        private const val OLD_VERSIONS_DIR = "/Universal/databases/"

        const val SHARED_PREFERENCES_NAME =
            "org.aldenex.legacy.service.download.DownloadRequest.SHARED_PREFERENCES_NAME"

        const val BIBLE_ID = 0
        const val PODCAST_ID = 1
        const val PROMISE_BOX_IMAGE_ID = 2

        const val BIBLE_STATUS_SHARED_PREFERENCES_KEY = "BIBLE_SHARED_PREFERENCES_KEY"
        const val BIBLE_DOWNLOAD_SHARED_PREFERENCES_KEY = "BIBLE_DOWNLOAD_SHARED_PREFERENCES_KEY"
        const val PODCAST_STATUS_SHARED_PREFERENCES_KEY = "PODCAST_STATUS_SP_"
        const val PODCAST_DOWNLOAD_SHARED_PREFERENCES_KEY = "PODCAST_DOWNLOAD_SP_"

        /**
         * Marks that no download is active, both in preferences and in broadcast extras that lack
         * an id.
         */
        const val DEFAULT_DOWNLOAD_ID = -1L

        const val BIBLE_URL = "https://app.example/app_downloads/bible.db"
        const val BIBLE_FILE_NAME = "bible.db"
    }
}
