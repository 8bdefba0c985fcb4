/*
 * Maps each HelpItemId to a title string resource, an optional subtitle resource and a video id
 * string. Each mapping uses an exhaustive when, so adding an enum constant will not compile until
 * every function handles it.
 */
package org.aldenex.denario.model.domain.help

import androidx.annotation.StringRes
import org.aldenex.R

class HelpItem(private val id: HelpItemId) {
    companion object {
        private const val URL_HOW_DO_ONLINE_DONATION = "E-lnnf5ojzQ"
        private const val URL_HOW_REGISTER_A_CARD = "EDHjB0FynqI"
        /**
         * This id is public, unlike the other two, so code outside this class can refer to it
         * directly.
         */
        const val URL_WHY_TRANSACTION_WAS_REJECTED = "vWyD6M5FyYI"
    }

    @StringRes
    fun getTitle(): Int {
        return when (id) {
            HelpItemId.ONLINE_DONATION_ID -> R.string.how_do_online_donation
            HelpItemId.REGISTER_CARD -> R.string.how_register_a_card
            HelpItemId.NOT_AUTHORIZED_TRANSACTION -> R.string.why_card_was_rejected
        }
    }

    @StringRes
    fun getSubtitle(): Int? {
        return when (id) {
            HelpItemId.ONLINE_DONATION_ID -> R.string.in_universal_application
            HelpItemId.REGISTER_CARD -> R.string.to_online_donation
            HelpItemId.NOT_AUTHORIZED_TRANSACTION -> null
        }
    }

    fun getVideoId(): String {
        return when (id) {
            HelpItemId.ONLINE_DONATION_ID -> URL_HOW_DO_ONLINE_DONATION
            HelpItemId.REGISTER_CARD -> URL_HOW_REGISTER_A_CARD
            HelpItemId.NOT_AUTHORIZED_TRANSACTION -> URL_WHY_TRANSACTION_WAS_REJECTED
        }
    }
}
