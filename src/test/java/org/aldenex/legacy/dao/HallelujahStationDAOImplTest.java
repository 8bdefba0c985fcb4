/*
 * Tests HallelujahStationDAOImpl on a fresh in-memory SQLite database for each test, so nothing
 * carries over between tests. Stations are inserted through a small helper that sets id, city,
 * favourite index and last play time. One test checks the order of favourites, the cap on recent
 * plays and the two "last" lookups. The other checks that updateRequestColumns rewrites stream and
 * place columns while leaving favourite index and play time alone.
 */
package org.aldenex.legacy.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The station table's rules: favourites in their order, recent plays newest first and at most
 * ten, and a sync of the request columns that leaves the device-only columns alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HallelujahStationDAOImplTest {

    private HallelujahStationDAO dao;

    @Before
    public void setUp() {
        // A null name opens an in-memory database, and both callbacks are empty.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
        dao = new HallelujahStationDAOImpl(helper);
    }

    /**
     * The city is derived from the id; per the assertions below, -1 marks a station that is not a
     * favourite.
     */
    private HallelujahStation station(int id, int favoriteIndex, long lastTimePlayed) {
        HallelujahStation station = new HallelujahStation();
        station.setId(id);
        station.setCity("City " + id);
        station.setFavoriteIndex(favoriteIndex);
        station.setLastTimePlayed(lastTimePlayed);
        dao.insert(station);
        return station;
    }

    @Test
    public void favouritesComeInTheirOrderAndPlaysNewestFirstUpToTen() {
        // Favourites are inserted out of index order, so the result must be ordered by index:
        // station 3 (index 0), then station 1 (index 1). Station 2, at -1, is left out.
        station(1, 1, 0);
        station(2, -1, 0);
        station(3, 0, 0);
        // Twelve played stations, ids 10 to 21, with play times 1010 to 1021; the newest, 21, must
        // come first.
        for (int id = 10; id < 22; id++) {
            station(id, -1, 1000 + id);
        }

        List<HallelujahStation> favorites = dao.getFavoritesStations().blockingGet();
        assertEquals(3, favorites.get(0).getId());
        assertEquals(1, favorites.get(1).getId());
        assertEquals(2, favorites.size());
        // The last favourite is station 1, the one with the highest index.
        assertEquals(1, dao.getLastFavorite().blockingGet().getId());

        List<HallelujahStation> recent = dao.getPlayedRecentlyStations().blockingGet();
        // Twelve plays are stored, so the list is cut to PLAYED_RECENTLY_LIMIT.
        assertEquals(HallelujahStationDAO.PLAYED_RECENTLY_LIMIT, recent.size());
        assertEquals(21, recent.get(0).getId());
        assertEquals(21, dao.getLastPlayedStation().blockingGet().getId());
    }

    @Test
    public void requestColumnsChangeWithoutTouchingFavouriteOrPlays() {
        station(7, 2, 500);

        // Of the new values, only the URL and the city are checked below.
        dao.updateRequestColumns(7, "http://stream/7", "New City", "SP", "FM 7", "Southeast");

        HallelujahStation stored = dao.getById(7);
        assertEquals("http://stream/7", stored.getUrl());
        assertEquals("New City", stored.getCity());
        assertEquals(2, stored.getFavoriteIndex());
        assertEquals(500, stored.getLastTimePlayed());
        // An unknown id gives null rather than throwing.
        assertNull(dao.getById(8));
    }
}
