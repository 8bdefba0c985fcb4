/*
 * Shows one church and the user's last known position on a map. The church arrives as a Parcelable
 * in the launching intent. The work runs as a chain of callbacks: onCreate connects a
 * GoogleApiClient, and onConnected checks the location settings. The settings callback, or the
 * settings dialog's result, leads to the permission check. Once a last location is found, the map
 * fragment is created and setUpMap places the markers. mLocation is shared along that chain, and
 * setUpLoadChurches calls initMap only when it is non-null. CustomInforAdapter draws the church
 * marker's info window and shows it again once the cover image has loaded.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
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
import org.aldenex.model.churches.Churche;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

public class ChurcheDetailMapActivity extends BaseAppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
                                                                   GoogleApiClient.OnConnectionFailedListener {

  /**
   * Request code for the location-settings resolution dialog. onActivityResult matches on it to
   * resume the chain when the user accepts.
   */
  private static final int REQUEST_CHECK_SETTINGS_GPS = 4;

  private Churche mChurche;
  private DisplayImageOptions mOptions;
  /**
   * Starts false. getInfoContents uses it to tell the first draw of the window, which starts the
   * image load and asks for a refresh, from the redraw that the refresh causes.
   */
  private boolean first_time;
  /**
   * Last known device position. It stays null until setUpLoadChurches reads it with the fine
   * location permission granted, and no map is built while it is null.
   */
  private Location mLocation;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_churche_map);

    // The church is read under the extra key "Igrejas", and getExtras() is dereferenced directly,
    // so the launching intent must carry that extra.
    mChurche = getIntent().getExtras().getParcelable("Igrejas");

    final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
    mToolbar.setTitle(mChurche.getName());
    setSupportActionBar(mToolbar);

    final ActionBar actionBar = getSupportActionBar();

    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
      mAppBarLayout.setElevation(15);
    }

    // The cover image is kept in memory so that the info window refresh can show it at once.
    mOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                                 .cacheOnDisk(false)
                                 .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                                 .showImageOnFail(R.drawable.ic_iurd_placeholder)
                                 .build();

    final SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
    mSwipeRefreshLayout.setEnabled(false);
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

    // Building and connecting the client starts the whole location chain. onConnected is the next
    // step.
    buildGoogleApiClient();
  }

  private GoogleApiClient mGoogleApiClient;

  /**
   * Builds a client for the location services API, with this activity handling both connection and
   * failure callbacks, and connects at once. The outcome arrives later in onConnected or
   * onConnectionFailed.
   */
  private synchronized void buildGoogleApiClient() {
    mGoogleApiClient = new GoogleApiClient.Builder(this)
                                 .addApi(LocationServices.API)
                                 .addConnectionCallbacks(this)
                                 .addOnConnectionFailedListener(this)
                                 .build();
    mGoogleApiClient.connect();
  }

  @Override
  protected void onDestroy() {
    // The client is disconnected when the activity goes away. The null check covers a client that
    // was never built.
    if (mGoogleApiClient != null) {
      mGoogleApiClient.disconnect();
    }
    super.onDestroy();
  }

  private GoogleMap mMap;

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    setUpMap();
  }

  private MarkerOptions addMarker(GoogleMap map, Churche churche, LatLng location, int position) {
    final int i;
    if (churche != null) {
      i = R.drawable.ic_place_universal;
    } else {
      i = R.drawable.ic_place_universal_blue;
    }

    BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(i);
    MarkerOptions options = new MarkerOptions().title(churche != null ? churche.getName() : getString(R.string.i_am_here))
                                               .icon(icon)
                                               .snippet(churche != null ? String.valueOf(position) : "")
                                               .position(location);
    map.addMarker(options);
    return options;
  }

  private void setUpMap() {
    // Map and view calls are posted to the UI thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mChurche != null) {
          // Clearing first keeps repeated setups from stacking duplicate markers.
          mMap.clear();

          // mLocation is non-null here because only setUpLoadChurches calls initMap, which leads
          // to this method, and it does so only after finding a location.
          LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
          CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
          // The camera first jumps to the user. It moves on to fit both markers only when the
          // church has coordinates.
          mMap.moveCamera(cameraUpdate);

          MarkerOptions options = addMarker(mMap, null, latLng, 0);

          LatLngBounds.Builder builder = new LatLngBounds.Builder();
          builder.include(options.getPosition());

          // A latitude or longitude of exactly zero counts as no coordinates. In that case the
          // church marker and the fitted camera are skipped, and only the user's marker is shown.
          if (mChurche.getLatitude() != 0 && mChurche.getLongitude() != 0) {
            LatLng church = new LatLng(mChurche.getLatitude(), mChurche.getLongitude());
            options = addMarker(mMap, mChurche, church, 1);
            builder.include(options.getPosition());

            LatLngBounds bounds = builder.build();
            int width = findViewById(R.id.map).getWidth();
            int height = findViewById(R.id.map).getHeight();
            // Fits both points into the map view's current pixel size with 100 px padding on each
            // side. For example, a 1080x1500 map leaves an 880x1300 area for the two markers.
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 100);
            mMap.animateCamera(cameraUpdate);
          }

          mMap.setInfoWindowAdapter(new CustomInforAdapter());
          // Tapping an info window opens a directions URL from the user's position to the church,
          // for example saddr=-23.5,-46.6&daddr=-23.6,-46.7, in whatever app handles ACTION_VIEW
          // for it.
          mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
              if (mLocation != null) {
                String locationMe = mLocation.getLatitude() + "," + mLocation.getLongitude();
                String locationChurche = mChurche.getLatitude() + "," + mChurche.getLongitude();
                Uri uri = Uri.parse("http://maps.google.com/maps?saddr=" + locationMe + "&daddr=" + locationChurche);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
              }
            }
          });

          Utils.deleteDir(Constants.UNIVERSAL_DIR[0]);
        }
      }
    });
  }

  /**
   * Attaches a map fragment tagged "TAG" to R.id.map and asks for the map asynchronously.
   * onMapReady then stores the map and calls setUpMap.
   */
  private void initMap() {
    // If a fragment tagged "TAG" already exists, no new map is made and the existing one is used.
    final SupportMapFragment map = (SupportMapFragment) getSupportFragmentManager().findFragmentByTag("TAG");

    if (map == null) {
      final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
      getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment, "TAG").commit();

      // getMapAsync hands over the map only once the fragment is ready, so it can be requested
      // right after the asynchronous commit.
      mapFragment.getMapAsync(this);
    } else {
      map.getMapAsync(this);
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    // If Utils.isVerifyGPS returns null, no callback is set, so the chain stops here and no map is
    // shown.
    PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(this, mGoogleApiClient);

    if (mResultGSP != null) {
      mResultGSP.setResultCallback(mResultCallback);
    }
  }

  /**
   * Goes on only while the client is connected, since getLastLocation needs a connected client.
   * With the fine location permission it goes straight to loading; without it, it asks for
   * permissions first.
   */
  private void loadLocationPermission() {

    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        setUpLoadChurches();
      } else {
        setUpPermission();
      }
    }
  }

  /**
   * Collects only the permissions not yet granted and requests them together under request code 0.
   * onRequestPermissionsResult does not check that code. If nothing is missing, no dialog appears
   * and the chain stops.
   */
  private void setUpPermission() {
    List<String> permissoes = new ArrayList<String>();
    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      permissoes.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      permissoes.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    if (!permissoes.isEmpty()) {
      String[] arrayPermissoes = new String[permissoes.size()];
      permissoes.toArray(arrayPermissoes);
      ActivityCompat.requestPermissions(this, arrayPermissoes, 0);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    boolean sucess = true;

    // The chain continues only if the location permission was not denied. A cancelled request
    // returns empty arrays, so the loop is skipped. setUpLoadChurches then relies on its own
    // permission check.
    for (int i = 0; i < permissions.length; i++) {
      if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        sucess = false;
        break;
      }
    }

    if (sucess) {
      setUpLoadChurches();
    }
  }

  /**
   * Reads the fused provider's last known position, which can be null when there is no fix yet;
   * then no map is built. Without the permission, mLocation keeps its previous value.
   */
  private void setUpLoadChurches() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    if (mLocation != null) {
      initMap();
    }
  }

  private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {
    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
      final Status status = locationSettingsResult.getStatus();
      // Each settings outcome either continues the chain, hands off to the system dialog, or ends
      // with a log line. Any other code does nothing.
      switch (status.getStatusCode()) {
        case LocationSettingsStatusCodes.SUCCESS:
          loadLocationPermission();
          break;
        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
          try {
            // Shows the system dialog to turn location on. Its answer comes back to
            // onActivityResult with REQUEST_CHECK_SETTINGS_GPS. If the dialog cannot start, the
            // exception is swallowed and the chain stops.
            status.startResolutionForResult(ChurcheDetailMapActivity.this, REQUEST_CHECK_SETTINGS_GPS);
          } catch (IntentSender.SendIntentException e) {
            // nothing
          }
          break;
        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
          Log.e("TAG", "Settings change unavailable. We have no way to fix the " + "settings so we won't show the dialog.");
          break;
      }
    }
  };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQUEST_CHECK_SETTINGS_GPS:
        // Only acceptance resumes the chain. Any other result leaves the screen without a map.
        switch (resultCode) {
          case Activity.RESULT_OK:
            loadLocationPermission();
            break;
        }
        break;
    }
  }

  @Override
  public void onConnectionSuspended(int i) {
    // nothing
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    // nothing
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any menu item, the up arrow included, closes the screen with ActivityAnimation.SLIDE_RIGHT.
    finish(ActivityAnimation.SLIDE_RIGHT);

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish(ActivityAnimation.SLIDE_RIGHT);
  }

  /**
   * getInfoWindow returns null, so the map keeps its default window frame, and getInfoContents
   * fills it with a church row layout. That layout is inflated once in the constructor and reused
   * on every call.
   */
  private class CustomInforAdapter implements GoogleMap.InfoWindowAdapter {
    private View view;

    private CustomInforAdapter() {
      view = getLayoutInflater().inflate(R.layout.activity_churche_item, new LinearLayout(ChurcheDetailMapActivity.this), false);
    }

    @Override
    public View getInfoWindow(Marker marker) {
      return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
      // The user's own marker has an empty snippet, so it gets null and the map draws its standard
      // contents. Every other marker is filled from mChurche, the single church on this screen.
      if (!marker.getSnippet().equals("")) {

        final View viewTop = view.findViewById(R.id.viewTop);
        final View viewBotton = view.findViewById(R.id.viewBotton);

        viewTop.setVisibility(View.GONE);
        viewBotton.setVisibility(View.GONE);

        TextView mKM = (TextView) view.findViewById(R.id.txtKm);
        TextView mTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView mType = (TextView) view.findViewById(R.id.txtType);
        TextView mSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);

        ImageView mImgCountry = (ImageView) view.findViewById(R.id.imgCountry);
        ImageView mImgChurche = (ImageView) view.findViewById(R.id.imgChurche);

        String title = mChurche.getName();

        mTitle.setText(title);

        String cep;

        // A blank number or postal code is dropped along with its comma. For example, address "Rua
        // A", number "12" and a blank code give "Rua A, 12".
        if (mChurche.getCep() == null || mChurche.getCep().trim().equals("")) {
          cep = "";
        } else {
          cep = ", " + mChurche.getCep();
        }

        String number;

        if (mChurche.getNumber() == null || mChurche.getNumber().trim().equals("")) {
          number = "";
        } else {
          number = ", " + mChurche.getNumber();
        }

        final String subTitle = mChurche.getAddress() + number + cep;

        mSubTitle.setText(subTitle);
        mType.setText(mChurche.getHeadquarters());
        mKM.setText(Utils.formatKm(mChurche.getKm()));
        mImgCountry.setImageResource(mChurche.getCountryIcon());

        final String url = mChurche.getCoverThumb();

        // find() accepts a URL anywhere in the string. A null or non-matching value leaves the
        // reused image view showing whatever it held before.
        if (url != null && Patterns.WEB_URL.matcher(url).find()) {
          // The info window is a snapshot, so it is shown again once the image has loaded
          if (first_time) {
            ImageLoader.getInstance().displayImage(url, mImgChurche, mOptions);
            first_time = false;
          } else {
            first_time = true;
            ImageLoader.getInstance().displayImage(url, mImgChurche, mOptions, new InfoWindowRefresher(marker));
          }
        }

        return view;
      } else {
        return null;
      }
    }
  }

  /**
   * Image listener that only re-shows the given marker's info window after a successful load. On
   * failure or cancel, the placeholder from mOptions stays in place.
   */
  private class InfoWindowRefresher implements ImageLoadingListener {

    private Marker markerToRefresh;

    private InfoWindowRefresher(Marker markerToRefresh) {
      this.markerToRefresh = markerToRefresh;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
      // nothing
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
      // nothing
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
      if (markerToRefresh != null) {
        markerToRefresh.showInfoWindow();
      }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
      // nothing
    }
  }
}
