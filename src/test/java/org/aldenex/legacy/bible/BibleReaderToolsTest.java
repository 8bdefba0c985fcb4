/*
 * Tests the reader's tools on Genesis as it first opens: adding a note and a highlight to selected
 * text, night mode, autoscroll speed, font size, and drawing a highlight that starts at character
 * 0. openReader rewrites bible.db, runs AsyncTask work inline, opens BibleActivity and idles the
 * main looper before each test. select imitates a text selection in the first chapter row so the
 * floating note and highlight buttons act on that text.
 */
package org.aldenex.legacy.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.ui.activity.bible.BibleActivity;
import org.aldenex.legacy.ui.activity.bible.BibleNotesActivity;
import org.aldenex.legacy.util.BibleUtil;
import org.aldenex.legacy.util.Utils;
import org.aldenex.util.view.TextLiveo;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BibleReaderToolsTest {

    @Rule
    public final Screens screens = new Screens();

    private BibleActivity reader;

    @Before
    public void openReader() throws Exception {
        BibleDb.writeTo(RuntimeEnvironment.getApplication().getDatabasePath("bible.db"));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        reader = screens.open(Robolectric.buildActivity(BibleActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void selectedTextGetsANoteAndAHighlight() {
        // Selects characters 3 to 12 of the first chapter row.
        select(3, 12);
        reader.findViewById(R.id.noteFloat).performClick();
        ((EditText) reader.findViewById(R.id.edtNotes)).setText("Read it again");
        reader.findViewById(R.id.txtSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity notes = screens.open(Robolectric.buildActivity(BibleNotesActivity.class)).setup().get();
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        // The notes screen lists two rows for one note, because a testament header comes first.
        assertEquals(2, list.getAdapter().getItemCount());        // old testament header, the note
        // Index 1 is the note itself, since the header takes index 0 in the DAO's list too.
        assertEquals("Read it again", new BibleDAO(reader).getNotes().get(1).getNote());

        select(3, 12);
        reader.findViewById(R.id.realceFloat).performClick();
        reader.findViewById(R.id.realceYellow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one highlight is stored, and it starts at the selection's start of 3.
        ArrayList<Realce> highlights = new BibleDAO(reader).getRealce(1);
        assertEquals(1, highlights.size());
        assertEquals(3, highlights.get(0).getStartPosition());
        // The highlight's color is stored as the color resource id itself.
        assertEquals(R.color.realce_yellow, highlights.get(0).getColor());
    }

    @Test
    public void nightModeAutoscrollAndFontSizeControls() {
        reader.findViewById(R.id.icon_night).performClick();
        assertTrue(Utils.isNightMode(reader));

        reader.findViewById(R.id.icon_scroll).performClick();
        // After a single plus press the speed label reads "Speed 2".
        reader.findViewById(R.id.button_plus).performClick();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.layoutAutoscrollControl).getVisibility());
        assertEquals("Speed 2", ((TextView) reader.findViewById(R.id.txt_speed)).getText().toString());

        reader.findViewById(R.id.icon_font).performClick();
        reader.findViewById(R.id.layout_font_size).performClick();
        android.widget.Spinner sizes = reader.findViewById(R.id.spinner_font_size);
        // The listener is called directly with position and id 2, as if spinner row 2 were picked,
        // and that row maps to the font size text "20".
        sizes.getOnItemSelectedListener().onItemSelected(sizes, null, 2, 2);
        assertEquals("20", BibleUtil.getFontSizeText(reader));
    }

    @Test
    public void highlightFromTheFirstCharacterIsShown() {
        select(0, 12);
        reader.findViewById(R.id.realceFloat).performClick();
        reader.findViewById(R.id.realceYellow).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView chapters = reader.findViewById(R.id.recyclerView);
        chapters.layout(0, 0, 1080, 1920);                // rebinds the chapter with its highlight
        shadowOf(Looper.getMainLooper()).idle();
        Spanned text = (Spanned) ((TextView) chapters.getChildAt(0).findViewById(R.id.txt_liveo)).getText();
        // Exactly one background span lies within characters 0 to 12, and it starts at 0, so a
        // highlight that begins at the first character is drawn.
        BackgroundColorSpan[] spans = text.getSpans(0, 12, BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
    }

    /** Selects text in the first chapter shown, as a long press and drag would. */
    private void select(int start, int end) {
        RecyclerView chapters = reader.findViewById(R.id.recyclerView);
        // Exact specs give the chapter row a real width, so its text view is laid out before its
        // text is selected.
        chapters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chapters.layout(0, 0, 1080, 1920);
        TextLiveo text = chapters.getChildAt(0).findViewById(R.id.txt_liveo);
        // The selection is set directly on the text view's Spannable, which is what a long press
        // and drag would change.
        Selection.setSelection((Spannable) text.getText(), start, end);
        // Calls the text view's custom action-mode callback by hand, with a null mode and an empty
        // RoboMenu, so the reader reacts to the selection as it would to a real one.
        text.getCustomSelectionActionModeCallback().onCreateActionMode(null, new RoboMenu());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
