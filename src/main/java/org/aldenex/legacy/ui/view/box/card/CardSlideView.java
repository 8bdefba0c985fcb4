/*
 * Shows one message as a card and moves it with two Rebound springs, one per axis. Each spring
 * update repositions the view and then reports to the owning CardSlidePanel, so setParentView must
 * be called before any spring moves. animTo starts a move from the card's current position, and
 * onStartDragging halts both springs. fillData binds a Message to the layout, and shouldCapture
 * hit-tests a touch point against the card.
 */
package org.aldenex.legacy.ui.view.box.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import org.aldenex.R;
import org.aldenex.databinding.CardSlideViewBinding;
import org.aldenex.legacy.model.message.Message;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;

public class CardSlideView extends FrameLayout {

    private CardSlidePanel parentView;

    private Spring springX;
    private Spring springY;

    private CardSlideViewBinding mBinding;

    public CardSlideView(Context context) {
        this(context, null);
        // The chained two-argument constructor has already inflated the layout, so the null check
        // keeps it from being inflated a second time.
        if (!isInEditMode() && mBinding == null)
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_slide_view, this, true);
    }

    public CardSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (!isInEditMode() && mBinding == null)
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_slide_view, this, true);
    }

    public CardSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor nothing is inflated and the springs stay null.
        if (!isInEditMode()) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_slide_view, this, true);
            initSpring();
        }
    }

    private void initSpring() {
        // Both axes share one config, so they settle with the same timing.
        SpringConfig springConfig = SpringConfig.fromBouncinessAndSpeed(15, 20);

        SpringSystem springSystem = SpringSystem.create();
        springX = springSystem.createSpring()
                .setSpringConfig(springConfig);

        springY = springSystem.createSpring()
                .setSpringConfig(springConfig);

        springX.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // The spring value is an absolute left coordinate in the parent, truncated to
                // whole pixels before the view is positioned.
                int xPos = (int) spring.getCurrentValue();
                setScreenX(xPos);
                // The panel is notified after every frame, so a null parentView here throws.
                parentView.onViewPosChanged(CardSlideView.this);
            }
        });

        springY.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int yPos = (int) spring.getCurrentValue();
                setScreenY(yPos);
                parentView.onViewPosChanged(CardSlideView.this);
            }
        });
    }

    public void fillData(Message message) {
        int language = CountryLanguage.isCountryLanguage(getContext());
        mBinding.txtText.setText(message.getText(language));
        mBinding.txtText.setTextColor(ContextCompat.getColor(getContext(), message.getColorText()));
        mBinding.txtTitle.setText(message.getTitle(language));
        // getColorText is a color resource id: it is resolved to a color for the text views and
        // passed as a background resource for the separator.
        mBinding.viewSeparator.setBackgroundResource(message.getColorText());
        mBinding.txtTitle.setTextColor(ContextCompat.getColor(getContext(), message.getColorText()));
        // getColorCard is used as an index into Utils.colorCard, so it must lie within that
        // array's range.
        mBinding.cardShape.setCardBackgroundColor(ContextCompat.getColor(getContext(), Utils.colorCard[message.getColorCard()]));
        mBinding.cardShape.setCardElevation(10f);
    }

    public void animTo(int finalX, int finalY) {
        // Seeding the springs with the current left and top makes the motion start where the card
        // is now, not where the last animation ended.
        setCurrentSpringPos(getLeft(), getTop());
        springX.setEndValue(finalX);
        springY.setEndValue(finalY);
    }

    private void setCurrentSpringPos(int x, int y) {
        springX.setCurrentValue(x);
        springY.setCurrentValue(y);
    }

    /**
     * Offsets by the difference so that the view's left becomes screenX; for example, left 100 and
     * screenX 140 shift the view by 40.
     */
    public void setScreenX(int screenX) {
        offsetLeftAndRight(screenX - getLeft());
    }

    public void setScreenY(int screenY) {
        offsetTopAndBottom(screenY - getTop());
    }

    public void setParentView(CardSlidePanel parentView) {
        this.parentView = parentView;
    }

    public void onStartDragging() {
        // Stopping both springs keeps them from moving the card while the user drags it.
        springX.setAtRest();
        springY.setAtRest();
    }

    /**
     * Returns true if the point lies inside the card bounds
     *
     * @param pointX x coordinate
     * @param pointY y coordinate
     */
    public boolean shouldCapture(int pointX, int pointY) {
        // Bounds are in the parent's coordinates: the card child's edges, inset by its padding and
        // offset by this view's left and top. For example, left 50, card left 10 and padding 8
        // give leftBound 68, and because comparisons are strict, x 68 counts as outside.
        int leftBound = getLeft() + mBinding.cardShape.getLeft() + mBinding.cardShape.getPaddingLeft();
        int topBound = getTop() + mBinding.cardShape.getTop() + mBinding.cardShape.getPaddingTop();
        int rightBound = getLeft() + mBinding.cardShape.getRight() - mBinding.cardShape.getPaddingRight();
        // The bottom edge comes from this view's own bottom less both paddings, not from the card
        // child's bottom.
        int bottomBound = this.getBottom() - this.getPaddingBottom() - mBinding.cardShape.getPaddingBottom();
        if (pointX > leftBound && pointX < rightBound &&
                pointY > topBound && pointY < bottomBound) {
            return true;
        }
        return false;
    }

}
