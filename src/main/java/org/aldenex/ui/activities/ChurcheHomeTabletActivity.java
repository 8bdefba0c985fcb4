/*
 * Shows churches on a tablet map around the device's last known location, with five selector
 * layouts choosing the source: nearby, favorites, national, state or regional. Startup runs as a
 * chain. onCreate reads saved preferences, builds the headquarter titles, wires the views and
 * connects the GoogleApiClient. onConnected then checks the location settings, then the
 * fine-location permission, then reads the last location and calls initMap, and onMapReady loads
 * the nearby list. Each loader replaces mChurcheList and calls setUpMap, which redraws every
 * marker. The marker snippet holds the church's index in mChurcheList, so the info window adapter
 * and the click listener depend on that list staying the same until the user taps.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import org.aldenex.model.churches.HeadQuarter;
import org.aldenex.retrofit.AddressRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Constants;
import org.aldenex.util.Preferences;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own map-ready and GoogleApiClient connection callback, so the client and the map
 * fragment report back to the methods below.
 */
public class ChurcheHomeTabletActivity extends BaseAppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Stays null until onMapReady runs, and optionLoadChurches ignores every selection while it is
     * null.
     */
    private GoogleMap mGoogleMap;
    /**
     * These five selector views act as tabs: the selected one is drawn at alpha 1 and the others
     * at 0.4.
     */
    private LinearLayout mLayoutSedeRegional, mLayoutSedeState, mLayoutSedeNacional, mLayoutCloseToMe, mLayoutFavorite;
    /**
     * Dims every selector, then maps the tapped view id to a source code and highlights that view;
     * for example, tapping layoutSedeEstadual sets mPosition to 3, which optionLoadChurches sends
     * to loadState. An id that matches no case keeps the previous mPosition and reloads that
     * source.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            setUpLayoutAlpha();

            switch (v.getId()) {

                case R.id.layoutCloseToMe:

                    mPosition = 0;

                    mLayoutCloseToMe.setAlpha(1);

                    break;

                case R.id.layoutFavorite:

                    mPosition = 1;

                    mLayoutFavorite.setAlpha(1);

                    break;

                case R.id.layoutSedeNacional:

                    mPosition = 2;

                    mLayoutSedeNacional.setAlpha(1);

                    break;

                case R.id.layoutSedeEstadual:

                    mPosition = 3;

                    mLayoutSedeState.setAlpha(1);

                    break;

                case R.id.layoutSedeRegional:

                    mPosition = 4;

                    mLayoutSedeRegional.setAlpha(1);

                    break;


            }

            // Runs even when the already-selected tab is tapped again, which reloads it; it does
            // nothing until both the location and the map exist.
            optionLoadChurches(mPosition);

        }
    };
    /**
     * Set only in setUpLoadChurches from the fused provider's last known fix; every loader and
     * setUpMap read it, so the loaders must not run while it is null.
     */
    private Location mLocation;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Holds one entry per string in filter_home_chucres; menu_list reads the entry at mPosition,
     * so the array's order must line up with the 0 to 4 codes set in onClick.
     */
    private ArrayList<HeadQuarter> mHeadQuarter;

    /**
     * Holds the source code: 0 nearby, 1 favorites, 2 national, 3 state, 4 regional; the Java
     * default of 0 matches the initially highlighted nearby tab.
     */
    private int mPosition;
    /**
     * Replaced with a new list by every loader before setUpMap; marker snippets are indexes into
     * it.
     */
    private ArrayList<Churche> mChurcheList;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read from Preferences under the EXTRA_UF, EXTRA_COUNTRY, EXTRA_COUNTRY_CODE and EXTRA_CITY
     * keys and passed on as extras when the list screen is opened.
     */
    private String mUf, mCountry, mCountryCode, mCity;
    /**
     * Toggled in getInfoContents so that only every other redraw attaches a refresh listener. It
     * starts false, so the first call with a thumbnail attaches the refresher and sets it true.
     * When the refresher re-shows the window, the next call loads without a listener and sets it
     * false again, which ends the redraw loop.
     */
    private boolean first_time;
    private DisplayImageOptions mOptions;

    // Request code for the location settings resolution dialog
    private static final int REQUEST_CHECK_SETTINGS = 4;

    /**
     * The views are wired before the API client is built, because the connection callbacks that
     * follow lead to code that uses the swipe layout and the selectors.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        setContentView(R.layout.activity_churche_home_map);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the toolbar title from a string resource before the toolbar becomes the action bar.
        toolbar.setTitle(getString(R.string.clear));

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);

        toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);

        setSupportActionBar(toolbar);

        // View elevation exists only from API 21, so older devices skip the shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            appBarLayout.setElevation(15.0f);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Images are cached in memory but not on disk, so a redrawn info window reuses the loaded
        // thumbnail.
        mOptions = new DisplayImageOptions.Builder()

                .cacheInMemory(true)
                .cacheOnDisk(false)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .build();

        // Reads mUf; loadHeadQuarter reads the same key again along with the other location
        // preferences.
        loadNameState();

        loadHeadQuarter();

        setUpFindViewById();

        buildGoogleApiClient();
    }

    /**
     * Stores the saved EXTRA_UF preference in mUf, which loadRegional later uses for Brazilian
     * regional lookups.
     */
    private void loadNameState() {

        Preferences preferences = new Preferences(this);

        mUf = preferences.getString("EXTRA_UF");

    }

    /**
     * Finds the selectors and attaches the shared click listener to each one. It sets up the
     * refresh spinner and starts with the nearby tab highlighted, to match the mPosition default
     * of 0.
     */
    private void setUpFindViewById() {

        mLayoutCloseToMe = (LinearLayout) findViewById(R.id.layoutCloseToMe);
        mLayoutCloseToMe.setOnClickListener(onClick);

        mLayoutFavorite = (LinearLayout) findViewById(R.id.layoutFavorite);
        mLayoutFavorite.setOnClickListener(onClick);

        mLayoutSedeNacional = (LinearLayout) findViewById(R.id.layoutSedeNacional);
        mLayoutSedeNacional.setOnClickListener(onClick);

        mLayoutSedeState = (LinearLayout) findViewById(R.id.layoutSedeEstadual);
        mLayoutSedeState.setOnClickListener(onClick);

        mLayoutSedeRegional = (LinearLayout) findViewById(R.id.layoutSedeRegional);
        mLayoutSedeRegional.setOnClickListener(onClick);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        // Pull-to-refresh is switched off, so the spinner appears only when showSwipeRefreshLayout
        // or code calls setRefreshing.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        // Dims all five selectors first, so that exactly one is drawn opaque afterwards.
        setUpLayoutAlpha();

        mLayoutCloseToMe.setAlpha(1.0f);



    }

    /**
     * Resets every selector to 0.4 alpha; callers then raise the chosen one to 1.
     */
    private void setUpLayoutAlpha() {

        mLayoutCloseToMe.setAlpha(0.4f);
        mLayoutFavorite.setAlpha(0.4f);
        mLayoutSedeNacional.setAlpha(0.4f);
        mLayoutSedeState.setAlpha(0.4f);
        mLayoutSedeRegional.setAlpha(0.4f);

    }

    /**
     * Builds one HeadQuarter title per filter string, filling in the two format templates. For the
     * regional template it uses the country when the country code is AR and the city otherwise.
     * The state template gets the country with "Brazil" rewritten as "Brasil", so a saved country
     * of "Brazil" is formatted with "Brasil". Empty values format as "", and every other string is
     * kept as it is.
     */
    private void loadHeadQuarter() {

        Preferences preferences = new Preferences(this);

        mUf = preferences.getString("EXTRA_UF");
        mCity = preferences.getString("EXTRA_CITY");
        mCountry = preferences.getString("EXTRA_COUNTRY");
        mCountryCode = preferences.getString("EXTRA_COUNTRY_CODE");

        String sedeState = getString(R.string.state_offices_brazil);
        String sedeRegional = getString(R.string.regional_headquarters_of);

        String[] headquarters = getResources().getStringArray(R.array.filter_home_chucres);

        mHeadQuarter = new ArrayList<>();

        for (String name : headquarters) {

            HeadQuarter headQuarter = new HeadQuarter();

            // Every entry starts with its alpha flag off.
            headQuarter.setAlpha(false);

            if (sedeRegional.equals(name)) {

                if (mCountryCode.equals("AR")){
                    headQuarter.setName(String.format(sedeRegional, TextUtils.isEmpty(mCountry) ? "" : mCountry));
                }else{
                    headQuarter.setName(String.format(sedeRegional, TextUtils.isEmpty(mCity) ? "" : mCity));
                }

            } else if (sedeState.equals(name)) {

                headQuarter.setName(String.format(sedeState, TextUtils.isEmpty(mCountry) ? "" : mCountry.replace("Brazil","Brasil")));

            } else {

                headQuarter.setName(name);

            }

            mHeadQuarter.add(headQuarter);

        }

    }

    /**
     * Posts to the view's message queue, so setRefreshing runs on the UI thread after any pending
     * layout.
     */
    private void showSwipeRefreshLayout() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {

                mSwipeRefreshLayout.setRefreshing(true);

            }
        });
    }

    /**
     * Runs directly, so callers must already be on the UI thread; it is called from Retrofit
     * callbacks and from setUpMap's UI-thread runnable.
     */
    private void hideSwipeRefreshLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_map, menu);

        return true;
    }

    /**
     * Handles the toolbar items. Home closes the screen with a slide, search opens the search
     * screen, and the list item opens ChurcheActivity. That list screen receives the current
     * source code, the location preferences and the matching headquarter title, so it shows the
     * same filter as the map.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                finish(ActivityAnimation.SLIDE_RIGHT);

                break;

            case R.id.menu_search_podcast_audio:

                startActivity(new Intent(this, ChurcheSearchActivity.class));

                break;

            case R.id.menu_list:

                Intent intent = new Intent(this, ChurcheActivity.class);

                intent.putExtra("EXTRA_POSTION", mPosition);
                intent.putExtra("EXTRA_UF", mUf);
                intent.putExtra("EXTRA_CITY", mCity);
                intent.putExtra("EXTRA_COUNTRY", mCountry);
                intent.putExtra("EXTRA_COUNTRY_CODE", mCountryCode);
                // Uses mPosition as an index into mHeadQuarter, so the array must have at least
                // five entries.
                intent.putExtra("EXTRA_TITLE", mHeadQuarter.get(mPosition).getName());

                startActivity(intent, ActivityAnimation.SLIDE_LEFT);

                break;

        }

        return true;

    }

    /**
     * Serves both as the map fragment tag and as the log tag.
     */
    private static final String TAG = "TAG";

    /**
     * Adds the map fragment on the first call only. Its asynchronous callback ends in onMapReady,
     * which starts the first load.
     */
    private void initMap() {

        // The fragment is looked up by tag so a second map is not added. getMapAsync is requested
        // for a new or restored fragment.
        SupportMapFragment mMap = (SupportMapFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (mMap == null) {

            mMap = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.map, mMap, TAG).commit();


        }
        // Runs for both a new and an existing fragment, so the map reference is delivered again
        // after a restart.
        mMap.getMapAsync(this);

    }

    /**
     * Connects asynchronously; onConnected or onConnectionFailed is called later on this activity.
     */
    private synchronized void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        mGoogleApiClient.connect();

    }

    /**
     * Disconnects the client when the activity is destroyed, before calling the superclass.
     */
    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Lets the superclass handle back first, then closes the screen with the slide-right
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    /**
     * An empty snippet marks the user's own marker, and both snippet readers check for it before
     * parsing an index.
     */
    static final String SNIPPET = "";

    /**
     * Adds one marker and returns its options, not the Marker. A null model draws the user marker
     * with the blue icon, the i_am_here title and an empty snippet. A church gets its name and its
     * list index as the snippet, so the third church (number 2) gets snippet "2".
     */
    private MarkerOptions addMarker(GoogleMap googleMap, Churche model, LatLng position, int number) {

        int icon = model != null ? R.drawable.ic_place_universal : R.drawable.ic_place_universal_blue;

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(icon);

        MarkerOptions options = new MarkerOptions()

                .title(model != null ? model.getName() : getString(R.string.i_am_here))
                .icon(bitmapDescriptor)
                .snippet(model != null ? String.valueOf(number) : SNIPPET)
                .position(position);

        googleMap.addMarker(options);

        return options;

    }


    /**
     * Redraws the whole map on the UI thread. It clears the old markers, centres on the user at
     * zoom 13, adds the user marker and then one marker per church with valid coordinates. A
     * church whose latitude or longitude is 0 gets no marker, but i still advances, so snippets
     * stay equal to list indexes. With [A at (0,0), B valid], only B is drawn, with snippet "1",
     * and mChurcheList.get(1) is B.
     */
    private void setUpMap() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mGoogleMap.clear();

                LatLng position = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 13f);
                mGoogleMap.moveCamera(cameraUpdate);

                addMarker(mGoogleMap, null, position, -1);

                LatLngBounds.Builder latLng = new LatLngBounds.Builder();

                // The bounds always include the user, so build() has at least one point even if no
                // church has coordinates.
                latLng.include(position);

                if (mChurcheList != null && mChurcheList.size() > 0) {

                    int i = 0;

                    for (Churche churche : mChurcheList) {

                        if (churche.getLatitude() != 0 && churche.getLongitude() != 0) {

                            LatLng location = new LatLng(churche.getLatitude(), churche.getLongitude());

                            latLng.include(location);

                            addMarker(mGoogleMap, churche, location, i);

                        }

                        i++;

                    }

                    // The nearby source keeps the zoom-13 view on the user. Every other source
                    // animates to fit all the drawn markers with 100 px padding. If anything in
                    // that step throws, the exception is caught and the camera stays on the user.
                    if (mPosition != 0) {

                        LatLngBounds latLngBounds = latLng.build();

                        try {

                            int width = findViewById(R.id.map).getWidth();
                            int height = findViewById(R.id.map).getHeight();

                            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, 100);
                            mGoogleMap.animateCamera(cu);

                        } catch (Exception e) {

                            e.getStackTrace();

                        }

                    }

                    // The adapter and click listener are set only when the list is non-empty; with
                    // an empty list the map shows just the user marker.
                    mGoogleMap.setInfoWindowAdapter(new CustomInforAdapter());
                    mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick(Marker marker) {

                            try {

                                // The empty snippet of the user marker skips the detail screen. A
                                // church marker's index selects the model that is passed with the
                                // current location to ChurcheDetailActivity.
                                if (!marker.getSnippet().equals("") && Integer.valueOf(marker.getSnippet()) > -1) {

                                    Churche model = mChurcheList.get(Integer.valueOf(marker.getSnippet()));

                                    Intent i = new Intent(ChurcheHomeTabletActivity.this, ChurcheDetailActivity.class);

                                    i.putExtra("Igrejas", model);
                                    i.putExtra("myLocation", mLocation);

                                    startActivity(i, ActivityAnimation.SLIDE_LEFT);

                                }

                            } catch (Exception e) {

                                e.getStackTrace();

                            }

                        }
                    });

                    Utils.deleteDir(Constants.UNIVERSAL_DIR[0]);

                }

                // Stops the spinner on every path, including an empty or null list.
                hideSwipeRefreshLayout();

            }
        });

    }

    /**
     * Returns without showing the spinner until both the location and the map exist. Otherwise it
     * starts the spinner and calls the loader for codes 0 to 4, and each loader later hides the
     * spinner.
     */
    private void optionLoadChurches(int postion) {

        if (mLocation == null || mGoogleMap == null) return;

        showSwipeRefreshLayout();

        switch (postion) {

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
     * The parameter hides the mLocation field, and the request uses the coordinates it receives.
     * The try block covers only starting the request; results arrive in the callbacks below.
     */
    private synchronized void loadChurcheNearby(final Location mLocation) {

        try {

            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });

            AddressRequestManager.fetchByProximityMap(mLocation.getLatitude(), mLocation.getLongitude(), new Callback<Churchers>() {
                @Override
                public void onResponse(Call<Churchers> call, Response<Churchers> response) {

                    // A response counts as a success only when the body exists and its status
                    // equals API_RESULT_OK; anything else shows the generic error toast.
                    if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                        mChurcheList = new ArrayList<>();
                        // addAll copies references, so the loop below changes the same Churche
                        // objects that the list holds.
                        mChurcheList.addAll(response.body().result.churches);

                        for (Churche churche : response.body().result.churches) {

                            churche.setIsCommon(true);
                            churche.setFavorite(false);
                            churche.setStatus(1);
                            // Replaces the raw distance with its formatted text, which the info
                            // window shows as it is.
                            churche.setKm(Utils.formatKm(churche.getKm()));
                            churche.setCountryIcon(Utils.getChurcheCountry(churche.getCountry()));

                        }

                        setUpMap();

                    } else {

                        Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);

                    }

                    // The spinner is stopped here as well as at the end of setUpMap's runnable,
                    // covering both the success and the error branches.
                    mSwipeRefreshLayout.setRefreshing(false);

                }

                @Override
                public void onFailure(Call<Churchers> call, Throwable t) {

                    mSwipeRefreshLayout.setRefreshing(false);
                    Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);

                }
            });

        } catch (Exception e) {

            e.getStackTrace();

        }

    }

    /**
     * Reads favorites from the local database on a background thread rather than through the
     * network API.
     */
    private void loadFavoriteChurches() {

        new loadFavotite().execute();

    }

    /**
     * Has no null check of its own on mLocation and relies on optionLoadChurches having checked
     * it. On success each church is labelled with a type text derived from its type id.
     */
    private void loadNational() {


        AddressRequestManager.fetchNacionals(mLocation.getLatitude(), mLocation.getLongitude(), new Callback<Churchers>() {
            @Override
            public void onResponse(Call<Churchers> call, Response<Churchers> response) {

                if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                    mChurcheList = new ArrayList<>();
                    mChurcheList.addAll(response.body().result.churches);

                    for (Churche churche : mChurcheList) {

                        churche.setIsCommon(true);
                        churche.setFavorite(false);
                        churche.setStatus(1);
                        churche.setCountryIcon(Utils.getChurcheCountry(churche.getCountry()));
                        churche.setKm(Utils.formatKm(churche.getKm()));
                        churche.setHeadquarters(Utils.getChurchType(ChurcheHomeTabletActivity.this, churche.getTypeId()));

                    }

                    setUpMap();

                } else {

                    hideSwipeRefreshLayout();
                    Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);

                }
            }

            @Override
            public void onFailure(Call<Churchers> call, Throwable t) {
                hideSwipeRefreshLayout();
                Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);
            }
        });

    }

    /**
     * Looks up state offices for the device's current country. Each church's uf is copied into its
     * country field, and the flag icon comes from the current country rather than from each
     * church.
     */
    private void loadState() {

        final String country = Utils.getCurrentCountry(this);


        AddressRequestManager.fetchStates(country, null, new Callback<Churchers>() {
            @Override
            public void onResponse(Call<Churchers> call, Response<Churchers> response) {

                if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                    mChurcheList = new ArrayList<>();

                    for (Churche churche : response.body().result.churches) {

                        churche.setCountry(churche.getUf());
                        churche.setIsCommon(true);
                        churche.setFavorite(false);
                        churche.setStatus(1);
                        churche.setKm(Utils.formatKm(churche.getKm()));
                        churche.setCountryIcon(Utils.getChurcheCountry(country));

                        mChurcheList.add(churche);

                    }

                    setUpMap();

                } else {

                    hideSwipeRefreshLayout();
                    Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);

                }
            }

            @Override
            public void onFailure(Call<Churchers> call, Throwable t) {
                hideSwipeRefreshLayout();
                Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);
            }
        });

    }

    /**
     * Brazil is queried by the saved state code and other countries by their country code; both
     * requests send the user's coordinates and share callbackRegional.
     */
    private void loadRegional(String uf) {


        if (mCountryCode.equals("BR")) {

            AddressRequestManager.fetchRegions(uf, null, mLocation.getLatitude(), mLocation.getLongitude(), callbackRegional);

        } else {

            AddressRequestManager.fetchRegionsCountry(mCountryCode, null, mLocation.getLatitude(), mLocation.getLongitude(), callbackRegional);

        }
    }

    /**
     * Normalises regional results for the info window. The name is replaced by the city, the
     * country is set to the current country, and the headquarters label is set to the fixed text
     * "Sede Regional".
     */
    private Callback<Churchers> callbackRegional = new Callback<Churchers>() {
        @Override
        public void onResponse(Call<Churchers> call, Response<Churchers> response) {

            String country = Utils.getCurrentCountry(ChurcheHomeTabletActivity.this);

            if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                mChurcheList = new ArrayList<>();

                for (Churche churche : response.body().result.churches) {

                    churche.setStatus(1);
                    churche.setIsCommon(true);
                    churche.setFavorite(false);
                    churche.setCountry(country);
                    churche.setName(churche.getCity());
                    churche.setKm(Utils.formatKm(churche.getKm()));
                    churche.setCountryIcon(Utils.getChurcheCountry(country));
                    churche.setHeadquarters("Sede Regional");

                    mChurcheList.add(churche);

                }

                setUpMap();

            } else {

                hideSwipeRefreshLayout();
                Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);

            }

        }

        @Override
        public void onFailure(Call<Churchers> call, Throwable t) {
            hideSwipeRefreshLayout();
            Utils.toastShort(ChurcheHomeTabletActivity.this, R.string.generic_error);

        }
    };

    /**
     * Handles the outcome of the location settings check. SUCCESS moves on to the permission
     * check. RESOLUTION_REQUIRED opens the system dialog, whose answer arrives in onActivityResult
     * with REQUEST_CHECK_SETTINGS. SETTINGS_CHANGE_UNAVAILABLE only logs, so no location is read
     * and no churches load.
     */
    private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(@NonNull LocationSettingsResult result) {

            if (result.getStatus() != null) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {

                    case LocationSettingsStatusCodes.SUCCESS:

                        loadLocationPermission();

                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        try {

                            status.startResolutionForResult(ChurcheHomeTabletActivity.this, REQUEST_CHECK_SETTINGS);

                        } catch (IntentSender.SendIntentException e) {


                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                        Log.e(TAG, "Settings change unavailable. We have no way to fix the settings so we won't show the dialog.");

                        break;
                }
            }

        }
    };

    /**
     * Starts the location chain once the client is connected. If the settings check returns null,
     * nothing further happens.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(this, mGoogleApiClient);

        if (mResultGSP != null) {

            mResultGSP.setResultCallback(mResultCallback);

        }

    }

    /**
     * Runs only while the client is connected, since getLastLocation needs a connected client. A
     * granted fine-location permission loads at once; otherwise the permissions are requested.
     */
    @SuppressWarnings("MissingPermission")
    private void loadLocationPermission() {

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                setUpLoadChurches();
            else
                setUpPermission();

        }

    }

    /**
     * Requests every permission still missing from storage write and fine location in one dialog,
     * using request code 0. Nothing is requested when both are granted.
     */
    private void setUpPermission() {

        List<String> permissoes = new ArrayList<>();

        int writeExternalStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int gpsStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (gpsStoragePermission != PackageManager.PERMISSION_GRANTED)
            permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (!permissoes.isEmpty()) {

            String[] permission = new String[permissoes.size()];

            permissoes.toArray(permission);

            int REQUEST_CODE = 0;

            ActivityCompat.requestPermissions(this, permission, REQUEST_CODE);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Fine location must be granted; storage is optional here. An empty result array, as on a cancelled
        // request, leaves this true, but setUpLoadChurches re-checks fine location before using
        // it.
        boolean sucess = true;

        // Stops at the first fine-location denial; a denied storage permission does not block
        // loading.
        for (int i = 0; i < permissions.length; i++) {

            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                sucess = false;
                break;

            }

        }

        // On success the load continues from the location step, skipping a second settings check.
        if (sucess) {

            setUpLoadChurches();

        }

    }

    /**
     * Reads the last known fix only when fine location is granted. The fused provider can return
     * null when it has no recent fix, and in that case the map is never created and nothing loads.
     */
    @SuppressWarnings("MissingPermission")
    private void setUpLoadChurches() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLocation != null) {

            initMap();

        }

    }

    /**
     * Only an accepted settings dialog restarts the chain. A cancelled dialog leaves the screen
     * without a map.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {

            loadLocationPermission();

        }

    }

    /**
     * Left empty, so a suspended connection does not stop or restart loading.
     */
    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * Left empty, so a failed connection leaves the screen without a location or a map.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {

    }

    /**
     * Stores the map and loads the nearby source, matching the nearby tab highlighted at startup.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap = googleMap;

        optionLoadChurches(0);

    }

    /**
     * Uses one view, inflated in the constructor, and refills it for every church marker instead
     * of inflating a new one each time. getInfoWindow returns null, so the map draws its default
     * frame around the view returned by getInfoContents.
     */
    private class CustomInforAdapter implements GoogleMap.InfoWindowAdapter {

        private View view;

        private CustomInforAdapter() {

            view = getLayoutInflater().inflate(R.layout.activity_churche_item, new LinearLayout(ChurcheHomeTabletActivity.this), false);

        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {

            // A null here lets the user's own marker show the default window with its title.
            if (marker.getSnippet().equals(""))
                return null;

            Churche model = null;

            // The snippet is the church's index in mChurcheList, written by addMarker during the
            // last setUpMap.
            int position = Integer.valueOf(marker.getSnippet());

            model = mChurcheList.get(position);

            TextView mKM = (TextView) view.findViewById(R.id.txtKm);
            TextView mTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView mType = (TextView) view.findViewById(R.id.txtType);
            TextView mSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);

            View viewTop = view.findViewById(R.id.viewTop);
            View viewBotton = view.findViewById(R.id.viewBotton);

            // Hides the top and bottom views, which the shared item layout does not need inside an
            // info window.
            viewTop.setVisibility(View.GONE);
            viewBotton.setVisibility(View.GONE);

            ImageView mImgCountry = (ImageView) view.findViewById(R.id.imgCountry);
            ImageView mImgChurche = (ImageView) view.findViewById(R.id.imgChurche);

            String title = model.getName();

            mTitle.setText(title);

            // Adds the postcode and the street number only when they are present and not blank.
            // For address "Rua X" with number "10" and a blank postcode, the subtitle is "Rua X,
            // 10".
            String cep = model.getCep() != null && !model.getCep().trim().equals("") ? ", " + model.getCep() : "";
            String number = model.getNumber() != null && !model.getNumber().trim().equals("") ? ", " + model.getNumber() : "";

            String subTitle = model.getAddress() + number + cep;

            mSubTitle.setText(subTitle);
            mType.setText(model.getHeadquarters());
            mKM.setText(model.getKm());
            mImgCountry.setImageResource(model.getCountryIcon());

            String url = model.getCoverThumb();

            // Loads a thumbnail only for non-null text in which Patterns.WEB_URL finds a web
            // address; otherwise the image view keeps whatever it showed last.
            if (url != null && Patterns.WEB_URL.matcher(url).find()) {

                // The info window is a static snapshot, so it is redrawn once the image has loaded
                if (first_time) {

                    ImageLoader.getInstance().displayImage(url, mImgChurche, mOptions);

                    first_time = false;

                } else {

                    first_time = true;

                    ImageLoader.getInstance().displayImage(url, mImgChurche, mOptions, new InfoWindowRefresher(marker));

                }

            }

            return view;

        }

        /**
         * Re-opens the marker's info window once the thumbnail has loaded, so the map takes a new
         * snapshot that includes the image.
         */
        private class InfoWindowRefresher implements ImageLoadingListener {

            private Marker markerToRefresh;

            private InfoWindowRefresher(Marker markerToRefresh) {

                this.markerToRefresh = markerToRefresh;

            }

            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                // Calling showInfoWindow calls getInfoContents again, and first_time is true then,
                // so that pass loads without another refresher.
                if (markerToRefresh != null) {

                    markerToRefresh.showInfoWindow();

                }

            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        }

    }

    /**
     * Queries favorite churches from ChurcheDAO off the main thread, passing the current location.
     * onPostExecute runs on the UI thread, and a null result becomes an empty list, so setUpMap
     * still runs and stops the spinner.
     */
    private class loadFavotite extends AsyncTask<Void, Void, ArrayList<Churche>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected ArrayList<Churche> doInBackground(Void... params) {

            ChurcheDAO dao = new ChurcheDAO(getApplicationContext());

            // Reads mLocation from the background thread; the value it uses is whatever the field
            // holds when doInBackground runs.
            return dao.getChurcheList(mLocation);

        }

        @Override
        protected void onPostExecute(ArrayList<Churche> list) {
            super.onPostExecute(list);

            mChurcheList = new ArrayList<>();

            if (list != null) {

                mChurcheList.addAll(list);

            }

            setUpMap();

        }

    }

}
