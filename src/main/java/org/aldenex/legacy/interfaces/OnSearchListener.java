/*
 * Callback pair for hiding search and receiving each changed query text.
 */
package org.aldenex.legacy.interfaces;

public interface OnSearchListener {
    void hideSearch();

    void changedSearch(CharSequence query);
}
