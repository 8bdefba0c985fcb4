/*
 * Identifies the contact lines ContactPhone can describe: support and WhatsApp.
 */
package org.aldenex.legacy.model.phone

enum class ContactPhoneId {
    SUPPORT,
    WHATSAPP
}
