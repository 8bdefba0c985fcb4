/*
 * A flag read on each touch decides whether the ScrollView sees the gesture at all; scrolling from
 * code is left alone.
 */
package org.aldenex.legacy.ui.view.choose;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling can be switched off, so touches don't move it.
 */
public class NonScrollView extends ScrollView {

    private boolean mScrollingEnabled = true;

    public NonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, the view never intercepts, so children keep their touches.
        return mScrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When off, touches that reach this view are left unconsumed.
        return mScrollingEnabled && super.onTouchEvent(ev);
    }
}
