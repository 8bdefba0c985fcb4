/*
 * Opens MainActivity through Robolectric with a section position and tab in its intent extras,
 * then checks which fragment ends up in the content container on phone and large-screen
 * configurations. The helper open registers a RadioBinder for RadioService before building the
 * activity, so a section that binds the radio gets a connection. It then runs setup and drains the
 * main looper, so fragment work posted during creation is done before the test looks. section adds
 * a fragment-manager lookup on top of open, and listed reports whether a RecyclerView has rows;
 * asynchronous tests poll listed until loaded data arrives.
 */
package org.aldenex.legacy.ui.activity;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.aldenex.R;
import org.aldenex.Screens;
import org.aldenex.StubBackend;
import org.aldenex.legacy.service.RadioBinder;
import org.aldenex.legacy.service.RadioService;
import org.aldenex.legacy.ui.fragment.BlogFragment;
import org.aldenex.legacy.ui.fragment.ContactEmailFragment;
import org.aldenex.legacy.ui.fragment.ContactPhoneFragment;
import org.aldenex.legacy.ui.fragment.HolyWorkshipFragment;
import org.aldenex.legacy.ui.fragment.LiveFragment;
import org.aldenex.legacy.ui.fragment.MainTabsFragment;
import org.aldenex.legacy.ui.fragment.PastorOnLineFragment;
import org.aldenex.legacy.ui.fragment.TheLoveSchoolFragment;
import org.aldenex.legacy.ui.fragment.UniversalDonateFragment;
import org.aldenex.legacy.ui.fragment._WordFriendFragment;
import org.aldenex.legacy.ui.fragment.videos.VideosYouTubeFragment;
import org.aldenex.legacy.util.CountryLanguage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Each section of MainActivity, as the home tiles open it, on phone and tablet layouts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySectionsTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Unlike the per-test new StubBackend() used in the sibling classes, this one comes from the
     * static orTheOneRunning factory.
     */
    @Rule
    public final StubBackend backend = StubBackend.orTheOneRunning();

    private ActivityController<MainActivity> open(int position, int tab) {
        // The radio tab binds RadioService; Robolectric hands it this binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RadioService.class),
                new RadioBinder(Robolectric.buildService(RadioService.class).get()));
        // One position value fills both the section extra and the pane extra, so the same number
        // drives the phone container and the tablet pane.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EXTRA_POSTION", position)
                .putExtra("EXTRA_POSTION_TAB", tab)
                .putExtra("EXTRA_PANE_POSTION", position);
        // setup drives the controller through create, start, postCreate, resume and visible after
        // screens.open has received it.
        ActivityController<MainActivity> controller = screens.open(Robolectric.buildActivity(MainActivity.class, intent)).setup();
        // Robolectric's paused main looper holds posted work, such as fragment commits and the
        // service connection callback, until it is idled; without this, findFragmentById could
        // still see nothing or an earlier fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * A missing view or missing adapter counts as not listed rather than throwing, so waitFor can
     * poll this before the fragment has inflated its list.
     */
    private static boolean listed(MainActivity activity, int list) {
        RecyclerView rows = activity.findViewById(list);
        return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
    }

    /**
     * Every call builds a new activity, so a test with many assertions creates one activity per
     * assertion.
     */
    private Fragment section(int position, int tab, int container) {
        return open(position, tab).get().getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void phoneSections() {
        // Position 0 shows the blog at tab 0; position 1 picks one of four fragments by tab 0 to
        // 3, and position 2 picks one of three by tab 0 to 2.
        assertTrue(section(0, 0, R.id.container) instanceof BlogFragment);
        assertTrue(section(1, 0, R.id.container) instanceof LiveFragment);
        assertTrue(section(1, 1, R.id.container) instanceof HolyWorkshipFragment);
        assertTrue(section(1, 2, R.id.container) instanceof TheLoveSchoolFragment);
        assertTrue(section(1, 3, R.id.container) instanceof _WordFriendFragment);
        assertTrue(section(2, 0, R.id.container) instanceof PastorOnLineFragment);
        assertTrue(section(2, 1, R.id.container) instanceof ContactPhoneFragment);
        assertTrue(section(2, 2, R.id.container) instanceof ContactEmailFragment);
        // Positions 3 and 5 both land on MainTabsFragment with tab 0.
        assertTrue(section(3, 0, R.id.container) instanceof MainTabsFragment);
        assertTrue(section(5, 0, R.id.container) instanceof MainTabsFragment);
        assertTrue(section(6, 6, R.id.container) instanceof VideosYouTubeFragment);
    }

    @Test
    public void videosAreListedAgainAfterTheScreenTurns() {
        ActivityController<MainActivity> screen = open(6, 6);
        waitFor(() -> listed(screen.get(), R.id.recyclerView));
        // After recreate, screen.get() returns the new activity instance, so the second wait
        // checks that the rebuilt screen fills its own list again.
        screen.recreate();
        waitFor(() -> listed(screen.get(), R.id.recyclerView));
    }

    @Test
    public void holyWorshipTurnedBeforeItsFirstPageArrivesListsThePlaylist() {
        List<Runnable> requests = new ArrayList<>();
        // Each AsyncTask is captured into the list instead of running, so the first page request
        // is still pending when the activity is recreated.
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        ActivityController<MainActivity> screen = open(1, 1);
        screen.recreate();
        // The captured requests, including any the recreated instance started, run only now, after
        // the rotation; the playlist must still appear on the new instance.
        requests.forEach(Runnable::run);
        waitFor(() -> listed(screen.get(), R.id.blog_recycler_view));
    }

    @Test
    public void donationOpensTheCountryPageAndCloses() {
        // With Portugal saved, position 4 starts an external page for that country's donation
        // address and finishes MainActivity instead of showing a fragment.
        CountryLanguage.saveCountryChoose(RuntimeEnvironment.getApplication(), CountryLanguage.COUNTRY_PORTUGAL);
        MainActivity activity = open(4, 4).get();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://church-d.example/donativo", page.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void donationWithoutACountryPageShowsTheDonationScreen() {
        // Mexico has no donation page here, so the activity stays open and puts
        // UniversalDonateFragment in the container.
        CountryLanguage.saveCountryChoose(RuntimeEnvironment.getApplication(), CountryLanguage.COUNTRY_MEXICO);
        MainActivity activity = open(4, 4).get();
        assertFalse(activity.isFinishing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UniversalDonateFragment);
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletSections() {
        // The large qualifier selects the tablet layout, where sections go into layoutContainer.
        // Position 1 with tab 0 gives _WordFriendFragment here rather than LiveFragment as on
        // phone, and 6,6 gives MainTvUniversalFragment rather than the videos fragment.
        assertTrue(section(0, 0, R.id.layoutContainer) instanceof BlogFragment);
        assertTrue(section(1, 0, R.id.layoutContainer) instanceof _WordFriendFragment);
        assertTrue(section(6, 6, R.id.layoutContainer) instanceof org.aldenex.legacy.ui.fragment.MainTvUniversalFragment);

        MainActivity pastor = open(2, 1).get();
        // The pastor section on a tablet keeps its content in container and lists three menu
        // entries in the side ListView.
        assertTrue(pastor.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactPhoneFragment);
        ListView pane = pastor.findViewById(R.id.list);
        assertEquals(3, pane.getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletSectionWithoutPaneHidesItsToggle() {
        // Position 1 with tab 2 has no pane on a tablet, so the pane toggle button is GONE.
        assertEquals(View.GONE, open(1, 2).get().findViewById(R.id.imgButtonPane).getVisibility());
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletMenuPickRetitlesTheToolbar() {
        MainActivity pastor = open(2, 1).get();
        ListView pane = pastor.findViewById(R.id.list);
        // performItemClick needs a row view, so the adapter builds one for entry 0 and that view
        // is passed along with position 0 and id 0.
        pane.performItemClick(pane.getAdapter().getView(0, null, pane), 0, 0);
        // Idling lets work the selection posted run before the toolbar title is read; entry 0
        // retitles it to the online pastor string.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = pastor.findViewById(R.id.toolbar);
        assertEquals(pastor.getString(R.string.online_pastor), toolbar.getTitle().toString());
    }
}
