package org.aldenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import java.lang.ref.WeakReference;

import org.aldenex.data.local.Preferences;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program starts: App builds the graph, and a screen injected through it gets a presenter
 * whose repository reads the preferences.
 * (On the exclusion list until App, the Dagger graph and the splash screen compile.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appBuildsTheGraphAndTheSplashScreenIsInjected() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getApp());
        assertNotNull(app.bus());
        assertNotNull(App.displayImageOptions);

        new Preferences(new WeakReference<>(app)).saveTokenDenario("token-1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(splash.mPresenter);
        // The presenter found the saved token and the splash went on to the home screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
