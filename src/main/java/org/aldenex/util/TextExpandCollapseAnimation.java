/*
 * Animates a view's layout height from its current value by a set amount, and sets a text view's
 * text again on every frame.
 */
package org.aldenex.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

public class TextExpandCollapseAnimation extends Animation {

    private final View mExpandableView;
    private int mAddHeightTotal;
    private int mHeightStart;
    private final TextView mTextView;

    public TextExpandCollapseAnimation(View pExpandableView, TextView pTextView, boolean pIsExpand) {
        mExpandableView = pExpandableView;
        mTextView = pTextView;
        // Starts with the height the text still needs. When collapsing, a negative value shrinks
        // the view; setHeightFinal can replace this amount.
        mAddHeightTotal = TextExpandCollapseAnimation.isExpandable(pTextView);
        if (pIsExpand && mAddHeightTotal <= 0)
            mAddHeightTotal = 0;
        // Read at construction, so the view should already be laid out, or the start height is 0.
        mHeightStart = mExpandableView.getHeight();
    }

    /**
     * Estimates the extra height the text needs. For example, 5 lines of 40 px with a multiplier
     * of 1.0 (cast to 1) give 5*(40+1)=205; with a 120 px view the result is 85.
     */
    public static int isExpandable(TextView pTextView) {
        int lineCount = pTextView.getLineCount();
        int addSpacing = (int) pTextView.getLineSpacingMultiplier();
        int fullHeight = lineCount * (pTextView.getLineHeight() + addSpacing);
        return fullHeight - pTextView.getHeight();
    }

    public void setHeightFinal(int pHeightFinal) {
        mAddHeightTotal = pHeightFinal - mExpandableView.getHeight();
    }

    @Override
    protected void applyTransformation(float pInterpolatedTime, Transformation pTransform) {
        super.applyTransformation(pInterpolatedTime, pTransform);
        // Interpolated time runs from 0 to 1, so at 0.5 with 85 extra pixels the height is the
        // start plus 42.
        int addHeight = (int) (mAddHeightTotal * pInterpolatedTime);
        ViewGroup.LayoutParams params = mExpandableView.getLayoutParams();
        params.height = mHeightStart + addHeight;
        mExpandableView.requestLayout();
        mTextView.setText(mTextView.getText());
    }

    public int getHeightStart() {
        return mHeightStart;
    }
}
