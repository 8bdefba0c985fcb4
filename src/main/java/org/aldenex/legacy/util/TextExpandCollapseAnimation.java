/*
 * Animation that moves a container's height from its starting value toward a target by changing
 * its layout params on each frame. The constructor records the start height and estimates the
 * extra height from the TextView's line metrics, and setHeightFinal can replace that estimate with
 * an explicit final height.
 */
package org.aldenex.legacy.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

public class TextExpandCollapseAnimation extends Animation {
    private final View mExpandableView;
    private int mAddHeightTotal;
    private final TextView mTextView;
    private int mHeightStart;

    public TextExpandCollapseAnimation(View expandableView, TextView textView,
                                       boolean isExpanding) {
        mExpandableView = expandableView;
        this.mTextView = textView;
        // When expanding, a non-positive estimate becomes 0, so the height does not change; when
        // collapsing, a negative value is kept and the view shrinks.
        final int add = this.mAddHeightTotal = isExpandable(textView);
        if (isExpanding && add <= 0)
            this.mAddHeightTotal = 0;
        this.mHeightStart = expandableView.getHeight();
    }

    public static int isExpandable(TextView tv) {
        final int lineCount = tv.getLineCount();
        final int multiplier = (int) tv.getLineSpacingMultiplier();
        // Example: 5 lines, line height 40 and multiplier 1.0 give 5 × 41 = 205, and with a
        // current height of 120 the result is 85 pixels still hidden.
        return lineCount * (tv.getLineHeight() + multiplier) - tv.getHeight();
    }

    public void setHeightFinal(int heightFinal) {
        mAddHeightTotal = heightFinal - mExpandableView.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // The height delta scales with progress from 0 to 1; with a delta of 85, halfway gives a
        // change of 42 pixels.
        final int addHeight = (int) (mAddHeightTotal * interpolatedTime);
        mExpandableView.getLayoutParams().height = mHeightStart + addHeight;
        mExpandableView.requestLayout();

        // Setting the same text again makes the TextView re-measure its text for the new height.
        mTextView.setText(mTextView.getText());
    }

    public int getHeightStart() {
        return mHeightStart;
    }
}
