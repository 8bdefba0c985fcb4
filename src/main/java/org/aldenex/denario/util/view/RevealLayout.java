/*
 * FrameLayout that becomes visible and plays a circular reveal from a given point, passing only
 * the animation's end to an optional listener.
 */
package org.aldenex.denario.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

/**
 * A layer that appears with a circular reveal from a point (x, y).
 */
public class RevealLayout extends FrameLayout {

    public RevealLayout(Context context) {
        super(context);
    }

    public RevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(int x, int y, int duration, Animator.AnimatorListener listener) {
        setVisibility(View.VISIBLE);
        // The radius reaches the farthest corner: with width 100, height 200, x=30 and y=50 it is
        // hypot(70, 150) ≈ 165.5.
        float radius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        Animator animator = ViewAnimationUtils.createCircularReveal(this, x, y, 0, radius);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener may be null; start, cancel and repeat events are not passed on.
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        animator.start();
    }
}
