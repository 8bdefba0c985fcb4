/*
 * Tests BibleDAO against a bible.db that is rebuilt from the sample SQL before each test. The
 * tests cover case-insensitive search with paging by offset, the book, chapter and verse lists
 * with testament header rows, the highlight list grouped under category rows, and bookmarks
 * ordered by their stored date. The highlights, categories and bookmarks are written through the
 * DAO, while the bookmark dates are rewritten directly in universal.db so that their order is
 * known.
 */
package org.aldenex.legacy.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.aldenex.legacy.dao.BibleDAO;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.model.bible.Chapter;
import org.aldenex.legacy.model.marker.Marker;
import org.aldenex.legacy.model.realce.Category;
import org.aldenex.legacy.model.realce.Realce;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BibleDaoTest {

    private BibleDAO dao;

    @Before
    public void installBible() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // writeTo deletes the file before recreating it, so each test reads the unchanged sample
        // data.
        BibleDb.writeTo(app.getDatabasePath("bible.db"));
        dao = new BibleDAO(app);
    }

    @Test
    public void searchIgnoresCaseAndPagesByHundred() {
        // Searching "GOD" from offset 0 matches the sample's lowercase "God" text in six verses,
        // ordered from Gn first to Jo last.
        ArrayList<Bible> found = dao.getBibleSearch("GOD", 0);
        assertEquals(6, found.size());
        assertEquals("Gn", found.get(0).getAbbreviation());
        assertEquals("Jo", found.get(5).getAbbreviation());
        assertEquals(16, found.get(4).getVerse_number());
        // Offset 100 asks for the second page of 100. The sample has only six matches, so the
        // result is null rather than an empty list, and a word with no match at all also gives
        // null.
        assertNull(dao.getBibleSearch("GOD", 100));
        assertNull(dao.getBibleSearch("pharaoh", 0));
    }

    @Test
    public void filterChainGoesFromBooksToChaptersToVerses() {
        ArrayList<Bible> books = dao.getBooks();
        // testament headers (-1 old, -2 new) before the first book of each testament
        assertEquals(-1, books.get(0).getId());
        assertEquals("Gn", books.get(1).getAbbreviation());
        // The new-testament header sits at index 3, so the old-testament header at 0 is followed
        // by exactly two old-testament books, at indices 1 and 2.
        assertEquals(-2, books.get(3).getId());
        assertEquals("Mt", books.get(4).getAbbreviation());

        ArrayList<Bible> chapters = dao.getChapter("Gn");
        assertEquals(2, chapters.size());
        // The second chapter row of Genesis is passed back as the Bible that selects the verses,
        // so the chain feeds each list's item into the next query.
        ArrayList<Bible> verses = dao.getVerse(chapters.get(1));
        assertEquals(2, verses.size());
        assertEquals(2, verses.get(1).getVerse_number());

        // a picked verse carries no general chapter: the reader finds it by book and chapter
        ArrayList<Chapter> loaded = dao.loadChapters(verses.get(1), true);
        // General chapter 2 is Genesis 2, and its max verse of 2 matches the two verses listed
        // above.
        assertEquals(2, loaded.get(0).getGeneralChapter());
        assertEquals("Genesis", loaded.get(0).getBook());
        assertEquals(2, loaded.get(0).getMaxVerse());
    }

    @Test
    public void highlightsAreListedUnderTheirCategories() {
        Category prayer = new Category();
        prayer.setName("Prayer");
        // The DAO returns the new row id as a long. It is narrowed to an int because that is the
        // type the highlight's category id takes.
        int prayerId = (int) dao.insertOrUpdateCategory(prayer);
        // The lookup by the lowercase name still finds "Prayer", so category names are matched
        // without regard to case.
        assertTrue(dao.isCategory("prayer"));
        dao.insertRealce(highlight(1, prayerId));
        // Category 0 puts this highlight, which starts at character 4, under "No category".
        dao.insertRealce(highlight(4, 0));

        ArrayList<Realce> list = dao.getRealce();
        // Four rows are expected: the Categories header, the Prayer row (which counts its
        // highlight instead of listing it), the "No category" header, and the uncategorised
        // highlight.
        assertEquals(4, list.size());
        assertEquals(0, list.get(0).getHeader());      // "Categories"
        assertEquals(3, list.get(1).getHeader());      // Prayer, with one highlight
        assertEquals("Prayer", list.get(1).getNameCategory());
        assertEquals(1, list.get(1).getCountRealce());
        assertEquals(1, list.get(2).getHeader());      // "No category"
        assertEquals(4, list.get(3).getHeader());      // the highlight without category

        // deleting the category and moving its highlights leaves both without category
        dao.deleteCategory(prayerId, true);
        list = dao.getRealce();
        assertEquals(5, list.get(1).getHeader());      // no category rows any more
        // Both highlights now appear as rows beside three other rows, because passing true moved
        // Prayer's highlight out of the deleted category instead of deleting it.
        assertEquals(2, list.size() - 3);
    }

    @Test
    public void bookmarksOfOneTestamentAreListedByDate() {
        Bible bible = new Bible();
        bible.setBook("Genesis");
        bible.setAbbreviation("Gn");
        bible.setChapter(1);
        // The same Bible object is reused and only its chapter is changed, giving bookmarks for Gn
        // 1 and Gn 2.
        dao.insertMarker(bible);
        bible.setChapter(2);
        dao.insertMarker(bible);
        // chapter 1 was marked in March, chapter 2 in January of the same year
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("universal.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // The dates are in day/month/year form. As text, "05/03/2024" sorts before "20/01/2024",
        // so the expected order of chapter 2 then chapter 1 can only come from ordering by the
        // real date.
        db.execSQL("UPDATE FAVORITES SET FAV_DATE = ? WHERE CHAPTER = ?", new Object[]{"05/03/2024", 1});
        db.execSQL("UPDATE FAVORITES SET FAV_DATE = ? WHERE CHAPTER = ?", new Object[]{"20/01/2024", 2});
        db.close();

        ArrayList<Marker> markers = dao.getMarker();
        // The list starts with one testament header row, followed by the January bookmark (chapter
        // 2) and then the March bookmark (chapter 1).
        assertEquals(3, markers.size());               // header, then the two bookmarks
        assertEquals(2, markers.get(1).getChapter());
        assertEquals(1, markers.get(2).getChapter());
    }

    private Realce highlight(int start, int category) {
        // Builds a highlight of Genesis 1:1 that covers ten characters from start, for example 4
        // to 14, in the given category, where 0 means no category.
        Realce realce = new Realce();
        realce.setIdBook(1);
        realce.setBook("Genesis");
        realce.setBookAbbreviation("Gn");
        realce.setChapter(1);
        realce.setVerse_number(1);
        realce.setStartPosition(start);
        realce.setEndPosition(start + 10);
        realce.setColor(1);
        realce.setIdCategory(category);
        realce.setTextHighlighted("In the beg");
        return realce;
    }
}
