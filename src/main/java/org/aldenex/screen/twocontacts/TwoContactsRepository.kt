/*
 * Returns a fixed list of two contacts, support then WhatsApp, and that order is the order on
 * screen. Each ContactPhone is built from its id alone.
 */
package org.aldenex.screen.twocontacts

import org.aldenex.legacy.model.phone.ContactPhone
import org.aldenex.legacy.model.phone.ContactPhoneId

class TwoContactsRepository : TwoContactsContract.Repository {

    override fun getContacts(): List<ContactPhone> {
        val support = ContactPhone(ContactPhoneId.SUPPORT)
        val whatsapp = ContactPhone(ContactPhoneId.WHATSAPP)
        return listOf(support, whatsapp)
    }

}
