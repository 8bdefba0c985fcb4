/*
 * Contract for spinner entries: a display name, a color chosen by selection state, and an optional
 * numeric id.
 */
package org.aldenex.screen.signup.outlinedadapter

import android.content.Context

interface SpinnerItem {
    fun getSpinnerName(context: Context): String?
    fun getSpinnerColor(selected: Boolean): Int
    fun getSpinnerId(): Int?
}
