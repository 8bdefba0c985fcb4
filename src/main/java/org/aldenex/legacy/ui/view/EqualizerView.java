/*
 * Draws three bars whose heights follow a sine of a looping animation fraction. Each bar adds its
 * own phase, so the bars bounce out of step. A ValueAnimator drives the fraction, and whether that
 * animator exists is the running state onDraw reads. With no animator, every bar sits at a fifth
 * of the height.
 */
package org.aldenex.legacy.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import org.aldenex.R;

/**
 * Three vertical bars that bounce while audio plays (animateBars) and rest low when stopped
 * (stopBars).
 */
public class EqualizerView extends View {

    private static final int BARS = 3;
    /**
     * The phases are a third of a cycle apart and are added to the fraction before the sine.
     */
    private static final float[] PHASES = {0f, 0.33f, 0.66f};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mFraction;

    public EqualizerView(Context context) {
        this(context, null);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Colours the bars with a colour resource.
     */
    public void setEqualize(int colorRes) {
        mPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /**
     * Starts the bars; the arguments (start delay and repeat) are kept for callers, 0 meaning
     * default.
     */
    public void animateBars(int delay, int repeat) {
        // Cancels any current animator first, so only one ever drives the bars.
        stopBars();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(900);
        mAnimator.setStartDelay(delay);
        // A positive repeat is the number of extra cycles after the first; otherwise the animation
        // loops until stopped.
        mAnimator.setRepeatCount(repeat > 0 ? repeat : ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopBars() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Resetting the fraction and redrawing drops the bars to rest, because onDraw then sees no
        // animator and uses the low level.
        mFraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer invalidates a view that has left the window.
        stopBars();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Splits the inner width into five equal slots and puts bars in slots 0, 2 and 4. For
        // example, a width of 50 gives bars 10 wide at left edges 0, 20 and 40, plus the left
        // padding.
        float barWidth = width / (BARS * 2 - 1);
        boolean running = mAnimator != null;
        for (int i = 0; i < BARS; i++) {
            // The level runs from 0.2 to 1.0 and peaks once per cycle. At fraction 0.5 the first
            // bar is at sin(pi/2)=1, full height, while the second, with phase 0.33, is at about
            // 0.2+0.8*0.51≈0.61.
            float level = running ? 0.2f + 0.8f * (float) Math.abs(Math.sin(Math.PI * (mFraction + PHASES[i]))) : 0.2f;
            float left = getPaddingLeft() + i * 2 * barWidth;
            float bottom = getPaddingTop() + height;
            // Each bar grows up from the bottom of the padded area by height times level.
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, mPaint);
        }
    }
}
