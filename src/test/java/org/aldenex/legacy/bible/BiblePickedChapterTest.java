package org.aldenex.legacy.bible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.TestWait;
import org.aldenex.legacy.ui.activity.bible.BibleActivity;
import org.aldenex.legacy.ui.activity.bible.BibleBooksFilterActivity;
import org.aldenex.legacy.ui.activity.bible.BibleChapterFilterActivity;
import org.aldenex.legacy.ui.activity.bible.BibleVerseFilterActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BiblePickedChapterTest {

    @Before
    public void installBible() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BibleDb.writeTo(app.getDatabasePath("bible.db"));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void pickedPsalm23IsTheChapterShown() {
        ActivityController<BibleActivity> readerScreen = Robolectric.buildActivity(BibleActivity.class).setup();
        BibleActivity reader = readerScreen.get();
        reader.findViewById(R.id.txtTitle).performClick();
        Intent books = shadowOf(reader).getNextStartedActivity();
        ActivityController<BibleBooksFilterActivity> booksScreen =
                Robolectric.buildActivity(BibleBooksFilterActivity.class, books).setup();
        tap(booksScreen.get(), 2);                                   // Psalms
        Intent chapters = shadowOf(booksScreen.get()).getNextStartedActivity();
        ActivityController<BibleChapterFilterActivity> chaptersScreen =
                Robolectric.buildActivity(BibleChapterFilterActivity.class, chapters).setup();
        tap(chaptersScreen.get(), 0);                                // chapter 23
        Intent verses = shadowOf(chaptersScreen.get()).getNextStartedActivity();
        ActivityController<BibleVerseFilterActivity> versesScreen =
                Robolectric.buildActivity(BibleVerseFilterActivity.class, verses).setup();
        tap(versesScreen.get(), 0);                                  // verse 1
        shadowOf(reader).receiveResult(books, shadowOf(versesScreen.get()).getResultCode(),
                shadowOf(versesScreen.get()).getResultIntent());

        // the reader lists Genesis 1 and 2 before the picked chapter and scrolls down to it
        RecyclerView list = reader.findViewById(R.id.recyclerView);
        TestWait.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && topRowText(list).startsWith("1 The LORD is my shepherd"));
        assertEquals(5, list.getAdapter().getItemCount());

        versesScreen.destroy();
        chaptersScreen.destroy();
        booksScreen.destroy();
        readerScreen.destroy();
    }

    private static String topRowText(RecyclerView list) {
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        View top = rows.findViewByPosition(rows.findFirstVisibleItemPosition());
        return top == null ? "" : ((TextView) top.findViewById(R.id.txt_liveo)).getText().toString();
    }

    private static void tap(Activity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestWait.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }
}
