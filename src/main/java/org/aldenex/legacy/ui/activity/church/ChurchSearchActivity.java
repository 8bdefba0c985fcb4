/*
 * Lets the user search for churches near the device location and open one in ChurchDetailActivity,
 * keeping typed queries as a history. On creation a GoogleApiClient connects. onConnected then
 * checks location settings, the settings result leads to a fine-location permission check, and
 * only after that does setUpLoadChurches read the last location and, 500 ms later, open the search
 * view. Each query longer than two characters goes to AddressRequestManager.search. Nearby results
 * fill mChurcheList and a shortened mChurcheSearchList, and then other churches, grouped by type,
 * and a final add item are appended to both. The status value on each Church decides how a tap on
 * it is handled, and the search history is a string set kept in Preferences under
 * EXTRA_HISTORY_SEARCH.
 */
package org.aldenex.legacy.ui.activity.church;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.aldenex.R;
import org.aldenex.legacy.adapter.church.ChurchHistorySearchAdapter;
import org.aldenex.legacy.adapter.church.ChurchSearchAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.interfaces.OnSearchListener;
import org.aldenex.legacy.retrofit.AddressRequestManager;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.base.BaseFragmentActivity;
import org.aldenex.legacy.ui.dialog.PermissionRequiredDialog;
import org.aldenex.legacy.ui.view.SearchLiveo;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.search.Other;
import org.aldenex.model.domain.addresses.search.Proximity;
import org.aldenex.model.domain.addresses.search.SearchChurches;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as both Google API callback receivers in buildGoogleApiClient, and receives
 * changedSearch and hideSearch through OnSearchListener, so text changes, closing the search and
 * connection events all arrive here.
 */
