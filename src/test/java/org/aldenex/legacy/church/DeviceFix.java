/*
 * Prepares the Robolectric device for the church screens: grants the location and storage
 * permissions, enables the GPS provider, and sets a last known GPS location at the given point,
 * which it also returns.
 */
package org.aldenex.legacy.church;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

/** A device that granted the church screens' permissions and has a GPS fix at one place. */
final class DeviceFix {

    /**
     * There are no instances; only the static helper is used.
     */
    private DeviceFix() {
    }

    static Location at(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Without this line the fix's time would stay at 0.
        here.setTime(System.currentTimeMillis());
        // Only the GPS provider gets a last known location, so code that asks another provider
        // gets none from here.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return here;
    }
}
