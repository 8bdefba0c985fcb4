/*
 * Stacks three reusable card views over a list of messages and lets the user drag the top one
 * away. A ViewDragHelper moves the top card, and on release it settles either off one side or back
 * to the origin. computeScroll steps that settle and calls onCardGone once a throw finishes.
 * onCardGone advances mShowIndex, rebinds the three cards to the following messages and reports
 * through CardSwitchListener. fillData can only bind the cards that onFinishInflate has created.
 */
package org.aldenex.legacy.ui.view.box.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.message.Message;

/**
 * A deck of message cards (CardSlideView). The top card follows the finger; let go past a quarter
 * of the width it leaves the screen to that side and the next message comes up, otherwise it goes
 * back. Tapping the top card reports an item click.
 */
public class CardSlidePanel extends FrameLayout {

    /**
     * Sides a card leaves by, as passed to onCardVanish.
     */
    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;

    /**
     * Size of the card pool, so at most three messages are on screen at once.
     */
    private static final int VIEW_COUNT = 3;

    public interface CardSwitchListener {
        void onShow(int index);

        void onCardVanish(int index, int type);

        void onItemClick(View cardView, int index);
    }

    /**
     * Ordered top to bottom: index 0 is the card the user drags.
     */
    private final List<CardSlideView> mViews = new ArrayList<>();
    private final ViewDragHelper mDragHelper;
    private CardSwitchListener mCardSwitchListener;
    private List<Message> mData = new ArrayList<>();
    /**
     * Position in mData of the message on the top card; it equals mData.size() once every card has
     * been thrown.
     */
    private int mShowIndex;
    /**
     * Side of a pending throw, or -1 for none; it is set on release and consumed in computeScroll.
     */
    private int mVanishType = -1;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1f keeps the helper's default touch slop.
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    /**
     * Adds the cards once; later calls find them in place.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Without this guard, a second call would add three more cards.
        if (!mViews.isEmpty()) {
            return;
        }
        for (int i = 0; i < VIEW_COUNT; i++) {
            CardSlideView view = new CardSlideView(getContext());
            view.setParentView(this);
            view.setVisibility(View.INVISIBLE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Inserting at the front makes mViews run top to bottom, the reverse of child order.
            mViews.add(0, view);
        }
        // mViews.get(0) is the last child added, drawn on top.
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        mCardSwitchListener = cardSwitchListener;
    }

    /**
     * Shows the messages from the first one on.
     */
    public void fillData(List<Message> data) {
        mData = data;
        mShowIndex = 0;
        bindCards();
        // No onShow for an empty list, since there is no top card.
        if (mCardSwitchListener != null && !mData.isEmpty()) {
            mCardSwitchListener.onShow(mShowIndex);
        }
    }

    /**
     * Called on each step of a card's spring animation.
     */
    public void onViewPosChanged(CardSlideView view) {
        invalidate();
    }

    private void bindCards() {
        for (int i = 0; i < mViews.size(); i++) {
            CardSlideView view = mViews.get(i);
            int index = mShowIndex + i;
            // Example: with 5 messages and mShowIndex 3, messages 3 and 4 are bound and the third
            // card is hidden.
            if (index < mData.size()) {
                view.fillData(mData.get(index));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        // The layout pass also puts the thrown top card, still at its settled offset, back in
        // place to show the next message.
        requestLayout();
    }

    private void onCardGone() {
        // Keeps the thrown message's index for onCardVanish before advancing.
        int index = mShowIndex;
        mShowIndex++;
        bindCards();
        if (mCardSwitchListener != null) {
            mCardSwitchListener.onCardVanish(index, mVanishType);
            // onShow is called only while a message is left.
            if (mShowIndex < mData.size()) {
                mCardSwitchListener.onShow(mShowIndex);
            }
        }
        // Cleared so that later computeScroll calls don't advance again.
        mVanishType = -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // An up event with no card held by the helper counts as a tap on the top card, as long as
        // messages remain.
        if (event.getAction() == MotionEvent.ACTION_UP && mDragHelper.getCapturedView() == null
                && mCardSwitchListener != null && !mViews.isEmpty() && mShowIndex < mData.size()) {
            mCardSwitchListener.onItemClick(mViews.get(0), mShowIndex);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling card one step; when it stops with a throw pending, the
        // card is counted as gone.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (mVanishType >= 0) {
            onCardGone();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the top card, and only while it is visible, can be picked up.
            return !mViews.isEmpty() && child == mViews.get(0) && child.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            ((CardSlideView) capturedChild).onStartDragging();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // No clamping: the card follows the finger freely on both axes.
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return top;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets the helper take horizontal drags over from children.
            return getWidth();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int dx = releasedChild.getLeft();
            // Example: a width of 1080 gives a threshold of 270. Released at left -300, the card
            // leaves to the left and settles at -1080; released at 200, it returns to 0, 0.
            if (Math.abs(dx) > getWidth() / 4) {
                mVanishType = dx < 0 ? VANISH_TYPE_LEFT : VANISH_TYPE_RIGHT;
                int finalLeft = dx < 0 ? -getWidth() : getWidth();
                mDragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop());
            } else {
                mDragHelper.settleCapturedViewAt(0, 0);
            }
            // Starts the computeScroll loop that drives the settle.
            invalidate();
        }
    }
}
