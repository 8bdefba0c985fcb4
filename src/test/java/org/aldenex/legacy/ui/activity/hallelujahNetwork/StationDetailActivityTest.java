package org.aldenex.legacy.ui.activity.hallelujahNetwork;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.helpers.StationsHelper;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.service.hallelujah.HallelujahService;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkInteractor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The station detail shows the station played last, with the volume of the music stream; its play
 * button plays that station, and its heart makes the station in the player a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDetailActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void showsTheLastStationAndMakesItAFavourite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StationsHelper helper = new StationsHelper(app);
        HallelujahStation station = new HallelujahStation();
        station.setId(5);
        station.setCity("Campinas");
        station.setUrl("http://stream.example/5");
        helper.syncStations(Arrays.asList(station)).blockingGet();
        helper.updateLastTimePlayed(station).blockingAwait();
        // The player binds the radio service; Robolectric hands it this one's binder.
        HallelujahService service = screens.open(Robolectric.buildService(HallelujahService.class).create()).get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, HallelujahService.class), service.onBind(new Intent()));
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 10));

        StationDetailActivity activity = screens.open(Robolectric.buildActivity(StationDetailActivity.class)).setup().get();
        waitFor(() -> "Campinas".contentEquals(((TextView) activity.findViewById(R.id.tv_city)).getText()));
        assertTrue(((SeekBar) activity.findViewById(R.id.sb_volume)).getMax() > 0);

        // The heart acts on the station in the player: play it, make it a favourite, pause it.
        HallelujahNetworkInteractor player = HallelujahNetworkInteractor.getInstance(app);
        activity.findViewById(R.id.cb_play_and_pause).performClick();
        waitFor(() -> player.getStationPlaying() != null && player.getStationPlaying().getId() == 5);
        activity.findViewById(R.id.cb_like).performClick();
        waitFor(() -> helper.getFavoritesStations().blockingGet().stream().anyMatch(s -> s.getId() == 5));
        activity.findViewById(R.id.cb_play_and_pause).performClick();
        waitFor(() -> player.getStationPlaying() == null);
    }
}
