/*
 * Robolectric tests of the Bible side screens against the sample bible.db. They cover the book,
 * chapter and verse filters sending a position back to the reader, search returning a verse,
 * marking a chapter and deleting the mark, highlight categories opening their own list, and a long
 * press selecting a highlight. The filter and search screens answer with a result intent that
 * carries the picked Bible under EXTRA. layout idles the main looper and lays a view out at 1080
 * by 1920 so RecyclerView rows exist before they are clicked, and AsyncTask work runs inline after
 * installBible.
 */
package org.aldenex.legacy.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.adapter.bible.BibleRealceAdapter;
import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.ui.activity.bible.BibleActivity;
import org.aldenex.legacy.model.realce.Category;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.ui.activity.bible.BibleBooksFilterActivity;
import org.aldenex.legacy.ui.activity.bible.BibleCategoryRealceActivity;
import org.aldenex.legacy.ui.activity.bible.BibleRealceActivity;
import org.aldenex.legacy.ui.activity.bible.BibleChapterFilterActivity;
import org.aldenex.legacy.ui.activity.bible.BibleMarkerActivity;
import org.aldenex.legacy.ui.activity.bible.BibleSearchActivity;
import org.aldenex.legacy.ui.activity.bible.BibleVerseFilterActivity;
import org.aldenex.legacy.ui.view.SearchLiveo;
import org.aldenex.legacy.util.Utils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BibleScreensTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * The key under which the filter and search screens put the picked Bible parcelable in their
     * result intent.
     */
    private static final String EXTRA = "org.com.universal.EXTRA_FILTER_BOOKABREVIATION";

    @Before
    public void installBible() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Rewrites the sample database so every test starts from the same books, chapters and
        // verses.
        BibleDb.writeTo(app.getDatabasePath("bible.db"));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void filterPicksBookThenChapterThenVerseAndTheReaderOpensThere() {
        BibleActivity reader = screens.open(Robolectric.buildActivity(BibleActivity.class)).setup().get();
        reader.findViewById(R.id.txtTitle).performClick();
        // The reader's request intent is kept so the result of the whole filter chain can be
        // delivered against it later.
        Intent books = shadowOf(reader).getNextStartedActivity();

        Activity booksScreen = screens.open(Robolectric.buildActivity(BibleBooksFilterActivity.class, books)).setup().get();
        click(booksScreen, 2);                                   // Psalms
        Intent chapters = shadowOf(booksScreen).getNextStartedActivity();
        assertEquals(BibleChapterFilterActivity.class.getName(), chapters.getComponent().getClassName());

        Activity chaptersScreen = screens.open(Robolectric.buildActivity(BibleChapterFilterActivity.class, chapters)).setup().get();
        click(chaptersScreen, 0);                                // chapter 23
        Intent verses = shadowOf(chaptersScreen).getNextStartedActivity();

        Activity versesScreen = screens.open(Robolectric.buildActivity(BibleVerseFilterActivity.class, verses)).setup().get();
        click(versesScreen, 1);                                  // verse 2
        ShadowActivity picked = shadowOf(versesScreen);
        // The verse screen answers with RESULT_CANCELED yet still carries the picked verse, so the
        // reader must be given that same code below.
        assertEquals(Activity.RESULT_CANCELED, picked.getResultCode());
        Bible verse = picked.getResultIntent().getParcelableExtra(EXTRA);
        // "Sl" is the sample's abbreviation for Psalms, which the books row 2 selected.
        assertEquals("Sl", verse.getAbbreviation());

        // Delivers the verse screen's result to the reader as the reply to the books request it
        // started.
        shadowOf(reader).receiveResult(books, Activity.RESULT_CANCELED, picked.getResultIntent());
        // Idling and laying out let the reader finish loading the chapters around Psalms 23 before
        // they are counted.
        RecyclerView chapterList = layout(reader.findViewById(R.id.recyclerView));
        assertEquals(5, chapterList.getAdapter().getItemCount());   // Psalms 23, what follows and what precedes it
        // Utils.getInforBible reads back the position the reader saved: Psalms 23:2, matching
        // verse row 1, which is verse 2.
        Bible position = Utils.getInforBible(reader);
        assertEquals("Psalms", position.getBook());
        assertEquals(23, position.getChapter());
        assertEquals(2, position.getVerse_number());
    }

    @Test
    public void searchFindsVersesAndOpensThePickedOne() {
        BibleSearchActivity search = screens.open(Robolectric.buildActivity(BibleSearchActivity.class)).setup().get();
        // Calls the search handler directly instead of typing into the search view.
        search.changedSearch("light");
        RecyclerView list = layout(((SearchLiveo) search.findViewById(R.id.searchLiveo)).getRecyclerView());
        // In the sample only one verse contains "light", Genesis 1:3, which is checked below.
        assertEquals(1, list.getAdapter().getItemCount());
        // the row is wrapped in a ripple layout that hands the click to the row itself
        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        // Runs the work the click posts to the main looper, so the result intent is set before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Bible found = shadowOf(search).getResultIntent().getParcelableExtra(EXTRA);
        assertEquals(3, found.getVerse_number());
        assertEquals("Gn", found.getAbbreviation());
    }

    @Test
    public void markedChapterIsListedAndCanBeDeleted() {
        BibleActivity reader = screens.open(Robolectric.buildActivity(BibleActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Selects the mark item directly with a RoboMenuItem. The reader marks the chapter it is
        // showing, Genesis 1.
        reader.onOptionsItemSelected(new RoboMenuItem(R.id.menu_mark));
        assertTrue(new BibleDAO(reader).isMarker("Gn", 1));

        Activity markers = screens.open(Robolectric.buildActivity(BibleMarkerActivity.class)).setup().get();
        RecyclerView list = layout(markers.findViewById(R.id.recyclerView));
        assertEquals(2, list.getAdapter().getItemCount());       // old testament header, Genesis 1
        // Row 0 is the testament header, so the trash button of row 1 deletes the Genesis 1 mark.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutTrash).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going back finishes the screen with result code 1 after the deletion, which is checked
        // next.
        markers.onBackPressed();
        assertEquals(1, shadowOf(markers).getResultCode());
        assertEquals(0, new BibleDAO(reader).getMarcacoesCount());
    }

    /** A highlight of characters 3 to 12 of Genesis 1. */
    private static Realce genesisOneHighlight() {
        // Sets no verse number, color or category. Callers set the category when they need one.
        Realce realce = new Realce();
        realce.setIdBook(1);
        realce.setBook("Genesis");
        realce.setBookAbbreviation("Gn");
        realce.setChapter(1);
        realce.setStartPosition(3);
        realce.setEndPosition(12);
        return realce;
    }

    @Test
    public void highlightCategoryOpensItsHighlights() {
        BibleDAO dao = new BibleDAO(RuntimeEnvironment.getApplication());
        Category prayer = new Category();
        prayer.setName("Prayer");
        // The DAO returns the new row id as a long, and setIdCategory takes an int.
        int prayerId = (int) dao.insertOrUpdateCategory(prayer);
        Realce realce = genesisOneHighlight();
        realce.setIdCategory(prayerId);
        dao.insertRealce(realce);

        BibleRealceActivity highlights = screens.open(Robolectric.buildActivity(BibleRealceActivity.class)).setup().get();
        // The add-category menu item is found as a view and clicked. It shows a DialogFragment
        // tagged "dialog".
        highlights.findViewById(R.id.menu_add_category).performClick();            // add a category
        // Idling commits the fragment transaction, so the dialog's view exists before its fields
        // are used.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment add = (DialogFragment) highlights.getSupportFragmentManager().findFragmentByTag("dialog");
        ((EditText) add.getView().findViewById(R.id.edt_name_category)).setText("Praise");
        add.getView().findViewById(R.id.txt_save_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The categories now hold Prayer, added through the DAO, and Praise, added through the
        // dialog.
        assertEquals(2, dao.getCategory().size());

        RecyclerView rows = layout(highlights.findViewById(R.id.recyclerView));
        // Praise was added later yet is listed before Prayer, which matches alphabetical order
        // ('i' before 'y'). With a header at row 0, Prayer is row 2.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.container).performClick();   // Prayer, after Praise
        Intent category = shadowOf(highlights).getNextStartedActivity();
        assertEquals(BibleCategoryRealceActivity.class.getName(), category.getComponent().getClassName());

        Activity prayerScreen = screens.open(Robolectric.buildActivity(BibleCategoryRealceActivity.class, category)).setup().get();
        RecyclerView list = layout(prayerScreen.findViewById(R.id.recyclerView));
        // The category screen shows a testament header and then the one highlight filed under
        // Prayer.
        assertEquals(2, list.getAdapter().getItemCount());       // old testament header, the highlight
    }

    @Test
    public void longPressSelectsAHighlightWithoutOpeningIt() {
        // This highlight has no category set.
        new BibleDAO(RuntimeEnvironment.getApplication()).insertRealce(genesisOneHighlight());

        BibleRealceActivity highlights = screens.open(Robolectric.buildActivity(BibleRealceActivity.class)).setup().get();
        RecyclerView rows = layout(highlights.findViewById(R.id.recyclerView));
        rows.setItemAnimator(null);                   // the finger lifts before a change animation ends
        int last = rows.getAdapter().getItemCount() - 1;                  // the highlight
        View row = rows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.container);
        // ACTION_DOWN and ACTION_UP share the same down time, as one gesture. Between them the
        // looper advances 50 ms past the long-press timeout, so the long press fires before the
        // finger lifts.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The long press put exactly one row into the adapter's selection.
        assertEquals(1, ((BibleRealceAdapter) rows.getAdapter()).getItemSelect().size());
        // The release did not also count as a click that leaves the screen.
        assertFalse(highlights.isFinishing());
    }

    private static void click(Activity activity, int position) {
        // Lays the list out first so the view holder at that adapter position exists. No waiting
        // is needed, because AsyncTask work runs inline and layout idles the looper.
        RecyclerView list = layout(activity.findViewById(R.id.recyclerView));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static RecyclerView layout(View view) {
        // Idling first applies pending adapter updates, so the measure and layout below create
        // rows for the current data.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // The cast assumes the caller passed a RecyclerView. The method returns the same view so
        // calls can be chained.
        return (RecyclerView) view;
    }
}
