/*
 * Holds one account's signup data as mutable, mostly nullable fields, with a nested address and
 * church profile, a step counter starting at 1 and an unverified flag, and can be stored in an
 * Android Parcel.
 */
package org.aldenex.screen.signup.page.about.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.aldenex.base.BaseModel
import org.aldenex.screen.signup.page.address.model.AddressBody
import org.aldenex.screen.signup.page.relation.model.ChurchBody

/**
 * Parcelize writes only the primary constructor properties to the Parcel, so any new field must go
 * there, and the nested AddressBody and ChurchBody types must themselves be parcelable.
 */
@Parcelize
data class AboutAccountBody(
    var id: Int?,
    var cpf: String?,
    var name: String?,
    var email: String?,
    var phone: String? = "",
    var universalId: String?,
    var googleCode: String?,
    var birthdate: String?,
    var othercontact: String?,
    var landlinephone: String?,
    var maritalstatus: Int?,
    var gender: Int?,
    var categoriesId: List<Int>? = null,
    var avatar: String? = "",
    var address: AddressBody? = null,
    var profile: ChurchBody? = null,
    var step: Int = 1,
    var token: String? = "",
    var verified: Boolean = false,
) : BaseModel(), Parcelable
