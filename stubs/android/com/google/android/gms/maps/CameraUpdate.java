// Stand-in for Google Play services' CameraUpdate (Google Maps): the place a GoogleMap's camera
// moves to (the stand-in's plain view has no zoom).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
