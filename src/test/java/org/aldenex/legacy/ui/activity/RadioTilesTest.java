/*
 * For a saved country and language, opens HomeActivity, taps a radio tile, and builds the
 * RadioActivity subclass that the tile started. That screen plays against a hand-built
 * RadioService whose start command is delivered by hand. The media info provider records each
 * DataSource the shadow MediaPlayer is asked about, and the first recorded one is the stream the
 * tile chose. The test compares it with the expected file under the stub backend's base URL. Each
 * call to played tears down its radio screen, home and service, so the next call starts from fresh
 * components.
 */
package org.aldenex.legacy.ui.activity;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.StubBackend;
import org.aldenex.legacy.service.RadioService;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Each radio tile of the home plays its own stream of the language's stream list. */
@RunWith(RobolectricTestRunner.class)
public class RadioTilesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final StubBackend backend = new StubBackend();

    /** Taps the tile on the home of the given country and language, then play and pause on the radio screen it opens. */
    private DataSource played(int country, int language, int tile) throws Exception {
        CountryLanguage.saveCountryChoose(app, country);
        CountryLanguage.saveCountryLanguage(app, language);
        new Preferences(app).setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(tile).performClick();
        // Advancing two seconds runs delayed work the tap posted within that time, so the radio
        // screen's start is recorded before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent radioIntent = shadowOf(home.get()).getNextStartedActivity();

        // Only created here; the start command is fed in by hand once the radio screen has
        // requested it.
        ServiceController<RadioService> service = Robolectric.buildService(RadioService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioService.class), service.get().onBind(new Intent()));
        List<DataSource> sources = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 10);
        });
        // Clearing the started services first makes getNextStartedService return the service the
        // radio screen starts during setup. Robolectric records startService calls without
        // invoking the service, hence the explicit onStartCommand.
        shadowOf(app).clearStartedServices();
        // The class is read from the started intent, so a subclass such as the United States radio
        // screen is built rather than the base RadioActivity.
        ActivityController<? extends RadioActivity> radio = Robolectric.buildActivity(
                Class.forName(radioIntent.getComponent().getClassName()).asSubclass(RadioActivity.class), radioIntent).setup();
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        radio.get().findViewById(R.id.imgPlay).performClick();
        // The first tap plays, and the wait ends once the player has been handed a data source;
        // the second tap pauses before teardown.
        waitFor(() -> !sources.isEmpty());
        radio.get().findViewById(R.id.imgPlay).performClick();

        radio.pause().stop().destroy();
        home.pause().stop().destroy();
        service.destroy();
        return sources.get(0);
    }

    @Test
    public void theBuenosAiresAndUnitedStatesTilesPlayTheirStreams() throws Exception {
        // The United States English home's imgRedeAleluia tile must play radio-7, and the
        // Argentina home's imgRedeBuenosAries tile radio-3.
        assertEquals(DataSource.toDataSource(app, Uri.parse(backend.server().baseUrl() + "/media/audio/radio-7.wav")),
                played(CountryLanguage.COUNTRY_ESTADOS_UNIDOS, CountryLanguage.LANGUAGE_ESTADOS_UNIDOS_INGLES, R.id.imgRedeAleluia));
        assertEquals(DataSource.toDataSource(app, Uri.parse(backend.server().baseUrl() + "/media/audio/radio-3.wav")),
                played(CountryLanguage.COUNTRY_ARGENTINA, CountryLanguage.COUNTRY_ARGENTINA, R.id.imgRedeBuenosAries));
    }
}
