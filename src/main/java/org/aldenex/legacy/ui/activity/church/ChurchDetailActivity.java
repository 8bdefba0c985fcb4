/*
 * Shows one church's details, fetched from the server by id, with a map, a favorite toggle, call,
 * share, schedule and route actions. onCreate locks scrolling and calls fetchAddress; on success
 * fillViews stores the church in mChurche, binds the views and, once all three permissions are
 * held, calls initMap. onMapReady then builds the location client, and onConnected runs the GPS
 * settings check, whose callback leads to setUpLoadChurches, which stores the device's last
 * location in mLocation for the route action. Favorites are kept through ChurcheDAO in AsyncTasks
 * keyed by church id and mLocale, and each task updates mChurche and the heart icon on the main
 * thread.
 */
package org.aldenex.legacy.ui.activity.church;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.dao.ChurcheDAO;
import org.aldenex.legacy.retrofit.AddressRequestManager;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.ChurchDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChurchDetailActivity extends BaseAppCompatActivity
        implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private AppBarLayout mAppBarLayout;
    private NestedScrollView mNestedScrollView;
    /**
     * Null until the server fetch succeeds. The listeners that read it are attached only in
     * fillViews, after it is set, and onMapReady and the share menu check it for null.
     */
    private Church mChurche;
    /**
     * Phone text after fillViews, with null normalized to an empty string, so the equals("")
     * checks here and in AnimatorIcon never meet null once the views are filled.
     */
    private String mPhone;
    /**
     * Device's last known location, set only by setUpLoadChurches. The location passed in the
     * intent is sent to the server but is never stored here.
     */
    private Location mLocation;
    private ImageView mImgFavorite;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Language code passed to every ChurcheDAO call, so a favorite saved under one language is not
     * found under another.
     */
    private String mLocale;
    /**
     * Set before the first getMapAsync, so onMapReady, and with it the location client it builds,
     * is requested at most once per activity instance.
     */
    private boolean mMapAsyncRequested;

    /**
     * Builds a directions URL from the device to the church. For a device at -23.5,-46.6 and a
     * church at -23.55,-46.63 the URL ends in "saddr=-23.5,-46.6&daddr=-23.55,-46.63". A tap does
     * nothing while mLocation is still null, that is, until the location client has produced a
     * last location.
     */
    private View.OnClickListener onClickTraceRoute = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLocation != null) {
                String latitude = mLocation.getLatitude() + "";
                String longitude = mLocation.getLongitude() + "";

                String latitudeIurd = mChurche.getLatitude() + "";
                String longitudeIurd = mChurche.getLongitude() + "";

                String url = "http://maps.google.com/maps?saddr=" + latitude + "," + longitude + "&daddr=" +
                        latitudeIurd + "," + longitudeIurd;

                Uri gmmIntentUri = Uri.parse(url);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // The intent is started 300 ms later through startActivityWithDelay, not at once.
                startActivityWithDelay(mapIntent);
            }
        }
    };

    /**
     * Hands the schedule list to the schedules screen; fillViews shows this row only when the list
     * is non-empty.
     */
    private View.OnClickListener onClickTime = view -> {
        Intent intent = new Intent(this, ChurchSchedulesActivity.class);
        intent.putParcelableArrayListExtra("schedules", mChurche.getSchedule());
        startActivity(intent, ActivityAnimation.SLIDE_LEFT);
    };

    /**
     * Opens the Facebook value in a Custom Tab tinted with the primary color. fillViews hides the
     * row when the value is empty.
     */
    private View.OnClickListener onClickFacebook = view -> {
        Uri uri = Uri.parse(mChurche.getFacebook());
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(null);
        intentBuilder.setShowTitle(true);
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CustomTabsIntent mCustomTabsIntent = intentBuilder.build();

        mCustomTabsIntent.launchUrl(this, uri);
    };

    /**
     * Chooses by the current flag, which VerifyFavotite sets from the database: a favorite is
     * deleted, anything else is saved.
     */
    private View.OnClickListener onClickFavorite = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mChurche.isFavorite()) {
                new DeleteFavotite(mChurche).execute();
            } else {
                new SaveFavotite(mChurche).execute();
            }
        }
    };

    private View.OnClickListener onClickPhone = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null or empty phone makes the tap a no-op, so dialogCall always has a number to
            // dial.
            if (mChurche.getPhone() != null && !mChurche.getPhone().isEmpty()) {
                dialogCall();
            }
        }
    };

    private View.OnClickListener onClickReportError = view -> dialogWarningAddress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche_detail);

        mLocale = CountryLanguage.getCurrentLanguage(getApplicationContext());

        // May be null; fetchAddress then sends null coordinates.
        final Location location = getIntent().getParcelableExtra("myLocation");
        // Must be present: fetchAddress reads its id unconditionally, and only that id is taken
        // from it.
        final Church church = getIntent().getParcelableExtra("Igrejas");
        Toolbar mToolbar = findViewById(R.id.toolbar);
        // Both the toolbar and the collapsing title are set from the clear string resource, so the
        // name is shown only in txtTitle.
        mToolbar.setTitle(getString(R.string.clear));
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAppBarLayout = findViewById(R.id.appBarLayout);
        mNestedScrollView = findViewById(R.id.nested_scroll);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(getString(R.string.clear));

        // Scrolling stays locked until the details have been loaded
        disableCoordinatorLayout(false);

        fetchAddress(location, church);
    }

    /**
     * Requests full details by church id, along with the coordinates when a location is known.
     * Both callbacks hide the progress bar and unlock scrolling, so the screen never stays locked
     * after a reply or a failure.
     */
    private void fetchAddress(Location location, final Church church) {
        final ProgressBar pbLoad = findViewById(R.id.pb_load);
        AddressRequestManager.fetchById(location != null ? location.getLatitude() : null,
                location != null ? location.getLongitude() : null, church.getId(),
                new Callback<ChurchDetail>() {
                    @Override
                    public void onResponse(Call<ChurchDetail> call, Response<ChurchDetail> response) {
                        // A missing body or any status other than API_RESULT_OK gets the same
                        // generic error toast as a network failure.
                        if (response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                            Church churche = response.body().churche;
                            // The id from the intent overwrites the one in the response, so later
                            // favorite lookups use the id this screen was opened with.
                            churche.setId(church.getId());
                            // fillViews must run before setUpType: it sets headquarters from the
                            // type id, and setUpType switches on that value.
                            fillViews(churche);
                            setUpType(churche);
                            setUpCoverThumb(churche);
                        } else {
                            Utils.toastShort(ChurchDetailActivity.this, R.string.generic_error);
                        }
                        pbLoad.setVisibility(View.GONE);
                        ChurchDetailActivity.this.disableCoordinatorLayout(true);
                    }

                    @Override
                    public void onFailure(Call<ChurchDetail> call, Throwable t) {
                        pbLoad.setVisibility(View.GONE);
                        ChurchDetailActivity.this.disableCoordinatorLayout(true);
                        Utils.toastShort(ChurchDetailActivity.this, R.string.generic_error);
                    }
                });
    }

    /**
     * Despite the name, true enables dragging the app bar and nested scrolling, and false locks
     * both. Each call replaces the drag callback with one that returns the given value; if the
     * behavior is null, only nested scrolling is changed.
     */
    private void disableCoordinatorLayout(final boolean value) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();

        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return value;
                }
            });
        }

        mNestedScrollView.setNestedScrollingEnabled(value);
    }

    /**
     * Binds every detail view and attaches the click listeners. It stores the church in mChurche
     * first, because the listeners and the favorite tasks read that field.
     */
    private void fillViews(final Church churche) {
        mChurche = churche;

        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(churche.getName());

        TextView txtSubTitle = findViewById(R.id.txtSubTitle);

        txtSubTitle.setText(churche.getCountry() + ", " + churche.getUf() + ", " + churche.getCity());

        TextView txtAddress = findViewById(R.id.txtAddress);

        // Each optional part becomes ", value" or an empty string when null or blank. Address "Rua
        // A", number "10", blank complement, burgh "Centro" and cep "01000" give "Rua A, 10,
        // Centro, 01000": number, complement, burgh, then cep.
        String cep = churche.getCep() == null || churche.getCep().trim().equals("") ? "" : ", " + churche.getCep();
        String burgh = churche.getBurgh() == null || churche.getBurgh().trim().equals("") ? "" : ", " + churche.getBurgh();
        String complements = churche.getComplement() == null || churche.getComplement().trim().equals("") ? "" : ", " + churche.getComplement();
        String number = churche.getNumber() == null || churche.getNumber().trim().equals("") ? "" : ", " + churche.getNumber();

        txtAddress.setText(churche.getAddress() + number + complements + burgh + cep);

        TextView txtType = findViewById(R.id.txtType);
        // The type label derived from the type id is written into headquarters, and setUpType
        // later chooses its icon from it.
        String type = Utils.getChurchType(this, churche.getTypeId());
        churche.setHeadquarters(type);
        txtType.setText(churche.getHeadquarters());

        // Normalized to an empty string so the equals("") checks below and in AnimatorIcon work on
        // it.
        String phones = churche.getPhone() == null || churche.getPhone().isEmpty() ? "" : churche.getPhone();

        TextView txtPhone = findViewById(R.id.txtPhone);
        mPhone = phones;
        txtPhone.setText(mPhone);

        TextView txtKm = findViewById(R.id.txtKm);
        String km = Utils.formatKm(churche.getKm()) + " " + getString(R.string.distance_from_the_current_location);
        txtKm.setText(km);

        MaterialRippleLayout layoutTime = findViewById(R.id.layoutTime);
        layoutTime.setOnClickListener(onClickTime);

        layoutTime.setVisibility(churche.getSchedule() != null &&
                churche.getSchedule().size() > 0 ? View.VISIBLE : View.GONE);

        TextView txtFacebook = findViewById(R.id.txtFacebook);
        txtFacebook.setText(churche.getFacebook());

        MaterialRippleLayout layoutFacebook = findViewById(R.id.layoutFacebook);
        layoutFacebook.setOnClickListener(onClickFacebook);

        layoutFacebook.setVisibility(!TextUtils.isEmpty(churche.getFacebook()) ? View.VISIBLE : View.GONE);

        MaterialRippleLayout layoutAddress = findViewById(R.id.layoutAddress);
        // The address row, the route row and the route tab share one listener, so all three need
        // mLocation.
        layoutAddress.setOnClickListener(onClickTraceRoute);

        MaterialRippleLayout layoutTraceRoute = findViewById(R.id.layoutTraceRoute);
        layoutTraceRoute.setOnClickListener(onClickTraceRoute);

        MaterialRippleLayout layoutPhones = findViewById(R.id.layoutPhones);

        // The phone row is hidden without a number. The call tab stays visible but only dimmed,
        // and onClickPhone ignores taps on it.
        layoutPhones.setVisibility(!phones.equals("") ? View.VISIBLE : View.GONE);
        layoutPhones.setOnClickListener(onClickPhone);

        MaterialRippleLayout layoutTabTraceRoute = findViewById(R.id.layoutTabTraceRoute);
        layoutTabTraceRoute.setOnClickListener(onClickTraceRoute);

        MaterialRippleLayout layoutTabFavorite = findViewById(R.id.layoutTabFavorite);
        mImgFavorite = findViewById(R.id.imgFavorite);

        // The icon is drawn first from the flag as the server sent it, then VerifyFavotite redraws
        // it from the database.
        setUpImgFavorite(churche);
        // Favorites live in the database; it is asked here, whether or not the location client
        // connects.
        new VerifyFavotite(churche).execute();

        layoutTabFavorite.setOnClickListener(onClickFavorite);

        MaterialRippleLayout layoutTabCall = findViewById(R.id.layoutTabCall);
        ImageView imgCall = findViewById(R.id.imgCall);
        // Dim the call icon when there is no phone number
        imgCall.setAlpha(phones.equals("") ? 0.2f : 1f);

        layoutTabCall.setOnClickListener(onClickPhone);

        MaterialRippleLayout layoutTabReportError = findViewById(R.id.layoutTabReportError);
        layoutTabReportError.setOnClickListener(onClickReportError);

        // The detail block is revealed only here, after a successful fetch; a failed fetch leaves
        // it as the layout defines it.
        LinearLayout layoutDetail = findViewById(R.id.layout_detail);
        layoutDetail.setVisibility(View.VISIBLE);

        // The map is set up only when all three permissions are already held. Otherwise
        // permissoesHabilitadas requests the missing ones, and onRequestPermissionsResult calls
        // initMap if the client is still null.
        if (permissoesHabilitadas()) {
            initMap();
        }
    }

    private void setUpType(Church church) {
        String uri;

        // Icon chosen by the type of headquarters
        switch (church.getHeadquarters()) {
            case "Sede Nacional":
                uri = "drawable://" + R.drawable.ic_sede_nacional;
                break;
            case "Sede Estadual":
                uri = "drawable://" + R.drawable.ic_sede_estadual;
                break;
            case "Sede Regional":
            case "Sede Bloco":
                uri = "drawable://" + R.drawable.ic_sede_regional;
                break;
            default:
                uri = "drawable://" + R.drawable.ic_church_common;
        }

        // Cached in memory and on disk, with the placeholder shown both while loading and on
        // failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .build();

        ImageView imgIcon = findViewById(R.id.imgIcon);
        ImageLoader.getInstance().displayImage(uri, imgIcon, options);
    }

    /**
     * The cover is loaded only when it is non-null and contains a web URL; otherwise the image
     * view keeps what the layout gives it.
     */
    private void setUpCoverThumb(Church churches) {
        if (churches.getCover() != null) {
            final DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();

            String url = churches.getCover();
            ImageView imgIurd = findViewById(R.id.imgChurche);

            // find() accepts a URL anywhere in the string, not only when the whole string is one.
            if (Patterns.WEB_URL.matcher(url).find()) {
                ImageLoader.getInstance().displayImage(url, imgIurd, options);
            }
        }
    }

    private void initMap() {
        try {
            // The map fragment is found by the tag "TAG" and added only when missing; onMapReady
            // is registered once per activity instance, so repeat calls from fillViews and
            // setUpLoadChurches neither add a second map nor register onMapReady again.
            SupportMapFragment mFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentByTag("TAG");

            if (mFragment == null) {
                mFragment = SupportMapFragment.newInstance();

                FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
                fts.replace(R.id.map, mFragment, "TAG");
                fts.commit();
            }
            if (!mMapAsyncRequested) {
                mMapAsyncRequested = true;
                mFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            // A failure here is only logged, so the screen stays usable without a map.
            Log.e("TAG", "Map setup failed", e);
        }
    }

    /**
     * Collects whichever of storage write, storage read and fine location are missing and requests
     * them all at once with request code 0. It returns true only when none were missing, so a
     * request in flight means false.
     */
    private boolean permissoesHabilitadas() {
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
            String[] solicitaPermissoes = new String[permissoes.size()];
            permissoes.toArray(solicitaPermissoes);

            // Code 0 is shared with setUpPermission, and onRequestPermissionsResult does not tell
            // the two apart.
            ActivityCompat.requestPermissions(this, solicitaPermissoes, 0);
        }
        return permissoes.isEmpty();
    }

    private void setUpImgFavorite(Church churche) {
        // Red heart for a favorite, white otherwise; the favorite tasks call this after changing
        // the flag.
        mImgFavorite.setImageResource(churche.isFavorite() ? R.drawable.ic_favorite_red_24dp :
                R.drawable.ic_favorite_white_24dp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mMenuInflater = getMenuInflater();
        mMenuInflater.inflate(R.menu.menu_churche_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Up navigation finishes with the slide-right animation, the same as the back button.
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_shared:
                // Share works only once the details are loaded.
                if (mChurche != null)
                    startIntentChooser(mChurche);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins address, number, burgh, city, uf and country with ", " without the blank checks
     * fillViews uses, and offers the text as plain text through a chooser.
     */
    private void startIntentChooser(Church churches) {
        String address = churches.getAddress() + ", " +
                churches.getNumber() + ", " +
                churches.getBurgh() + ", " +
                churches.getCity() + ", " +
                churches.getUf() + ", " +
                churches.getCountry();

        Intent mIntent = new Intent(Intent.ACTION_SEND);
        mIntent.putExtra(Intent.EXTRA_TEXT, address);
        mIntent.setType("text/plain");
        startActivity(Intent.createChooser(mIntent, getString(R.string.send_to)));
    }

    /**
     * Called from onMapReady, which the map guard limits to once per activity instance. connect()
     * is asynchronous; the result arrives in onConnected or onConnectionFailed.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    /**
     * Asks for confirmation, naming the church. Yes opens the dialer with the number filled in
     * through ACTION_DIAL, so the user still places the call; No only dismisses.
     */
    private void dialogCall() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.call_i));

        String confirmarLigar = getResources().getString(R.string.confirm_call) + " "
                + mChurche.getName();

        dialog.setMessage(confirmarLigar);
        dialog.setPositiveButton(getResources().getString(R.string.yes), (di, i) -> {
            Intent ligar = new Intent(Intent.ACTION_DIAL);
            ligar.setData(Uri.parse("tel:" + mChurche.getPhone()));

            startActivity(ligar);
            di.dismiss();
        });
        dialog.setNegativeButton(getResources().getString(R.string.no), (di, i) -> di.dismiss());

        dialog.create().show();
    }

    private void startActivityWithDelay(final Intent intent) {
        // Built on the main thread, so the delayed start runs there 300 ms later.
        final Handler mHandler = new Handler();
        mHandler.postDelayed(() -> startActivity(intent, ActivityAnimation.SLIDE_LEFT), 300);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    protected void onDestroy() {
        // The client exists only if onMapReady ran with a loaded church.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without loaded details there is no marker and no location client is built, so the route
        // action stays inactive.
        if (mChurche == null) {
            return;
        }
        LatLng location = new LatLng(mChurche.getLatitude(), mChurche.getLongitude());

        googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_universal))
                .position(location));

        // Centers on the church at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));

        googleMap.setOnMapClickListener(point -> {
            // A coordinate of exactly 0 is taken as no position: a church at latitude 0.0 with any
            // longitude opens no full map.
            if (mChurche.getLatitude() == 0d || mChurche.getLongitude() == 0d) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ChurchDetailMapActivity.class);
            intent.putExtra("Igrejas", mChurche);
            startActivity(intent, ActivityAnimation.SLIDE_LEFT);
        });
        // The location client is built only after the map is ready, so the route action depends on
        // the map setup.
        buildGoogleApiClient();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Rechecks the database only when the church is not already marked as a favorite.
        if (mChurche != null && !mChurche.isFavorite()) {
            new VerifyFavotite(mChurche).execute();
        }

        // Utils.isVerifyGPS may return null, in which case no settings callback follows and
        // mLocation stays unset.
        PendingResult<LocationSettingsResult> result = Utils.isVerifyGPS(this, mGoogleApiClient);

        if (result != null) {
            result.setResultCallback(mResultCallback);
        }
    }

    /**
     * Reacts to the GPS settings check. On success it moves on to the location. If a resolution is
     * needed, it shows the system dialog with request code 4, answered in onActivityResult. A send
     * failure is ignored and an unavailable change is only logged.
     */
    private ResultCallback<LocationSettingsResult> mResultCallback = result -> {
        Status status = result.getStatus();

        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                loadLocationPermission();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    final int REQUEST_CHECK_SETTINGS = 4;
                    status.startResolutionForResult(ChurchDetailActivity.this,
                            REQUEST_CHECK_SETTINGS);

                } catch (IntentSender.SendIntentException e) {
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.e("TAG", "Settings change unavailable. We have no way to fix the " +
                        "settings so we won't show the dialog.");
                break;
        }
    };

    /**
     * Works only while the client is connected: with fine location it reads the last location,
     * otherwise it requests permissions.
     */
    private void loadLocationPermission() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                setUpLoadChurches();
            } else {
                setUpPermission();
            }
        }
    }

    /**
     * Requests storage write and fine location, but not storage read, with request code 0.
     */
    private void setUpPermission() {
        List<String> permissoes = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!permissoes.isEmpty()) {
            String[] solicitaPermissoes = new String[permissoes.size()];
            permissoes.toArray(solicitaPermissoes);

            ActivityCompat.requestPermissions(this, solicitaPermissoes, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestCode is not checked, so results from both request sites land here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Load the location only when every requested permission was granted
        boolean isGranted = true;
        // Any denial stops the loop. An empty permissions array leaves isGranted true.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        if (isGranted) {
            // No client yet means the map was never set up, since the first request came from
            // fillViews. With a client, only the location is missing.
            if (mGoogleApiClient == null) {
                initMap();
            } else {
                setUpLoadChurches();
            }
        }
    }

    /**
     * Reads the last known location, which can be null, and calls initMap again when one is found;
     * initMap's guards make that repeat add nothing. Any exception is only logged.
     */
    private void setUpLoadChurches() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {

                mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
            if (mLocation != null) {
                initMap();
            }
        } catch (Exception e) {
            Log.e("TAG", "Reading last location failed", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 4 matches REQUEST_CHECK_SETTINGS in mResultCallback; if the user accepted the
            // settings change, loading the location is retried.
            case 4:
                if (resultCode == RESULT_OK) {
                    loadLocationPermission();
                }
                break;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Chains pulse animations across the detail icons. The step that ends picks the next: 1 leads
     * to the address, 2 to the phone, or to the distance when there is no phone, and 3 to the
     * distance. Step 4 starts nothing.
     */
    private class AnimatorIcon implements Animator.AnimatorListener {

        /**
         * Number of the step whose animation this listener is watching.
         */
        private int mPosition;

        AnimatorIcon(int position) {
            this.mPosition = position;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            switch (mPosition) {
                case 1:
                    ImageView imgAddress = findViewById(R.id.imgAddress);
                    YoYo.with(Techniques.Pulse)
                            .withListener(new AnimatorIcon(2))
                            .playOn(imgAddress);
                    break;
                case 2:
                    // mPhone is set in fillViews, so this step needs the details loaded.
                    if (!mPhone.equals("")) {
                        ImageView imgPhone = findViewById(R.id.imgPhone);
                        YoYo.with(Techniques.Pulse)
                                .withListener(new AnimatorIcon(3))
                                .playOn(imgPhone);

                    } else {
                        ImageView imgKm = findViewById(R.id.imgKm);
                        YoYo.with(Techniques.Pulse)
                                .withListener(new AnimatorIcon(4))
                                .playOn(imgKm);
                    }
                    break;
                case 3:
                    ImageView imgKm = findViewById(R.id.imgKm);
                    YoYo.with(Techniques.Pulse)
                            .withListener(new AnimatorIcon(4))
                            .playOn(imgKm);
                    break;
            }
        }
    }

    /**
     * Inserts the church into the favorites table on a background thread. On the main thread the
     * flag takes the insert result, the icon is redrawn and the save toast is shown whatever the
     * result.
     */
    private class SaveFavotite extends AsyncTask<Void, Void, Boolean> {

        private Church churche;

        private SaveFavotite(Church churche) {
            this.churche = churche;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The DAO is built from the application context, so the task does not hold the
            // activity's context for the database.
            return new ChurcheDAO(getApplicationContext()).insert(churche, mLocale);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            // onClickFavorite passes mChurche itself, so this field and the task's church are one
            // object.
            mChurche.setFavorite(success);
            setUpImgFavorite(churche);

            Toast toastToShowMessage = Toast.makeText(getApplicationContext(),
                    R.string.warning_save_address_favorite,
                    Toast.LENGTH_SHORT);

            toastToShowMessage.show();
        }
    }

    /**
     * Reads from the database whether the church id is a favorite under the current language and
     * writes the answer into mChurche, then redraws the icon.
     */
    private class VerifyFavotite extends AsyncTask<Void, Void, Boolean> {

        private Church churche;

        private VerifyFavotite(Church churche) {
            this.churche = churche;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return new ChurcheDAO(getApplicationContext())
                    .isFavorite(churche.getId(), mLocale);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            mChurche.setFavorite(success);
            setUpImgFavorite(mChurche);
        }
    }

    /**
     * Deletes the favorite by id and language. A successful delete clears the flag, and a failed
     * one leaves it set.
     */
    private class DeleteFavotite extends AsyncTask<Void, Void, Boolean> {

        private Church churche;

        private DeleteFavotite(final Church churche) {
            this.churche = churche;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return new ChurcheDAO(getApplicationContext()).deleteChurche(churche.getId(), mLocale);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            mChurche.setFavorite(!success);
            setUpImgFavorite(mChurche);

            // The calling activity receives RESULT_CANCELED with EXTRA_IS_FAVORITE set to true
            // when this screen finishes.
            Intent data = new Intent();
            data.putExtra("EXTRA_IS_FAVORITE", true);
            setResult(RESULT_CANCELED, data);
        }
    }
}
