/*
 * Highlights a range of its text with a background-color span and lets the user change that range
 * by dragging two popup handles. SelectionCursorController owns both handles and keeps them lined
 * up with the current SelectionInfo. Each CursorHandle turns raw touch moves into updatePosition
 * calls, which map the finger to a text offset through getHysteresisOffset, move one end of the
 * selection and apply the span again. Scroll offsets of an enclosing ScrollView are folded into
 * the coordinate conversions, and scrolling of an ObservableScrollView grandparent snaps the
 * handles back onto the text. The verse helpers scan earlier layout lines for one that begins with
 * digits.
 */
package org.aldenex.legacy.ui.view.selectable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.aldenex.R;

public class SelectableTextView extends TextView {

    /**
     * Shared scratch buffer written by the coordinate helpers, by the controller and by
     * CursorHandle.show; read it right after the call that fills it, because the next call
     * overwrites it.
     */
    private final int[] mTempCoords = new int[2];
    /**
     * Selection currently shown; setSelection replaces it, and after a drag its start may be
     * greater than its end.
     */
    private SelectionInfo mCursorSelection;
    public SelectionCursorController mSelectionController;
    /**
     * Assigned by the SelectionCursorController constructor; the end handle is a field of the
     * controller itself.
     */
    private CursorHandle mStartHandle;
    /**
     * Kept equal to the controller's own flag through setShowing calls in show and hide.
     */
    private boolean mIsShowing;

    private OnCursorStateChangedListener mOnCursorStateChangedListener;

    /**
     * Color used by the setSelection overloads that take no color; it stays zero until it is set.
     */
    private int mDefaultSelectionColor;
    /**
     * updatePosition stores the lower selection offset here, not a pixel position.
     */
    private int mOriginY;
    private int mVerseNumber;
    /**
     * Written by getOriginLine(x, y, previousOffset); getVerseNumberLine() starts its upward scan
     * from this line.
     */
    private int mOriginLine;

    public SelectableTextView(Context context) {
        super(context);
        init();
        init();
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The controller constructor creates both handle popups. Registering the controller for
     * touch-mode changes makes the handles hide when the view leaves touch mode.
     */
    private void init() {
        mCursorSelection = new SelectionInfo();
        mSelectionController = new SelectionCursorController();
        ViewTreeObserver observer = getViewTreeObserver();
        if (observer != null) {
            observer.addOnTouchModeChangeListener(mSelectionController);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Assumes the view has a parent. An ObservableScrollView two levels up has each of its
        // scroll events move the handles back onto the selected text.
        if (this.getParent().getParent() instanceof ObservableScrollView) {
            ObservableScrollView scrollView = (ObservableScrollView) this.getParent().getParent();
            scrollView.addOnScrollChangedListener(new OnScrollChangedListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                    mSelectionController.snapToSelection();
                }
            });
        }
    }

    public void setDefaultSelectionColor(int color) {
        mDefaultSelectionColor = color;
    }

    /**
     * Clamps the end to the last index and ignores ranges that run past the text or are empty.
     * Example: text length 10, start 6, length 4 gives textEnd 10, clamped to 9, so 6..9 is
     * highlighted. Length 5 gives textEnd 11, so the method returns. Length 0 makes selectionEnd
     * equal start, so it also returns.
     */
    public void setSelection(int color, int start, int length, int duration) {
        int textEnd = start + length;
        int selectionEnd = textEnd;
        if (textEnd >= getText().length())
            selectionEnd = getText().length() - 1;

        if (textEnd > getText().length() || selectionEnd <= start) return;
        mCursorSelection = new SelectionInfo(getText(), new BackgroundColorSpan(color), start, selectionEnd);
        mCursorSelection.select();
        // A negative duration keeps the highlight. Otherwise the span is removed after that many
        // milliseconds.
        removeSelection(duration);
    }

    public void setSelection(int start, int length, int duration) {
        setSelection(mDefaultSelectionColor, start, length, duration);
    }

    public void setSelection(int start, int length) {
        setSelection(start, length, -1);
    }

    public void removeSelection() {
        mCursorSelection.remove();
    }

