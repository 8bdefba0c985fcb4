/*
 * Pairs a DownloadRequest with its latest percentage, which is null when unknown.
 */
package org.aldenex.legacy.service.download

class DownloadProgress(val downloadRequest: DownloadRequest) {
    var progress: Double? = null
}
