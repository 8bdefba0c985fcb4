/*
 * Wraps a choice id and maps it to a label resource, where any id other than CAMERA_ID gets the
 * library label.
 */
package org.aldenex.screen.choosephoto

import org.aldenex.R

class PhotoChoice(val id: Int) {
    val stringResource: Int
        get() {
            return when (id) {
                CAMERA_ID -> R.string.camera
                else -> R.string.library
            }
        }

    companion object {
        const val CAMERA_ID = 0
        const val LIBRARY_ID = 1
    }
}
