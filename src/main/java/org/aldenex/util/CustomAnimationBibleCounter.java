/*
 * Counts a TextView up from 0 to count over the animation's run, writing each value through a
 * formatted string resource.
 */
package org.aldenex.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import org.aldenex.R;

public class CustomAnimationBibleCounter extends Animation {

    private final int count;
    private TextView mTxtView;
    private Context context;

    public CustomAnimationBibleCounter(Context context, TextView mTxtCount, int count) {
        this.context = context;
        mTxtView = mTxtCount;
        this.count = count;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            // The cast truncates: count 50 at time 0.5 shows 25 and at 0.99 shows 49, while the
            // final frame at 1.0 takes the else branch and shows exactly 50.
            int countParcial = (int) (count * interpolatedTime);
            mTxtView.setText(context.getString(R.string.bible_side_menu_count, countParcial));
        } else {
            mTxtView.setText(context.getString(R.string.bible_side_menu_count, count));
        }
    }
}
