/*
 * A NestedScrollView whose scrolling can be switched off while its children keep receiving
 * touches.
 */
package org.aldenex.screen.signup.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    /**
     * Starts true, so the view scrolls normally until scrollingEnabled(false) is called.
     */
    private var scrollable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When locked, && stops super from running, so drags are consumed as unhandled and nothing
        // scrolls.
        return scrollable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false while locked leaves gestures with the children instead of this view
        // taking them over.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    fun scrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }

}