public class ChurchSearchActivity extends BaseFragmentActivity implements OnSearchListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private SearchLiveo mSearchLiveo;//libLIVEO

    private ChurchSearchAdapter mChurcheAdapter;
    private ChurchHistorySearchAdapter mChurchHistorySearchAdapter;

    /**
     * Last known location, set only in setUpLoadChurches. While it is null, loadSearchChurches
     * sends no request. It is also passed to the detail screen as myLocation.
     */
    private Location mLocation;
    /**
     * Full result list: every nearby church, then a separator, the other churches and the add
     * item.
     */
    private ArrayList<Church> mChurcheList;
    /**
     * List shown while searching: the first two nearby churches plus a status 1 item, followed by
     * the same others as mChurcheList. It is set to null once the status 1 item is tapped, which
     * makes later taps read positions from mChurcheList.
     */
    private ArrayList<Church> mChurcheSearchList;

    private ProgressBar mProgressBar;

    /**
     * Counts entries added while building the current results. It is reset to 0 for each OK
     * response and drives the two-result cut-off in onResponse.
     */
    private int mCounter;

    /**
     * History as stored in Preferences, where the set drops duplicate queries. The list holds the
     * same strings in iteration order, so the history adapter and its click listeners can address
     * them by position.
     */
    private Set<String> mHashSetHistory = new HashSet<String>();
    private ArrayList<String> mHashSetHistoryList = new ArrayList<String>();

    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche_search);

        //libLIVEO
        mSearchLiveo = (SearchLiveo) findViewById(R.id.searchLiveo);
        mSearchLiveo.with(this)
                .colorIcon(R.color.colorActionModePrimary)
                .build();
        //libLIVEO

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);


        // Starts the location chain; nothing is loaded until onConnected and the later settings
        // and permission steps succeed.
        buildGoogleApiClient();
    }

    /**
     * Rebuilds both history collections from Preferences and shows them through a new history
     * adapter, replacing whatever adapter the search RecyclerView had. If the stored value is
     * null, the current adapter stays in place.
     */
    private void loadHistorySearch() {
        Preferences preferences = new Preferences(this);
        Set<String> hashSetHistory = preferences.getArrayString("EXTRA_HISTORY_SEARCH");
        if (hashSetHistory != null) {
            mHashSetHistory = new HashSet<String>();
            mHashSetHistoryList = new ArrayList<String>();
            for (String value : hashSetHistory) {
                mHashSetHistory.add(value);
                mHashSetHistoryList.add(value);
            }
            mChurchHistorySearchAdapter = new ChurchHistorySearchAdapter(this, mHashSetHistoryList);
            mChurchHistorySearchAdapter.setOnItemClickListener(onItemHistorySearchClickListener);
            mChurchHistorySearchAdapter.setOnLongItemClickListener(onLongItemHistorySearchClickListener);
            mSearchLiveo.getRecyclerView().setAdapter(mChurchHistorySearchAdapter);
        }
    }

    /**
     * Adds the query to the in-memory set and writes the whole set back, so a query already
     * present changes nothing. The position list is not touched, so a new entry only appears after
     * loadHistorySearch runs again from clearList.
     */
    private void saveHistorySearch(String value) {
        Preferences preferences = new Preferences(this);
        mHashSetHistory.add(value);
        preferences.setArrayString("EXTRA_HISTORY_SEARCH", mHashSetHistory);
    }

    /**
     * Example: typing a third character sends a search for the text after Utils.removeAccent and
     * lower-casing in the default locale. Deleting back to two characters calls clearList, which
     * returns to the history view. Lengths 0 and 1 are ignored.
     */
    @Override
    public void changedSearch(CharSequence s) {
        // Search starts after more than 2 characters; going back to 2 resets the list
        if (s.length() > 2)
            loadSearchChurches(Utils.removeAccent(String.valueOf(s)).toLowerCase(Locale.getDefault()));
        else if (s.length() == 2)
            clearList();
    }

    @Override
    public void hideSearch() {
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

    /**
     * Looks up the tapped item in whichever list is on screen and branches on its status, so
     * separators (status 2) ignore taps.
     */
    private OnItemClickListener onItemSearchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // mChurcheSearchList is null only after the status 1 item was tapped, when the full
            // list is the one shown.
            Church churche = mChurcheSearchList != null ? mChurcheSearchList.get(position) : mChurcheList.get(position);//Pega item do Adapter
            // Status: 4 = add item, 2 = separator, 1 = more churches
            if (churche.getStatus() == 4) {
                dialogWarningAddress();
            } else if (churche.getStatus() != 2) {
                if (churche.getStatus() == 1) {
                    // Nulling the short list before showing mChurcheList keeps later positions
                    // pointing into the full list.
                    mChurcheSearchList = null;
                    resultAdapter(mChurcheList);
                } else {
                    // Only opening a church records the current query in the history.
                    saveHistorySearch(mSearchLiveo.getEdtSearch().getText().toString());
                    Intent intent = new Intent(getApplicationContext(), ChurchDetailActivity.class);
                    intent.putExtra("myLocation", mLocation);
                    intent.putExtra("Igrejas", churche);
                    ChurchSearchActivity.this.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT);
                }
            }
        }
    };

    private OnItemClickListener onItemHistorySearchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Tapping a history entry puts the stored query back into the search field.
            String value = mHashSetHistoryList.get(position);
            mSearchLiveo.getEdtSearch().setText(value);
        }
    };

    private OnItemClickListener onLongItemHistorySearchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final View view, final int position) {
            // A long press asks for confirmation in a Snackbar, and only its Yes action deletes
            // the entry.
            Snackbar snackbar = Snackbar.make(view, getString(R.string.confirm_delete), Snackbar.LENGTH_LONG)
                    .setActionTextColor(ContextCompat.getColor(getApplicationContext(), R.color.orange))
                    .setAction(getString(R.string.yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mChurchHistorySearchAdapter.removeAt(position);
                            // After the adapter removes the row, the set is rebuilt from
                            // mHashSetHistoryList rather than by dropping one value, then saved
                            // under the same key.
                            mHashSetHistory = new HashSet<String>();
                            for (String value : mHashSetHistoryList)
                                mHashSetHistory.add(value);
                            new Preferences(getApplicationContext()).setArrayString("EXTRA_HISTORY_SEARCH", mHashSetHistory);
                        }
                    });

            View sbView = snackbar.getView();
            // The message view is found by the Material snackbar_text id so its text can be set to
            // white.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);

            snackbar.show();
        }
    };

    private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(LocationSettingsResult result) {
            // Receives the location settings check started in onConnected.
            if (result.getStatus() != null) {
                switch (result.getStatus().getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        loadLocationPermission();
                        break;
                    // RESOLUTION_REQUIRED shows the settings dialog; its RESULT_OK (request code 4)
                    // goes on to the permission check.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            result.getStatus().startResolutionForResult(ChurchSearchActivity.this, 4);
                        } catch (IntentSender.SendIntentException e) {
                            // If the resolution intent cannot be sent, the permission check runs
                            // anyway.
                            loadLocationPermission();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // On this path the flow stops: there is no permission check and the search
                        // view never opens.
                        Log.e("TAG", "Settings change unavailable. We have no way to fix the settings so we won't show the dialog.");
                        break;
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4://Location
                // Any result other than RESULT_OK, such as the user declining the settings change,
                // ends the location flow without opening the search.
                if (resultCode == RESULT_OK) {
                    loadLocationPermission();
                }
                break;
            default:
                // Voice input results are forwarded to the search view only when data came back.
                if (data != null && requestCode == SearchLiveo.REQUEST_CODE_SPEECH_INPUT) {//libLIVEO
                    if (mSearchLiveo != null)
                        mSearchLiveo.resultVoice(requestCode, resultCode, data);//libLIVEO
                }
                break;
        }

    }

    private synchronized void buildGoogleApiClient() {
        // Builds a client with the location API and this activity as both callback receivers, then
        // connects at once; onDestroy disconnects it.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Utils.isVerifyGPS may return null, in which case no settings callback is attached and
        // the flow stops.
        PendingResult<LocationSettingsResult> result = Utils.isVerifyGPS(this, mGoogleApiClient);
        if (result != null)
            result.setResultCallback(mResultCallback);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    private void loadLocationPermission() {
        // Does nothing unless the client is connected. If fine location is already granted it goes
        // straight to loading; otherwise it asks for permissions.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                setUpLoadChurches();
            } else
                setUpPermission();
        }
    }

    private void setUpPermission() {
        List<String> permissionsNeeded = new ArrayList<String>();
        // Storage permission is requested alongside location, and all missing permissions go into
        // one request with code 0.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // In the shown flow this is reached only without fine location, so the list holds at least
        // that permission.
        if (!permissionsNeeded.isEmpty()) {
            String[] s = new String[permissionsNeeded.size()];
            permissionsNeeded.toArray(s);
            ActivityCompat.requestPermissions(this, s, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked, so any permission result lands here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stays true only if every returned permission is granted. An empty result array, as when
        // the request is interrupted, also leaves it true, and setUpLoadChurches then rechecks the
        // permission itself.
        boolean isRequestAgain = true;

        //Resultados das Permissoes
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isRequestAgain = false;
                break;
            }
        }

        if (isRequestAgain)
            setUpLoadChurches();
        else {
            // Example: storage denied but location granted still lands here. The progress bar is
            // hidden, a PermissionRequiredDialog is shown, and the search view is not opened on
            // this path.
            mProgressBar.setVisibility(View.GONE);
            DialogFragment dialogFragment = new PermissionRequiredDialog();
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null)
                dialogFragment.show(fm, PermissionRequiredDialog.class.getName());
        }
    }

    /**
     * Reads the last known location only when fine location is granted, and otherwise shows the
     * permission dialog. In both cases the search view opens after the delay.
     */
    private void setUpLoadChurches() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation can return null, which leaves searches disabled because
            // loadSearchChurches checks mLocation.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        } else {
            DialogFragment dialogFragment = new PermissionRequiredDialog();
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null)
                dialogFragment.show(fm, PermissionRequiredDialog.class.getName());
        }

        // The Handler is created on the calling thread. After 500 ms it shows the search view,
        // puts empty result lists in place and loads the history.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchLiveo.show();
                clearList();
            }
        }, 500);
    }

    /**
     * Shows an empty result list and hides the progress bar. loadHistorySearch then replaces that
     * empty adapter with the history adapter when stored history exists.
     */
    private void clearList() {
        mChurcheList = new ArrayList<>();
        mChurcheSearchList = new ArrayList<>();
        resultAdapter(mChurcheSearchList);

        mProgressBar.setVisibility(View.GONE);
        loadHistorySearch();
    }

    /**
     * Copies the fields of an Other into the given Church and returns that same object. These
     * entries get coordinates 0.0, the distance text "..." and status 3.
     */
    private Church addChucheOthersShort(Other others, Church model) {
        model.setId(String.valueOf(others.id));
        model.setName(others.name);
        model.setAddress(others.address);
        model.setCountry(others.country);
        model.setUf("");
        model.setCep("");
        model.setNumber("");
        model.setBurgh(others.burgh);
        model.setCity(others.city);
        model.setHeadquarters(others.type);
        model.setKm("...");
        model.setLatitude(0.0);
        model.setLongitude(0.0);
        model.setCommon(false);
        model.setStatus(3);// other church
        model.setCountryIcon(Utils.getChurcheCountry(others.country));
        return model;
    }

    private void addChucheOthers(Church model) {
        // A separator (status 2) is added before the first other church when the full list ends
        // with a nearby church (status 0). It goes into both lists so they stay aligned.
        if (mChurcheList.size() > 0 && mChurcheList.get(mChurcheList.size() - 1).getStatus() == 0) {
            Church churcheHeader = new Church();
            churcheHeader.setStatus(2);// separator
            mChurcheList.add(churcheHeader);
            mChurcheSearchList.add(churcheHeader);
        }
        // Example: with nearby results A and B, the first other church X gives [A, B, separator,
        // X]. The next one, Y, sees X (status 3) last, so no second separator is added.
        mChurcheList.add(model);
        mChurcheSearchList.add(model);
        mCounter += 1;
    }

    private void addChucheAdd() {
        // Builds the status 4 entry that opens dialogWarningAddress when tapped; it is appended
        // last to both lists.
        Church adModel = new Church();
        adModel.setCommon(false);
        adModel.setStatus(4);// add item
        adModel.setLatitude(0.0);
        adModel.setLongitude(0.0);
        mChurcheList.add(adModel);
        mChurcheSearchList.add(adModel);
        mCounter += 1;
    }

    private void loadSearchChurches(final String search) {
        // Does nothing while mLocation is null. A reply with status API_RESULT_OK rebuilds both
        // lists from scratch, shows the short list and then appends the other churches. Any other
        // reply, or a failure, shows a generic error toast and leaves the previous results in
        // place.
        if (mLocation != null) {
            AddressRequestManager.search(mLocation.getLatitude(), mLocation.getLongitude(), search, new Callback<SearchChurches>() {
                @Override
                public void onResponse(Call<SearchChurches> call, Response<SearchChurches> response) {
                    if (response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                        mCounter = 0;
                        mChurcheList = new ArrayList<Church>();
                        mChurcheSearchList = new ArrayList<Church>();

                        for (Proximity adProximity : response.body().result.proximity) {
                            Church adModel = new Church();
                            adModel.setId(String.valueOf(adProximity.id));
                            adModel.setName(adProximity.name);
                            adModel.setCity(adProximity.city);
                            adModel.setBurgh(adProximity.burgh);
                            adModel.setTypeId(adProximity.typeId);
                            adModel.setHeadquarters(adProximity.type);
                            // DecimalFormat rounds to one decimal and appends "km" literally, so a
                            // distance of 3.46 becomes "3.5km".
                            adModel.setKm(new DecimalFormat("0.0km").format(adProximity.distance));
                            adModel.setCommon(true);
                            adModel.setStatus(0);// common church


                            // Show the first 2 results, then a "more churches" item
                            if (mCounter <= 2) {
                                // mCounter 0 and 1 add the church itself, 2 adds a status 1 "more"
                                // item in place of the third church, and from 3 on churches go
                                // only to the full list. With five results the short list is [r1,
                                // r2, more] while mChurcheList holds all five; with two results
                                // there is no more item.
                                if (mCounter == 2) {
                                    Church churche = new Church();
                                    churche.setStatus(1);
                                    mChurcheSearchList.add(churche);
                                } else
                                    mChurcheSearchList.add(adModel);
                            }
                            mChurcheList.add(adModel);

                            mCounter += 1;
                        }
                        resultAdapter(mChurcheSearchList);
                        // Must run after resultAdapter, because it notifies the adapter created
                        // there.
                        loadSearchChurchesOthers(response.body().result.others);
                    } else
                        Utils.toastShort(ChurchSearchActivity.this, R.string.generic_error);
                }

                @Override
                public void onFailure(Call<SearchChurches> call, Throwable t) {
                    Utils.toastShort(ChurchSearchActivity.this, R.string.generic_error);
                }
            });
        }
    }

    private void loadSearchChurchesOthers(List<Other> listOthers) {

        // Splits the other churches into five groups by their type string and sorts each group
        // with Utils.collectionsSort. It then appends the groups in a fixed order, followed by the
        // add item, to both lists through addChucheOthers.
        List<Church> churcheListNat = new ArrayList<>();
        List<Church> churcheListSt = new ArrayList<>();
        List<Church> churcheListReg = new ArrayList<>();
        List<Church> churcheListSed = new ArrayList<>();
        List<Church> churcheListCom = new ArrayList<>();

        for (Other others : listOthers) {
            Church churche = new Church();
            // Types other than the five listed match no case and are never shown.
            switch (others.type) {
                case "Sede Regional": {
                    churcheListReg.add(addChucheOthersShort(others, churche));
                    break;
                }
                case "Sede Bloco": {
                    churcheListSed.add(addChucheOthersShort(others, churche));
                    break;
                }
                case "Igreja Comum": {
                    churcheListCom.add(addChucheOthersShort(others, churche));
                    break;
                }
                case "Sede Nacional": {
                    churcheListNat.add(addChucheOthersShort(others, churche));
                    break;
                }
                case "Sede Estadual": {
                    churcheListSt.add(addChucheOthersShort(others, churche));
                    break;
                }
            }
        }
        //Sorting
        Utils.collectionsSort(churcheListNat);
        Utils.collectionsSort(churcheListSt);
        Utils.collectionsSort(churcheListReg);
        Utils.collectionsSort(churcheListSed);
        Utils.collectionsSort(churcheListCom);

        //1 - Sede Nacional
        for (Church churche : churcheListNat) {
            addChucheOthers(churche);
        }

        //2 - Sede Estadual
        for (Church churche : churcheListSt) {
            addChucheOthers(churche);
        }

        //3 - Sede Regional
        for (Church churche : churcheListReg) {
            addChucheOthers(churche);
        }

        //4 - Sede Bloco
        for (Church churche : churcheListSed) {
            addChucheOthers(churche);
        }

        //5 - Igreja Comum
        for (Church churche : churcheListCom) {
            addChucheOthers(churche);
        }

        //6 - Add
        addChucheAdd();

        //Ajustar Adapter to Church Outros
        mChurcheAdapter.notifyDataSetChanged();
    }

    private void resultAdapter(ArrayList<Church> churcheList) {
        // Creates a new adapter for the given list on every call instead of reusing one, rebinds
        // the result click listener and stops the swipe refresh indicator.
        mChurcheAdapter = new ChurchSearchAdapter(this, churcheList);
        mChurcheAdapter.setOnItemClickListener(onItemSearchClickListener);
        mSearchLiveo.getRecyclerView().setAdapter(mChurcheAdapter);
        mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes with the same slide-right animation that hideSearch uses.
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }
}
