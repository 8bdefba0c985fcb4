/*
 * Gives hymnal fragments a helper that records a hymn selection as a Firebase Analytics
 * select-item event, putting the hymn's id, title, number and the current hymnal language into the
 * event's parameter bundle.
 */
package org.aldenex.legacy.ui.fragment.hymnal

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import org.aldenex.legacy.model.corners.Hymn
import org.aldenex.legacy.ui.base.BaseFragment
import org.aldenex.legacy.util.CountryLanguage

abstract class BaseHymnalFragment : BaseFragment() {

    fun sendHymnalSelectedEvent(hymn: Hymn) {
        // With no attached context the whole call is skipped, so no event is logged.
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                Bundle().apply {
                    putInt(FirebaseAnalytics.Param.ITEM_ID, hymn.id)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, hymn.title)
                    putInt("Number", hymn.number)
                    putString("CountryLanguage", CountryLanguage.getCurrentLanguageHymnal(it))
                }
            )
        }
    }
}
