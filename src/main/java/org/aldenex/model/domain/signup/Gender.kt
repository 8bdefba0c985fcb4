/*
 * Spinner item for gender, mapping id 1 to the female label and id 2 to the male label.
 */
package org.aldenex.model.domain.signup

import android.content.Context

import org.aldenex.R
import org.aldenex.screen.signup.outlinedadapter.SpinnerItem

class Gender(val id: Int) : SpinnerItem {

    companion object {
        const val FEMALE_ID = 1
        const val MALE_ID = 2
    }

    override fun getSpinnerId(): Int? = id

    override fun getSpinnerName(context: Context): String {
        // Any other id, such as 0, falls back to the generic gender label.
        val name = when (id) {
            FEMALE_ID -> R.string.female
            MALE_ID -> R.string.male
            else -> R.string.gender
        }
        return context.getString(name)
    }

    override fun getSpinnerColor(selected: Boolean): Int {
        return R.color.black
    }


}
