/*
 * Shows a list of churches from one of five sources, chosen by the position in the launching
 * intent: nearby by location, saved favorites, national, state or regional headquarters. Nothing
 * loads in onCreate itself; a location-services client connects, the GPS settings are checked,
 * permissions are requested if needed and the last location is read, and only then does
 * optionLoadChurches pick a loader. Every loader fills the shared mChurches list, which the
 * network loaders start with a header placeholder row and may end with a footer row. mPage tracks
 * the next page to request, and -1 means paging is finished.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.ChurcheAdapter;
import org.aldenex.dao.ChurcheDAO;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.churches.ChurchResult;
import org.aldenex.model.churches.Churche;
import org.aldenex.model.churches.Churchers;
import org.aldenex.retrofit.AddressRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.Constants;
import org.aldenex.util.Preferences;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own connection callback and failure listener for the location-services client built
 * in buildGoogleApiClient, so connection events arrive at onConnected and onConnectionFailed
 * below.
 */
public class ChurcheActivity extends BaseAppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mLayoutProgress;
    private RecyclerView recyclerView;
    private ChurcheAdapter mChurcheAdapter;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private GoogleApiClient mGoogleApiClient;

    /**
     * Last known location read in setUpLoadChurches; it stays null when fine-location permission
     * is missing or no fix is cached, and it is passed to the favorites DAO, the regional request
     * and the detail screen.
     */
    private Location mLocation;
    /**
     * List shared with the adapter. Null means nothing is loaded yet; the first accepted network
     * response creates it with a header row at index 0, so N fetched churches give N+1 entries
     * before any footer.
     */
    private Churchers mChurches;
    private String mUf;
    /**
     * Selects the source: 0 nearby, 1 favorites, 2 national, 3 state, 4 regional;
     * optionLoadChurches has no case for any other value, so nothing loads.
     */
    private int mPosition;
    private String mTitle;
    private String mCity;
    /**
     * optionLoadChurches resets this to 0, and each paged request increments it before sending, so
     * the first request asks for page 1. addFooter sets it to -1, which makes
     * optionLoadChurchesMore ignore further scroll events.
     */
    private int mPage = 0;
    private String mCountry;
    private String mCountryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche);

        loadNameCity();

        // Like loadNameCity, this requires the launching intent to carry extras; a null extras
        // bundle would throw here.
        mPosition = getIntent().getExtras().getInt("EXTRA_POSTION");
        mTitle = getIntent().getExtras().getString("EXTRA_TITLE", "");

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(mTitle);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // setElevation exists only from API 21, so older devices keep the layout's default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppBarLayout mAppBarLayout = findViewById(R.id.appBarLayout);
            mAppBarLayout.setElevation(15);
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        // Scrolling near the end asks for the next page of the current source; current_page is not
        // used, since paging is driven by mPage instead.
        mEndlessListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                optionLoadChurchesMore(mPosition);
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mLayoutProgress = findViewById(R.id.layoutProgress);
        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2, R.color.load3, R.color.load4);

        // Starts the connect, GPS-check, permission and location chain; the first load happens
        // only at the end of that chain.
        buildGoogleApiClient();

        initGoogleAnalytics(UtilAnalytics.getScreenNameAddress(this));
    }

    /**
     * Each field defaults to an empty string when its extra is absent. When the city is empty, all
     * four fields are replaced with the values Preferences holds under the same keys, even if the
     * intent supplied some of them.
     */
    private void loadNameCity() {

        mUf = getIntent().getExtras().getString("EXTRA_UF","");
        mCity = getIntent().getExtras().getString("EXTRA_CITY","");
        mCountry = getIntent().getExtras().getString("EXTRA_COUNTRY","");
        mCountryCode = getIntent().getExtras().getString("EXTRA_COUNTRY_CODE","");

        if(mCity.equals("")){
            Preferences preferences = new Preferences(this);
            mUf = preferences.getString("EXTRA_UF");
            mCity = preferences.getString("EXTRA_CITY");
            mCountry = preferences.getString("EXTRA_COUNTRY");
            mCountryCode = preferences.getString("EXTRA_COUNTRY_CODE");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address, menu);

        MenuItem mItem = menu.findItem(R.id.menu_map);
        // The map action is hidden for the nearby and national lists, which are recognised only by
        // comparing the intent's title with those two strings; any other title shows it.
        mItem.setVisible(!mTitle.equals(getString(R.string.churches_near_me))
                && !mTitle.equals(getString(R.string.national_headquarter)) ?
                true : false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_map:
                // For the network lists, the header row alone makes the size positive, so the map
                // opens once any response was accepted; favorites carry no header and need at
                // least one saved church.
                if (mChurches != null && mChurches.result.churches != null && mChurches.result.churches.size() > 0) {
                    Intent i = new Intent(this, ChurcheMapActivity.class);
                    i.putExtra("EXTRA_TITLE", mTitle);
                    i.putExtra("EXTRA_POSTION", mPosition);
                    i.putParcelableArrayListExtra("Igrejas", mChurches.result.churches);
                    startActivity(i, ActivityAnimation.SLIDE_LEFT);
                } else {
                    // Position 1 is favorites, so an empty list gets the no-saved-addresses hint
                    // there, and every other source gets the longer search warning.
                    if (mPosition == 1) {
                        Toast.makeText(this, R.string.warning_you_have_not_saved_addresses,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, R.string.warning_search_churche, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current list, possibly null, into the saved state under the same key used to
        // pass churches to the map and detail screens.
        outState.putParcelable("Igrejas", mChurches);
    }

    /**
     * Reads saved churches through ChurcheDAO on a background thread, passing mLocation, which may
     * be null. On the main thread it then replaces mChurches and the adapter with a list built
     * from the result.
     */
    private class loadFavotite extends AsyncTask<Void, Void, ArrayList<Churche>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is switched on through post, so the change runs from the view's message
            // queue rather than directly inside the task callback.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }

        @Override
        protected ArrayList<Churche> doInBackground(Void... params) {
            ChurcheDAO churcheDAO = new ChurcheDAO(getApplicationContext());
            return churcheDAO.getChurcheList(mLocation);
        }

        @Override
        protected void onPostExecute(ArrayList<Churche> churches) {
            super.onPostExecute(churches);

            // Each run builds a fresh list with no header row, so a reload from onActivityResult
            // replaces the rows instead of appending. A null result leaves the list empty, shows a
            // toast and still installs an adapter over it.
            mChurches = new Churchers();
            mChurches.result = new ChurchResult();
            mChurches.result.churches = new ArrayList<>();

            if (churches != null) {
                mChurches.result.total = churches.size() - 1;
                mChurches.result.churches.addAll(churches);
            } else {
                Toast.makeText(getApplicationContext(), R.string.warning_you_have_not_saved_addresses, Toast.LENGTH_SHORT).show();
            }

            // The third flag is true only for positions 0 and 1, that is, nearby and favorites.
            mChurcheAdapter = new ChurcheAdapter(getApplicationContext(), mChurches, mPosition < 2, false);
            mChurcheAdapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(mChurcheAdapter);

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing mChurches makes the next accepted response rebuild the list with a new
            // header. Rebuilding the client disconnects the old one and reruns the GPS and
            // permission chain, which ends in optionLoadChurches resetting mPage to 0.
            mChurches = null;
            mEndlessListener.resetEndlessRecyclerView();
            buildGoogleApiClient();
        }
    };

    private void loadFavoriteChurches() {
        new loadFavotite().execute();
    }

    /**
     * Requests one page of churches around the given location. Page 1 installs a new adapter and
     * later pages are appended in place. No footer is added here, so mPage never turns negative
     * and scrolling keeps requesting further pages.
     */
    private synchronized void loadChurcheNearby(Location mLocation) {

        try {

            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });

            //Metodo utilizado para montar a consulta
            mPage++;
            // mPage was incremented just above, so the first call after optionLoadChurches sends
            // page 1, the next sends 2, and so on.
            AddressRequestManager.fetchByProximity(mLocation.getLatitude(), mLocation.getLongitude(), mPage, new Callback<Churchers>() {
                @Override
                public void onResponse(Call<Churchers> call, Response<Churchers> response) {

                    // Only a body whose status equals API_RESULT_OK is used. Any other outcome
                    // shows an error toast and leaves mChurches, mPage and the spinner as they
                    // were.
                    if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                        // The first accepted page creates the list with its header and takes total
                        // from that response; later pages keep that total.
                        if (mChurches == null) {
                            mChurches = new Churchers();
                            mChurches.result = new ChurchResult();
                            mChurches.result.churches = new ArrayList<Churche>();
                            mChurches.result.total = response.body().result.total;
                            addChucheHeader();
                        }

                        // Each fetched church is marked as a regular row (status 1, common, not
                        // favorite), gets its distance reformatted and its country icon and type
                        // label derived, and is then appended.
                        for (Churche mChurche : response.body().result.churches) {
                            mChurche.setIsCommon(true);
                            mChurche.setFavorite(false);
                            mChurche.setStatus(1);
                            mChurche.setKm(Utils.formatKm(mChurche.getKm()));
                            mChurche.setCountryIcon(Utils.getChurcheCountry(mChurche.getCountry()));
                            mChurche.setHeadquarters(Utils.getChurchType(ChurcheActivity.this, mChurche.getTypeId()));
                            mChurches.result.churches.add(mChurche);
                        }

                        // Page 1 builds a new adapter over mChurches; later pages only notify the
                        // existing adapter and stop the spinner, since their rows were appended to
                        // mChurches in place.
                        if (mPage == 1) {
                            resultAdapter(mChurches, false);
                        } else {
                            if (mChurcheAdapter != null) {
                                mChurcheAdapter.notifyDataSetChanged();
                            }
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
                    }
                }

                @Override
                public void onFailure(Call<Churchers> call, Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
                }
            });

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Fetches the national headquarters in one request with no page number and leaves mPage
     * untouched. optionLoadChurchesMore has no case for position 2, so scrolling never triggers
     * another national request.
     */
    private void loadNational() {

        try {

            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });

            //Metodo utilizado para montar a consulta
            AddressRequestManager.fetchNacionals(new Callback<Churchers>() {
                @Override
                public void onResponse(Call<Churchers> call, Response<Churchers> response) {

                    if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                        if (mChurches == null) {
                            mChurches = new Churchers();
                            mChurches.result = new ChurchResult();
                            mChurches.result.churches = new ArrayList<Churche>();
                            mChurches.result.total = response.body().result.total;
                            addChucheHeader();
                        }

                        for (Churche mChurche : response.body().result.churches) {
                            mChurche.setName(mChurche.getName());
                            mChurche.setIsCommon(true);
                            mChurche.setFavorite(false);
                            mChurche.setStatus(1);
                            mChurche.setCountryIcon(Utils.getChurcheCountry(mChurche.getCountry()));
                            mChurche.setHeadquarters(getString(R.string.national_headquarters));
                        }

                        // Rows are appended in bulk after the loop, because the loop only relabels
                        // the response's own objects.
                        mChurches.result.churches.addAll(response.body().result.churches);

                        // The header is counted in the size, so size equals total + 1 once every
                        // row is present. For example, total 3 gives header plus 3 churches, size
                        // 4, so the footer is added and mPage becomes -1.
                        if (mChurches.result.churches.size() == mChurches.result.total + 1) {
                            addFooter();
                        }

                        // The national flag is true here, unlike the nearby loader.
                        resultAdapter(mChurches, true);
                    } else {
                        Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
                    }
                }

                @Override
                public void onFailure(Call<Churchers> call, Throwable t) {
                    Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
                }
            });

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Pages through state headquarters for mCountry. Unlike the nearby loader, each page checks
     * whether all rows have arrived and adds the footer at that point.
     */
    private synchronized void loadState() {

        try {

            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });

            //Metodo utilizado para montar a consulta
            mPage++;
            AddressRequestManager.fetchStates(mCountry, mPage, new Callback<Churchers>() {
                @Override
                public void onResponse(Call<Churchers> call, Response<Churchers> response) {

                    if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                        if (mChurches == null) {
                            mChurches = new Churchers();
                            mChurches.result = new ChurchResult();
                            mChurches.result.churches = new ArrayList<Churche>();
                            mChurches.result.total = response.body().result.total;
                            addChucheHeader();
                        }

                        for (Churche mChurche : response.body().result.churches) {
                            mChurche.setName(mChurche.getName());
                            // The state code overwrites the row's country field and is also stored
                            // as its uf extension. The icon is chosen from mCountry, the
                            // activity's country, not from the row.
                            mChurche.setCountry(mChurche.getUf());
                            mChurche.setUfExt(mChurche.getUf());
                            mChurche.setIsCommon(true);
                            mChurche.setFavorite(false);
                            mChurche.setStatus(1);
                            mChurche.setKm(Utils.formatKm(mChurche.getKm()));
                            mChurche.setCountryIcon(Utils.getChurcheCountry(mCountry));
                            mChurche.setHeadquarters(getString(R.string.state_headquarters));
                            mChurches.result.churches.add(mChurche);
                        }

                        // Both branches apply the same completeness check; they differ only in
                        // building a new adapter on page 1 and notifying the existing one on later
                        // pages.
                        if (mPage == 1) {

                            if (mChurches.result.churches.size() == mChurches.result.total + 1) {
                                addFooter();
                            }

                            resultAdapter(mChurches, true);
                        } else {

                            if (mChurches.result.churches.size() == mChurches.result.total + 1) {
                                addFooter();
                            }

                            if (mChurcheAdapter != null) {
                                mChurcheAdapter.notifyDataSetChanged();
                            }
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                    } else {
                        Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
                    }
                }

                @Override
                public void onFailure(Call<Churchers> call, Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
                }
            });

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * BR uses the state code from mUf. Other countries search by country code. Both requests send
     * the current location, or 0,0 when none was fetched.
     */
    private synchronized void loadRegional(String mUf) {

        try {

            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });

            //Metodo utilizado para montar a consulta
            mPage++;
            double latitude = mLocation != null ? mLocation.getLatitude() : 0.0d;
            double longitude = mLocation != null ? mLocation.getLongitude() : 0.0d;

            if (mCountryCode.equals("BR")) {
                AddressRequestManager.fetchRegions(mUf, mPage, latitude,
                        longitude, callbackRegional);
            } else {
                AddressRequestManager.fetchRegionsCountry(mCountryCode, mPage, latitude,
                        longitude, callbackRegional);
            }

        } catch (Exception e) {
            e.getStackTrace();
            // Reached only when building or sending the request throws. No callback will then
            // arrive, so the spinner that was just posted on is switched off again here and an
            // error toast is shown.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
            Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
        }
    }
    /**
     * Shared by both regional requests, so BR and other countries handle responses the same way.
     * Rows are relabelled as regional headquarters, and each row's country is overwritten with
     * mCountry after the icon is chosen from it.
     */
    private Callback<Churchers> callbackRegional = new Callback<Churchers>() {

        @Override
        public void onResponse(Call<Churchers> call, Response<Churchers> response) {
            if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                if (mChurches == null) {
                    mChurches = new Churchers();
                    mChurches.result = new ChurchResult();
                    mChurches.result.churches = new ArrayList<Churche>();
                    addChucheHeader();
                    mChurches.result.total = response.body().result.total;
                }

                for (Churche mChurche : response.body().result.churches) {
                    mChurche.setName(mChurche.getName());
                    mChurche.setIsCommon(true);
                    mChurche.setFavorite(false);
                    mChurche.setStatus(1);
                    mChurche.setKm(Utils.formatKm(mChurche.getKm()));
                    mChurche.setCountryIcon(Utils.getChurcheCountry(mCountry));
                    mChurche.setHeadquarters(getString(R.string.regional_headquarters));
                    mChurche.setCountry(mCountry);
                    mChurches.result.churches.add(mChurche);
                }

                // Uses the same total + 1 footer check as the state loader, but passes false as
                // the national flag on page 1.
                if (mPage == 1) {

                    if (mChurches.result.churches.size() == mChurches.result.total + 1) {
                        addFooter();
                    }

                    resultAdapter(mChurches, false);
                } else {

                    if (mChurches.result.churches.size() == mChurches.result.total + 1) {
                        addFooter();
                    }

                    if (mChurcheAdapter != null) {
                        mChurcheAdapter.notifyDataSetChanged();
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            } else {
                Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
            }
        }

        @Override
        public void onFailure(Call<Churchers> call, Throwable t) {
            Utils.toastShort(ChurcheActivity.this, R.string.generic_error);
        }
    };

    /**
     * Requires mChurches to exist. It appends a placeholder row with status 0, not common, and
     * zero coordinates. Callers add it immediately after creating the list, so it sits at index 0.
     */
    private void addChucheHeader() {
        Churche mChurche = new Churche();
        mChurche.setIsCommon(false);
        mChurche.setStatus(0);
        mChurche.setLatitude(0.0);
        mChurche.setLongitude(0.0);
        mChurches.result.churches.add(mChurche);
    }

    /**
     * Setting mPage to -1 is what stops further paging. The appended row has status 4, which
     * onItemClickListener treats as the entry to AddChurcheActivity.
     */
    private void addFooter() {
        mPage = -1;
        Churche mChurche = new Churche();
        mChurche.setIsCommon(false);
        mChurche.setStatus(4);
        mChurche.setLatitude(0.0);
        mChurche.setLongitude(0.0);
        mChurches.result.churches.add(mChurche);
    }

    /**
     * Any earlier client is disconnected before being replaced, so only the new client's callbacks
     * drive loading. connect() returns at once and reports later to onConnected or
     * onConnectionFailed.
     */
    private synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {

        // Utils.isVerifyGPS may return null; no settings callback is then attached, and nothing
        // loads for this connection.
        PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(this, mGoogleApiClient);
        if (mResultGSP != null) {
            mResultGSP.setResultCallback(mResultCallback);
        }
    }

    /**
     * Does nothing unless the client is connected, because setUpLoadChurches reads the last
     * location through it. With fine location already granted, loading starts directly; otherwise
     * the permission dialog is shown and loading waits for onRequestPermissionsResult.
     */
    private void loadLocationPermission() {

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                setUpLoadChurches();
            } else {
                setUpPermission();
            }
        }
    }

    /**
     * Asks for storage write and fine location together in one dialog with request code 0, listing
     * only those not yet granted; when both are already granted, nothing is requested.
     */
    private void setUpPermission() {

        List<String> permissoes = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!permissoes.isEmpty()) {
            String[] novasPermissoes = new String[permissoes.size()];
            permissoes.toArray(novasPermissoes);
            ActivityCompat.requestPermissions(this, novasPermissoes, 0);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Loading continues only if every returned permission was granted, so a denied storage
        // permission blocks it even when location was granted. An empty result array leaves sucess
        // true; setUpLoadChurches then rechecks location itself. requestCode is not examined.
        boolean sucess = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                sucess = false;
                break;
            }
        }

        if (sucess) {
            setUpLoadChurches();
        }
    }

    @SuppressWarnings("MissingPermission")
    private void setUpLoadChurches() {

        // Location permission is checked again because this method is also reached from
        // onRequestPermissionsResult. Without the permission, mLocation keeps its previous value,
        // possibly null, and the nearby case then requests nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns null when the fused provider has no cached fix.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        optionLoadChurches(mPosition);
    }

    /**
     * Resets mPage to 0 before dispatching, so the paged loaders start at page 1. Position 0 sends
     * no request while mLocation is null, and the spinner is not started in that case.
     */
    private void optionLoadChurches(int position) {
        mPage = 0;
        switch (position) {
            case 0:
                if (mLocation != null) {
                    loadChurcheNearby(mLocation);
                }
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
     * Only the paged sources respond here: nearby, state and regional. Favorites and national are
     * loaded whole, and a negative mPage set by addFooter blocks any further request.
     */
    private void optionLoadChurchesMore(int position) {

        if (mPage >= 0) {
            switch (position) {
                case 0:
                    if (mLocation != null) {
                        loadChurcheNearby(mLocation);
                    }
                    break;
                case 3:
                    loadState();
                    break;
                case 4:
                    loadRegional(mUf);
                    break;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Handles the outcome of the GPS settings check. SUCCESS continues to the permission step.
     * SETTINGS_CHANGE_UNAVAILABLE only logs, so no list loads. RESOLUTION_REQUIRED depends on
     * mPosition, as handled below.
     */
    private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(@NonNull LocationSettingsResult result) {

            if (result.getStatus() != null) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:

                        /**
                         *O GPS ja estava ligado.
                         */
                        loadLocationPermission();

                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        //As configurações do local variam e não vamos mostrar o dialog.
                        Log.e("TAG", "Settings change unavailable. We have no way to fix the"
                                + " settings so we won't show the dialog.");
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        //As configurações de localização não são satisfeitas.
                        //Mostraremos uma caixa de diálogo para o usuário e verificaremos o resultado.

                        if (mPosition != 0) {
                            // Lists other than nearby load at once without showing the dialog and
                            // without reading a location; the regional request then sends 0,0
                            // coordinates.
                            optionLoadChurches(mPosition);
                        } else {
                            try {
                                //Mostra a caixa de diálogo chamando startResolutionForResult ()
                                //e verificando o resultado no método onActivityResult ().
                                status.startResolutionForResult(ChurcheActivity.this, 4);

                            } catch (IntentSender.SendIntentException e) {
                               // Ignore the error.
                            }
                        }
                        break;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 4 is the GPS dialog started from mResultCallback. On RESULT_OK the
            // permission and location steps are retried after the delay.
            case 4:
                switch (resultCode) {
                    case Activity.RESULT_OK:

                        /**
                         * Aguarda um segundo após o GPS ser ligado antes de carregar a localização.
                         */
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadLocationPermission();
                            }
                        }, 1000);

                        break;

                    case Activity.RESULT_CANCELED:

                        // If the user declines, the nearby list stays empty, while the other lists
                        // load without a location.
                        if (mPosition != 0) {
                            optionLoadChurches(mPosition);
                        }

                        break;
                }
                break;

            default:
                // Any other request code, such as 0 from a favorites detail screen opened below,
                // reloads favorites when the returned intent is non-null.
                if (data != null) {
                    loadFavoriteChurches();
                }
                break;
        }
    }

    /**
     * Looks up the tapped row in mChurches by adapter position. The header and footer placeholders
     * count as positions, so position 0 is the header row.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Churche mChurche = mChurches.result.churches.get(position);
            // Status 4 marks the footer row from addFooter, which opens the add-church screen.
            // Every other row, the header included, opens the detail screen with the church and
            // the current location, which may be null.
            if (mChurche.getStatus() == 4) {
                Intent intent = new Intent(getApplicationContext(), AddChurcheActivity.class);
                startActivity(intent, ActivityAnimation.SLIDE_LEFT);
            } else {
                Intent mIntent = new Intent(getApplicationContext(), ChurcheDetailActivity.class);
                mIntent.putExtra("Igrejas", mChurche);
                mIntent.putExtra("myLocation", mLocation);
                // Favorites are opened for a result with request code 0, so the default branch of
                // onActivityResult can reload them on return.
                if (mPosition == 1) {
                    startActivityForResult(mIntent, 0, ActivityAnimation.SLIDE_LEFT);
                } else {
                    startActivity(mIntent, ActivityAnimation.SLIDE_LEFT);
                }
            }
        }
    };

    /**
     * Replaces the adapter with one over the given list and stops the spinner. An empty list also
     * hides the progress layout and shows the search warning, and the empty adapter is still
     * installed. mNational is passed to the adapter as its last flag.
     */
    private void resultAdapter(Churchers mChurches, boolean mNational) {

        if (mChurches.result.churches.size() <= 0) {
            mLayoutProgress.setVisibility(View.GONE);
            Toast.makeText(this, R.string.warning_search_churche, Toast.LENGTH_LONG).show();
        }

        mChurcheAdapter = new ChurcheAdapter(this, mChurches, mPosition < 2, mNational);
        mChurcheAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mChurcheAdapter);

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // The client may still be connected, so it is disconnected here before the activity is
        // torn down.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
