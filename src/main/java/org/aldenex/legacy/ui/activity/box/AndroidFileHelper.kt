/*
 * Writes a byte array to a file in the directory a DownloadRequest picks and returns a content URI
 * for it through a FileProvider; it also reads text assets. The public createFile makes sure the
 * directory exists, the private createFile empties the target file, and saveFile wraps the byte
 * copy in a Single. A null result means the directory could not be found or created, the request
 * gave no file, or emptying the file threw an IOException. The copy runs only when the returned
 * Single is subscribed.
 */
package org.aldenex.legacy.ui.activity.box

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import org.aldenex.legacy.service.download.DownloadRequest

class AndroidFileHelper(
        private val context: Context
){

    /**
     * Reads the whole asset as one string; if the asset manager is null, use passes null to the
     * block and the result is null.
     */
    suspend fun readFile(fileName: String): String? {
        return context.assets?.open(fileName)?.bufferedReader().use {
            it?.readText()
        }
    }

    /**
     * Gives null when getDirectory returns null or the directory neither exists nor can be
     * created; otherwise the file from getFile is written.
     */
    fun createFile(downloadRequest: DownloadRequest, bytes: ByteArray): Single<Uri>? {
        val directory: File? = downloadRequest.getDirectory(context)
        return if (directory != null && (directory.exists() || directory.mkdirs())) {
            createFile(downloadRequest.getFile(context), bytes)
        } else {
            null
        }
    }

    private fun createFile(destinationFile: File?, screenFileData: ByteArray): Single<Uri>?  {
        return if (destinationFile != null) {
            try {
                // Deleting and then creating the file makes it start empty even if an old download
                // is there; the boolean results of both calls are not checked.
                destinationFile.delete()
                destinationFile.createNewFile()
                saveFile(destinationFile, screenFileData)
            } catch (ex: IOException) {
                ex.printStackTrace()
                // An IOException from creating the file is printed and sent to Crashlytics, and
                // null is returned instead of a Single.
                FirebaseCrashlytics.getInstance().recordException(ex)
                null
            }
        } else {
            null
        }
    }

    private fun saveFile(destinationFile: File, downloadedBytes: ByteArray): Single<Uri> {
        // Nothing in the callable runs until subscription, so its exceptions go to the
        // subscriber's onError and are not caught by createFile.
        val fileUri = Single.fromCallable {
            var outputStream: OutputStream? = null
            var inputStream: java.io.InputStream? = null
            try {
                val downloadedFile: DocumentFile = DocumentFile.fromFile(destinationFile)
                val uri: Uri = downloadedFile.uri
                outputStream = context.contentResolver.openOutputStream(uri)
                inputStream = ByteArrayInputStream(downloadedBytes)

                // Copies in 1024-byte chunks. For example, 2500 bytes are written as 1024, 1024
                // and 452, and then read returns -1 and the loop stops.
                val bufferSize: Int = 1024
                val buffer = ByteArray(bufferSize)
                var len: Int

                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream?.write(buffer, 0, len)
                }

                // The Single emits a FileProvider content URI for the file, not the file-scheme
                // URI used for writing.
                FileProvider.getUriForFile(
                        context,
                        "org.aldenex.com.vansuita.pickimage.provider",
                        destinationFile)
            } finally {
                // Runs on success and on failure alike, closing the input and then flushing and
                // closing the output stream if one was opened.
                inputStream?.close()
                outputStream?.flush()
                outputStream?.close()
            }
        }

        return fileUri
    }

    /**
     * Takes the extension from the URL and looks it up in the platform MIME map; the result is
     * null when the map has no type for it.
     */
    private fun getMimeType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }

        return type
    }

}
