// Stand-in for Google Play services' OnMapReadyCallback (Google Maps): called with the
// GoogleMap of a SupportMapFragment once its plain view exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
