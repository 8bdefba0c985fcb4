/*
 * Tests StationsHelper on the application's station storage, blocking on each RxJava result so the
 * steps run in order. A first sync stores station 1, which is then made a favourite and marked as
 * played. A second sync, with station 1 renamed and a new station 2, must keep those values on the
 * device. Favourites are then switched: station 2 is added after station 1, and station 1 is
 * removed.
 */
package org.aldenex.legacy.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A new station list from the server keeps what the device knows of each station: its place among
 * the favourites and when it was last played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StationsHelperTest {

    /**
     * Only id, city and URL are set, so favourite index and play time come from the server side of
     * the data.
     */
    private static HallelujahStation station(int id, String city) {
        HallelujahStation station = new HallelujahStation();
        station.setId(id);
        station.setCity(city);
        station.setUrl("http://stream/" + id);
        return station;
    }

    @Test
    public void syncKeepsFavouritesAndPlayHistory() {
        StationsHelper helper = new StationsHelper(RuntimeEnvironment.getApplication());
        HallelujahStation first = station(1, "Campinas");
        // blockingGet and blockingAwait wait for each operation to finish before the next step
        // runs.
        helper.syncStations(Arrays.asList(first)).blockingGet();
        helper.switchFavoriteStation(first).blockingAwait();
        helper.updateLastTimePlayed(first).blockingAwait();

        List<HallelujahStation> synced = helper.syncStations(
                Arrays.asList(station(1, "Campinas SP"), station(2, "Santos"))).blockingGet();

        // Station 1 keeps favourite index 0 and its play time through the sync, while the new
        // station 2 starts at -1.
        assertEquals(0, synced.get(0).getFavoriteIndex());
        assertTrue(synced.get(0).getLastTimePlayed() > 0);
        assertEquals(-1, synced.get(1).getFavoriteIndex());
        // The favourite carries the new city, so the sync updated the server fields of the stored
        // row.
        assertEquals("Campinas SP", helper.getFavoritesStations().blockingGet().get(0).getCity());
        assertEquals(1, helper.getPlayedRecentlyStations().blockingGet().size());

        // A second favourite goes after the last one; switching the first again removes it.
        helper.switchFavoriteStation(synced.get(1)).blockingAwait();
        // The index is read from the passed object, so the switch updates it in place: one after
        // the last favourite, index 0.
        assertEquals(1, synced.get(1).getFavoriteIndex());
        helper.switchFavoriteStation(synced.get(0)).blockingAwait();
        // Removing a favourite keeps the station stored, and station 2 then heads the favourites.
        assertEquals(2, helper.getStations().blockingGet().size());
        assertEquals(2, helper.getFavoritesStations().blockingGet().get(0).getId());
    }
}
