/*
 * Spinner item for a person's relationship to the church. Its id may be null, and a private lookup
 * turns the id into a string resource for the label.
 */
package org.aldenex.model.domain.signup

import android.content.Context

import org.aldenex.R
import org.aldenex.screen.signup.outlinedadapter.SpinnerItem

class RelationshipOption(val id: Int? = null) : SpinnerItem {

    companion object {
        const val SYMPATHIZER_ID = 1
        const val ATTENDANT_ID = 2
        const val MEMBER_ID = 3
    }

    private val name: Int
        get() {
            // A null id, or any id outside 1 to 3, gives the attend-church label.
            return when (id) {
                SYMPATHIZER_ID -> R.string.sympathizer
                ATTENDANT_ID -> R.string.attendant
                MEMBER_ID -> R.string.member
                else -> R.string.attend_church
            }
        }

    override fun getSpinnerId(): Int? {
        return id
    }

    override fun getSpinnerName(context: Context): String {
        return context.getString(name)
    }

    override fun getSpinnerColor(selected: Boolean): Int {
        // Returns 0 instead of a colour resource, whatever the selection state.
        return 0
    }

}
