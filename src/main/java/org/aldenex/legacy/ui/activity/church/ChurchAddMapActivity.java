package org.aldenex.legacy.ui.activity.church;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.model.domain.addresses.Church;

/**
 * Lets the user place the church on the map. It starts from the "latitude"/"longitude" extras, or
 * else from the typed "EXTRA_ADDRESS" once the geocoder finds it, and returns the church with the
 * chosen place under "Igrejas".
 */
public class ChurchAddMapActivity extends BaseAppCompatActivity implements OnMapReadyCallback {

    private Church mChurche;
    private double mLatitude;
    private double mLongitude;
    private Marker mMarker;
    private GoogleMap mGoogleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_church_add_map);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_the_location));
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mChurche = getIntent().getParcelableExtra("Igrejas");
        if (mChurche == null) {
            mChurche = new Church();
        }
        String address = getIntent().getStringExtra("EXTRA_ADDRESS");

        mLatitude = getIntent().getDoubleExtra("latitude", mChurche.getLatitude());
        mLongitude = getIntent().getDoubleExtra("longitude", mChurche.getLongitude());
        if (mLatitude == 0d && mLongitude == 0d && !TextUtils.isEmpty(address)) {
            loadAddressLocation(address);
        }

        TextView txtAddress = findViewById(R.id.txtAddress);
        txtAddress.setText(address);

        TextView txtConfirm = findViewById(R.id.txtConfirm);
        txtConfirm.setOnClickListener(view -> onConfirm());

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.map, mapFragment)
                .commit();
        mapFragment.getMapAsync(this);
    }

    /**
     * The first place the geocoder finds for the typed address; without one the place stays at
     * 0,0 until the user taps the map. The geocoder may wait on the network, so it runs off the
     * main thread, and the marker and camera are moved to the place on the main thread, unless the
     * user placed the church or left meanwhile.
     */
    private void loadAddressLocation(String address) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocationName(address, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    LatLng position = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                    runOnUiThread(() -> {
                        if (isDestroyed() || mLatitude != 0d || mLongitude != 0d) return;
                        setPosition(position);
                        if (mGoogleMap != null) {
                            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
                        }
                    });
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }).start();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        LatLng position = new LatLng(mLatitude, mLongitude);
        mMarker = googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_universal))
                .draggable(true)
                .position(position));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));

        googleMap.setOnMapClickListener(this::setPosition);
        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                setPosition(marker.getPosition());
            }
        });
    }

    private void setPosition(LatLng position) {
        mLatitude = position.latitude;
        mLongitude = position.longitude;
        if (mMarker != null) {
            mMarker.setPosition(position);
        }
    }

    private void onConfirm() {
        mChurche.setLatitude(mLatitude);
        mChurche.setLongitude(mLongitude);

        Intent data = new Intent();
        data.putExtra("Igrejas", mChurche);
        setResult(RESULT_OK, data);
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
