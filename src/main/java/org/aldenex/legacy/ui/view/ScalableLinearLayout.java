package org.aldenex.legacy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout scaled evenly on both axes, for the gallery card pager.
 */
public class ScalableLinearLayout extends LinearLayout {

    public ScalableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleBoth(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
