/*
 * Callback that passes the touched view, its list position and the raw motion event.
 */
package org.aldenex.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface OnItemTouchListener {
    void onItemTouch(View view, int position, MotionEvent event);
}
