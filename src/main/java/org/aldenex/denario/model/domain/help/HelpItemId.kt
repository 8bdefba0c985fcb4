/*
 * Identifies the help topics that HelpItem turns into titles, subtitles and video ids.
 */
package org.aldenex.denario.model.domain.help

enum class HelpItemId {
    ONLINE_DONATION_ID,
    REGISTER_CARD,
    NOT_AUTHORIZED_TRANSACTION
}
