/*
 * Maps each ContactPhoneId to a phone-number string resource, an icon drawable and a title string,
 * all fixed at construction.
 */
package org.aldenex.legacy.model.phone

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.aldenex.R

data class ContactPhone(val id: ContactPhoneId) {
    @StringRes
    val phone: Int = when (id) {
        ContactPhoneId.WHATSAPP -> R.string.whatsapp_contact_phone
        ContactPhoneId.SUPPORT -> R.string.support_contact_phone
    }

    @DrawableRes
    val icon: Int = when (id) {
        ContactPhoneId.WHATSAPP -> R.drawable.ic_whatsapp
        ContactPhoneId.SUPPORT -> R.drawable.ic_contact_phone
    }

    @StringRes
    val title: Int = when (id) {
        ContactPhoneId.WHATSAPP -> R.string.whatsapp
        ContactPhoneId.SUPPORT -> R.string.support
    }
}
