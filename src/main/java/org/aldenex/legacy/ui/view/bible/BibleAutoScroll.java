/*
 * Scrolls a RecyclerView continuously by running as an Animation whose every frame nudges the list
 * down by a fixed pixel step picked from a speed level. The interpolated time is ignored, so the
 * step is the same on each frame.
 */
package org.aldenex.legacy.ui.view.bible;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll only runs while the animation is started on some view and has not ended.
 */
public class BibleAutoScroll extends Animation {

    private int mSpeed;
    private final RecyclerView mRecyclerView;

    public BibleAutoScroll(RecyclerView RecyclerView, int Speed) {
        setInterpolator(new LinearInterpolator());
        mSpeed = Speed;
        this.mRecyclerView = RecyclerView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        int i;

        // Maps the speed level to pixels per frame: 1 gives 2, 2 gives 4, 3 gives 8, 4 gives 12,
        // and any other value, including 0, gives 3.
        switch (mSpeed) {
            case 1: i = 2; break;
            case 2: i = 4; break;
            case 3: i = 8; break;
            case 4: i = 12; break;
            default: i = 3; break;
        }

        this.mRecyclerView.smoothScrollBy(0, i);
    }

}
