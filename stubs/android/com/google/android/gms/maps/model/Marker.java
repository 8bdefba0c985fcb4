// Stand-in for Google Play services' Marker (Google Maps): a marker added to a GoogleMap, with the
// title, snippet and position of its MarkerOptions.
package com.google.android.gms.maps.model;

public final class Marker {

    private final String title;
    private final String snippet;
    private LatLng position;

    public Marker(MarkerOptions options) {
        title = options.getTitle();
        snippet = options.getSnippet();
        position = options.getPosition();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
