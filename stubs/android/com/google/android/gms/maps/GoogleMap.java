// Stand-in for Google Play services' GoogleMap (Google Maps). It draws no map: the plain view of
// its SupportMapFragment lists each marker as a tappable row (its icon and title). It keeps the
// markers (as their rows), the camera's target (the plain view has no zoom) and the listeners it
// is given; the plain view cannot drag a marker, so the drag listener is only kept. A tap on a
// marker row opens the marker's info window (from the InfoWindowAdapter, else its title and
// snippet) at the bottom of the view, a tap on that window reaches the OnInfoWindowClickListener,
// and a tap elsewhere on the map reaches the OnMapClickListener with the camera's target.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final FrameLayout view;
    private final LinearLayout markerRows;
    private LatLng cameraTarget;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private View infoWindow;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE1));
        markerRows = new LinearLayout(view.getContext());
        markerRows.setOrientation(LinearLayout.VERTICAL);
        view.addView(markerRows, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (onMapClickListener != null && cameraTarget != null) {
                onMapClickListener.onMapClick(cameraTarget);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        TextView row = new TextView(view.getContext());
        row.setText(options.getTitle());
        row.setGravity(Gravity.CENTER_VERTICAL);
        if (options.getIcon() != null) {
            row.setCompoundDrawablesWithIntrinsicBounds(options.getIcon().getResourceId(), 0, 0, 0);
        }
        row.setOnClickListener(v -> showInfoWindow(marker));
        markerRows.addView(row);
        return marker;
    }

    public void clear() {
        markerRows.removeAllViews();
        hideInfoWindow();
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            if (marker.getTitle() == null) {
                return;
            }
            TextView text = new TextView(view.getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        if (window.getParent() != null) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        window.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        infoWindow = window;
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
        }
    }
}
