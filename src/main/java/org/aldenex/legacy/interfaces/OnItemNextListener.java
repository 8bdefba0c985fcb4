/*
 * Argument-free callback; calling onNext asks the implementer to advance.
 */
package org.aldenex.legacy.interfaces;

public interface OnItemNextListener {

    void onNext();
}
