/*
 * Callback reporting a verse number together with its vertical pixel position.
 */
package org.aldenex.legacy.ui.view.bible;

public interface OnVerseScroll {
	void onVerseScroll(int verse, int y);
}
