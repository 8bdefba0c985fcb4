/*
 * Shows the details of one church, with a map, favorite, call, share and route actions. onCreate
 * reads the user's location and a church from the intent and fetches the full record by id through
 * AddressRequestManager. On success, fillViews stores it in mChurche, fills the text views and
 * wires every click listener, then setUpType and setUpCoverThumb load the images. When location
 * and storage permissions are granted, init adds the map fragment. onMapReady then places the
 * marker and builds the GoogleApiClient, whose onConnected reads the favorite flag and checks GPS
 * settings before the last known location is stored in mLocation. Favorites are saved and removed
 * through ChurcheDAO on AsyncTasks.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.nineoldandroids.animation.Animator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.dao.ChurcheDAO;
import org.aldenex.model.churches.ChurchDetail;
import org.aldenex.model.churches.Churche;
import org.aldenex.retrofit.AddressRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChurcheDetailActivity extends BaseAppCompatActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code given to startResolutionForResult and matched in onActivityResult; it is kept
     * apart from the code 0 used for the permission requests.
     */
    private static final int REQUEST_CHECK_SETTINGS = 4;

    /**
     * Church record returned by the detail fetch, set only in fillViews and null until then; the
     * map, the favorite tasks and every click handler read it.
     */
    private Churche mChurche;
    /**
     * Last known fix from the fused location provider, set in setUpLoadChurches; the route action
     * does nothing while it is null, and the location from the intent is never stored here.
     */
    private Location mLocation;
    /**
     * Phone text set in fillViews, normalised to an empty string when missing; AnimatorIcon
     * compares it with "" to choose the next icon.
     */
    private String mPhone;

    /**
     * Built in onMapReady and released in onDestroy; null until the map is ready.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Holds the latest dialog from showDialogs so hideDialog can dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private ImageView mImgFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche_detail);

        // Both extras are used without a null check: the fetch below dereferences the location and
        // the church id at once, so callers must supply both.
        Location location = getIntent().getParcelableExtra("myLocation");
        final Churche churche = getIntent().getParcelableExtra("Igrejas");

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.clear));
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(getString(R.string.clear));

        final ProgressBar pbLoad = (ProgressBar) findViewById(R.id.pb_load);

        // The request sends the caller's coordinates with the church id; the callback updates
        // views directly, relying on Retrofit delivering Android callbacks on the main thread.
        AddressRequestManager.fetchById(location.getLatitude(), location.getLongitude(), churche.getId(), new Callback<ChurchDetail>() {
            @Override
            public void onResponse(Call<ChurchDetail> call, Response<ChurchDetail> response) {
                // fillViews must run before setUpType, because fillViews replaces the headquarters
                // label that setUpType switches on.
                if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                    // The id requested is copied onto the fetched record, so the DAO calls and the
                    // report screen use the same id the caller passed.
                    response.body().churche.setId(churche.getId());
                    fillViews(response.body().churche);
                    setUpType(response.body().churche);
                    setUpCoverThumb(response.body().churche);
                } else {
                    Utils.toastShort(ChurcheDetailActivity.this, R.string.generic_error);
                }
                // The progress bar is hidden on both branches, so a bad response still ends the
                // loading state.
                pbLoad.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChurchDetail> call, Throwable t) {
                // Network or parsing failure: the detail layout stays hidden and only a toast is
                // shown.
                pbLoad.setVisibility(View.GONE);
                Utils.toastShort(ChurcheDetailActivity.this, R.string.generic_error);

            }
        });
    }

    /**
     * Fills the screen from a fetched church and stores it as mChurche, so map, menu and click
     * handlers can only act after a successful fetch. It ends by starting the map, but only when
     * the permissions are already granted.
     */
    private void fillViews(final Churche churche) {
        mChurche = churche;
        final TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(churche.getName());

        final TextView txtSubTitle = (TextView) findViewById(R.id.txtSubTitle);
        // Country, uf and city are joined with ", " without checks, so a null part shows as the
        // text null.
        final String subTitle = churche.getCountry() + ", " + churche.getUf() + ", " + churche.getCity();
        txtSubTitle.setText(subTitle);

        final TextView mTxtAddress = (TextView) findViewById(R.id.txtAddress);

        // Each optional part gets a ", " prefix only when non-blank after trimming; for example
        // address "Rua A", number "10", blank complement, burgh "Centro" and null cep give "Rua A,
        // 10, Centro".
        String cep = (churche.getCep() != null && !churche.getCep().trim().equals("")) ? ", " + churche.getCep() : "";
        String burgh = (churche.getBurgh() != null && !churche.getBurgh().trim().equals("")) ? ", " + churche.getBurgh() : "";
        String complement = (churche.getComplement() != null && !churche.getComplement().trim().equals("")) ? ", " + churche.getComplement() : "";
        String number = (churche.getNumber() != null && !churche.getNumber().trim().equals("")) ? ", " + churche.getNumber() : "";
        String addressInfo = churche.getAddress() + number + complement + burgh + cep;
        mTxtAddress.setText(addressInfo);

        final TextView txtType = (TextView) findViewById(R.id.txtType);
        // The stored headquarters value is overwritten with the label that Utils.getChurchType
        // gives for the type id; setUpType and the sharing flow later read this label.
        churche.setHeadquarters(Utils.getChurchType(this, churche.getTypeId()));
        txtType.setText(churche.getHeadquarters());

        final TextView txtPhone = (TextView) findViewById(R.id.txtPhone);
        // A null phone becomes "", so the equals("") checks below and in AnimatorIcon never see
        // null.
        String phone = (churche.getPhone() != null && !churche.getPhone().isEmpty()) ? churche.getPhone() : "";
        mPhone = phone;
        txtPhone.setText(phone);

        final TextView txtKm = (TextView) findViewById(R.id.txtKm);
        // Distance text is the Utils.formatKm result followed by a space and a localized suffix.
        final String km = Utils.formatKm(churche.getKm()) + " " + getString(R.string.distance_from_the_current_location);
        txtKm.setText(km);


        // The address row, the distance row and the tab below the map all share one route
        // listener.
        MaterialRippleLayout mRlAddress = (MaterialRippleLayout) findViewById(R.id.layoutAddress);
        mRlAddress.setOnClickListener(onClickTraceRoute);

        MaterialRippleLayout mRlKm = (MaterialRippleLayout) findViewById(R.id.layoutTraceRoute);
        mRlKm.setOnClickListener(onClickTraceRoute);

        MaterialRippleLayout mRlPhone = (MaterialRippleLayout) findViewById(R.id.layoutPhones);
        // The phone row is hidden when there is no number; onClickPhone also rechecks the phone,
        // so a stray tap does nothing.
        mRlPhone.setVisibility(!phone.equals("") ? View.VISIBLE : View.GONE);
        mRlPhone.setOnClickListener(onClickPhone);

        /**
         * Lista as demais informações abaixo do mapa
         */
        MaterialRippleLayout layoutTabTraceRoute = (MaterialRippleLayout) findViewById(R.id.layoutTabTraceRoute);
        layoutTabTraceRoute.setOnClickListener(onClickTraceRoute);

        MaterialRippleLayout layoutTabFavorite = (MaterialRippleLayout) findViewById(R.id.layoutTabFavorite);
        mImgFavorite = (ImageView) findViewById(R.id.imgFavorite);
        setUpImgFavorite(churche);

        layoutTabFavorite.setOnClickListener(onClickFavorite);

        MaterialRippleLayout layoutTabCall = (MaterialRippleLayout) findViewById(R.id.layoutTabCall);
        final ImageView imgCall = (ImageView) findViewById(R.id.imgCall);
        // The call tab stays visible but is dimmed to 0.2 alpha when there is no phone; taps on it
        // are then ignored by onClickPhone.
        imgCall.setAlpha(phone.equals("") ? 0.2f : 1f);
        layoutTabCall.setOnClickListener(onClickPhone);

        MaterialRippleLayout layoutTabReportError = (MaterialRippleLayout) findViewById(R.id.layoutTabReportError);
        layoutTabReportError.setOnClickListener(onClickReportError);

        // The detail block is revealed only here, after the data has arrived.
        LinearLayout layoutDetail = (LinearLayout) findViewById(R.id.layout_detail);
        layoutDetail.setVisibility(View.VISIBLE);


        // permissoesHabilitadas also requests any missing permission; in that case the map starts
        // later, when onRequestPermissionsResult calls setUpLoadChurches, which calls init while
        // no client exists yet.
        if (permissoesHabilitadas())
            init();
    }

    /**
     * Picks the type icon from the label set in fillViews; only the three exact labels get their
     * own icon, anything else gets the common one. Switching on a null String throws
     * NullPointerException, so this relies on that label being non-null.
     */
    private void setUpType(Churche churche) {
        String urlImage;

        switch (churche.getHeadquarters()) {
            case "Sede Nacional":
                urlImage = "drawable://" + R.drawable.ic_sede_nacional;
                break;
            case "Sede Estadual":
                urlImage = "drawable://" + R.drawable.ic_sede_estadual;
                break;
            case "Sede Regional":
                urlImage = "drawable://" + R.drawable.ic_sede_regional;
                break;
            default:
                urlImage = "drawable://" + R.drawable.ic_church_common;
                break;
        }


        // The placeholder shows while loading and when loading fails; results are cached in memory
        // and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .build();
        final ImageView imgIcon = (ImageView) findViewById(R.id.imgIcon);
        ImageLoader.getInstance().displayImage(urlImage, imgIcon, options);

    }

    /**
     * Loads the cover only when it is non-null and Patterns.WEB_URL finds a match somewhere in it.
     * find() accepts a match anywhere in the string, not only the whole string; otherwise the view
     * keeps its layout image.
     */
    private void setUpCoverThumb(final Churche churche) {
        if (churche.getCover() != null) {
            // Cria as opções de impressão
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();
            String url = churche.getCover();
            final ImageView imgChurche = (ImageView) findViewById(R.id.imgChurche);
            if (Patterns.WEB_URL.matcher(url).find()) {
                ImageLoader.getInstance().displayImage(url, imgChurche, options);
            }
        }
    }

    /**
     * Adds the map fragment under the tag "TAG" only when no fragment with that tag exists. Later
     * calls do nothing, so getMapAsync, and with it onMapReady and the client build, is registered
     * once per fragment.
     */
    private void init() {
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentByTag("TAG");
        if (fragment == null) {
            fragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.map, fragment, "TAG").commit();
            fragment.getMapAsync(this);
        }
    }

    /**
     * Verifica se as permissões do SDK são conferidas
     *
     * @return permissoesHabilitadas
     */
    private boolean permissoesHabilitadas() {
        // Collects every permission not yet granted, so the request below asks only for the
        // missing ones.
        List<String> permissoes = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Returns true only when storage write and fine location were both already granted;
        // otherwise it requests the missing ones and returns false without waiting for the answer.
        if (!permissoes.isEmpty()) {
            String[] aux = new String[permissoes.size()];
            permissoes.toArray(aux);
            // Request code 0 is not checked by onRequestPermissionsResult, which treats every
            // permission result the same way.
            int REQUEST_CODE = 0;
            ActivityCompat.requestPermissions(this, aux, REQUEST_CODE);
        }
        return permissoes.isEmpty();
    }

    /**
     * Red heart when the church is a favorite, white otherwise; the favorite tasks call this after
     * changing the flag.
     */
    private void setUpImgFavorite(Churche churche) {
        mImgFavorite.setImageResource(churche.isFavorite() ?
                R.drawable.ic_favorite_red_24dp : R.drawable.ic_favorite_white_24dp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_churche_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes with a slide-right animation. Sharing starts only once the detail record
        // has loaded, and super is still called for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_shared:
                if (mChurche != null) {
                    new SendShared(mChurche).execute();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Connection runs asynchronously and reports to onConnected or onConnectionFailed on this
     * activity; it is only called from onMapReady.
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
     * Mostra um dialog perguntando se deseja chamar igreja
     */
    private void dialogCall() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.call_i));
        builder.setMessage(getResources().getString(R.string.confirm_call)
                + " " + mChurche.getName());
        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mChurche.getPhone()));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Mostra um dialog para o usuario aguardar
     */
    private void showDialogs(int text) {
        // Each call replaces the stored reference, so hideDialog dismisses only the most recent
        // dialog.
        mProgressDialog = ProgressDialog.show(this, getString(R.string.wait), getString(text));
    }

    /**
     * Esconde o dialog do usuario
     */
    private void hideDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds the address text for sharing. Unlike fillViews, it always includes number, burgh,
     * city and uf without blank checks; only the cep is optional, added with a ", " prefix when
     * non-empty.
     */
    private String getAddress(Churche churche) {
        String s = (churche.getCep() != null && !churche.getCep().equals("")) ? ", " + churche.getCep() : "";
        return churche.getAddress() + ", " + churche.getNumber() + ", " + churche.getBurgh() +
                ", " + churche.getCity() + ", " + churche.getUf() + s;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finish is called again to apply the
        // slide-right animation.
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    protected void onDestroy() {
        // Callbacks are unregistered before disconnecting, so no connection events reach this
        // activity once it is destroyed.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {

        // The marker and the camera, at zoom 15, use the fetched church's coordinates, since
        // onMapReady is only reached after fillViews has set mChurche.
        final LatLng latLng = new LatLng(mChurche.getLatitude(), mChurche.getLongitude());
        MarkerOptions marker = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_universal))
                .position(latLng);
        googleMap.addMarker(marker);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The full-screen map opens only when neither coordinate is 0; the tapped position
                // itself is not used.
                if (mChurche.getLatitude() != 0 && mChurche.getLongitude() != 0) {
                    Intent intent = new Intent(getApplicationContext(), ChurcheDetailMapActivity.class);
                    intent.putExtra("Igrejas", mChurche);
                    startActivity(intent, ActivityAnimation.SLIDE_LEFT);
                }
            }
        });

        // The client is built only after the map exists, so GPS checks and location reads never
        // run before the map is shown.
        buildGoogleApiClient();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The database is queried only when the fetched record is not already flagged as favorite.
        if (!mChurche.isFavorite()) {
            new VerifyFavotite(mChurche).execute();
        }

        // Utils.isVerifyGPS may return null, in which case no settings check follows and mLocation
        // stays unset.
        PendingResult<LocationSettingsResult> mResultGSP = Utils.isVerifyGPS(this, mGoogleApiClient);
        if (mResultGSP != null) {
            mResultGSP.setResultCallback(mResultCallback);
        }
    }

    /**
     * Handles the GPS settings check. SUCCESS goes on to load the location, RESOLUTION_REQUIRED
     * shows the system dialog whose answer returns through onActivityResult, and
     * SETTINGS_CHANGE_UNAVAILABLE only logs; other codes do nothing.
     */
    private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(@NonNull LocationSettingsResult result) {
            final Status status = result.getStatus();

            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    //Ativando permissões
                    loadLocationPermission();

                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Shows the system dialog; the user's answer comes back to
                        // onActivityResult under REQUEST_CHECK_SETTINGS.
                        status.startResolutionForResult(ChurcheDetailActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    Log.e("TAG", "Settings change unavailable. We have no way to fix the " +
                            "settings so we won't show the dialog.");
                    break;

            }
        }
    };

    /**
     * Carregar as permissões de localização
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
     * Seta as permissões que serão pedidas ao usuario para continuar
     */
    private void setUpPermission() {
        // Same checks and request code as permissoesHabilitadas, but nothing is returned; the
        // outcome arrives in onRequestPermissionsResult.
        List<String> permissoes = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!permissoes.isEmpty()) {
            String[] aux = new String[permissoes.size()];
            permissoes.toArray(aux);
            int REQUEST_CODE = 0;
            ActivityCompat.requestPermissions(this, aux, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Success stays true unless some entry was denied; with empty arrays, as when a request is
        // interrupted, the loop never runs and setUpLoadChurches is still called. That method
        // checks fine location again before reading a location.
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

    /**
     * Gerência as permissões e busca a última localização
     */
    private void setUpLoadChurches() {
        try {
            // mLocation is only replaced while fine location is granted, and the map is set up
            // once a last known location exists, or right away while no client has been built.
            // getLastLocation may return null, for example before any fix.
            if (mGoogleApiClient == null) {
                // Reached from the onCreate permission path: the map fragment is added now, and
                // the client is built later in onMapReady.
                init();
                return;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
            if (mLocation != null) {
                init();
            }

        } catch (Exception e) {
            // Any failure here is only logged; mLocation keeps its earlier value and the map is
            // not started from this call.
            Log.e("TAG", "Could not load the last location", e);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the GPS settings dialog is handled: OK retries loadLocationPermission, while cancel
        // leaves mLocation unset so the route action stays inactive.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case RESULT_OK:
                        loadLocationPermission();
                        break;
                    case RESULT_CANCELED:
                        break;
                }

                break;
            default:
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
     * Reads the favorite flag by church id off the main thread, then writes it to mChurche and
     * refreshes the heart icon on the main thread.
     */
    private class VerifyFavotite extends AsyncTask<Void, Void, Boolean> {

        private Churche churche;

        public VerifyFavotite(Churche churche) {
            this.churche = churche;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            ChurcheDAO churcheDAO = new ChurcheDAO(getApplicationContext());
            return churcheDAO.isFavorite(churche.getId());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mChurche.setFavorite(result);
            setUpImgFavorite(mChurche);
        }
    }

    /**
     * Inserts the church as a favorite. The flag takes the insert result, the icon is drawn from
     * the task's own church, which is mChurche when started by onClickFavorite, and the toast
     * shows whatever the result.
     */
    private class SaveFavotite extends AsyncTask<Void, Void, Boolean> {

        private Churche churche;

        public SaveFavotite(Churche churche) {
            this.churche = churche;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            ChurcheDAO churcheDAO = new ChurcheDAO(getApplicationContext());
            return churcheDAO.insert(churche);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mChurche.setFavorite(result);
            setUpImgFavorite(churche);
            Toast.makeText(getApplicationContext(), R.string.warning_save_address_favorite, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the favorite by id; a true result clears the flag, because the flag is set to the
     * negation of the result.
     */
    private class DeleteFavotite extends AsyncTask<Void, Void, Boolean> {

        private Churche churche;

        public DeleteFavotite(Churche churche) {
            this.churche = churche;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            ChurcheDAO churcheDAO = new ChurcheDAO(getApplicationContext());
            return churcheDAO.deleteChurche(churche.getId());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mChurche.setFavorite(!result);
            setUpImgFavorite(mChurche);
            // The result intent always carries EXTRA_IS_FAVORITE as true with result code 0, the
            // value of RESULT_CANCELED, so the caller can notice a removal through the extra.
            final Intent intent = new Intent();
            intent.putExtra("EXTRA_IS_FAVORITE", true);
            setResult(0, intent);

        }
    }

    /**
     * Shares the church: shows a wait dialog, downloads the cover to a file in the background,
     * then opens a chooser with the name and address as text and the file as an image stream.
     */
    private class SendShared extends AsyncTask<Void, Void, File> {

        private Churche churche;

        private SendShared(Churche churche) {
            this.churche = churche;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialogs(R.string.warning_shared);
        }

        @Override
        protected File doInBackground(Void... params) {
            // Utils.getFileFromUrl returns null when no file is obtained; onPostExecute then
            // shares nothing.
            return Utils.getFileFromUrl(churche.getCover());
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file != null) {
                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                final String text = churche.getName() + " - " + getAddress(churche);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file.getAbsolutePath()));
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.shared)));
            }

            // The wait dialog is dismissed whether or not a file was obtained.
            hideDialog();
        }
    }

    /**
     * Chains pulse animations across the detail icons. Each listener's position names the icon
     * that just finished: 1 type icon goes to address, 2 goes to phone or, without a phone, to
     * distance, and 3 goes to distance. A position of 4 ends the chain.
     */
    private class AnimatorIcon implements Animator.AnimatorListener {

        private int mPosition;

        public AnimatorIcon(int position) {
            this.mPosition = position;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            switch (mPosition) {
                case 1:
                    final ImageView imgAddress = (ImageView) findViewById(R.id.imgAddress);
                    YoYo.with(Techniques.Pulse)
                            .withListener(new AnimatorIcon(2))
                            .playOn(imgAddress);
                    break;
                case 2:
                    // mPhone must have been set by fillViews before the chain reaches this step;
                    // with a number the order is icon, address, phone, distance, without one it is
                    // icon, address, distance.
                    if (!mPhone.equals("")) {
                        final ImageView imgPhone = (ImageView) findViewById(R.id.imgPhone);
                        YoYo.with(Techniques.Pulse)
                                .withListener(new AnimatorIcon(3))
                                .playOn(imgPhone);
                    } else {
                        final ImageView imgKm = (ImageView) findViewById(R.id.imgKm);
                        YoYo.with(Techniques.Pulse)
                                .withListener(new AnimatorIcon(4))
                                .playOn(imgKm);
                    }
                    break;
                case 3:
                    final ImageView imgKm = (ImageView) findViewById(R.id.imgKm);
                    YoYo.with(Techniques.Pulse)
                            .withListener(new AnimatorIcon(4))
                            .playOn(imgKm);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Starts the pulse chain on the type icon with position 1.
     */
    private void startAnimationIcon() {
        final ImageView imgIcon = (ImageView) findViewById(R.id.imgIcon);
        YoYo.with(Techniques.Pulse)
                .withListener(new AnimatorIcon(1))
                .playOn(imgIcon);
    }

    private View.OnClickListener onClickTraceRoute = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Create a Uri from an intent string. Use the result to create an Intent.
            if (mLocation != null) {
                // Origin and destination are "lat,lng" strings; for example a fix at -23.5, -46.6
                // gives saddr=-23.5,-46.6, and the URL is opened by whatever app handles VIEW.
                String origin = mLocation.getLatitude() + "," + mLocation.getLongitude();
                String destination = mChurche.getLatitude() + "," + mChurche.getLongitude();

                Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=" + origin + "&daddr=" + destination);
                Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                startActivity(intent);
            }
        }
    };

    private View.OnClickListener onClickFavorite = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles on the in-memory flag: a favorite is deleted, anything else is inserted;
            // each task updates the flag and icon when it finishes.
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
            // The confirmation dialog opens only when the church has a non-empty phone.
            if (mChurche.getPhone() != null && !mChurche.getPhone().isEmpty()) {
                dialogCall();
            }
        }
    };

    private View.OnClickListener onClickReportError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Abre tela de ReportError
            final Intent intent = new Intent(ChurcheDetailActivity.this, ReportErrorActivity.class);
            // The report screen gets the id, name, country, cover thumb and coordinates of the
            // fetched church, not of the intent's church.
            intent.putExtra("church", mChurche.getId());
            intent.putExtra("name", mChurche.getName());
            intent.putExtra("country", mChurche.getCountry());
            intent.putExtra("coverFile", mChurche.getCoverThumb());
            intent.putExtra("latitude", mChurche.getLatitude());
            intent.putExtra("longitude", mChurche.getLongitude());
            startActivity(intent, ActivityAnimation.SLIDE_LEFT);
        }
    };
}
