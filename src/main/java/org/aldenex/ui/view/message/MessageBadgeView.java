/*
 * Toolbar badge that shows a message count. It inflates a layout holding a TextView, which is
 * hidden at first. setBadgeCount is the only entry point: positive counts zoom the badge in with
 * space-padded text, and counts above 99 show "+99" in a smaller size. Zero or negative counts
 * clear the text and zoom the badge out. The badge becomes visible when the zoom-in starts and is
 * hidden when the zoom-out ends.
 */
package org.aldenex.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;

import java.util.Locale;

import org.aldenex.R;

public class MessageBadgeView extends FrameLayout {

    /**
     * Padding placed on both sides of the count. It is also the text left in the badge while it is
     * being hidden.
     */
    private final String SPACE = " ";

    private TextView tvBadge;
    private Context mContext;

    public MessageBadgeView(Context context) {
        super(context);
        init(context);
    }

    public MessageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this FrameLayout, so the lookup below searches
        // the inflated children.
        View parentView = inflater.inflate(R.layout.message_toolbar_layout, this, true);
        tvBadge = (TextView) parentView.findViewById(R.id.tvBadge);

        if (tvBadge != null) {
            tvBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Example: 5 gives " 5 " at the normal badge size, 150 gives "+99" at the small size, and 0 or
     * -3 hides the badge.
     */
    public void setBadgeCount(int badgeCount) {
        if (badgeCount > 0) {
            // Runs on every positive count, so the zoom-in replays even when the badge is already
            // showing.
            showBadge();

            int badgeTextSize;
            if (badgeCount <= 99) {
                String strCount = String.format(Locale.getDefault(), "%s%d%s", SPACE,
                        badgeCount, SPACE);
                tvBadge.setText(strCount);
                badgeTextSize = R.dimen.normal_size_badge;
            } else {
                tvBadge.setText("+99");
                badgeTextSize = R.dimen.small_size_badge;
            }
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(badgeTextSize));
        } else {
            // The text is replaced before the zoom-out, and the view stays visible until that
            // animation ends.
            tvBadge.setText(SPACE);
            hideBadge();
        }
    }

    private void hideBadge() {

        if (tvBadge != null) {

            YoYo.with(Techniques.ZoomOut)
                    .duration(700)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The view is set to GONE only after the animation ends, so the
                            // zoom-out is seen before the badge disappears.
                            tvBadge.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(tvBadge);
        }
    }

    private void showBadge() {

        if (tvBadge != null) {

            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The badge starts out GONE, so it is made visible when the animation
                            // starts, which lets the zoom-in be seen.
                            tvBadge.setVisibility(View.VISIBLE);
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
                    })
                    .playOn(tvBadge);
        }

    }
}
