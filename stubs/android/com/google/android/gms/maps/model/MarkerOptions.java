// Stand-in for Google Play services' MarkerOptions (Google Maps): the title, snippet, icon and
// position of a marker to add. The stand-in's plain view cannot drag markers, so draggable is
// accepted and not kept.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private LatLng position;

    public MarkerOptions() {
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
