/*
 * A RelativeLayout that paints a circle behind its children while an animator runs. The circle
 * grows from the centre and fades out once per 1.2-second loop. stop removes the animator, and
 * with it the circle.
 */
package org.aldenex.legacy.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import org.aldenex.R;

/**
 * A layout that draws a growing, fading circle behind its children while pulsing (start) until
 * stop is called.
 */
public class PulsatorLayout extends RelativeLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mFraction;

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this the circle would never be painted.
        setWillNotDraw(false);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void start() {
        // Stops any running animator first, so a second start does not leave two animators
        // updating the fraction.
        stop();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1200);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mFraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAnimator != null) {
            // The radius grows to half the shorter side as the alpha falls toward zero. For
            // example, at 200 by 100 and fraction 0.5 the radius is 25 and the alpha 127.
            float radius = Math.min(getWidth(), getHeight()) / 2f * mFraction;
            mPaint.setAlpha((int) (255 * (1f - mFraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        }
        // onDraw runs before the children are drawn, so the circle sits behind them.
        super.onDraw(canvas);
    }
}
