/*
 * Single no-argument callback, fired through onNext.
 */
package org.aldenex.interfaces;

public interface OnItemNextListener {
    void onNext();
}
