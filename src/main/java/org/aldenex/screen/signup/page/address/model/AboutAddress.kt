/*
 * Parcelable holder for an optional address, so it can be passed in a Bundle.
 */
package org.aldenex.screen.signup.page.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutAddress(
    var address: AddressBody? = null
) : Parcelable
