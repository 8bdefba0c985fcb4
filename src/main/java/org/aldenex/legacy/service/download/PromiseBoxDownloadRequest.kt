/*
 * Describes the download of a promise box image whose file name is stamped with the time the
 * request was created. That time survives parceling, so a restored request keeps the same name.
 */
package org.aldenex.legacy.service.download

import android.os.Parcel
import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PromiseBoxDownloadRequest : DownloadRequest {
    private var createdAt = System.currentTimeMillis()
    constructor() : super(DownloadRequest.PROMISE_BOX_IMAGE_ID)

    constructor(parcel: Parcel) : this() {
        createdAt = parcel.readLong()
    }

    /**
     * Builds universal_image_, then year_month_day_hour_minute_second in the default locale, then
     * .jpeg, so requests created within the same second get identical names.
     */
    override fun getFileName(): String {
            return PROMISE_BOX_IMAGE_FILE_NAME_PREFIX + SimpleDateFormat(
                PROMISE_BOX_IMAGE_FILE_NAME_DATE_FORMAT, Locale.getDefault()
            ).format(Date(createdAt)) + ".jpeg"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The timestamp must be written first because the Parcel constructor reads it as the first
        // value.
        parcel.writeLong(createdAt)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val PROMISE_BOX_IMAGE_FILE_NAME_PREFIX = "universal_image_"
        private const val PROMISE_BOX_IMAGE_FILE_NAME_DATE_FORMAT = "yyyy_MM_dd_HH_mm_ss"


        @JvmField
        val CREATOR: Parcelable.Creator<PromiseBoxDownloadRequest> = object : Parcelable.Creator<PromiseBoxDownloadRequest> {
            override fun createFromParcel(parcel: Parcel): PromiseBoxDownloadRequest? {
                return PromiseBoxDownloadRequest(parcel)
            }

            override fun newArray(size: Int): Array<PromiseBoxDownloadRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
