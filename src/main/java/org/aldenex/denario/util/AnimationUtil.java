/*
 * Static helper that plays an XML view animation with a set duration and delay, toggling
 * visibility around it.
 */
package org.aldenex.denario.util;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

public class AnimationUtil {

    /**
     * Runs the animation on the view after delayMs; hide true ends with the view GONE, false shows it.
     */
    public static void animateView(Activity activity, View view, boolean hide, int durationMs, int delayMs, @AnimRes int anim) {
        Animation animation = AnimationUtils.loadAnimation(activity, anim);
        animation.setDuration(durationMs);
        animation.setStartOffset(delayMs);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view is shown when the animation starts, not when it is scheduled, so it
                // keeps its old state during delayMs.
                if (!hide) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only after the animation ends, so the exit animation stays
                // visible while it plays.
                if (hide) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
