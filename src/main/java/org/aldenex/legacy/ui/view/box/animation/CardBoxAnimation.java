/*
 * Animates a card into place: start tilts the view, then runs a custom animation that moves it
 * from a vertical offset of distanceFromTheBox pixels to zero, fades alpha from 0 to 1 and unwinds
 * each rotation to zero. Translation goes through the Transformation matrix, while alpha and
 * rotations are written straight onto the view. An optional listener hears when the animation
 * ends.
 */
package org.aldenex.legacy.ui.view.box.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import org.aldenex.legacy.interfaces.OnAnimationListener;

public class CardBoxAnimation {

    private final View card;

    /**
     * Read only when start builds the animation, so these setters take effect on the next start.
     */
    private long duration = 600;
    private int distanceFromTheBox = 300;

    public CardBoxAnimation(View card) {
        this.card = card;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDistanceFromTheBox(int distanceFromTheBox) {
        this.distanceFromTheBox = distanceFromTheBox;
    }

    private Animation getAnimation(){
        Animation animation = new Animation() {
            float mFromYDelta = distanceFromTheBox;
            float mToYDelta = 0;
            float mFromAlpha = 0f;
            float mToAlpha = 1f;

            // Captured when getAnimation runs, so start must apply setInitialPosition first; the
            // rotations then unwind from those values.
            float rotationInit = card.getRotation();
            float rotationXInit = card.getRotationX();
            float rotationYInit = card.getRotationY();

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                float dy = mFromYDelta;
                if (mFromYDelta != mToYDelta) {
                    // With the defaults at interpolatedTime 0.5: dy = 300 + (0 - 300) * 0.5 = 150,
                    // and alpha below is likewise 0.5.
                    dy = mFromYDelta + ((mToYDelta - mFromYDelta) * interpolatedTime);
                }
                t.getMatrix().setTranslate(0, dy);

                float alpha = mFromAlpha;
                if (mFromAlpha != mToAlpha) {
                    alpha = mFromAlpha + ((mToAlpha - mFromAlpha) * interpolatedTime);
                }
                card.setAlpha(alpha);

                // Each rotation shrinks linearly toward zero: from the initial -30, rotation at
                // 0.5 is -30 - (-30 * 0.5) = -15, and it reaches 0 at 1.
                card.setRotation(rotationInit - (rotationInit * interpolatedTime));
                card.setRotationX(rotationXInit - (rotationXInit * interpolatedTime));
                card.setRotationY(rotationYInit - (rotationYInit * interpolatedTime));
            }



        };
        animation.setDuration(duration);
        // Factor 2.3 makes interpolated time rise fast and slow near the end, so most of the
        // motion happens early.
        animation.setInterpolator(new DecelerateInterpolator(2.3f));
        return animation;
    }


    private void setInitialPosition(View view) {
        view.setRotation(-30f);
        view.setRotationX(0f);
        view.setRotationY(40f);
    }

    public void start(final OnAnimationListener onAnimationListener) {

        setInitialPosition(card);

        Animation animation = getAnimation();


        ScaleAnimation fade = new ScaleAnimation(1f, 1f, 0f, 6f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        fade.setFillAfter(true);
        fade.setDuration(1000);

        card.setAnimation(fade);
        card.setAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A null listener is allowed; the end then goes unreported.
                if (onAnimationListener != null) {
                    onAnimationListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation.start();

    }

}
