/*
 * Single no-argument callback, invoked once loading has ended.
 */
package org.aldenex.interfaces;

public interface OnEndLoadListener {
    void endLoad();
}
