// Stand-in for Google Play services' LatLngBounds (Google Maps). The app only gathers points in a
// Builder and never builds or reads the bounds, so the Builder keeps nothing.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    private LatLngBounds() {
    }

    public static final class Builder {

        public Builder() {
        }

        public Builder include(LatLng point) {
            return this;
        }
    }
}
