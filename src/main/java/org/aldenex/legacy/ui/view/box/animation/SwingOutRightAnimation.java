/*
 * Swings a view out using the swing_out_right animation resource, hides it when the animation
 * ends, then reports the end to an optional listener. All of this runs from the constructor, so
 * creating the object starts the animation.
 */
package org.aldenex.legacy.ui.view.box.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnAnimationListener;

public class SwingOutRightAnimation {

    public SwingOutRightAnimation(final View view, final OnAnimationListener onAnimationListener) {
        // Resets leftover tilt, such as that left by CardBoxAnimation, so it does not combine with
        // the loaded animation.
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.swing_out_right);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                if (onAnimationListener != null) {
                    onAnimationListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

}
