/*
 * Shows a list of church addresses in one of five modes picked by the "EXTRA_POSTION" extra: 0
 * nearby, 1 saved favorites, 2 national, 3 state and 4 regional. Modes 0, 2 and 3 first get a
 * device location through GoogleMapsUtil, retrying while it is null, and then run the mode's
 * loader. Modes 1 and 4 load at once. Each network loader fills the shared mChurches result, which
 * starts with a header row, and counts pages in mPage. Page 1 builds a new ChurchAdapter and later
 * pages, requested by the endless scroll listener, only notify it. Pull-to-refresh clears
 * mChurches and runs fetchData again, while favorites are read from a local DAO on an AsyncTask.
 */
package org.aldenex.legacy.ui.activity.church;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.denario.util.PermissionUtils;
import org.aldenex.denario.util.view.EmptyRequestFailedView;
import org.aldenex.legacy.adapter.church.ChurchAdapter;
import org.aldenex.legacy.dao.ChurcheDAO;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.retrofit.AddressRequestManager;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.GoogleMapsUtil;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.AddressesResult;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.GetAddressesResponseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChurchActivity extends BaseAppCompatActivity {

    /**
     * Request code handed to PermissionUtils.hasPermission in fetchLocation;
     * onRequestPermissionsResult never compares it, so any permission result gets the same
     * handling.
     */
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 9918;

    private RelativeLayout mLayoutProgress;
    private RecyclerView recyclerView;
    private ChurchAdapter churcheAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener endlessListener;
    /**
     * mUf, mCity, mCountry and mCountryCode come from the intent or from Preferences; loadRegional
     * reads mUf and mCountryCode, and the state loader reads mCountry.
     */
    private String mUf;
    private String mCity;
    private String mCountry;
    private String mCountryCode;
    /**
     * Mode selector from the intent, 0 to 4; it never changes after onCreate and drives fetchData,
     * both load switches, the menu and click handling.
     */
    private int mPosition;
    /**
     * Last page requested. optionLoadChurches resets it to 0 and each paging loader increments it
     * before its request, so the first request asks for page 1 and only the page-1 response builds
     * the adapter.
     */
    private int mPage = 0;
    private String mTitle;
    private EmptyRequestFailedView mLayoutFailed;
    /**
     * Counts location retries while GoogleMapsUtil keeps reporting null; the failure message
     * appears once it reaches 10.
     */
    private int mRequestGpsCount = 1;
    private GoogleMapsUtil mGoogleMapsUtil;
    /**
     * Accumulated list shared by every loader and the click and map handlers. Null means the next
     * successful response starts a fresh list; network modes put a header row at index 0.
     */
    private GetAddressesResponseResult mChurches;
    /**
     * Last non-null location. It stays null in modes 1 and 4, which skip fetchLocation, and then
     * loaders send 0.0 coordinates or use the location-free national request.
     */
    private Location mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche);

        // Runs before fetchData because the state and regional loaders read the country and state
        // fields it sets.
        loadNameCity();
        // getExtras() is used without a null check, so this screen expects to be started with
        // extras.
        mPosition = getIntent().getExtras().getInt("EXTRA_POSTION");
        mTitle = getIntent().getExtras().getString("EXTRA_TITLE", "");
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(mTitle);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        AppBarLayout barLayout = findViewById(R.id.appBarLayout);
        barLayout.setElevation(15.0f);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The page number the listener passes is ignored; mPage alone decides which page is
        // requested next.
        endlessListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                optionLoadChurchesMore(mPosition);
            }
        };
        recyclerView.addOnScrollListener(endlessListener);

        mLayoutProgress = findViewById(R.id.layoutProgress);
        mSwipeRefreshLayout = findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.red, R.color.load4);

        mLayoutFailed = findViewById(R.id.layout_failed);
        // The retry button on the failure view only fetches the location, which does nothing until
        // the permissions are granted.
        mLayoutFailed.onClick(view -> fetchLocation());
        fetchData();

        initGoogleAnalytics(UtilAnalytics.getScreenNameAddress(this));
    }

    /**
     * Modes 0, 2 and 3 wait for a location before loading; 1 and 4 load straight away. Any other
     * value reaches optionLoadChurches, where no case matches and nothing loads.
     */
    private void fetchData() {
        switch (mPosition) {
            case 0:
            case 2:
            case 3:
                fetchLocation();
                break;
            default:
                optionLoadChurches(mPosition);
                break;
        }
    }

    /**
     * Intent extras win; an empty or missing city makes all four values come from Preferences
     * under the same keys, replacing state and country values the intent may have given.
     */
    private void loadNameCity() {
        mUf = getIntent().getExtras().getString("EXTRA_UF", "");
        mCity = getIntent().getExtras().getString("EXTRA_CITY", "");
        mCountry = getIntent().getExtras().getString("EXTRA_COUNTRY", "");
        mCountryCode = getIntent().getExtras().getString("EXTRA_COUNTRY_CODE", "");
        if (mCity.equals("")) {
            Preferences session = new Preferences(this);
            mUf = session.getString("EXTRA_UF");
            mCity = session.getString("EXTRA_CITY");
            mCountry = session.getString("EXTRA_COUNTRY");
            mCountryCode = session.getString("EXTRA_COUNTRY_CODE");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address, menu);
        int[] menuItemIds = {R.id.menu_map};
        // Visibility depends on the displayed title, not on mPosition, so the map item is hidden
        // only when the title equals one of those two strings.
        boolean show = !(mTitle.equals(getString(R.string.churches_near_me)) || mTitle.equals(getString(R.string.national_headquarter)));

        for (int id : menuItemIds) {
            MenuItem menuItem = menu.findItem(id);
            menuItem.setVisible(show);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int ID = item.getItemId();
        if (ID == android.R.id.home)
            finish(ActivityAnimation.SLIDE_RIGHT);
        else if (ID == R.id.menu_map) {
            // The map needs at least one church besides the header row that the API loaders add.
            // The list passed on still includes the header row.
            if (mChurches != null && mChurches.result != null && mChurches.result.churches != null && mChurches.result.churches.size() > (mPosition == 1 ? 0 : 1)) {
                // Example: in state mode a list of header plus one church has size 2 > 1 and opens
                // the map, while a lone header (size 1) falls to the warning; in favorites mode
                // the threshold is 0, so one row is enough.
                Intent intent = new Intent(this, ChurchMapActivity.class);
                intent.putExtra("EXTRA_TITLE", mTitle);
                intent.putExtra("EXTRA_POSTION", mPosition);
                intent.putParcelableArrayListExtra("Igrejas", mChurches.result.churches);
                startActivity(intent, ActivityAnimation.SLIDE_LEFT);
            } else {
                // Favorites mode asks the user to save addresses; every other mode shows the
                // search warning.
                if (mPosition == 1)
                    Toast.makeText(this, R.string.warning_you_have_not_saved_addresses, Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(this, R.string.warning_search_churche, Toast.LENGTH_LONG).show();
                }
            }
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("Igrejas", mChurches);
    }

    private void loadFavoriteChurches() {
        // The favorites query runs in loadFavotite.doInBackground, keeping database work off the
        // UI thread.
        new loadFavotite().execute();
    }

    private void setRefreshing(final boolean isRefreshing) {
        // Posted through the layout's message queue instead of called directly, so the change runs
        // on the UI thread after any pending layout work.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(isRefreshing));
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing mChurches makes the next successful response build a new list with a new
            // header, and resetting the scroll listener lets it start over with that list.
            mChurches = null;
            endlessListener.resetEndlessRecyclerView();
            fetchData();
        }
    };

    private void fetchLocation() {
        // When hasPermission returns false nothing more happens here; a later
        // onRequestPermissionsResult with every permission granted calls fetchLocation again.
        final String PERMISSIONS[] = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (PermissionUtils.hasPermission(this, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION, PERMISSIONS)) {
            mLayoutFailed.hide();
            setRefreshing(true);

            // Created on first use and kept for later retries; the listener is set again on each
            // call.
            if (mGoogleMapsUtil == null)
                mGoogleMapsUtil = new GoogleMapsUtil();
            mGoogleMapsUtil.setLocationListener(onLocationUpdated);
            mGoogleMapsUtil.fetchLastLocation(this, true);
        }
    }

    /**
     * Example of the retry count: it starts at 1, and each null report below 10 schedules another
     * fetch a second later and then adds one, so nine retries run before the tenth null shows the
     * failure view and resets the count to 1.
     */
    private GoogleMapsUtil.OnLocationUpdatedListener onLocationUpdated = location -> {
        if (location != null) {
            mLocation = location;
            // A location leads to optionLoadChurches, which resets mPage to 0 before the mode's
            // first request.
            setUpLoadChurches();
        } else if (mRequestGpsCount < 10) {
            new Handler(Looper.myLooper()).postDelayed(() -> {
                fetchLocation();
                mRequestGpsCount++;
            }, 1000);
        } else {
            mRequestGpsCount = 1;
            setRefreshing(false);
            mLayoutFailed.text(R.string.location_not_found).show();
        }
    };

    /**
     * Each call adds one to mPage before requesting, so the call from optionLoadChurches asks for
     * page 1 and scroll calls ask for 2, 3 and so on.
     */
    private synchronized void loadChurcheNearby() {
        setRefreshing(true);
        mPage = mPage + 1;
        AddressRequestManager.fetchByProximity(this, mLocation.getLatitude(), mLocation.getLongitude(), mPage, new Callback<GetAddressesResponseResult>() {
            @Override
            public void onResponse(Call<GetAddressesResponseResult> call, Response<GetAddressesResponseResult> response) {
                setRefreshing(false);
                // A null body or any status other than API_RESULT_OK shows a generic error and
                // leaves mChurches as it was.
                if (response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                    // Header and total are set only when the list is empty; later pages just
                    // append to the same list.
                    if (mChurches == null) {
                        mChurches = new GetAddressesResponseResult();
                        mChurches.result = new AddressesResult();
                        mChurches.result.churches = new ArrayList<>();
                        mChurches.result.total = response.body().result.total;
                        addChucheHeader();
                    }

                    // Server rows are normalized for display: status 1 makes a tap open the detail
                    // screen, km is formatted, and the icon and type label come from each church's
                    // country and type id.
                    for (Church church : response.body().result.churches) {
                        church.setCommon(true);
                        church.setFavorite(false);
                        church.setStatus(1);
                        church.setKm(Utils.formatKm(church.getKm()));
                        church.setCountryIcon(Utils.getChurcheCountry(church.getCountry()));
                        church.setHeadquarters(Utils.getChurchType(ChurchActivity.this, church.getTypeId()));
                        Log.i("Endereços:" + mPage, church.getName() + " - " + church.getKm());
                        mChurches.result.churches.add(church);
                    }

                    // Page 1 creates the adapter over mChurches; later pages append to that same
                    // object, so a notify is enough.
                    if (mPage == 1) {
                        resultAdapter(mChurches, false);
                    } else if (churcheAdapter != null) {
                        churcheAdapter.notifyDataSetChanged();
                    }
                } else {
                    Utils.toastShort(ChurchActivity.this, R.string.generic_error);
                }
            }

            @Override
            public void onFailure(Call<GetAddressesResponseResult> call, Throwable t) {
                Utils.toastShort(ChurchActivity.this, R.string.generic_error);
                setRefreshing(false);
            }
        });
    }

    /**
     * National churches come from a single request: there is no case 2 in optionLoadChurchesMore,
     * so scrolling never asks for more.
     */
    private void loadNational() {
        try {
            setRefreshing(true);
            Callback<GetAddressesResponseResult> callback = new Callback<GetAddressesResponseResult>() {
                @Override
                public void onResponse(Call<GetAddressesResponseResult> call, Response<GetAddressesResponseResult> response) {
                    onNationalChurchesReady(response);
                }

                @Override
                public void onFailure(Call<GetAddressesResponseResult> call, Throwable t) {
                    t.printStackTrace();
                    Utils.toastShort(ChurchActivity.this, R.string.generic_error);
                    setRefreshing(false);
                }
            };

            // Without a location the location-free overload is used; otherwise the request sends
            // the device language, the coordinates and page 1.
            if (mLocation == null) {
                AddressRequestManager.fetchNacionals(callback);
            } else {
                AddressRequestManager.fetchNacionals(Locale.getDefault().getLanguage(), mLocation.getLatitude(), mLocation.getLongitude(), 1, callback);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Unlike the paging loaders, this handler builds a new adapter on every success with the
     * national flag set, and it clears the refresh indicator on every outcome.
     */
    private void onNationalChurchesReady(final Response<GetAddressesResponseResult> response) {
        if (response.body() != null && response.body().status == Constants.API_RESULT_OK) {
            if (mChurches == null) {
                mChurches = new GetAddressesResponseResult();
                mChurches.result = new AddressesResult();
                mChurches.result.churches = new ArrayList<>();
                mChurches.result.total = response.body().result.total;
                addChucheHeader();
            }

            for (Church church : response.body().result.churches) {
                // Every national row is labelled with the national headquarters string, whatever
                // type id the server sends.
                church.setName(church.getName());
                church.setCommon(true);
                church.setFavorite(false);
                church.setStatus(1);
                church.setCountryIcon(Utils.getChurcheCountry(church.getCountry()));
                church.setHeadquarters(getString(R.string.national_headquarters));
            }

            mChurches.result.churches.addAll(response.body().result.churches);
            resultAdapter(mChurches, true);

        } else {
            Utils.toastShort(ChurchActivity.this, R.string.generic_error);
        }
        setRefreshing(false);
    }

    private synchronized void loadState() {
        // Paging stops once the number of churches, not counting the header row, reaches the
        // server total. A null list always loads.
        if (mChurches == null || mChurches.result.churches.size() - 1 < mChurches.result.total) {
            // Example: with total 25, a list of header plus 20 churches has size 21, and 21 - 1 =
            // 20 < 25 loads another page; once the list holds 26 rows, scrolling stops requesting.
            setRefreshing(true);
            mPage = mPage + 1;
            // Without a location the request sends 0.0 for both coordinates.
            final double latitude = mLocation != null ? mLocation.getLatitude() : 0.0d;
            final double longitude = mLocation != null ? mLocation.getLongitude() : 0.0d;
            AddressRequestManager.fetchStates(this, mCountry, mPage, latitude, longitude, new Callback<GetAddressesResponseResult>() {
                @Override
                public void onResponse(Call<GetAddressesResponseResult> call, Response<GetAddressesResponseResult> response) {
                    setRefreshing(false);
                    if (response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                        if (mChurches == null) {
                            mChurches = new GetAddressesResponseResult();
                            mChurches.result = new AddressesResult();
                            mChurches.result.churches = new ArrayList<>();
                            mChurches.result.total = response.body().result.total;
                            addChucheHeader();
                        }

                        for (Church church : response.body().result.churches) {
                            church.setName(church.getName());
                            // For state rows the country field is overwritten with the state code,
                            // and the icon comes from mCountry instead of the row.
                            church.setCountry(church.getUf());
                            church.setUfExt(church.getUf());
                            church.setCommon(true);
                            church.setFavorite(false);
                            church.setStatus(1);
                            church.setKm(Utils.formatKm(church.getKm()));
                            church.setCountryIcon(Utils.getChurcheCountry(mCountry));
                            church.setHeadquarters(getString(R.string.state_headquarters));
                            mChurches.result.churches.add(church);
                        }

                        // State results use the national layout flag on the first page, unlike the
                        // nearby and regional loaders.
                        if (mPage == 1) {
                            resultAdapter(mChurches, true);
                        } else if (churcheAdapter != null) {
                            churcheAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Utils.toastShort(ChurchActivity.this, R.string.generic_error);
                    }
                }

                @Override
                public void onFailure(Call<GetAddressesResponseResult> call, Throwable t) {
                    setRefreshing(false);
                    Utils.toastShort(ChurchActivity.this, R.string.generic_error);
                }
            });
        }
    }

    /**
     * Shared by both regional endpoints. It appends each page to mChurches, stamps every row with
     * mCountry and the regional label, and builds the adapter only when mPage is 1.
     */
    private Callback<GetAddressesResponseResult> callbackRegional = new Callback<GetAddressesResponseResult>() {
        @Override
        public void onResponse(Call<GetAddressesResponseResult> call, Response<GetAddressesResponseResult> response) {
            setRefreshing(false);
            if (response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                if (mChurches == null) {
                    mChurches = new GetAddressesResponseResult();
                    mChurches.result = new AddressesResult();
                    mChurches.result.churches = new ArrayList<>();
                    addChucheHeader();
                    mChurches.result.total = response.body().result.total;
                }

                for (Church church : response.body().result.churches) {
                    church.setName(church.getName());
                    church.setCommon(true);
                    church.setFavorite(false);
                    church.setStatus(1);
                    church.setKm(Utils.formatKm(church.getKm()));
                    church.setCountryIcon(Utils.getChurcheCountry(mCountry));
                    church.setHeadquarters(getString(R.string.regional_headquarters));
                    church.setCountry(mCountry);

                    mChurches.result.churches.add(church);
                }

                if (mPage == 1) {
                    resultAdapter(mChurches, false);
                } else if (churcheAdapter != null) {
                    churcheAdapter.notifyDataSetChanged();
                }
            } else {
                Utils.toastShort(ChurchActivity.this, R.string.generic_error);
            }
        }

        @Override
        public void onFailure(Call<GetAddressesResponseResult> call, Throwable t) {
            Utils.toastShort(ChurchActivity.this, R.string.generic_error);
            setRefreshing(false);
        }
    };

    /**
     * The country code "BR" selects the request keyed by the state code in uf; any other code uses
     * the country-code request. Both send the current mPage and the coordinates, or 0.0 without a
     * location.
     */
    private synchronized void loadRegional(String uf) {
        try {
            setRefreshing(true);
            mPage = mPage + 1;
            double latitude = mLocation != null ? mLocation.getLatitude() : 0.0d;
            double longitude = mLocation != null ? mLocation.getLongitude() : 0.0d;

            if (mCountryCode.equals("BR")) {
                AddressRequestManager.fetchRegions(uf, mPage, latitude, longitude, callbackRegional);
            } else {
                AddressRequestManager.fetchRegionsCountry(mCountryCode, mPage, latitude, longitude, callbackRegional);
            }

        } catch (Exception ex) {
            ex.getStackTrace();
            setRefreshing(false);
        }
    }

    /**
     * Called only right after an empty list is created, so the header always sits at index 0 and
     * counts in size(); hence the - 1 in loadState and the size > 1 check before opening the map.
     */
    private void addChucheHeader() {
        Church header = new Church();
        header.setCommon(false);
        header.setStatus(0);
        header.setLatitude(0.0);
        header.setLongitude(0.0);
        mChurches.result.churches.add(header);
    }

    /**
     * Collects the storage and fine-location permissions that are not yet granted and requests
     * them in one dialog with request code 0; when all are granted no dialog is shown.
     */
    private void setUpPermission() {
        List<String> permissoes = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!permissoes.isEmpty()) {
            String[] permissoesPendentes = new String[permissoes.size()];
            permissoes.toArray(permissoesPendentes);
            ActivityCompat.requestPermissions(this, permissoesPendentes, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // verifica se as permissoes foram aceitas
        boolean permissoesAceitas = true;
        // A single denial skips the reload. An empty result array, such as from an interrupted
        // request, leaves the flag true, and fetchLocation then checks the permissions again
        // itself.
        for (int i = 0, n = permissions.length; i < n; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissoesAceitas = false;
                break;
            }
        }
        if (permissoesAceitas)
            fetchLocation();
    }

    private void setUpLoadChurches() {
        optionLoadChurches(mPosition);
    }

    /**
     * Starts a mode from scratch by resetting mPage; nearby mode without a location shows the
     * failure view instead of loading.
     */
    private void optionLoadChurches(int position) {
        mPage = 0;
        switch (position) {
            case 0:
                if (mLocation != null) {
                    loadChurcheNearby();
                } else {
                    showErrorNotFound();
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

    private void showErrorNotFound() {
        mLayoutFailed.text(R.string.location_not_found).show();
    }

    /**
     * Scroll-triggered paging covers modes 0, 3 and 4 only; favorites and national lists are
     * complete after one load, and nearby pages only once a location exists.
     */
    private void optionLoadChurchesMore(int position) {
        if (mPage >= 0) {
            switch (position) {
                case 0:
                    if (mLocation != null) {
                        loadChurcheNearby();
                    }
                    break;

                case 1:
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A location settings result of RESULT_OK fetches the location again after one second.
        // RESULT_CANCELED reloads the current mode, or shows the not-found message in nearby mode.
        if (requestCode == GoogleMapsUtil.REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                new Handler().postDelayed(this::fetchLocation, 1000);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (mPosition != 0) {
                    optionLoadChurches(mPosition);
                } else {
                    showErrorNotFound();
                }
            }
        } else {
            // Any other result with data, such as the detail screen started with code 0 in
            // favorites mode, reloads the favorites list.
            if (data != null)
                loadFavoriteChurches();
        }
    }

    /**
     * Replaces the adapter on every call. An empty list hides the progress layout and warns,
     * though network lists always hold at least the header row. The third argument is true for
     * modes 0 and 1 and false for modes 2 to 4.
     */
    private void resultAdapter(final GetAddressesResponseResult churches, final boolean isNational) {
        int count = churches.result.churches.size();
        if (count <= 0) {
            mLayoutProgress.setVisibility(View.GONE);
            Toast.makeText(this, R.string.warning_search_churche, Toast.LENGTH_LONG).show();
        }

        churcheAdapter = new ChurchAdapter(this, churches, mPosition >= 2 ? false : true, isNational);

        churcheAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(churcheAdapter);
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            // The clicked position indexes mChurches directly, so adapter positions must include
            // the header row at index 0.
            if (mChurches != null && mChurches.result != null && mChurches.result.churches != null && mChurches.result.churches.size() > 0) {
                final Church churcheSelect = mChurches.result.churches.get(position);

                // Status 4 opens the add-church screen instead of a detail page; loaders mark
                // server rows with status 1 and the header with status 0.
                if (churcheSelect.getStatus() == 4) {
                    Intent intent = new Intent(getApplicationContext(), ChurchAddActivity.class);
                    startActivity(intent, ActivityAnimation.SLIDE_LEFT);
                } else {
                    Intent intent = new Intent(getApplicationContext(), ChurchDetailActivity.class);
                    intent.putExtra("Igrejas", churcheSelect);
                    // mLocation may be null here in the favorites and regional modes.
                    intent.putExtra("myLocation", mLocation);

                    // Only favorites mode waits for a result, so that onActivityResult can reload
                    // the saved list when the detail screen returns data.
                    if (mPosition == 1) {
                        ChurchActivity.this.startActivityForResult(intent, 0, ActivityAnimation.SLIDE_LEFT);
                    } else {
                        startActivity(intent, ActivityAnimation.SLIDE_LEFT);
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    /**
     * Loads saved churches from ChurcheDAO on a background thread, using the current location,
     * which may be null, and the app language, then replaces mChurches on the UI thread.
     */
    private class loadFavotite extends AsyncTask<Void, Void, ArrayList<Church>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ChurchActivity.this.setRefreshing(true);
        }

        @Override
        protected ArrayList<Church> doInBackground(Void... voids) {
            ChurcheDAO churcheDAO = new ChurcheDAO(getApplicationContext());
            return churcheDAO.getChurcheList(mLocation, CountryLanguage.getCurrentLanguage(getApplicationContext()));
        }

        @Override
        protected void onPostExecute(ArrayList<Church> churcheList) {
            super.onPostExecute(churcheList);

            // The whole list is replaced and no header row is added, so favorites hold exactly
            // what the DAO returns.
            mChurches = new GetAddressesResponseResult();
            mChurches.result = new AddressesResult();
            mChurches.result.churches = new ArrayList<>();

            if (churcheList != null) {
                // Example: four rows from the DAO give a total of 3. A null result leaves an empty
                // list and shows the no-saved-addresses message.
                mChurches.result.total = churcheList.size() - 1;
                mChurches.result.churches.addAll(churcheList);
            } else {
                Toast.makeText(getApplicationContext(), R.string.warning_you_have_not_saved_addresses, Toast.LENGTH_SHORT).show();
            }

            // Built with the application context, unlike resultAdapter, which passes the activity
            // itself.
            churcheAdapter = new ChurchAdapter(getApplicationContext(), mChurches, mPosition >= 2 ? false : true, false);
            churcheAdapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(churcheAdapter);
            ChurchActivity.this.setRefreshing(false);
        }
    }
}
