/*
 * Shows churches as map markers around the device's last known location, and opens a church's
 * detail screen when its info window is tapped. Control runs as a chain: onCreate connects a
 * location client, onConnected checks location settings, the settings result or the settings
 * dialog's return leads to a fine-location permission check, and a granted permission reads the
 * last location and only then creates the map. When the map is ready, the "EXTRA_POSTION" extra
 * picks one of five loaders (nearby, favorites, national, state, regional). Each loader fills
 * mChurcheList and calls setUpMap, which redraws the markers. Every church marker stores its list
 * index as its snippet, and the info window adapter and click listener use that index to find the
 * church again.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.dao.ChurcheDAO;
import org.aldenex.model.churches.Churche;
import org.aldenex.model.churches.Churchers;
import org.aldenex.retrofit.AddressRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Constants;
import org.aldenex.util.Preferences;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Classe responsavel por montar o mapa com as igrejas
 */

public class ChurcheMapActivity extends BaseAppCompatActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set only in onMapReady, which runs before any loader, so setUpMap can use it without a null
     * check.
     */
    private GoogleMap mGoogleMap;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Last known device location from setUpLoadChurches. initMap is reached only when it is
     * non-null, so the loaders and setUpMap read it without checks.
     */
    private Location mLocation;
    /**
     * Church list behind the current markers. Marker snippets hold indices into it. Every loader
     * changes it and then calls setUpMap, which clears and redraws all markers, so those indices
     * stay in step with the list.
     */
    private ArrayList<Churche> mChurcheList;
    private DisplayImageOptions mOptions;
    /**
     * Loader selector taken from the intent: 0 nearby, 1 favorites, 2 national, 3 state, 4
     * regional. In setUpMap, any nonzero value also makes the camera fit all markers.
     */
    private int mPosition;
    /**
     * first_time flips on each info window render that has an image URL, so renders alternate
     * between plain and refreshing image loads. isNational decides whether the list menu item is
     * shown.
     */
    private boolean first_time, isNational;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * mTitle comes from the intent. mUf, mCountry and mCountryCode come from stored preferences in
     * loadNameState and are used by the state and regional loaders.
     */
    private String mTitle, mUf, mCountry, mCountryCode;

    /**
     * Receives the location settings check that onConnected starts. Its branches are the only way
     * the chain moves on to the permission check.
     */
    private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {

        @Override
        public void onResult(@NonNull LocationSettingsResult result) {
            if (result.getStatus() != null) {
                final Status mStatus = result.getStatus();
                switch (mStatus.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // Settings already allow location, so the flow goes straight to the
                        // permission step.
                        loadLocationPermission();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Request code 4 must match the case in onActivityResult; the dialog's
                            // outcome arrives there. If sending the intent fails, the chain simply
                            // stops.
                            mStatus.startResolutionForResult(ChurcheMapActivity.this, 4);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // No dialog can be shown here, so nothing further loads and the map stays
                        // empty. Status codes not listed in this switch also stop the chain.
                        Log.e("TAG", "Settings change unavailable. We have no way to fix the settings so we won't show the dialog.");
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche_map);
        final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The launching intent must carry extras with EXTRA_TITLE. getExtras() returns null
        // otherwise, and both this line and the equals call below depend on the value.
        mTitle = getIntent().getExtras().getString("EXTRA_TITLE");
        mToolbar.setTitle(mTitle);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // View elevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((AppBarLayout)findViewById(R.id.appBarLayout)).setElevation(15);
        }
        // Cover images are cached neither in memory nor on disk. The same placeholder is shown
        // while loading and on failure.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(false)
                .cacheOnDisk(false).showImageOnLoading(R.drawable.ic_iurd_placeholder).
                        showImageOnFail(R.drawable.ic_iurd_placeholder).build();
        // Exact match against the localized national headquarter string. It controls only the
        // visibility of the list menu item.
        isNational = mTitle.equals(getString(R.string.national_headquarter));
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        // Used only as a loading spinner; the pull gesture is disabled.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2, R.color.load3, R.color.load4);
        // Preferences are read before the client connects, because the state and regional loaders
        // later read mCountry, mUf and mCountryCode.
        loadNameState();
        // Starts the asynchronous chain. Nothing else loads until the client reports that it is
        // connected.
        buildGoogleApiClient();
    }

    /**
     * Metodo para iniciar o mapa
     */
    private void initMap() {
        android.support.v4.app.FragmentManager mFragmentManager = getSupportFragmentManager();
        SupportMapFragment mMapFragment = (SupportMapFragment) mFragmentManager
                .findFragmentByTag("TAG");
        // The map fragment is found by the tag "TAG" and created here when missing. getMapAsync,
        // and so the church loading, is triggered for the new or the restored fragment.
        if (mMapFragment == null) {
            mMapFragment = SupportMapFragment.newInstance();
            mFragmentManager
                    .beginTransaction()
                    .replace(R.id.map, mMapFragment, "TAG")
                    .commit();
        }
        mMapFragment.getMapAsync(this);
    }

    /**
     * Metodo para iniciar a API do GPS
     */
    private synchronized void buildGoogleApiClient() {
        // Only the location services API is added. This activity receives both the connection
        // callbacks and connection failures.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // connect() returns at once; the result arrives in onConnected or onConnectionFailed.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // The client can be null if onCreate stopped before buildGoogleApiClient ran.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_map, menu);
        MenuItem item = menu.findItem(R.id.menu_list);
        // The list shortcut is offered only for the national view.
        item.setVisible(isNational);
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The selector is read here, not in onCreate. The same "EXTRA_POSTION" key is forwarded to
        // ChurcheActivity in onOptionsItemSelected.
        mPosition = getIntent().getExtras().getInt("EXTRA_POSTION");
        optionLoadChurches(mPosition);
    }

    /**
     * Metodo para adicionar um marcador no mapa
     *
     * @param googleMap mapa
     * @param churche   igreja
     * @param latLng    latLong
     * @param position  posicao
     * @return opcoes do marcador
     */
    private MarkerOptions addMarker(GoogleMap googleMap, Churche churche, LatLng latLng, int position) {
        // A null church marks the user's own position: blue icon, the "i am here" title and an
        // empty snippet. Otherwise the snippet is the decimal list index; for example, the church
        // at index 2 gets "2".
        final int iconDraable = churche != null ? R.drawable.ic_place_universal : R.drawable.ic_place_universal_blue;
        final BitmapDescriptor mIcon = BitmapDescriptorFactory.fromResource(iconDraable);
        final MarkerOptions mMarkerOptions = new MarkerOptions()
                .title(churche != null ? churche.getName() : getString(R.string.i_am_here))
                .icon(mIcon).snippet(churche != null ? String.valueOf(position) : "").position(latLng);
        googleMap.addMarker(mMarkerOptions);
        return mMarkerOptions;
    }

    /**
     * Metodo para montar o mapa com os marcadores
     */
    private void setUpMap() {
        // The hide call is posted to the view's queue, so it runs after the current work finishes.
        hideSwipeRefreshLayout();
        // setUpMap is called from network callbacks and from AsyncTask.onPostExecute.
        // runOnUiThread runs the block at once on the main thread and posts it from any other
        // thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Removes earlier markers so that a redraw never duplicates them.
                mGoogleMap.clear();
                LatLng latLngPosition = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                // Centers on the user at zoom 13. For the nearby loader (mPosition 0) the camera
                // stays here.
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngPosition, 13);
                mGoogleMap.moveCamera(mCameraUpdate);
                addMarker(mGoogleMap, null, latLngPosition, -1);
                LatLngBounds.Builder mBuilder = new LatLngBounds.Builder();
                mBuilder.include(latLngPosition);
                // With a null or empty list, only the user marker is drawn; no adapter or click
                // listener is set and no directory is deleted.
                if (mChurcheList != null && mChurcheList.size() > 0) {
                    int position = 0;
                    for (Churche churches : mChurcheList) {
                        // A church with either coordinate exactly 0 is skipped, but position still
                        // advances so snippets match list indices. For example, with [A at (0,0),
                        // B valid], B's snippet is "1".
                        if (churches.getLatitude() != 0 && churches.getLongitude() != 0) {
                            LatLng latLng = new LatLng(churches.getLatitude(), churches.getLongitude());
                            mBuilder.include(latLng);
                            addMarker(mGoogleMap, churches, latLng, position);
                        }
                        position++;
                    }
                    // Every loader except nearby fits the camera to a box holding the user and all
                    // plotted churches.
                    if (mPosition != 0) {
                        LatLngBounds mLatLngBounds = mBuilder.build();
                        try {
                            // Passing the map view's own width and height with a 100 px padding
                            // lets the bounds update be computed from those sizes. Any exception
                            // is swallowed and the zoom-13 view remains.
                            int width = findViewById(R.id.map).getWidth();
                            int height = findViewById(R.id.map).getHeight();
                            int padding = 100;
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(mLatLngBounds, width, height, padding);
                            mGoogleMap.animateCamera(cameraUpdate);
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                    // A new adapter is created on each redraw, and it inflates its reusable view
                    // once in its constructor.
                    mGoogleMap.setInfoWindowAdapter(new CustomInforAdapter());
                    mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                        @Override
                        public void onInfoWindowClick(Marker marker) {
                            try {
                                // The user marker's empty snippet fails the first test and is
                                // ignored. A church snippet parses back to its index in
                                // mChurcheList.
                                if (!marker.getSnippet().equals("") && Integer.valueOf(marker.getSnippet()) > -1) {
                                    final int position = Integer.valueOf(marker.getSnippet());
                                    Churche mChurcheItem = mChurcheList.get(position);
                                    Intent mIntent = new Intent(ChurcheMapActivity.this, ChurcheDetailActivity.class);
                                    // putExtra accepts only Serializable or Parcelable values, so
                                    // Churche must be one of them. The current location is sent as
                                    // well.
                                    mIntent.putExtra("Igrejas", mChurcheItem);
                                    mIntent.putExtra("myLocation", mLocation);
                                    startActivity(mIntent, ActivityAnimation.SLIDE_LEFT);
                                }
                            } catch (Exception e) {
                                e.getStackTrace();
                            }
                        }
                    });
                    // Runs only after at least one church has been loaded.
                    Utils.deleteDir(Constants.UNIVERSAL_DIR[0]);
                }
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {
        // If the helper returns null, no callback is attached and the chain stops here.
        PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(this, mGoogleApiClient);
        if (mResultGSP != null) {
            mResultGSP.setResultCallback(mResultCallback);
        }
    }

    /**
     * Metodo para carregar o permissao da localizacao
     */
    private void loadLocationPermission() {
        // Continues only when the client exists and is connected; getLastLocation below needs a
        // connected client.
        if (!(mGoogleApiClient == null || !mGoogleApiClient.isConnected())) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The permission is already granted, so no request dialog is needed.
                setUpLoadChurches();
            } else {
                setUpPermission();
            }
        }
    }

    /**
     * Metodo para montar uma requisicao de permissao
     */
    private void setUpPermission() {
        // Collects only the permissions still missing. Storage is requested together with fine
        // location under request code 0, which the result handler does not check.
        final List<String> permissoes = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // An empty list means both permissions are granted. No request is made, and
        // onRequestPermissionsResult is never called.
        if (!permissoes.isEmpty()) {
            final String[] requests = new String[permissoes.size()];
            permissoes.toArray(requests);
            ActivityCompat.requestPermissions(this, requests, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean sucess = true;
        // The check succeeds unless fine location was denied. An empty result also
        // counts as success, and setUpLoadChurches then re-checks fine location itself.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])
                    && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                sucess = false;
                break;
            }
        }
        if (sucess) {
            setUpLoadChurches();
        }
    }

    /**
     * Metodo para iniciar o localizacao no mapa
     */
    private void setUpLoadChurches() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation can return null when no fix is cached. In that case the map is never
            // created.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }
        // The map is created only when a location is known, because onMapReady's loaders and
        // setUpMap dereference mLocation.
        if (mLocation != null) {
            initMap();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // retorno da tela de ativacao do GPS
            case 4:
                // A cancelled dialog leaves the screen without a map; any other result code is
                // ignored too.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        loadLocationPermission();
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    /**
     * Metodo para exibir o loading
     */
    private void showSwipeRefreshLayout() {
        // post queues the change on the view's handler, so it is safe to call from any thread.
        mSwipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Metodo para esconder o loading
     */
    private void hideSwipeRefreshLayout() {
        mSwipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Metodo para recuperar as preferencias do usuario
     */
    private void loadNameState() {
        // The keys must match those written to preferences elsewhere. Missing values reach the
        // loaders as returned by Preferences.
        final Preferences mPreferences = new Preferences(this);
        mUf = mPreferences.getString("EXTRA_UF");
        mCountry = mPreferences.getString("EXTRA_COUNTRY");
        mCountryCode = mPreferences.getString("EXTRA_COUNTRY_CODE");
    }

    /**
     * Metodo para recuperar as igrejas
     * @param pos posicao
     */
    private void optionLoadChurches(int pos) {
        // The spinner is turned off later by setUpMap or by a loader's error branch.
        showSwipeRefreshLayout();
        // Any value outside 0 to 4 loads nothing and leaves the spinner running.
        switch (pos) {
            case 0:
                loadChurcheNearby(mLocation);
                break;
            case 1:
                loadFavoriteChurches();
                break;
            case 2:
                loadNational();
                break;
            case 3:
                loadState();
                break;
            case 4:
                loadRegional(mUf);
                break;
        }
    }

    /**
     * Metodo para carregar as igrejas mais proximas da localizacao do usuario
     */
    private synchronized void loadChurcheNearby(Location location) {
        // Only exceptions thrown while starting the request are caught. Errors in the callbacks
        // are not covered.
        try {
            mSwipeRefreshLayout.post(new Runnable() {

                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
            AddressRequestManager.fetchByProximity(location.getLatitude(),
                    location.getLongitude(), null, new Callback<Churchers>() {

                        @Override
                        public void onResponse(Call<Churchers> call, Response<Churchers> response) {
                            if (response == null || response.body() == null || response.body().status != Constants.API_RESULT_OK) {
                                Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                            } else {
                                // The loop below changes the same Churche objects held by the new
                                // list, so the list sees the changes even though it was filled
                                // first.
                                mChurcheList = new ArrayList<>();
                                mChurcheList.addAll(response.body().result.churches);
                                for (Churche churche : response.body().result.churches) {
                                    churche.setIsCommon(true);
                                    churche.setFavorite(false);
                                    churche.setStatus(1);
                                    // The distance is reformatted in place; the info window later
                                    // shows the formatted value as it is.
                                    churche.setKm(Utils.formatKm(churche.getKm()));
                                    churche.setCountryIcon(Utils.getChurcheCountry(churche.getCountry()));
                                }
                                setUpMap();
                            }
                            // Together with the hide that setUpMap posts, this stops the spinner
                            // on both success and API error.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(Call<Churchers> call, Throwable throwable) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                        }
                    });
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Metodo para carregar as igrejas favoritas do usuario
     */
    private void loadFavoriteChurches() {
        new loadFavotite().execute();
    }

    /**
     * Metodo para carregar as igrejas nacional do pais selecionado pelo usuario
     */
    private void loadNational() {
        // National churches are requested by the user's coordinates, not by the stored country.
        AddressRequestManager.fetchNacionals(mLocation.getLatitude(),
                mLocation.getLongitude(), new Callback<Churchers>() {

                    @Override
                    public void onResponse(Call<Churchers> call, Response<Churchers> response) {
                        if (response == null || response.body() == null || response.body().status != Constants.API_RESULT_OK) {
                            Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                            hideSwipeRefreshLayout();
                        } else {
                            mChurcheList = new ArrayList<>();
                            mChurcheList.addAll(response.body().result.churches);
                            for (Churche churche : mChurcheList) {
                                churche.setIsCommon(true);
                                churche.setFavorite(false);
                                churche.setStatus(1);
                                churche.setCountryIcon(Utils.getChurcheCountry(churche.getCountry()));
                                churche.setKm(Utils.formatKm(churche.getKm()));
                                // The headquarters label shown in the info window comes from the
                                // church's type id.
                                churche.setHeadquarters(Utils.getChurchType(ChurcheMapActivity.this, churche.getTypeId()));
                            }
                            setUpMap();
                        }
                    }

                    @Override
                    public void onFailure(Call<Churchers> call, Throwable throwable) {
                        Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                        hideSwipeRefreshLayout();
                    }
                });
    }

    /**
     * Metodo para carregar as igrejas dos estados do pais selecionado pelo usuario
     */
    private void loadState() {
        // States are requested by the stored country, so the country icon below also comes from
        // mCountry instead of each church.
        AddressRequestManager.fetchStates(mCountry,
                null, new Callback<Churchers>() {

                    @Override
                    public void onResponse(Call<Churchers> call, Response<Churchers> response) {
                        if (response == null || response.body() == null || response.body().status != Constants.API_RESULT_OK) {
                            Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                            hideSwipeRefreshLayout();
                        } else {
                            mChurcheList = new ArrayList<>();
                            for (Churche churche : response.body().result.churches) {
                                // The country field is overwritten with the state code, and ufExt
                                // gets the same value.
                                churche.setCountry(churche.getUf());
                                churche.setUfExt(churche.getUf());
                                churche.setIsCommon(true);
                                churche.setFavorite(false);
                                churche.setStatus(1);
                                churche.setKm(Utils.formatKm(churche.getKm()));
                                churche.setCountryIcon(Utils.getChurcheCountry(mCountry));
                                churche.setHeadquarters(Utils.getChurchType(ChurcheMapActivity.this, churche.getTypeId()));
                                mChurcheList.add(churche);
                            }
                            setUpMap();
                        }
                    }

                    @Override
                    public void onFailure(Call<Churchers> call, Throwable throwable) {
                        Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                        hideSwipeRefreshLayout();
                    }
                });
    }

    /**
     * Metodo para carregar as igrejas regionais do pais selecionado pelo usuario
     *
     * @param state estado
     */
    private void loadRegional(String state) {
        final Callback<Churchers> callback = new Callback<Churchers>() {

            @Override
            public void onResponse(Call<Churchers> call, Response<Churchers> response) {
                if (response == null || response.body() == null || response.body().status != Constants.API_RESULT_OK) {
                    Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                    hideSwipeRefreshLayout();
                } else {
                    // Unlike the other loaders, an existing list is kept and new results are
                    // appended to it. Appending keeps the earlier indices, and setUpMap then
                    // redraws every marker.
                    if (mChurcheList == null) {
                        mChurcheList = new ArrayList<>();
                    }
                    for (Churche churche : response.body().result.churches) {
                        // The city replaces the name, so the marker title and the info window show
                        // the city.
                        churche.setName(churche.getCity());
                        churche.setIsCommon(true);
                        churche.setFavorite(false);
                        churche.setStatus(1);
                        churche.setKm(Utils.formatKm(churche.getKm()));
                        churche.setCountryIcon(Utils.getChurcheCountry(mCountry));
                        // The type label is a fixed Portuguese string here, not one derived from
                        // the type id.
                        churche.setHeadquarters("Sede Regional");
                        churche.setCountry(mCountry);
                        mChurcheList.add(churche);
                    }
                    setUpMap();
                }
            }

            @Override
            public void onFailure(Call<Churchers> call, Throwable throwable) {
                Utils.toastShort(ChurcheMapActivity.this, R.string.generic_error);
                hideSwipeRefreshLayout();
            }
        };

        // For country code "BR", regions are fetched by the stored state. Any other code fetches
        // by country code. Both requests pass the user's coordinates.
        if (mCountryCode.equals("BR")) {
            AddressRequestManager.fetchRegions(state, null,
                    mLocation.getLatitude(),
                    mLocation.getLongitude(), callback);
        } else {
            AddressRequestManager.fetchRegionsCountry(mCountryCode,
                    null, mLocation.getLatitude(),
                    mLocation.getLongitude(), callback);
        }
    }

    /**
     * Classe para recupear a imagem em background
     */
    private class InfoWindowRefresher implements ImageLoadingListener {

        private Marker markerToRefresh;

        private InfoWindowRefresher(Marker markerToRefresh) {
            this.markerToRefresh = markerToRefresh;
        }

        @Override
        public void onLoadingStarted(String imageUri, View view) { }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) { }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (markerToRefresh != null) {
                // showInfoWindow calls getInfoContents again, which then takes the branch without
                // a listener (see first_time).
                markerToRefresh.showInfoWindow();
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) { }

    }

    /**
     * Classe responsavel por montar um customer para a visualizacao da igreja
     */
    private class CustomInforAdapter implements GoogleMap.InfoWindowAdapter {

        /**
         * One view is inflated and reused for every marker, so each call must reset every field it
         * shows.
         */
        private View view;

        public CustomInforAdapter() {
            view = getLayoutInflater().inflate(R.layout.activity_churche_item,
                    new LinearLayout(ChurcheMapActivity.this), false);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the default frame and asks getInfoContents for the inner
            // content.
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // The user marker has no list entry. Null content gives the default window showing the
            // marker's title.
            if (marker.getSnippet().equals("")) {
                return null;
            }
            int position = Integer.valueOf(marker.getSnippet());
            Churche churches = mChurcheList.get(position);
            TextView mKM = (TextView) view.findViewById(R.id.txtKm);
            TextView mTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView mType = (TextView) view.findViewById(R.id.txtType);
            TextView mSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);
            View viewTop = view.findViewById(R.id.viewTop);
            View viewBotton = view.findViewById(R.id.viewBotton);
            viewTop.setVisibility(View.GONE);
            viewBotton.setVisibility(View.GONE);
            ImageView mImgCountry = (ImageView) view.findViewById(R.id.imgCountry);
            ImageView mImgChurche = (ImageView) view.findViewById(R.id.imgChurche);
            String title = churches.getName();
            mTitle.setText(title);
            String subTitle;
            // Number and postal code are added only when not blank. For example, "Main St" with
            // number "10" and code "12345" gives "Main St, 10, 12345"; with a blank number it
            // gives "Main St, 12345".
            String cep = (churches.getCep() != null && !churches.getCep().trim().equals("")) ? ", " + churches.getCep() : "";
            String number = (churches.getNumber() != null && !churches.getNumber().trim().equals("")) ? ", " + churches.getNumber() : "";
            subTitle = churches.getAddress() + number + cep;
            mSubTitle.setText(subTitle);
            mType.setText(churches.getHeadquarters());
            mKM.setText(churches.getKm());
            mImgCountry.setImageResource(churches.getCountryIcon());
            String url = churches.getCover();
            if (url != null && Patterns.WEB_URL.matcher(url).find()) {
                // On the first render first_time is false, so the image loads with a refresher and
                // the flag is set. The refresher's showInfoWindow re-renders with the flag true,
                // loads without a listener and clears the flag. This way each refresh happens only
                // once instead of looping.
                if (first_time) {
                    ImageLoader.getInstance().displayImage(url, mImgChurche, mOptions);
                    first_time = false;
                } else {
                    first_time = true;
                    ImageLoader.getInstance().displayImage(url, mImgChurche, mOptions, new InfoWindowRefresher(marker));
                }
            } else {
                // Cancels any pending load for the reused image view, so a late bitmap for an
                // earlier marker cannot land in this window.
                ImageLoader.getInstance().cancelDisplayTask(mImgChurche);
                mImgChurche.setImageResource(R.drawable.ic_iurd_placeholder);
            }
            return view;
        }
    }

    @Override
    public void onConnectionSuspended(int i) { }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) { }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_list:
                final Intent mIntent = new Intent(this, ChurcheActivity.class);
                // Values are forwarded from the launching intent, not from the preference fields,
                // so EXTRA_UF here may differ from mUf.
                mIntent.putExtra("EXTRA_POSTION", getIntent().getExtras().getInt("EXTRA_POSTION"));
                mIntent.putExtra("EXTRA_UF", getIntent().getExtras().getString("EXTRA_UF"));
                mIntent.putExtra("EXTRA_CITY", getIntent().getExtras().getString("EXTRA_CITY"));
                mIntent.putExtra("EXTRA_TITLE", mTitle);
                startActivity(mIntent, ActivityAnimation.SLIDE_LEFT);
                break;
        }
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    /**
     * Classe para recuperar as igrejas favoritas
     */
    private class loadFavotite extends AsyncTask<Void, Void, ArrayList<Churche>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<Churche> doInBackground(Void... arg0) {
            // The database read runs off the main thread and receives the current location.
            final ChurcheDAO mChurcheDAO = new ChurcheDAO(getApplicationContext());
            return mChurcheDAO.getChurcheList(mLocation);
        }

        @Override
        protected void onPostExecute(ArrayList<Churche> result) {
            super.onPostExecute(result);
            // A null result becomes an empty list. setUpMap then draws only the user marker and
            // hides the spinner.
            mChurcheList = new ArrayList<>();
            if (result != null) {
                mChurcheList.addAll(result);
            }
            setUpMap();
        }
    }

}
