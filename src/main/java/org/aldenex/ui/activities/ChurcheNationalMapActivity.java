/*
 * Shows a Google map with one marker per church passed in the launching intent, plus a marker for
 * the user's last known location. onCreate starts a GoogleApiClient. onConnected reads the church
 * list and checks the location settings, and mResultCallback then either goes on to the permission
 * check or shows a settings dialog whose result returns through onActivityResult. Once fine
 * location is granted, setUpLoadChurches reads the last location and initMap attaches the map
 * fragment, whose getMapAsync leads to onMapReady and setUpMap. Both mChurcheList and mLocation
 * must be set before setUpMap runs. Tapping a church's info window opens its detail screen, and
 * CustomInforAdapter finds that church by the list index stored in the marker snippet.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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

/**
 * One instance receives both the map-ready callback and the API client connection callbacks, so
 * connecting and drawing the map share the fields below.
 */
public class ChurcheNationalMapActivity extends BaseAppCompatActivity implements
		OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Assigned only in onMapReady; setUpMap draws on it.
	 */
	private GoogleMap mMap;
	/**
	 * Last known fused location; initMap is only reached when it is non-null, so setUpMap can read
	 * it without a null check.
	 */
	private Location mLocation;
    /**
     * Read from the "Igrejas" extra in onConnected; marker snippets hold indexes into this list.
     */
    private ArrayList<Churche> mChurcheList;
	private GoogleApiClient mGoogleApiClient;

	/**
	 * Request code for the location-settings resolution dialog, matched again in onActivityResult.
	 */
	private static final int REQUEST_LOCATION = 4;
	
    /**
     * Starts false and flips on each info window render with a web image. The odd render attaches
     * InfoWindowRefresher, which reopens the window; the even render loads without a listener, so
     * the refresh stops after one round.
     */
    private boolean first_time;
    private DisplayImageOptions mOptions;
    
    /**
     * Handles the location-settings check started in onConnected. SUCCESS continues to the
     * permission check, RESOLUTION_REQUIRED shows the system dialog, and any other status code
     * stops the flow.
     */
    private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
            final Status status = locationSettingsResult.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS: 
                	 loadLocationPermission();
                    break;

                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Show the dialog by calling startResolutionForResult(),  and check the result in onActivityResult()
                        status.startResolutionForResult(ChurcheNationalMapActivity.this, REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;

                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    Log.e("TAG", "Settings change unavailable. We have no way to fix the settings so we won't show the dialog.");
                    break;
            }
        }
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_churche_map);
			
		// Toolbar
		final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
		// The launching intent must carry extras, because getExtras() is dereferenced directly
		// here and again in onConnected.
		mToolbar.setTitle(getIntent().getExtras().getString("EXTRA_TITLE"));
		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) { actionBar.setDisplayHomeAsUpEnabled(true); }

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			final AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
			// Set app bar's elevation
			mAppBarLayout.setElevation(15f);
		}
		
        // Display Image
        mOptions = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(false)
        .showImageOnLoading(R.drawable.ic_iurd_placeholder)
        .showImageOnFail(R.drawable.ic_iurd_placeholder)
        .build();
        
        // Connecting is asynchronous; the rest of the setup continues in onConnected or ends in
        // onConnectionFailed.
        buildGoogleApiClient();	// Verificar Localização

        
	}
	
  
    /** Verificar Localização **/
	private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
		.addApi(LocationServices.API)
		.addConnectionCallbacks(this)
		.addOnConnectionFailedListener(this)
		.build();
        mGoogleApiClient.connect();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		setUpMap();
	}
    
    private MarkerOptions addMarker(final GoogleMap map, final Churche churche, LatLng loc, int i) {
    	
    	// Church markers get one icon and the user-location marker (churche == null) gets the blue
    	// one.
    	int drawable = churche != null ? R.drawable.ic_place_universal : R.drawable.ic_place_universal_blue;
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(drawable);
        MarkerOptions marker = new MarkerOptions()
                .title(churche != null ? churche.getName() : getString(R.string.my_location))
                .icon(icon)
                .snippet(churche != null ? String.valueOf(i) : "")
                .position(loc);
        
        map.addMarker(marker);
        // Each church marker installs a new adapter. The map keeps only one, so the adapter set
        // for the last church serves all markers.
        if (churche != null) { map.setInfoWindowAdapter(new CustomInforAdapter()); }
        
        // The map holds a single click listener, so each call replaces the previous one; every
        // copy behaves the same.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick(Marker marker) {
				try {
					 if (!marker.getSnippet().equals("")) {
						 
						 // Parsing the snippet back to an index. For example, snippet "3" opens
						 // mChurcheList.get(3). A bad index or number throws and the click is
						 // ignored by the catch below.
						 Churche churche = mChurcheList.get(Integer.valueOf(marker.getSnippet()));
						 
                        Intent mIntentIgreja = new Intent(ChurcheNationalMapActivity.this, ChurcheDetailActivity.class);
                        mIntentIgreja.putExtra("Igrejas", churche);
                        mIntentIgreja.putExtra("myLocation", mLocation);
                        startActivity(mIntentIgreja, ActivityAnimation.SLIDE_LEFT);
					 }
                    } catch (Exception e) {
                    	e.getStackTrace();
                    }	 
			}
		});
        
        return marker;
    }
 
    private void setUpMap() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mChurcheList != null && mChurcheList.size() > 0) {
              	// Clears earlier markers so a second map-ready call does not draw duplicates.
              	mMap.clear();
              	
                  LatLng myLocation = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                  
                  // Centraliza o mapa na localização atual do usuário.
                  CameraUpdate cameraPosition = CameraUpdateFactory.newLatLng(myLocation);
                  mMap.moveCamera(cameraPosition);
                  
                  // The user marker goes in first, with index 0 ignored because churche is null.
                  addMarker(mMap, null, myLocation, 0);
                  LatLngBounds.Builder builder = new LatLngBounds.Builder();
                  // The user position is included so the final camera fits both the user and the
                  // churches.
                  builder.include(myLocation);
                  
                  int i = 0;
                  for (Churche igreja : mChurcheList) {
                      // A church with either coordinate exactly 0 is skipped, but i still advances
                      // below, so snippets keep matching list positions. For example, with
                      // [A(0,5), B(1,2)], B is shown with snippet "1".
                      if (igreja.getLatitude() != 0 && igreja.getLongitude() != 0) {

                          LatLng loc = new LatLng(igreja.getLatitude(), igreja.getLongitude());
                          builder.include(loc);
                          addMarker(mMap, igreja, loc, i);
                     } i++;  
                  }
                  
                  // include() was called at least once with myLocation, so building the bounds
                  // always has a point to work from.
                  LatLngBounds bounds = builder.build();
                  // The bounds are fitted to the map view's current pixel size with 100 px of
                  // padding on each side.
                  int width = findViewById(R.id.map).getWidth();
          	    int height = findViewById(R.id.map).getHeight();
                  int padding = 100;
                  
                  CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                  // The camera was first moved to the user, and this animates from there to the
                  // view fitting all markers.
                  mMap.animateCamera(cameraUpdate);

                  // Delete the universal directory
                  Utils.deleteDir(Constants.UNIVERSAL_DIR[0]);
                }

            }
        });
    }

	@Override
	public void onConnected(Bundle bundle) {

		// Extra must be a parcelable ArrayList of Churche under "Igrejas"; a missing or empty list
		// leaves setUpMap drawing nothing.
		mChurcheList = getIntent().getExtras().getParcelableArrayList("Igrejas");
		
        final PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(this, mGoogleApiClient);
        // A null result from Utils.isVerifyGPS means no settings callback, so the map is never set
        // up.
        if (null != mResultGSP) {
            mResultGSP.setResultCallback(mResultCallback);
        }
        
	}    

	private void loadLocationPermission() {
        // Acts only while the client is connected, because getLastLocation later needs a connected
        // client.
        if (null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
            // With fine location already granted, it skips the request and loads at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                setUpLoadChurches();
            } else {
                setUpPermission();
            }
        }
    }

    /** Create Permission **/
    private void setUpPermission(){
        // Collects only the permissions not yet granted, storage and fine location, and requests
        // them together with request code 0.
        final List<String> permissoes = new ArrayList<String>();
         
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        
        // If both are already granted, no dialog is shown and nothing follows from here.
        if(!permissoes.isEmpty()){
            String[] permissions = new String[permissoes.size()];
            permissoes.toArray(permissions);
            final int REQUEST = 0;
            ActivityCompat.requestPermissions(this, permissions,REQUEST  );
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // requestCode is not checked, and all requested permissions must be granted. For
            // example, grants {GRANTED, DENIED} stop here, while an empty result array leaves
            // isAcept true.
            boolean isAcept = true; 
            for (int i = 0; i < permissions.length; i++) { 
            	if (grantResults[i] != PackageManager.PERMISSION_GRANTED) { isAcept = false; break; }            	
            }
            if (isAcept) {
            	// setUpLoadChurches re-checks fine location itself, so an empty result only
            	// proceeds if that permission was already held.
            	setUpLoadChurches();
            }
    }
    
  /**
   * Loads the last known location and starts the map
   */  
   private void setUpLoadChurches() {

	   if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        	// getLastLocation can return null, for example with no recent fix. The map is then
        	// never initialized on this path.
        	mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }
        if (mLocation != null) {
        	initMap();
        }
	}

	/**
	 * Runs only after mLocation is set, so the map callback can always center on the user.
	 */
	private void initMap() {
        // The fragment is looked up by tag so it is added only once. getMapAsync runs for both a
        // new and a restored fragment.
        SupportMapFragment mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentByTag("TAG");
        if (mMapFragment == null) {
            mMapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.map, mMapFragment, "TAG").commit();
        }
        mMapFragment.getMapAsync(ChurcheNationalMapActivity.this);
    }
	   
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_LOCATION :
				switch (resultCode) {
					// Only an accepted settings dialog resumes the flow; a cancelled dialog leaves
					// the screen without a map.
					case RESULT_OK :
						loadLocationPermission();						
					break;
				}	
			break;
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
		// Empty body    
	}

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    	// Empty body    
    }

	@Override
	protected void onDestroy() {
		// Disconnects before super.onDestroy so the client stops calling back into a destroyed
		// activity.
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}
		super.onDestroy();
	}
    	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the home/up arrow, closes the screen with the slide-right
		// animation.
		finish(ActivityAnimation.SLIDE_RIGHT);
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish(ActivityAnimation.SLIDE_RIGHT);
	}
	
	/**
	 * Supplies the contents of church info windows, filling one shared layout from the church the
	 * marker's snippet points to.
	 */
	private class CustomInforAdapter implements GoogleMap.InfoWindowAdapter {
        /**
         * Inflated once per adapter and reused for every marker. The temporary LinearLayout only
         * supplies layout params, and the view is not attached to it.
         */
        private View view = getLayoutInflater().inflate(R.layout.activity_churche_item,
                new LinearLayout(ChurcheNationalMapActivity.this), false);
       
		@Override
		public View getInfoWindow(Marker marker) {
			// Returning null keeps the default window frame and asks getInfoContents for the inner
			// view.
			return null;
		}

		@Override
		public View getInfoContents(Marker marker) {
        	View vw = null;
            // An empty snippet returns null, which leaves the default contents. Church markers
            // built by addMarker always carry a number.
            if (marker.getSnippet().equals("")) {
            	//nothing
            } else {
            	
            	int position = Integer.valueOf(marker.getSnippet());
            	Churche churche = mChurcheList.get(position);
            	
                // Components Marker
    			final TextView mKM = ((TextView)view.findViewById(R.id.txtKm));
    			final TextView mTitle = ((TextView)view.findViewById(R.id.txtTitle));
    			final TextView mType = ((TextView)view.findViewById(R.id.txtType));
    			final TextView mSubTitle = ((TextView)view.findViewById(R.id.txtSubTitle));
    			final TextView mDistance = ((TextView)view.findViewById(R.id.txtDistance));
    			final View viewTop = view.findViewById(R.id.viewTop);
    			final View viewBotton = view.findViewById(R.id.viewBotton);
    			// Top and bottom divider views of the list-item layout are hidden inside the info
    			// window.
    			viewTop.setVisibility(View.GONE);
    			viewBotton.setVisibility(View.GONE);
    			
    			final ImageView mImgCountry = ((ImageView)view.findViewById(R.id.imgCountry));
    			final ImageView mImgChurche = ((ImageView)view.findViewById(R.id.imgChurche));
                
                // Setttings Data to Content Markers
                final String name = churche.getName();
                mTitle.setText(name);
                
				// Optional parts are added only when non-blank. For example, address "Main St",
				// number "10" and a blank CEP give "Main St, 10".
				String cep = ((churche.getCep() != null && !churche.getCep().trim().equals("")) ? (", " + churche.getCep()) : "");
            	String number = ((churche.getNumber() != null && !churche.getNumber().trim().equals("")) ? (", " + churche.getNumber()) : "");
            	String address = churche.getAddress() + number + cep;
            	
            	mSubTitle.setText(address);
                mType.setText(churche.getHeadquarters());
    			mKM.setText(churche.getKm());
    			// Km and distance keep their space but stay invisible, so the layout does not
    			// shift.
    			mKM.setVisibility(View.INVISIBLE);
    			mDistance.setVisibility(View.INVISIBLE);
    			
                mImgCountry.setImageResource(churche.getCountryIcon());
                
                final String UrlImage = churche.getCoverThumb();
                // Loads the cover thumb only when the string contains a web URL match; otherwise
                // the image view is left as it is.
                if (null != UrlImage && Patterns.WEB_URL.matcher(UrlImage).find()) {
                    if (first_time) {
                    	ImageLoader.getInstance().displayImage(UrlImage, mImgChurche, mOptions);
                    	first_time = false;
                    } else {
                    	first_time = true;
                    	// The map draws info windows as a static snapshot, so the image landing
                    	// later needs the window reopened. The listener does that once.
                    	ImageLoader.getInstance().displayImage(UrlImage, mImgChurche, mOptions, new InfoWindowRefresher(marker));
                    }
                }
                
            vw = view;
            }
           
        return vw;
		}
		
        /**
         * Reopens the marker's info window once its image finishes loading, so the new snapshot
         * shows the picture.
         */
        private class InfoWindowRefresher implements ImageLoadingListener {

        	private Marker markerToRefresh;

        	private InfoWindowRefresher(Marker markerToRefresh) {
        		this.markerToRefresh = markerToRefresh;
        	}

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				// Empty body
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// Empty body
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (markerToRefresh != null) {
					// This triggers getInfoContents again, with first_time now true, so the image
					// comes from the memory cache and no further refresh is attached.
					markerToRefresh.showInfoWindow();
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				// Empty body
			}
        }

	}// Class Custominforadapter
	
}
