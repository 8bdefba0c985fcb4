/*
 * Text view that shows a fixed separator glyph drawn in a font loaded from the app assets. All
 * three constructors end in init, which sets the typeface and the text.
 */
package org.aldenex.legacy.ui.view.bible;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BibleTextSeparator extends AppCompatTextView {

    /**
     * Single character rendered in the asset font as the separator.
     */
    private static final String TEXT_FONT = "P";

    public BibleTextSeparator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public BibleTextSeparator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BibleTextSeparator(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout editor preview cannot load the asset font, so the setup is skipped there.
        if (isInEditMode()) {
            return;
        }

        Typeface bergamotOrnaments = Typeface.createFromAsset(getContext().getAssets(), "Bergamot Ornaments.ttf");
        setTypeface(bergamotOrnaments);
        setText(TEXT_FONT);

    }
}
