/*
 * Link movement method that acts when the finger lifts. It sends a tapped URL span to onLinkClick,
 * or, when no span is under the touch, sends the TextView's tag to onTextClick. Other touch
 * actions keep the default handling.
 */
package org.aldenex.denario.util.listener;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class OnTextViewClickListener extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event);

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Moves the touch point into text-layout coordinates by removing the padding and adding
        // the scroll offset.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int   line    = layout.getLineForVertical(y);
        int   off     = layout.getOffsetForHorizontal(line, x);

        // A zero-width range returns the spans covering that character offset; only the first is
        // reported.
        URLSpan[] spans = buffer.getSpans(off, off, URLSpan.class);

        if (spans.length != 0) {
            onLinkClick(spans[0].getURL());
        }
        else if (widget.getTag() != null) {
            onTextClick(widget.getTag());
        }

        // The lift is consumed even when neither callback runs, as with no span and a null tag.
        return true;
    }

    public abstract void onTextClick(Object tag);
    public abstract void onLinkClick(String url);
}
