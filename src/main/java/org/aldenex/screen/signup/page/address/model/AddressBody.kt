/*
 * Parcelable address record whose fields all default to null, so it can hold a partly filled
 * address; state and country each carry a name and a numeric id.
 */
package org.aldenex.screen.signup.page.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBody(
    var address1: String? = null,
    var address2: String? = null,
    var number: String? = null,
    var neighborhood: String? = null,
    var zip: String? = null,
    var city: String? = null,
    var state: String? = null,
    var stateId: Int? = null,
    var country: String? = null,
    var countryId: Int? = null
) : Parcelable
