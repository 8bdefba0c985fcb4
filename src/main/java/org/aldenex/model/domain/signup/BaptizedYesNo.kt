/*
 * Spinner item for a yes-or-no baptism answer, where id 1 means yes and 0 means no.
 */
package org.aldenex.model.domain.signup

import android.content.Context

import org.aldenex.R
import org.aldenex.screen.signup.outlinedadapter.SpinnerItem

class BaptizedYesNo(val id: Int) : SpinnerItem {

    companion object {
        const val YES_ID = 1
        const val NO_ID = 0
    }

    override fun getSpinnerId(): Int? = id

    override fun getSpinnerName(context: Context): String {
        // Every id other than YES_ID shows as "no", not only NO_ID; for example, id 5 reads "no"
        // and its value is false.
        return context.getString(if (id == YES_ID) R.string.yes else R.string.no)
    }

    override fun getSpinnerColor(selected: Boolean): Int {
        return R.color.black
    }

    val value: Boolean
        get() {
            return id == YES_ID
        }
}
