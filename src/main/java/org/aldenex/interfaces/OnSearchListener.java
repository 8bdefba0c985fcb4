/*
 * Callback pair for a search field: one for each text change and one to hide the search.
 */
package org.aldenex.interfaces;

public interface OnSearchListener {
    void changedSearch(CharSequence text);

    void hideSearch();
}
