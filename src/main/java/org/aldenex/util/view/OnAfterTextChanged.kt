/*
 * Single callback for reacting once an editable text field has changed.
 */
package org.aldenex.util.view

import android.text.Editable

interface OnAfterTextChanged {
    fun afterTextChanged(s: Editable)
}
