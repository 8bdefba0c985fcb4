/*
 * Robolectric tests of BibleActivity reading the sample bible.db. They check the chapters it shows
 * first, that scrolling to the end keeps those chapters, and that picking Psalms 23 through the
 * book, chapter and verse filter screens brings that chapter to the top. Before each test the
 * database is rewritten and AsyncTask work runs inline on the calling thread, so loads finish
 * inside the calls that start them, with posted main-thread work run by idling the main looper.
 */
package org.aldenex.legacy.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.model.bible.Chapter;
import org.aldenex.TestWait;
import org.aldenex.legacy.ui.activity.bible.BibleActivity;
import org.aldenex.legacy.ui.activity.bible.BibleBooksFilterActivity;
import org.aldenex.legacy.ui.activity.bible.BibleChapterFilterActivity;
import org.aldenex.legacy.ui.activity.bible.BibleVerseFilterActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BibleReaderTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void installBible() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BibleDb.writeTo(app.getDatabasePath("bible.db"));
        // With Runnable::run as the executor, each AsyncTask's background work runs synchronously
        // on the caller's thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void readerOpensAtGenesisWithItsChaptersAndVerses() {
        BibleActivity activity = screens.open(Robolectric.buildActivity(BibleActivity.class)).setup().get();
        // Runs posted main-thread work, such as results delivered to the adapter, so the item
        // count below is final.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView chapters = activity.findViewById(R.id.recyclerView);
        // the first general chapter and the five after it: the sample holds five in all
        assertEquals(5, chapters.getAdapter().getItemCount());
        // A RecyclerView creates no child rows until it is measured and laid out. These two calls
        // make row 0 exist at a 1080 by 1920 size.
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1080, 1920);
        // Each row's text view holds a whole chapter with its verse numbers in front, which is why
        // verse 3 is found in the same text as verse 1.
        TextView text = chapters.getChildAt(0).findViewById(R.id.txt_liveo);
        assertTrue(text.getText().toString().startsWith("1 In the beginning God created"));
        assertTrue(text.getText().toString().contains("3 And God said, Let there be light"));
    }

    @Test
    public void scrollingToTheEndKeepsTheChaptersShown() {
        BibleActivity activity = screens.open(Robolectric.buildActivity(BibleActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chapters = activity.findViewById(R.id.recyclerView);
        chapters.measure(0, 0);
        // At a height of only 400 the list can scroll, and a 200-pixel scroll reaches the point
        // where the reader asks for more chapters.
        chapters.layout(0, 0, 1080, 400);

        // near the end the reader asks for the chapters after the last one: the sample has none
        chapters.scrollBy(0, 200);
        shadowOf(Looper.getMainLooper()).idle();
        // Five rows remain, so the empty load for the chapters after the last one neither clears
        // the list nor adds rows.
        assertEquals(5, chapters.getAdapter().getItemCount());
        // the last chapter shown is still general chapter 5 (its view type)
        assertEquals(5, chapters.getAdapter().getItemViewType(4));
    }

    @Test
    public void pickedPsalm23IsTheChapterShown() {
        BibleActivity reader = screens.open(Robolectric.buildActivity(BibleActivity.class)).setup().get();
        // Tapping the title opens the book filter. The intent is kept because the final answer
        // comes back as the reply to this request.
        reader.findViewById(R.id.txtTitle).performClick();
        Intent books = shadowOf(reader).getNextStartedActivity();
        BibleBooksFilterActivity booksScreen =
                screens.open(Robolectric.buildActivity(BibleBooksFilterActivity.class, books)).setup().get();
        tap(booksScreen, 2);                                         // Psalms
        Intent chapters = shadowOf(booksScreen).getNextStartedActivity();
        BibleChapterFilterActivity chaptersScreen =
                screens.open(Robolectric.buildActivity(BibleChapterFilterActivity.class, chapters)).setup().get();
        tap(chaptersScreen, 0);                                      // chapter 23
        Intent verses = shadowOf(chaptersScreen).getNextStartedActivity();
        BibleVerseFilterActivity versesScreen =
                screens.open(Robolectric.buildActivity(BibleVerseFilterActivity.class, verses)).setup().get();
        tap(versesScreen, 0);                                        // verse 1
        // The verse screen's result code and intent are delivered to the reader as the reply to
        // the books request, the only request the reader itself made.
        shadowOf(reader).receiveResult(books, shadowOf(versesScreen).getResultCode(),
                shadowOf(versesScreen).getResultIntent());

        // the reader lists Genesis 1 and 2 before the picked chapter and scrolls down to it
        RecyclerView list = reader.findViewById(R.id.recyclerView);
        // Scrolling to the picked chapter happens asynchronously, so the test waits until the list
        // is idle and Psalm 23 verse 1 is the top row.
        TestWait.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && topRowText(list).startsWith("1 The LORD is my shepherd"));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    private static String topRowText(RecyclerView list) {
        // Returns the text of the first visible row, or an empty string when that position has no
        // view yet, so a waiting condition keeps polling instead of throwing.
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        View top = rows.findViewByPosition(rows.findFirstVisibleItemPosition());
        return top == null ? "" : ((TextView) top.findViewById(R.id.txt_liveo)).getText().toString();
    }

    private static void tap(Activity screen, int row) {
        // The filter lists fill asynchronously, so the method waits until the row at that adapter
        // position is bound before clicking its item view.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestWait.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }
}
