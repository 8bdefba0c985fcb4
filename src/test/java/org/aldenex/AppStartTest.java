package org.aldenex;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import org.aldenex.data.local.Preferences;
import org.aldenex.data.remote.Backend;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.splash.SplashActivity;
import org.aldenex.screen.podcast.list.PodcastActivity;
import org.aldenex.stubs.StubServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program starts: App builds the graph, and screens injected through it get presenters whose
 * repositories read the preferences and reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void appBuildsTheGraphAndTheSplashScreenReadsTheSavedToken() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getApp());
        assertNotNull(app.bus());
        assertNotNull(App.displayImageOptions);

        new Preferences(new WeakReference<>(app)).saveTokenDenario("token-1");
        SplashActivity splash = screens.open(Robolectric.buildActivity(SplashActivity.class)).setup().get();

        assertNotNull(splash.mPresenter);
        // The presenter found the saved token and the splash went on to the home screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void podcastScreenListsThePodcastsOfTheBackend() throws Exception {
        System.setProperty(StubServer.PORT_PROPERTY, "0");
        StubServer server = StubServer.start();
        System.setProperty(Backend.PROPERTY, server.baseUrl());
        try {
            PodcastActivity activity = screens.open(Robolectric.buildActivity(PodcastActivity.class)).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // The request runs on the io scheduler; its answer is delivered on the main looper.
            waitFor(() -> list.getAdapter() != null);
            assertTrue(list.getAdapter().getItemCount() > 0);
        } finally {
            server.stop();
            System.clearProperty(Backend.PROPERTY);
            System.clearProperty(StubServer.PORT_PROPERTY);
        }
    }
}
