// Stand-in for Google Play services' FusedLocationProviderClient (fused location service): the last
// location task completes at once with the platform LocationManager's newest last known fix (null
// without one), or fails with the SecurityException of a missing permission.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(LocationServices.lastKnownLocation(context));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