    public void removeSelection(int duration) {
        removeSelection(mCursorSelection, duration);
    }

    /**
     * The selection is captured here, so the timer removes this span even if a newer selection has
     * replaced mCursorSelection. A negative duration schedules nothing.
     */
    public void removeSelection(final SelectionInfo selection, int duration) {
        if (duration >= 0) {
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selection.remove();
                }
            }, duration);
        }
    }

    public void showSelectionControls(int start, int end) {
        mSelectionController.show(start, end);
    }

    public SelectionInfo getCursorSelection() {
        return mCursorSelection;
    }

    public void setOnCursorStateChangedListener(OnCursorStateChangedListener onCursorStateChangedListener) {
        mOnCursorStateChangedListener = onCursorStateChangedListener;
    }

    /**
     * Converts into the window-based frame the handles use. It adds the grandparent ScrollView's
     * scroll and subtracts that view's window top. Example: own scroll 0, scroll view scrolled
     * 300, top at window y 120, result 180.
     */
    private int getScrollYInternal() {
        int scroll_y = getScrollY();
        if (this.getParent().getParent() instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) this.getParent().getParent();
            scroll_y += scrollView.getScrollY();
            final int[] coords = mTempCoords;
            scrollView.getLocationInWindow(coords);
            scroll_y -= coords[1];
        }
        return scroll_y;
    }

    private int getScrollXInternal() {
        // Starts 50 px left of the view's own scroll. Here the ScrollView is looked for as the
        // direct parent, and its window x and left padding are subtracted.
        int scrollX = getScrollX() - 50;
        if (this.getParent() instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) this.getParent();
            scrollX += scrollView.getScrollX();
            final int[] coords = mTempCoords;
            scrollView.getLocationInWindow(coords);
            scrollX -= coords[0];
            scrollX -= scrollView.getPaddingLeft();
        }
        return scrollX;
    }

    /**
     * Uses x and y as they are, with no scroll or padding adjustment; returns -1 before layout.
     */
    public int getOffset(int x, int y) {
        Layout layout = getLayout();
        if (layout != null) {
            int line = layout.getLineForVertical(y);
            return layout.getOffsetForHorizontal(line, x);
        }
        return -1;
    }

    /**
     * If the nearest boundary lies right of x, it steps one offset left, so the result is the
     * character under x. Example: characters start at x 0, 10 and 20; x 16 first gives offset 2
     * (at 20), which becomes 1.
     */
    public int getPreciseOffset(int x, int y) {
        Layout layout = getLayout();
        if (layout != null) {
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            if (((int) layout.getPrimaryHorizontal(offset)) > x) {
                offset = layout.getOffsetToLeftOf(offset);
            }
            return offset;
        }
        return getOffset(x, y);
    }

    /**
     * @param line   Line index
     */
    public int getVerseNumberLine(int line) {
        // Checks lines above the given one, moving upward. The first line whose first two
        // characters, trimmed, are all digits gives the number. Example: "12 And" gives 12, and "3
        // The" gives "3 ", trimmed to 3. Returns -1 when no such line exists or any exception is
        // thrown.
        try {
            Layout layout = getLayout();
            if (layout == null) return -1;
            Integer verse = -1;


            while (--line >= 0) {
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);
                String text = getText().toString().substring(lineStart, lineEnd);
                text = text.substring(0, Math.min(2, text.length()));
                text = text.trim();
                if (!text.isEmpty() && TextUtils.isDigitsOnly(text)) {
                    verse = Integer.valueOf(text);
                    return verse;
                }
            }
            return verse;
        } catch (Exception e) {
           e.getMessage();
        }

        return -1;
    }

    public int getVerseNumberLine() {
        Layout layout = getLayout();
        if (layout == null) return -1;
        Integer verse = -1;


        // Unlike the overload, this one includes the origin line itself. It reads the same
        // two-character prefix and returns -1 when no line matches.
        line_loop:
        for (int line = getOriginLine(); line >= 0; line--) {
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            String text = getText().toString().substring(lineStart, lineEnd);
            text = text.substring(0, Math.min(2, text.length()));
            text = text.trim();
            if (!text.isEmpty() && TextUtils.isDigitsOnly(text)) {
                verse = Integer.valueOf(text);
                break line_loop;
            }
        }
        return verse;
    }

    /**
     * Adds hysteresis: the line only changes once the finger is more than half a line height past
     * the previous line's edge, so small vertical jitter keeps the handle on its line.
     */
    private int getHysteresisOffset(int x, int y, int previousOffset) {
        Layout layout = getLayout();
        if (layout == null) return -1;
        x += getScrollXInternal();

        y += getScrollYInternal();
        int line = getLayout().getLineForVertical(y);

        // When the previous offset is the first offset of a wrapped line, it is moved back to the
        // end of the prior line if x lies in the right half of the gap up to the finger line's
        // right edge.
        if (isEndOfLineOffset(previousOffset)) {
            int previousOffsetEndOfLineX = ((int) layout.getPrimaryHorizontal(previousOffset - 1));
            int lineRightX = ((int) layout.getLineRight(line));
            int leftHalfWidth = (lineRightX - previousOffsetEndOfLineX) / 2;
            if (x > lineRightX - leftHalfWidth) {
                previousOffset--;
            }
        }

        int previousLine = layout.getLineForOffset(previousOffset);

        // Despite their names, the first variable holds the previous line's top and the second
        // holds its bottom.
        int previousLineBottomY = layout.getLineTop(previousLine);
        int previousLineBaseLineY = layout.getLineBottom(previousLine);
        int halfLineHeight = (previousLineBaseLineY - previousLineBottomY) / 2;
        // Example: previous line spans y 100 to 140, so the half height is 20. A finger on the
        // next line at y 150 is 10 past the bottom and stays on the previous line. At y 165 it
        // moves down.
        if (((line == previousLine + 1) && ((y - previousLineBaseLineY) < halfLineHeight))
                || ((line == previousLine - 1) && ((previousLineBottomY - y) < halfLineHeight))) {
            line = previousLine;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // If the next offset starts a new line and x is in the right half between this character
        // and the line's right edge, the result moves to that wrap offset, so the end of a line
        // stays reachable.
        if (offset < getText().length() - 1) {
            if (isEndOfLineOffset(offset + 1)) {
                int currentOffsetEndOfLineX = ((int) layout.getPrimaryHorizontal(offset));
                int lineRightX = ((int) layout.getLineRight(line));
                int leftHalfWidth = (lineRightX - currentOffsetEndOfLineX) / 2;
                if (x > lineRightX - leftHalfWidth) {
                    offset += 1;
                }
            }

        }
        return offset;
    }

    /**
     * Makes the same end-of-line adjustment as getHysteresisOffset, then stores the line of
     * previousOffset as the origin line. x and y only affect that adjustment.
     */
    public int getOriginLine(int x, int y, int previousOffset) {
        Layout layout = getLayout();
        if (layout == null) return -1;
        x += getScrollXInternal();

        y += getScrollYInternal();
        int line = getLayout().getLineForVertical(y);

        if (isEndOfLineOffset(previousOffset)) {
            int previousOffsetEndOfLineX = ((int) layout.getPrimaryHorizontal(previousOffset - 1));
            int lineRightX = ((int) layout.getLineRight(line));
            int leftHalfWidth = (lineRightX - previousOffsetEndOfLineX) / 2;
            if (x > lineRightX - leftHalfWidth) {
                previousOffset--;
            }
        }
        setOriginLine(layout.getLineForOffset(previousOffset));
        return layout.getLineForOffset(previousOffset);
    }


    /**
     * True when offset is the first offset of a line that follows a wrap; false for 0.
     */
    private boolean isEndOfLineOffset(int offset) {
        return offset > 0 && getLayout().getLineForOffset(offset) == getLayout().getLineForOffset(offset - 1) + 1;
    }

    /**
     * Clamps x into the padded text area before adding the internal scroll.
     */
    private int getOffsetForHorizontal(int line, int x) {
        final int paddingLeft = getTotalPaddingLeft();
        x = Math.max(0, x - paddingLeft);
        final int paddingRight = getTotalPaddingRight();
        x = Math.min(getWidth() - paddingRight - 1, x);
        x += getScrollXInternal();
        return getLayout().getOffsetForHorizontal(line, x);
    }

    /**
     * Gives the leading-edge x and line-bottom y of offset, minus the given scroll. Both are -1
     * when there is no layout.
     */
    private void getXY(int offset, int scroll_x, int scroll_y, int[] coords) {
        coords[1] = coords[0] = -1;
        Layout layout = getLayout();
        if (layout != null) {
            int line = layout.getLineForOffset(offset);
            int ybottom = layout.getLineBottom(line);
            coords[0] = ((int) layout.getPrimaryHorizontal(offset)) - scroll_x;
            coords[1] = ybottom - scroll_y;
        }
    }

    /**
     * If the start sits where the line's visible text ends and the next offset wraps, it moves to
     * the next offset. The start handle then appears at the beginning of the next line.
     */
    private void getAdjusteStartXY(int offset, int scroll_x, int scroll_y, int[] coords) {
        if (offset < getText().length()) {
            Layout layout = getLayout();
            if (layout != null) {
                if (isEndOfLineOffset(offset + 1)) {
                    float leftEdge = layout.getPrimaryHorizontal(offset);
                    float rightEdge = layout.getLineRight(layout.getLineForOffset(offset));
                    if (leftEdge == rightEdge) {
                        offset++;
                    }

                }
            }
        }
        getXY(offset, scroll_x, scroll_y, coords);
    }

    /**
     * An end offset at a wrap point is drawn at the right edge and bottom of the line before it,
     * not at the start of the new line.
     */
    private void getAdjustedEndXY(int offset, int scroll_x, int scroll_y, int[] coords) {
        if (offset > 0) {
            Layout layout = getLayout();
            if (layout != null) {
                if (isEndOfLineOffset(offset)) {
                    int line = layout.getLineForOffset(offset - 1);
                    float x = layout.getLineRight(line);
                    int ybottom = layout.getLineBottom(line);
                    coords[0] = ((int) x) - scroll_x;
                    coords[1] = ybottom - scroll_y;
                    return;
                }
            }
        }
        getXY(offset, scroll_x, scroll_y, coords);
    }

    /**
     * Does nothing unless the handles are showing, and removes the current highlight when it does
     * hide them.
     */
    public void hideCursor() {
        mSelectionController.hide();
    }

    public void snapToSeleciton() {
        if (mSelectionController != null) {
            mSelectionController.snapToSelection();
        }
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    public void setShowing(boolean showing) {
        mIsShowing = showing;
    }

    public int getOriginY() {
        return mOriginY;
    }

    public void setOriginY(int originY) {
        // Logs the old and new values before storing.
        Log.i("Before OriginY",String.valueOf(mOriginY));
        Log.i("After OriginY",String.valueOf(originY));
        mOriginY = originY;
    }

    public int getVerseNumber() {
        return mVerseNumber;
    }

    public void setVerseNumber(int verseNumber) {
        mVerseNumber = verseNumber;
    }

    public int getOriginLine() {
        return mOriginLine;
    }

    public void setOriginLine(int originLine) {
        mOriginLine = originLine;
    }

    /**
     * Callbacks carry this text view. onPositionChanged receives the new and previous hotspot
     * positions of a dragged handle.
     */
    public interface OnCursorStateChangedListener {
        void onShowCursors(View view);

        void onHideCursors(View view);

        void onPositionChanged(View view, int x, int y, int oldX, int oldY);

        void onDragStarts(View view);
    }

    /**
     * Keeps the two handles and the current selection in step. The start handle is stored in the
     * outer view and the end handle here.
     */
    private class SelectionCursorController implements ViewTreeObserver.OnTouchModeChangeListener {
        private CursorHandle mEndHandle;
        private boolean mIsShowing;

        public SelectionCursorController() {
            mStartHandle = new CursorHandle(this);
            mEndHandle = new CursorHandle(this);
        }

        /**
         * After a drag, start can exceed end. Whichever handle marks the lower offset is then
         * positioned as the start, so the handles swap roles on screen. pointTo has no effect on
         * hidden popups.
         */
        public void snapToSelection() {
            if (mIsShowing) {
                final int start = getCursorSelection().getStart();
                final int end = getCursorSelection().getEnd();
                int startIndex = Math.min(start, end);
                int endIndex = Math.max(start, end);
                CursorHandle startHandle = startIndex == start ? mStartHandle : mEndHandle;
                CursorHandle endHandle = endIndex == end ? mEndHandle : mStartHandle;
                final int[] coords = mTempCoords;
                int scroll_y = getScrollYInternal();
                int scroll_x = getScrollXInternal();
                getAdjusteStartXY(startIndex, scroll_x, scroll_y, coords);
                startHandle.pointTo(coords[0], coords[1]);

                getAdjustedEndXY(endIndex, scroll_x, scroll_y, coords);
                endHandle.pointTo(coords[0], coords[1]);
            }
        }

        /**
         * Uses the plain view scroll, because CursorHandle.show adds the view's window location
         * itself. Example: show(8, 3) orders the range to 3..8 and calls setSelection(3, 5) with
         * no timeout, so the highlight persists.
         */
        public void show(int start, int end) {
            int startIndex = Math.min(start, end);
            int endIndex = Math.max(start, end);
            final int[] coords = mTempCoords;
            int scroll_y = getScrollY();
            int scroll_x = getScrollX();
            getAdjusteStartXY(startIndex, scroll_x, scroll_y, coords);
            mStartHandle.show(coords[0], coords[1]);
            getAdjustedEndXY(endIndex, scroll_x, scroll_y, coords);
            mEndHandle.show(coords[0], coords[1]);
            mIsShowing = true;
            setShowing(true);
            select(startIndex, endIndex);
            if (mOnCursorStateChangedListener != null) {
                mOnCursorStateChangedListener.onShowCursors(SelectableTextView.this);
            }
        }

        public void hide() {
            if (mIsShowing) {
                removeSelection();
                mStartHandle.hide();
                mEndHandle.hide();
                mIsShowing = false;
                setShowing(false);
                if (mOnCursorStateChangedListener != null) {
                    mOnCursorStateChangedListener.onHideCursors(SelectableTextView.this);
                }
            }
        }

        /**
         * Ignored unless the handles are shown. The dragged handle's own end of the selection is
         * the previous offset.
         */
        public void updatePosition(CursorHandle handle, int x, int y, int oldx, int oldy) {
            if (!mIsShowing) {
                return;
            }
            final int previousOffset;
            if (handle == mStartHandle) {
                previousOffset = getCursorSelection().getStart();
            } else {
                previousOffset = getCursorSelection().getEnd();
            }
            int start;
            if (getCursorSelection().getStart() > getCursorSelection().getEnd()) {
                start = getCursorSelection().getEnd();
            } else {
                start = getCursorSelection().getStart();
            }
            setOriginY(start);
            Log.i("Start Line", String.valueOf(getLayout().getLineForOffset(start)));
            // Transform global coordinate into text relative coordinate
            int offset = getHysteresisOffset(x, y, previousOffset);
            // The selection changes and the span is applied again only when the mapped offset
            // differs from the previous one.
            if (offset != previousOffset) {
                if (handle == mStartHandle) {
                    getCursorSelection().setStart(offset);

                } else {
                    getCursorSelection().setEnd(offset);

                }
                getCursorSelection().select();
            }

            // The handle follows the finger freely during a drag and snaps to the text when it is
            // released.
            handle.pointTo(x, y);
            if (mOnCursorStateChangedListener != null) {
                mOnCursorStateChangedListener.onPositionChanged(SelectableTextView.this, x, y, oldx, oldy);
            }
        }

        /**
         * Converts the index pair to the start-and-length form used by setSelection, with no
         * timeout.
         */
        private void select(int startIndex, int endIndex) {
            setSelection(Math.min(startIndex, endIndex), Math.abs(endIndex - startIndex));
        }

        public boolean isShowing() {
            return mIsShowing;
        }

        public void onDetached() {
        }

        @Override
        public void onTouchModeChanged(boolean isInTouchMode) {
            // Leaving touch mode, for example when a key or trackball is used, hides the handles.
            if (!isInTouchMode) {
                hide();
            }
        }
    }

    /**
     * Draws the cursor drawable inside its own unclipped PopupWindow. The hotspot is the top
     * centre, so the handle's tip marks the point it is given.
     */
    public class CursorHandle extends View {
        private final PopupWindow mContainer;
        private SelectionCursorController mController;
        private int mHotspotX;
        private int mHotspotY;
        private int mAdjustX;
        private int mAdjustY;
        private int mOldX;
        private int mOldY;
        private boolean mIsDragging;
        private int mHeight;
        private int mWidth;
        private Drawable mDrawable;

        public CursorHandle(SelectionCursorController controller) {
            super(SelectableTextView.this.getContext());
            mController = controller;
            mDrawable = ContextCompat.getDrawable(SelectableTextView.this.getContext(), R.drawable.ic_select_cursor);
            mContainer = new PopupWindow(this);
            mContainer.setClippingEnabled(false);
            // The popup is sized to the drawable's intrinsic size, and onMeasure reports the same
            // size.
            mHeight = mDrawable.getIntrinsicHeight();
            mWidth = mDrawable.getIntrinsicWidth();
            mContainer.setWidth(mWidth);
            mContainer.setHeight(mHeight);
            mHotspotX = mWidth / 2;
            mHotspotY = 0;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(mWidth, mHeight);
        }

        @Override
        protected void onDraw(Canvas c) {
            mDrawable.setBounds(0, 0, mWidth, mHeight);
            mDrawable.draw(c);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    final float rawX = ev.getRawX();
                    final float rawY = ev.getRawY();

                    // Stores the offset between the touch point inside the handle and the hotspot,
                    // so the hotspot rather than the finger is tracked. Example: hotspot x 20,
                    // touch x 26 gives -6, so raw x 300 maps to 294.
                    mAdjustX = mHotspotX - (int) ev.getX();
                    mAdjustY = mHotspotY - (int) ev.getY();

                    mOldX = mAdjustX + (int) rawX;
                    mOldY = mAdjustY + (int) rawY;
                    mIsDragging = true;
                    if (mOnCursorStateChangedListener != null) {
                        mOnCursorStateChangedListener.onDragStarts(SelectableTextView.this);
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    final float rawX = ev.getRawX();
                    final float rawY = ev.getRawY();
                    final int newPosX = mAdjustX + (int) rawX;
                    final int newPosY = mAdjustY + (int) rawY;
                    // Sends the position of this move and the previous one, then stores the new
                    // one for the next event.
                    mController.updatePosition(this, newPosX, newPosY, mOldX, mOldY);
                    mOldX = newPosX;
                    mOldY = newPosY;
                    break;
                }

                // Release and cancel both snap the handle back onto the selection, then fall
                // through to the default break.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsDragging = false;
                    mController.snapToSelection();
                default:
                    break;
            }
            // Consumes every event, so the handle keeps receiving the whole gesture.
            return true;
        }

        public boolean isShowing() {
            return mContainer.isShowing();
        }

        /**
         * x and y are relative to the text view. Adding its window location and taking away the
         * hotspot places the tip at that point.
         */
        public void show(int x, int y) {
            int[] coords = mTempCoords;
            SelectableTextView.this.getLocationInWindow(coords);
            coords[0] += x - mHotspotX;
            coords[1] += y - mHotspotY;

            mContainer.showAtLocation(SelectableTextView.this, 0, coords[0], coords[1]);
        }

        private void pointTo(int x, int y) {
            if (isShowing()) {
                // The two -1 values keep the popup's current width and height.
                mContainer.update(x - mHotspotX, y - mHotspotY, -1, -1);
            }
        }

        /**
         * Ends any drag and dismisses the popup; show must be called again before pointTo has any
         * effect.
         */
        public void hide() {
            mIsDragging = false;
            mContainer.dismiss();
        }

        public void dismiss() {
            mContainer.dismiss();
            onDetached();
        }

        private void onDetached() {
        }

    }

    public void setFontText(String mFontName) {
        // Loads the font from the given asset path; a missing asset makes createFromAsset throw.
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), mFontName);
        this.setTypeface(myTypeface);
    }
}
