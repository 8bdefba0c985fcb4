/*
 * Shows a message count in a badge on the toolbar menu and animates it in and out. init inflates
 * the layout and starts with the badge hidden. setBadgeCount picks the text and size, then
 * showBadge or hideBadge runs a 700 ms zoom on the badge.
 */
package org.aldenex.legacy.ui.view.message;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Locale;

import org.aldenex.R;

/**
 * Badge to display count of messages on toolbar menu
 */

public class MessageBadgeView extends FrameLayout {

    private Context mContext;

    private TextView tvBadge;

    /**
     * Pads the number on both sides, and is the only text left when the badge hides.
     */
    private final String SPACE = " ";

    public MessageBadgeView(Context context) {
        super(context);
        init(context);
    }

    public MessageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View v = LayoutInflater.from(mContext).inflate(R.layout.message_toolbar_layout, MessageBadgeView.this, true);
        tvBadge = (TextView) v.findViewById(R.id.tvBadge);
        if (tvBadge != null) {
            tvBadge.setVisibility(GONE);
        }
    }

    public void setBadgeCount(int count) {
        int textSize;
        if (count > 0) {
            // Every positive count replays the zoom-in, even when the badge is already visible.
            showBadge();
            if (count <= 99) {
                // Counts from 1 to 99 are shown padded at the normal badge size; for example, 7
                // becomes " 7 ".
                tvBadge.setText(String.format(Locale.getDefault(), "%s%d%s", SPACE, count, SPACE));
                textSize = R.dimen.normal_size_badge;
            } else {
                // Above 99 a fixed "+99" is shown in the smaller size, so 150 also shows "+99".
                tvBadge.setText("+99");
                textSize = R.dimen.small_size_badge;
            }
            // getDimension already returns pixels, so the unit is PX to avoid scaling twice.
            tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSize));
        }
        else {
            // Zero and negative counts both hide the badge.
            tvBadge.setText(SPACE);
            hideBadge();
        }
    }

    private void hideBadge() {
        if (tvBadge != null) {
            YoYo.with(Techniques.ZoomOut).duration(700).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding only at the end lets the zoom-out play before the badge leaves the
                    // layout.
                    tvBadge.setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(tvBadge);
        }
    }

    private void showBadge() {
        if (tvBadge != null) {
            YoYo.with(Techniques.ZoomIn).duration(700).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The badge is made visible at the start so the zoom-in can be seen.
                    tvBadge.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(tvBadge);
        }
    }
}
