/*
 * Tests the church map screens under Robolectric against the stub backend that ChurchServer
 * starts. The first test opens the map activity for a category. It checks that the hosted fragment
 * reports the position from the intent, and that the list menu item starts the list activity with
 * that same position. The second opens a list whose search finds no church and checks that the map
 * item shows a warning toast instead of starting a screen. The third stores a country and state in
 * Preferences, drives the map presenter directly with a recording view, and checks the markers it
 * hands over.
 */
package org.aldenex.legacy.church;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.ChurchActivity;
import org.aldenex.legacy.ui.activity.church.ChurchMapActivity;
import org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapContract;
import org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapFragment;
import org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapPresenter;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.Church;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the same lists on a map. The map screen hosts the map of a category; its presenter loads
 * that category's churches (regionals of the stored state for Brazil) and hands them to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchMapTest extends ChurchServer {

    @Test
    public void mapScreenHostsTheCategoryAndOpensTheList() {
        // Position 2 is the value the test follows from this intent into the fragment and then
        // into the list screen's intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchMapActivity.class)
                .putExtra("EXTRA_POSTION", 2)
                .putExtra("EXTRA_TITLE", RuntimeEnvironment.getApplication().getString(R.string.national_headquarter));
        // screens.open hands the controller to the Screens rule so the activity is closed after
        // the test; setup drives it through its first-launch lifecycle.
        ChurchMapActivity activity = screens.open(Robolectric.buildActivity(ChurchMapActivity.class, intent)).setup().get();

        // The fragment is looked up by its container id, so the cast fails if that container holds
        // some other fragment type.
        ChurchDetailMapFragment fragment = (ChurchDetailMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.flChurchDetailMapFragment);
        assertEquals(Integer.valueOf(2), fragment.getPosition());

        // RoboMenuItem fakes the toolbar item, so the handler can be called directly without
        // inflating or clicking a menu.
        MenuItem list = new RoboMenuItem(R.id.menu_list);
        activity.onOptionsItemSelected(list);
        // getNextStartedActivity returns the intent the activity asked to start; Robolectric does
        // not launch that screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChurchActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of passing as some other
        // value.
        assertEquals(2, next.getIntExtra("EXTRA_POSTION", -1));
    }

    @Test
    public void mapOfAListWithNoChurchWarnsInsteadOfOpening() {
        // The test relies on the stub backend returning no church for these extras: position 4,
        // state "AC", country Brazil.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchActivity.class)
                .putExtra("EXTRA_POSTION", 4)
                .putExtra("EXTRA_TITLE", "title")
                .putExtra("EXTRA_UF", "AC")
                .putExtra("EXTRA_CITY", "city")
                .putExtra("EXTRA_COUNTRY", "Brazil")
                .putExtra("EXTRA_COUNTRY_CODE", "BR");
        ChurchActivity activity = screens.open(Robolectric.buildActivity(ChurchActivity.class, intent)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // waitFor polls until the adapter is set, so the map item is pressed only after the list
        // load has run.
        waitFor(() -> list.getAdapter() != null);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_map));

        // No started intent together with the warning toast shows that the map was refused rather
        // than opened on an empty list.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.warning_search_churche), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void regionalMarkersComeFromTheStoredState() throws Exception {
        // With country code BR and state RJ stored, the presenter is expected to load the regional
        // headquarters of RJ without reading any extras.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.setString("EXTRA_COUNTRY_CODE", "BR");
        preferences.setString("EXTRA_UF", "RJ");
        preferences.setString("EXTRA_COUNTRY", "Brasil");

        // Position 4 is the category the presenter reads through getPosition.
        MapView view = new MapView(4);
        ChurchDetailMapPresenter presenter = new ChurchDetailMapPresenter();
        presenter.attach(view);
        // A null location still starts the load here; the result arrives later, so the test polls
        // the view's churches field.
        presenter.onMyLocationReady(null);
        waitFor(() -> view.churches != null);

        // A single marker named "Rio de Janeiro", typed as a regional headquarters, is what the
        // stub serves for RJ.
        assertEquals(1, view.churches.size());
        assertEquals("Rio de Janeiro", view.churches.get(0).getName());
        assertEquals("Sede Regional", view.churches.get(0).getHeadquarters());
    }

    /** The map view of the contract, recording the markers it is given. */
    private static class MapView implements ChurchDetailMapContract.View {
        private final int position;
        /**
         * The lambda makes this view the registry's owner; nothing here moves the registry off its
         * initial state.
         */
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(() -> getLifecycle());
        /**
         * Stays null until addMakers runs, and that null is what the test's waitFor polls on; it
         * is package-private so the test can read it.
         */
        List<? extends Church> churches;

        MapView(int position) {
            this.position = position;
        }

        @Override public Integer getPosition() { return position; }
        @Override public Church getChurchParameter() { return null; }
        @Override public void loadMyLocation() { }
        /**
         * Delegates to Utils, so type labels come from the application's resources just as a real
         * view would get them.
         */
        @Override public String getChurchType(int typeId) { return Utils.getChurchType(getContext(), typeId); }
        @Override public void onLoadChurchesFailed() { }
        /**
         * Only the church list is recorded; myLocation and isNational are ignored.
         */
        @Override public void addMakers(@NonNull List<? extends Church> churches, Location myLocation, boolean isNational) { this.churches = churches; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void showDetailScreen(@NonNull Church churche, @NonNull Location location) { }
        @Override public void showMapsApp(@NonNull Location myLocation, double latitude, double longitude) { }
        @Override public void clearMarkers() { }
        @Override public void showLoader() { }
        @Override public void hideLoader() { }
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
    }
}
