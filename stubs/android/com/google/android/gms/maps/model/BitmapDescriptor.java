// Stand-in for Google Play services' BitmapDescriptor (Google Maps): a marker icon, here the
// drawable resource it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
