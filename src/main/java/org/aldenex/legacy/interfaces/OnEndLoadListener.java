/*
 * Argument-free callback; implementers react in endLoad when a load is signalled.
 */
package org.aldenex.legacy.interfaces;

public interface OnEndLoadListener {
    void endLoad();
}
