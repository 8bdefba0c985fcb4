/*
 * Lets a component report whether it handled a back press itself.
 */
package org.aldenex.base

interface OnBackPressedObserver {
    fun onBackPressed(): Boolean
}
