// Stand-in for Google Play services' LocationSettingsResponse (the successful answer of
// SettingsClient.checkLocationSettings). The app reads nothing from it.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
