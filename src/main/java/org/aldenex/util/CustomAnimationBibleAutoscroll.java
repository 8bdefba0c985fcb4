/*
 * Drives an automatic scroll: on every animation frame applyTransformation moves the ScrollView by
 * mSpeed pixels, ignoring the interpolated time, and marks the text finished once the scroll
 * position stops changing between frames.
 */
package org.aldenex.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ScrollView;

public class CustomAnimationBibleAutoscroll extends Animation {

    private final ScrollView mScroller;
    private int oldScrollY;
    private int mSpeed;
    private boolean mTextFinished;

    public CustomAnimationBibleAutoscroll(ScrollView scroller, int speed) {
        this.setInterpolator(new LinearInterpolator());
        mScroller = scroller;
        // Starting at -1 keeps the first frame from matching; with speed 0, frame one stores the
        // position and frame two sees it unchanged, so the text is marked finished.
        oldScrollY = -1;
        mSpeed = speed;
        mTextFinished = false;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        int someY = mSpeed;

        mScroller.smoothScrollBy(0, someY);

        // the end of the text is reached once the scroll position stops changing
        int newScrollY = mScroller.getScrollY();
        if (oldScrollY == newScrollY) {
            mScroller.clearAnimation();
            mTextFinished = true;
        }
        oldScrollY = newScrollY;

    }

    public boolean isTextFinished() {
        return mTextFinished;
    }

    public void setTextFinished(boolean textFinished) {
        this.mTextFinished = textFinished;
    }

}
