/*
 * Sets the saved country, the language and the preference that skips the first-start choice, then
 * opens HomeActivity and clicks tiles by id. Each click is followed by two seconds of main-looper
 * time, so the tile animation ends and its screen is started. That screen is then read as the next
 * started activity. The tests cover where each tile leads, a repeated click after a blocked
 * module's result, and Brazil, where an upgrade dialog appears and the tiles open nothing.
 */
package org.aldenex.legacy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.legacy.ui.activity.blog.BlogActivity;
import org.aldenex.legacy.ui.activity.videos.VideosYouTubeActivity;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher's grid: tiles open their screens after the tile animation. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final Screens screens = new Screens();

    private final Context context = RuntimeEnvironment.getApplication();

    private HomeActivity home(int country) {
        CountryLanguage.saveCountryChoose(context, country);
        CountryLanguage.saveCountryLanguage(context, country);
        // Without this preference the launcher opens on the country and language choice instead of
        // the grid, as the launcher's first-start test shows.
        new Preferences(context).setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
        HomeActivity activity = screens.open(Robolectric.buildActivity(HomeActivity.class)).setup().get();
        // Runs the work posted during start, so the grid and any dialog exist before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent click(HomeActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        // The screen is started only after the tile animation, so the looper is run for two
        // seconds before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreens() {
        HomeActivity activity = home(CountryLanguage.COUNTRY_ARGENTINA);
        assertEquals(VideosYouTubeActivity.class.getName(), click(activity, R.id.imgVideos).getComponent().getClassName());
        assertEquals(BlogActivity.class.getName(), click(activity, R.id.imgBlogBispo).getComponent().getClassName());
        Intent contact = click(activity, R.id.imgContato);
        assertEquals(ContactEmailActivity.class.getName(), contact.getComponent().getClassName());
        // The contact tile opens the e-mail screen on its tab at index 2.
        assertEquals(2, contact.getIntExtra("EXTRA_POSTION_TAB", -1));
        assertEquals(PastorOnLineActivity.class.getName(), click(activity, R.id.imgPastorOnLine).getComponent().getClassName());
        assertEquals(ArcaCenterActivity.class.getName(), click(activity, R.id.imgArcaCenter).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), click(activity, R.id.imgDoacoes).getComponent().getClassName());
    }

    @Test
    public void aResultFromABlockedModuleRepeatsTheClick() {
        HomeActivity activity = home(CountryLanguage.COUNTRY_ARGENTINA);
        Intent phones = click(activity, R.id.imgTelefone);
        assertEquals(ContactPhoneActivity.class.getName(), phones.getComponent().getClassName());

        // The phones screen's result is fed back with fromModuleBlocked set. The home repeats the
        // click on that tile, so after the animation the phones screen is started a second time.
        shadowOf(activity).receiveResult(phones, Activity.RESULT_OK, new Intent().putExtra("fromModuleBlocked", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ContactPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void brazilIsAskedToUpgradeAndTilesStay() {
        HomeActivity activity = home(CountryLanguage.COUNTRY_BRASIL);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent next = click(activity, R.id.imgVideos);
        // Null, or an intent with no component: the tile started no screen while the upgrade
        // dialog is up.
        assertTrue(next == null || next.getComponent() == null);
    }
}
