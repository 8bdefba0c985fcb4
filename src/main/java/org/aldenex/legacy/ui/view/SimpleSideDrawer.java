/*
 * Dims an activity's whole screen and slides a right-hand menu in over it from the edge. The
 * constructor hangs the view on the activity's content frame, full size and hidden.
 * setRightBehindContentView then installs the menu. The open, close and toggle methods animate it,
 * while mClosed records the state last asked for.
 */
package org.aldenex.legacy.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Side menu laid over an activity's content: the right "behind" view slides in over a dimmed
 * screen; a tap on the dimmed part closes it. Built after setContentView.
 */
public class SimpleSideDrawer extends FrameLayout {

    /**
     * Milliseconds for both the slide in and the slide out.
     */
    private static final int DURATION = 250;
    private View mRightBehindView;
    private boolean mClosed = true;

    public SimpleSideDrawer(Activity activity) {
        super(activity);
        // Alpha 0x66 is 102 of 255, so the content shows through roughly 40% black.
        setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        setVisibility(View.GONE);
        // A tap on the dimmed backdrop closes the drawer; the menu is made clickable below so its
        // own taps stop there.
        setOnClickListener(v -> closeRightSide());
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Inflates the right menu; its views are then found through the activity.
     */
    public View setRightBehindContentView(int layout) {
        // Only one menu at a time: a new layout replaces the previous one.
        removeAllViews();
        // Inflating against this parent without attaching keeps the root's XML layout width, which
        // becomes the menu width below.
        mRightBehindView = LayoutInflater.from(getContext()).inflate(layout, this, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                mRightBehindView.getLayoutParams().width, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END);
        mRightBehindView.setClickable(true);
        addView(mRightBehindView, params);
        return mRightBehindView;
    }

    public void toggleRightDrawer() {
        if (mClosed) {
            openRightSide();
        } else {
            closeRightSide();
        }
    }

    public void openRightSide() {
        mClosed = false;
        // Makes the drawer the last child of its parent, so it draws over the rest of the content.
        bringToFront();
        setVisibility(View.VISIBLE);
        if (mRightBehindView != null) {
            // Starts one parent width to the right, fully off screen, then slides to 0.
            mRightBehindView.setTranslationX(((View) getParent()).getWidth());
            mRightBehindView.animate().translationX(0).setDuration(DURATION).start();
        }
    }

    public void closeRightSide() {
        mClosed = true;
        // Only a visible drawer is animated out; otherwise it is simply hidden at once.
        if (mRightBehindView != null && getVisibility() == View.VISIBLE) {
            mRightBehindView.animate().translationX(mRightBehindView.getWidth()).setDuration(DURATION)
                    .withEndAction(() -> {
                        // If openRightSide ran during the slide out, mClosed is false again and
                        // the drawer must stay shown.
                        if (mClosed) {
                            setVisibility(View.GONE);
                        }
                    }).start();
        } else {
            setVisibility(View.GONE);
        }
    }

    public boolean isClosed() {
        return mClosed;
    }
}
