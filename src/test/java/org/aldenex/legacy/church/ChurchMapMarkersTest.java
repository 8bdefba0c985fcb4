/*
 * Drives the national map with a device fix and reads markers and info windows back as text views
 * under the map view. The tests cover markers appearing after a full permission grant and after a
 * grant with storage denied. They also cover a tap from a church's window to its detail, and a tap
 * on the device's own marker that closes a church's window. find collects matching text views
 * depth-first, and tap climbs to the nearest clickable ancestor, so the tests reach markers and
 * windows only through their text.
 */
package org.aldenex.legacy.church;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.TestWait;
import org.aldenex.legacy.ui.activity.church.ChurchDetailActivity;
import org.aldenex.legacy.ui.activity.church.ChurchMapActivity;
import org.aldenex.model.domain.addresses.Church;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job: the national headquarters on a map, as the church home opens it. The map marks the device
 * and the churches the church API lists; a tapped marker shows its church's window, and a tap on
 * the window opens that church's detail from the device's location.
 */
@RunWith(RobolectricTestRunner.class)
public class ChurchMapMarkersTest extends ChurchServer {

    @Test
    public void nationalMapMarksTheChurchesAndOpensOneFromItsWindow() {
        // The detail opened later carries this fix as myLocation.
        DeviceFix.at(-23.56, -46.60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchMapActivity.class)
                .putExtra("EXTRA_POSTION", 2)
                .putExtra("EXTRA_TITLE", RuntimeEnvironment.getApplication().getString(R.string.national_headquarter));

        // Built directly rather than through screens, so the finally block destroys it.
        ActivityController<ChurchMapActivity> controller = Robolectric.buildActivity(ChurchMapActivity.class, intent).setup().visible();
        try {
            ChurchMapActivity activity = controller.get();
            View map = activity.findViewById(R.id.map);
            // A New York church marker shows that the church API's list has been drawn.
            TestWait.waitFor(() -> !find(map, "Church of New York").isEmpty());
            // The device's own marker appears once, under the i_am_here text.
            assertEquals(1, find(map, activity.getString(R.string.i_am_here)).size());
            assertEquals(1, find(map, "Igreja Central São Paulo").size());

            // Tapping a marker opens its window, which shows the city alone. Because find matches
            // whole texts, the marker title is not counted.
            tap(find(map, "Iglesia Central Buenos Aires").get(0));
            TestWait.waitFor(() -> find(map, "Buenos Aires").size() == 1);
            tap(find(map, "Buenos Aires").get(0));

            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChurchDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The detail is for the Buenos Aires church, id "7", and starts from the device fix.
            assertEquals("7", ((Church) detail.getParcelableExtra("Igrejas")).getId());
            Location from = detail.getParcelableExtra("myLocation");
            assertNotNull(from);
            assertEquals(-23.56, from.getLatitude(), 1e-9);
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void mapMarksTheChurchesOnceTheAskedPermissionsAreGranted() {
        DeviceFix.at(-23.56, -46.60);
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // All four asked permissions start denied, so the map asks for them and draws no church.
        shadowOf(app).denyPermissions(asked);
        Intent intent = new Intent(app, ChurchMapActivity.class)
                .putExtra("EXTRA_POSTION", 2)
                .putExtra("EXTRA_TITLE", app.getString(R.string.national_headquarter));

        ActivityController<ChurchMapActivity> controller = screens.open(Robolectric.buildActivity(ChurchMapActivity.class, intent)).setup().visible();
        ChurchMapActivity activity = controller.get();
        View map = activity.findViewById(R.id.map);
        TestWait.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertTrue(find(map, "Church of New York").isEmpty());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every asked permission
        // is reported granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        TestWait.waitFor(() -> !find(map, "Church of New York").isEmpty());
    }

    @Test
    public void mapMarksTheChurchesWhenLocationIsGrantedThoughStorageIsDenied() {
        DeviceFix.at(-23.56, -46.60);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, ChurchMapActivity.class)
                .putExtra("EXTRA_POSTION", 2)
                .putExtra("EXTRA_TITLE", app.getString(R.string.national_headquarter));

        ChurchMapActivity activity = screens.open(Robolectric.buildActivity(ChurchMapActivity.class, intent)).setup().visible().get();
        View map = activity.findViewById(R.id.map);
        TestWait.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the two location permissions are granted on the shadow, and the results grant fine
        // location alone, leaving coarse location and storage denied.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean location = Manifest.permission.ACCESS_FINE_LOCATION.equals(request.requestedPermissions[i]);
            results[i] = location ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Markers still appear, so fine location alone is enough to load the churches.
        TestWait.waitFor(() -> !find(map, "Church of New York").isEmpty());
    }

    @Test
    public void ownMarkerWindowShowsNoChurch() {
        DeviceFix.at(-23.56, -46.60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChurchMapActivity.class)
                .putExtra("EXTRA_POSTION", 2)
                .putExtra("EXTRA_TITLE", RuntimeEnvironment.getApplication().getString(R.string.national_headquarter));

        ChurchMapActivity activity = screens.open(Robolectric.buildActivity(ChurchMapActivity.class, intent)).setup().visible().get();
        View map = activity.findViewById(R.id.map);
        TestWait.waitFor(() -> !find(map, "Church of New York").isEmpty());
        tap(find(map, "Iglesia Central Buenos Aires").get(0));
        // The Buenos Aires window is open before the own marker is tapped.
        TestWait.waitFor(() -> find(map, "Buenos Aires").size() == 1);

        tap(find(map, activity.getString(R.string.i_am_here)).get(0));
        // Tapping the device's marker leaves no church window showing.
        assertTrue(find(map, "Buenos Aires").isEmpty());
    }

    /** The text views under root that show exactly this text. */
    private static List<TextView> find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        // A matching text view ends the search on that branch; a TextView is not a ViewGroup, so
        // no children are skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** A touch on the view reaches the nearest view, from it up, that takes clicks. */
    private static void tap(View view) {
        // Texts may sit inside clickable parents, so the climb goes up until a view has a click
        // listener. If no view up to the root has one, the cast or the next call fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
