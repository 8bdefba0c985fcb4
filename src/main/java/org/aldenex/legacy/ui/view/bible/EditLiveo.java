/*
 * Edit text that displays a chapter as lines starting with a verse number and maps between verses,
 * lines and pixel positions. onTouchEvent records the touched point and its layout line, which
 * getVerseNumberLine later reads. getScrollToVerseY finds a verse's line top for scrolling. The
 * class also installs a selection action mode with an empty menu and builds note icons placed at
 * the line of a note's text offset. Only the first two characters of a line are read as a verse
 * number.
 */
package org.aldenex.legacy.ui.view.bible;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import org.aldenex.R;
import org.aldenex.legacy.model.bible.SelectionModel;
import org.aldenex.legacy.model.notes.Notes;

public class EditLiveo extends AppCompatEditText {

    /**
     * Last touch position in view pixels, updated on every touch event.
     */
    public int mTouchX;
    public int mTouchY;

    /**
     * Layout line under the last touch; stays 0 until a touch arrives while a layout exists.
     */
    private int mLineClick;

    /**
     * Last value passed to setEnabled; false until setEnabled is called.
     */
    private boolean mEnabled;

    public EditLiveo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EditLiveo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditLiveo(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Re-applies the enabled state by toggling it through false, and only when the last
            // setEnabled call passed true.
            if(!mEnabled)
                return;

            super.setEnabled(false);
            super.setEnabled(mEnabled);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        super.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = (int) event.getX();
        mTouchY = (int) event.getY();

        if(getLayout() != null){
            mLineClick = getLayout().getLineForVertical(mTouchY);
        }

        return super.onTouchEvent(event);
    }

    @SuppressWarnings("unused")
    public interface OnSelectionActionModeCallback {

        void onCreateActionMode(SelectionModel selectionMode);
        void onDestroyActionMode();
    }

    public void removeSelection() {

        // Clearing focus ends the current focused editing state, which drops the visible
        // selection.
        setScrollContainer(false);
        clearFocus();

    }

    public void selectionAcitonMode(final OnSelectionActionModeCallback callback) {
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(final ActionMode mode, Menu menu) {

                // Sets the mode title to the disable-selection string so the bar shows that label.
                if(mode != null && getContext() != null)
                    mode.setTitle(getContext().getString(R.string.disable_selection));

                if (callback != null) {
                    // The callback receives a newly constructed SelectionModel on each mode
                    // creation.
                    SelectionModel selectionMode = new SelectionModel();
                    callback.onCreateActionMode(selectionMode);
                }

                // Returning true lets the action mode start.
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

                // Clearing the menu here removes any default action items, so the bar shows no
                // actions; returning false reports that nothing was updated.
                if(menu != null)
                    menu.clear();

                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

                if(callback != null)
                    callback.onDestroyActionMode();

            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

        });
    }

    /**
     * Builds, but does not attach, a note icon; the caller must add it to a RelativeLayout parent
     * for the layout params to apply. The view id is the note's id, iconColor is a color resource
     * id, and the icon sits at x 0 with a 15 pixel top margin.
     */
    public ImageView addIconNotes(Notes notes, int iconImage, int iconColor, final OnClickListener listener){

        ImageView iconNotes = new ImageView(getContext());
        iconNotes.setId(notes.getId());

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        relativeParams.setMargins(0, 15, 0, 0);
        iconNotes.setLayoutParams(relativeParams);
        iconNotes.setPadding (5, 5, 5, 5);
        iconNotes.setImageResource(iconImage);
        iconNotes.setColorFilter(ContextCompat.getColor(getContext(), iconColor));
        iconNotes.setX(0);
        try {
            // The note's origin value is used as a character offset: its line's top pixel becomes
            // the icon's y. Any failure here, such as no layout yet, leaves y at its default.
            iconNotes.setY(getLayout().getLineTop(getLayout().getLineForOffset(notes.getOriginY())));
        }catch (Exception ignore){}

        iconNotes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClick(v);
                }
            }
        });

        return iconNotes;
    }

    /**
     * Returns the pixel top of the first line whose first two characters, trimmed, equal the verse
     * number, or 0 when none match. For example, the line "3 And God said" gives "3" and matches
     * verse 3. Lines shorter than two characters throw inside the try and are skipped.
     */
    public int getScrollToVerseY(int verse) {

        clearFocus();
        final Layout layout = getLayout();
        String textFull = this.getText().toString();

        // lineStart takes the previous line's end, so each pass reads exactly one layout line.
        for (int i = 0, lineStart = 0, lineEnd = 0; i < getLineCount(); i++, lineStart = lineEnd) {

            lineEnd = layout.getLineEnd(i);
            String line = textFull.substring(lineStart, lineEnd);

            try {
                if (!line.equals("")) {
                    if (!line.equals("\n")) {
                        if (line.substring(0, 2).trim().equals(String.valueOf(verse))) {
                            return getLayout().getLineTop(i);
                        }
                    }
                }
            }catch (Exception e){
                e.getMessage();
            }
        }

        return 0;
    }

    public String getSelectionText() {
        // Throws when the selection start is after its end, as substring requires start <= end.
        return getText().toString().substring(getSelectionStart(), getSelectionEnd());
    }

    public String getSelectionText(int start, int end) {
        return getText().toString().substring(start, end);
    }

    /**
     * Starting at the last touched line, returns the verse number of the nearest line at or above
     * it, or -1 when none is found or any step throws.
     */
    public int getVerseNumberLine(){
        try {
            Layout layout = getLayout();

            if (layout != null) {

                int line = mLineClick;

                // walk upwards from the touched line until a line starting with a verse number is found
                for (; line >= 0;) {

                    int lineStart = layout.getLineStart(line);
                    int lineEnd = layout.getLineEnd(line);
                    String lineValue = getText().toString().substring(lineStart, lineEnd);

                    if(!lineValue.equals("")){
                        if(!lineValue.equals("\n")){

                            String verseNumber =  lineValue.substring(0, 2).trim();
                            if(TextUtils.isDigitsOnly(verseNumber)){
                                return Integer.valueOf(verseNumber);
                            }
                        }
                    }

                    line--;
                }
            }
        }catch (Exception e){
            e.getMessage();
        }

        return -1;
    }
}
