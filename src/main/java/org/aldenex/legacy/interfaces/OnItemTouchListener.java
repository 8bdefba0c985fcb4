/*
 * Callback passing a touched view, its position and the raw MotionEvent.
 */
package org.aldenex.legacy.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface OnItemTouchListener {
    void onItemTouch(View view, int position, MotionEvent event);

}
