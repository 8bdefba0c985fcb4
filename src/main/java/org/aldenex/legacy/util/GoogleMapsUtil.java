package org.aldenex.legacy.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Finds the device's last known location for the screens that list churches near the user. When
 * location is off it can ask the user to turn it on; the answer comes back to the activity's
 * onActivityResult with request code 987.
 */
public class GoogleMapsUtil {

    public static final int REQUEST_CHECK_SETTINGS = 987;

    public interface OnLocationUpdatedListener {
        void onLocationUpdated(Location location);
    }

    private OnLocationUpdatedListener mListener;

    public void setLocationListener(OnLocationUpdatedListener listener) {
        mListener = listener;
    }

    /**
     * Reports the newest last known location, or null when there is none. With askToEnable and
     * location off, the user is asked to turn it on instead and nothing is reported.
     */
    public void fetchLastLocation(Activity activity, boolean askToEnable) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));

        if (!enabled && askToEnable) {
            LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                    .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                    .build();
            LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                    .addOnSuccessListener(activity, response -> notifyLocation(lastLocation(locationManager)))
                    .addOnFailureListener(activity, e -> {
                        if (e instanceof ResolvableApiException) {
                            try {
                                ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                                return;
                            } catch (IntentSender.SendIntentException ignored) {
                                // Falls through to the last known location.
                            }
                        }
                        notifyLocation(lastLocation(locationManager));
                    });
            return;
        }
        notifyLocation(lastLocation(locationManager));
    }

    private void notifyLocation(Location location) {
        if (mListener != null) mListener.onLocationUpdated(location);
    }

    /**
     * The most recent fix among the providers; null without permission or without any fix.
     */
    @SuppressLint("MissingPermission")
    private static Location lastLocation(LocationManager locationManager) {
        if (locationManager == null) return null;
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
