/*
 * Spinner item for marital status, with ids 1 to 4 standing for single, married, divorced and
 * widowed, each shown through its own string resource.
 */
package org.aldenex.model.domain.signup

import android.content.Context

import org.aldenex.R
import org.aldenex.screen.signup.outlinedadapter.SpinnerItem

class MaritalStatus(
    val id: Int
) : SpinnerItem {

    companion object {
        const val SINGLE_ID = 1
        const val MARRIAGE_ID = 2
        const val DIVORCED_ID = 3
        const val WIDOW_ID = 4
    }

    override fun getSpinnerId(): Int? = id

    override fun getSpinnerName(context: Context): String {
        // Ids outside 1 to 4, such as 0, show the generic marital-status label instead of failing.
        val name = when (id) {
            SINGLE_ID -> R.string.single_marital_status
            MARRIAGE_ID -> R.string.marriage_marital_status
            DIVORCED_ID -> R.string.divorced_marital_status
            WIDOW_ID -> R.string.widow_marital_status
            else -> R.string.marital_status
        }
        return context.getString(name)
    }

    /**
     * The selected flag has no effect; the colour is always the black resource.
     */
    override fun getSpinnerColor(selected: Boolean): Int {
        return R.color.black
    }

}
