/*
 * Tests HymnalDAO on the application's shared ClasseDB database, with the country language saved
 * as the United States before each test. With that setting the current list holds three English
 * hymns from the assets. The tests cover which locales are seeded, search and ordering, the
 * upgrade from version 15, and favourites across a refreshed list from the server.
 */
package org.aldenex.legacy.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hymnal table is seeded from the hymnal assets, one locale each; the list of the current
 * hymnal language is searched by title or number and ordered by number or title, either way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HymnalDAOTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Saved before the database is opened, so the lists below are read for this country's
        // language.
        CountryLanguage.saveCountryLanguage(app, CountryLanguage.COUNTRY_ESTADOS_UNIDOS);
        db = ClasseDB.getInstance(app).getWritableDatabase();
    }

    private static List<String> titles(List<Hymn> hymns) {
        List<String> titles = new ArrayList<>();
        for (Hymn hymn : hymns) titles.add(hymn.getTitle());
        return titles;
    }

    @Test
    public void seedsEachBundledLocaleOnce() {
        HymnalDAO dao = new HymnalDAO(app);
        // Three locales come bundled; fr-fr is not one of them.
        assertTrue(dao.isLocale("en-us", db));
        assertTrue(dao.isLocale("es-ar", db));
        assertTrue(dao.isLocale("pt-pt", db));
        assertFalse(dao.isLocale("fr-fr", db));
    }

    @Test
    public void searchesAndOrdersTheCurrentLanguage() {
        HymnalDAO dao = new HymnalDAO(app);
        // The order argument is a column fragment padded with spaces, and the boolean picks
        // ascending order. By number the order is Eternal Grace, Blessed Be, Joy on the Road; by
        // title, descending, Joy comes first and Blessed Be last.
        assertEquals(List.of("Eternal Grace", "Blessed Be", "Joy on the Road"),
                titles(dao.getHymnsList(false, "", " NUMBER ", true)));
        assertEquals(List.of("Joy on the Road", "Eternal Grace", "Blessed Be"),
                titles(dao.getHymnsList(false, "", " TITLE ", false)));
        // "joy" matches the title regardless of case, while "2" matches hymn number 2, Blessed Be.
        assertEquals(List.of("Joy on the Road"), titles(dao.getHymnsList(false, "joy", " NUMBER ", true)));
        assertEquals(List.of("Blessed Be"), titles(dao.getHymnsList(false, "2", " NUMBER ", true)));
    }

    @Test
    public void theUpgradeToVersion16RefillsTheHymnal() {
        // Replaces the database file with one at version 15 holding an empty hymnal table;
        // reopening through ClasseDB must run the upgrade and refill it with three hymns.
        db.close();
        app.deleteDatabase("universal.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("universal.db"), null);
        old.execSQL(Constants.CREATE_HYMNAL);
        old.setVersion(15);
        old.close();

        db = ClasseDB.getInstance(app).getWritableDatabase();
        assertEquals(3, new HymnalDAO(app).getHymnsList(false, " NUMBER ", true).size());
    }

    @Test
    public void favouritesSurviveANewListFromTheServer() {
        HymnalDAO dao = new HymnalDAO(app);
        // Marks hymn id 2 as a favourite.
        dao.updateFavorite(2, true);
        assertEquals(List.of("Blessed Be"), titles(dao.getHymnsList(true, " NUMBER ", true)));

        Hymn renamed = new Hymn();
        renamed.setId(2);
        renamed.setNumber(2);
        renamed.setTitle("Blessed Be His Name");
        renamed.setContentHTML("<p>Blessed be</p>");
        // Replaces the whole en-us list with a single hymn of the same id. Id 2 keeps its
        // favourite flag under the new title, and the full list shrinks to one.
        dao.deleteAndInsertAll(List.of(renamed), "en-us");

        assertEquals(List.of("Blessed Be His Name"), titles(dao.getHymnsList(true, " NUMBER ", true)));
        assertEquals(1, dao.getHymnsList(false, " NUMBER ", true).size());
    }
}
