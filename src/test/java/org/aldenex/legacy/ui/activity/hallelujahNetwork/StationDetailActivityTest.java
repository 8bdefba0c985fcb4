package org.aldenex.legacy.ui.activity.hallelujahNetwork;

import static org.aldenex.legacy.ui.activity.hallelujahNetwork.HallelujahNetworkActivityTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import org.aldenex.R;
import org.aldenex.legacy.helpers.StationsHelper;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The station detail shows the station played last, with the volume of the music stream, and its
 * heart makes the station a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDetailActivityTest {

    @Test
    public void showsTheLastStationAndMakesItAFavourite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StationsHelper helper = new StationsHelper(app);
        HallelujahStation station = new HallelujahStation();
        station.setId(5);
        station.setCity("Campinas");
        helper.syncStations(Arrays.asList(station)).blockingGet();
        helper.updateLastTimePlayed(station).blockingAwait();

        StationDetailActivity activity = Robolectric.buildActivity(StationDetailActivity.class).setup().get();
        waitFor(() -> "Campinas".contentEquals(((TextView) activity.findViewById(R.id.tv_city)).getText()));
        assertTrue(((SeekBar) activity.findViewById(R.id.sb_volume)).getMax() > 0);

        activity.findViewById(R.id.cb_like).performClick();
        waitFor(() -> !helper.getFavoritesStations().blockingGet().isEmpty());
    }
}
