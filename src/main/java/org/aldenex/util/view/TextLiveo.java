package org.aldenex.util.view;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import org.aldenex.R;
import org.aldenex.legacy.model.bible.SelectionModel;
import org.aldenex.legacy.model.notes.Notes;

/**
 * Selectable TextView of one Bible chapter: reports the text-selection action mode, reads the
 * selected text and the verse it starts in, places note icons and finds the y of a verse.
 * Lines of a chapter start with their verse number ("7 In ...").
 */
public class TextLiveo extends AppCompatTextView {

    public TextLiveo(Context context) {
        super(context);
    }

    public TextLiveo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextLiveo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnSelectionActionModeCallback {

        void onCreateActionMode(SelectionModel selectionModel, TextLiveo view);

        void onDestroyActionMode();
    }

    /**
     * Replaces the text-selection action mode: its menu is emptied and create and destroy are
     * reported to callback with a new SelectionModel.
     */
    public void selectionActionMode(final OnSelectionActionModeCallback callback) {
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                if (mode != null && getContext() != null)
                    mode.setTitle(getContext().getString(R.string.disable_selection));

                if (callback != null) {
                    SelectionModel selectionModel = new SelectionModel();
                    selectionModel.start = getSelectionStart();
                    selectionModel.end = getSelectionEnd();
                    selectionModel.text = getSelectionText();
                    callback.onCreateActionMode(selectionModel, TextLiveo.this);
                }
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                if (menu != null)
                    menu.clear();
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                if (callback != null)
                    callback.onDestroyActionMode();
            }
        });
    }

    /**
     * Clears the selection, which also ends the action mode.
     */
    public void removeSelection() {
        CharSequence text = getText();
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
        clearFocus();
    }

    /**
     * The selected text, "" when nothing is selected. Start and end may come in either order.
     */
    public String getSelectionText() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < 0 || end < 0) {
            return "";
        }
        return getText().toString().substring(Math.min(start, end), Math.max(start, end));
    }

    /**
     * The verse the selection starts in: walking up from the line of the selection start, the
     * number at the start of the nearest line that begins with digits. -1 when there is none.
     */
    public int getVerseNumberStart() {
        try {
            Layout layout = getLayout();
            if (layout != null) {
                int start = Math.min(getSelectionStart(), getSelectionEnd());
                String textFull = getText().toString();
                for (int line = layout.getLineForOffset(Math.max(start, 0)); line >= 0; line--) {
                    String lineValue = textFull.substring(layout.getLineStart(line), layout.getLineEnd(line)).trim();
                    int digits = 0;
                    while (digits < lineValue.length() && Character.isDigit(lineValue.charAt(digits))) {
                        digits++;
                    }
                    if (digits > 0) {
                        return Integer.parseInt(lineValue.substring(0, digits));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return -1;
    }

    /**
     * Builds a note icon placed at the line of the note's offset (originY); the caller adds it to
     * a RelativeLayout. The icon carries the note id as its view id.
     */
    public ImageView addIconNotes(Notes notes, int iconImage, int iconColor, final OnClickListener listener) {
        ImageView iconNotes = new ImageView(getContext());
        iconNotes.setId(notes.getId());

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(0, 15, 0, 0);
        iconNotes.setLayoutParams(relativeParams);
        iconNotes.setPadding(5, 5, 5, 5);
        iconNotes.setImageResource(iconImage);
        iconNotes.setColorFilter(ContextCompat.getColor(getContext(), iconColor));
        iconNotes.setX(0);
        try {
            iconNotes.setY(getLayout().getLineTop(getLayout().getLineForOffset(notes.getOriginY())));
        } catch (Exception ignore) {
        }

        iconNotes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return iconNotes;
    }

    /**
     * Top y of the first line that starts with this verse number, 0 when none does or before
     * layout.
     */
    public int getScrollToVerseY(int verse) {
        final Layout layout = getLayout();
        if (layout == null) {
            return 0;
        }
        String textFull = getText().toString();
        for (int i = 0; i < layout.getLineCount(); i++) {
            String line = textFull.substring(layout.getLineStart(i), layout.getLineEnd(i));
            try {
                if (line.trim().split("\\s", 2)[0].equals(String.valueOf(verse))) {
                    return layout.getLineTop(i);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return 0;
    }
}
