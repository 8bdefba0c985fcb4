/*
 * Searches churches by name around the device's last known location and otherwise shows the stored
 * search history. Startup runs as a chain: the Google API client connects, onConnected checks
 * location settings, mResultCallback continues or shows a settings dialog (answered in
 * onActivityResult with request code 4), loadLocationPermission asks for permissions when needed,
 * and setUpLoadChurches reads the location and opens the search view after a short delay. Typing
 * queries the server; the reply fills mChurcheList with every result and mChurcheSearchList with
 * the shown list. Entries carry status codes 0 to 4 that pick the click action, and history is
 * kept in Preferences as a string set.
 */
package org.aldenex.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.aldenex.R;
import org.aldenex.adapter.ChurcheHistorySearchAdapter;
import org.aldenex.adapter.ChurcheSearchAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.interfaces.OnSearchListener;
import org.aldenex.model.churches.Churche;
import org.aldenex.model.churches.search.Other;
import org.aldenex.model.churches.search.Proximity;
import org.aldenex.model.churches.search.SearchChurches;
import org.aldenex.retrofit.AddressRequestManager;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.base.BaseFragmentActivity;
import org.aldenex.ui.view.SearchLiveo;
import org.aldenex.util.Constants;
import org.aldenex.util.Preferences;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements an activity class for {@link ChurcheSearchActivity}.
 */
public class ChurcheSearchActivity extends BaseFragmentActivity implements OnSearchListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private SearchLiveo mSearchLiveo;
    private ProgressBar mProgressBar;
    /**
     * Counts entries added during one search reply; it is reset to 0 per reply, and values 0 to 2
     * decide which nearby churches enter the preview list.
     */
    private int mCounter;
    /**
     * Last known fused location; it stays null until setUpLoadChurches runs with permission, and
     * every search is skipped while it is null.
     */
    private Location mLocation;
    /**
     * mChurcheList holds every result, while mChurcheSearchList is the shown list (a short nearby
     * preview plus the other churches). mChurcheSearchList is set to null once "show all" is
     * chosen, which tells the click handler to index mChurcheList instead.
     */
    private ArrayList<Churche> mChurcheList, mChurcheSearchList;
    /**
     * The set removes duplicate queries and is what gets persisted; mHashSetHistoryList is a copy
     * of it that the history adapter and its click handlers index by position.
     */
    private Set<String> mHashSetHistory = new HashSet<>();
    private ArrayList<String> mHashSetHistoryList = new ArrayList<>();
    private ChurcheSearchAdapter mChurcheAdapter;
    private ChurcheHistorySearchAdapter mChurcheHistorySearchAdapter;
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churche_search);

        mSearchLiveo = (SearchLiveo) findViewById(R.id.searchLiveo);
        mSearchLiveo.with(this).colorIcon(R.color.colorActionModePrimary).build();
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        buildGoogleApiClient();
    }

    /**
     * When stored history exists, this replaces the RecyclerView's adapter, so it must run after
     * resultAdapter in clearList for history to be what shows.
     */
    private void loadHistorySearch() {
        //RECUPERANDO OS HISTORY's EM CACHE.
        Preferences preferences = new Preferences(this);
        // Null means nothing has been stored yet; the in-memory set and list are then left as they
        // were and no history adapter is bound.
        Set<String> HashSetHistory = preferences.getArrayString("EXTRA_HISTORY_SEARCH");
        if (HashSetHistory != null) {
            mHashSetHistory = new HashSet<>();
            mHashSetHistoryList = new ArrayList<>();

            // The list order follows the stored set's iteration order, so positions in the history
            // view map to this order, not to when each query was saved.
            for (String historyTemp : HashSetHistory) {
                mHashSetHistory.add(historyTemp);
                mHashSetHistoryList.add(historyTemp);
            }

            mChurcheHistorySearchAdapter = new ChurcheHistorySearchAdapter(this, mHashSetHistoryList);
            mChurcheHistorySearchAdapter.setOnItemClickListener(onItemHistorySearchClickListener);
            mChurcheHistorySearchAdapter.setOnLongItemClickListener(onLongItemHistorySearchClickListener);
            mSearchLiveo.getRecyclerView().setAdapter(mChurcheHistorySearchAdapter);
        }
    }

    /**
     * Adds to the in-memory set and writes the whole set back, so saving an existing query leaves
     * the history unchanged. The displayed list is rebuilt from preferences on the next clearList.
     */
    private void saveHistorySearch(String historico) {
        Preferences preferences = new Preferences(ChurcheSearchActivity.this);
        mHashSetHistory.add(historico);

        //SETANDO OS HISTORY's EM CACHE.
        preferences.setArrayString("EXTRA_HISTORY_SEARCH", mHashSetHistory);
    }

    @Override
    public void changedSearch(CharSequence s) {
        // Four or more characters start a server search, with accents removed and text lowercased;
        // going back to exactly three clears results and shows history. Shorter text does nothing,
        // so typing "igre" searches and deleting down to "igr" clears.
        if (s.length() > 3) {
            loadSearchChurches(Utils.removeAccent(String.valueOf(s)).toLowerCase(Locale.getDefault()));
        } else if (s.length() == 3){
            clearList();
        }
    }

    @Override
    public void hideSearch() {
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 4 is the code passed to startResolutionForResult; only RESULT_OK, meaning the user
        // turned location on, resumes the permission step. Any other result leaves the search view
        // unopened.
        switch (requestCode) {
            case 4:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        loadLocationPermission();
                        break;
                }
                break;
            default:
                //TRATANDO O RESULTADO DA BUSCA POR AUDIO.
                if (data != null && requestCode == SearchLiveo.REQUEST_CODE_SPEECH_INPUT && mSearchLiveo != null) {
                    mSearchLiveo.resultVoice(requestCode, resultCode, data);
                }
                break;
        }
    }

    private synchronized void buildGoogleApiClient() {
        // connect() is asynchronous; the startup chain continues in onConnected, or stops silently
        // in the empty onConnectionFailed.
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
    public void onConnected(Bundle bundle) {
        // A null pending result means no settings check runs, so the search view is not opened
        // from here. mResultCallback is a field initialised during construction, so it is already
        // set when this callback runs.
        PendingResult<LocationSettingsResult> result = Utils.isVerifyGPS(this, mGoogleApiClient);

        if (result != null) {
            result.setResultCallback(mResultCallback);
        }
    }

    /**
     * Does nothing while the client is disconnected; with location permission it loads at once,
     * otherwise it requests the missing permissions and continues in onRequestPermissionsResult.
     */
    private void loadLocationPermission() {

        //VERIFICO E CRIO CONDICIONAL SE O CLIENTE DE LOCALIZACAO ESTA CONECTADO.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {

            //VERIFICO E CRIO CONDICIONAL DE BUSCA DE CHURCHES.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                //CARREGANDO OS DADOS DOS CHURCHES.
                setUpLoadChurches();

            } else {

                setUpPermission();
            }
        }
    }

    /**
     * Only permissions not yet granted are requested; for example, with storage granted and
     * location denied the array holds just ACCESS_FINE_LOCATION. If both are already granted, no
     * request is made.
     */
    private void setUpPermission() {

        //SETANDO NO ARRAY DE PERMISSAO AS MESMAS PARA O MARSHMALLOW.
        List<String> permissoes = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissoes.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        if (!permissoes.isEmpty()) {

            //CASO EXISTA ITEM A SER PERMITIDO SERA INICIADO O MESMO.
            String[] arrayPermissao = new String[permissoes.size()];
            permissoes.toArray(arrayPermissao);

            //CRIANDO ABERTURA DE TELA E SOLICITACAO DA PERMISSAO.
            ActivityCompat.requestPermissions(this, arrayPermissao, 0);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loading proceeds only when every returned permission is granted. An empty result, as for
        // a cancelled request, also leaves this true, and setUpLoadChurches then re-checks
        // location permission before reading the location.
        boolean sucess = true;

        for (int i = 0; i < permissions.length; i++) {

            //VERIFICANDO SE A PERMISSAO FOI CONCEDIDA.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                sucess = false;
                break;
            }
        }

        if (sucess) {
            setUpLoadChurches();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void setUpLoadChurches() {

        //INICIANDO O FUSED LOCATION.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The permission is checked again here because this method is also reached from
            // onRequestPermissionsResult; getLastLocation can still give null when no fix is
            // known.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        //UTILIZANDO INTERVALO TEMPORARIO PARA EXIBIR O ICONE DE BUSCA NA ACTIONBAR.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {

            public void run() {
                mSearchLiveo.show();
                clearList();
            }
        };

        // After 500 ms the search view opens and clearList shows the history; the Handler is bound
        // to this thread's looper, so run() executes on the UI thread.
        handler.postDelayed(runnable, 500);
    }

    private void clearList() {
        // Fresh empty lists drop earlier results and put both lists back into preview mode, so
        // clicks again index mChurcheSearchList.
        mChurcheList = new ArrayList<>();
        mChurcheSearchList = new ArrayList<>();
        resultAdapter(mChurcheSearchList);

        mProgressBar.setVisibility(View.GONE);
        loadHistorySearch();
    }

    private OnItemClickListener onItemHistorySearchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // The position indexes mHashSetHistoryList, the list the history adapter was built
            // from, and the chosen query is copied into the search field.
            String str = mHashSetHistoryList.get(position);
            mSearchLiveo.getEdtSearch().setText(str);
        }
    };

    private OnItemClickListener onLongItemHistorySearchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final View v, final int position) {
            // Removal needs confirmation through the snackbar action; if the snackbar closes
            // without "yes", the history is kept.
            final Snackbar snackbar = Snackbar.make(v, getString(R.string.confirm_delete), Snackbar.LENGTH_LONG)
                    .setActionTextColor(ContextCompat.getColor(getApplicationContext(), R.color.orange))
                    .setAction(getString(R.string.yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // After the adapter removes the row, the set is rebuilt from
                            // mHashSetHistoryList and written back whole, replacing the stored
                            // history.
                            mChurcheHistorySearchAdapter.removeAt(position);

                            mHashSetHistory = new HashSet<>();
                            for (String eventId : mHashSetHistoryList) {
                                mHashSetHistory.add(eventId);
                            }

                            Preferences preferences = new Preferences(getApplicationContext());
                            preferences.setArrayString("EXTRA_HISTORY_SEARCH", mHashSetHistory);
                        }
                    });

            View sbView = snackbar.getView();
            // snackbar_text is the message view inside the design library's Snackbar layout; it is
            // recoloured white to contrast with the orange action.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);

            snackbar.show();
        }
    };

    private OnItemClickListener onItemSearchClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            //COLETA DE OBJETO DE IGREJAS DA LISTA.
            Churche igreja;

            //A LISTA CHURCHESEARCHLIST CONTEM AS IGREJAS PROXIMAS E O LAYOUT CAPA DE IGREJAS UNIDADE.
            if (mChurcheSearchList != null) {
                igreja = mChurcheSearchList.get(position);
            } else {
                igreja = mChurcheList.get(position);
            }

            //CRIACAO DE ABERTURA DE VISUALIZACAO DE DETALHES.
            if (igreja.getStatus() == 4) {
                Intent intent = new Intent(getApplicationContext(), AddChurcheActivity.class);
                startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT);

            } else if (igreja.getStatus() == 2) {

            } else if (igreja.getStatus() == 1) {

                //PREPARANDO LISTA PARA EXIBIR TODAS AS IGREJAS PROXIMAS.
                mChurcheSearchList = null;
                // Clearing mChurcheSearchList switches the click handler to full-list indexing
                // before the full list is bound.
                resultAdapter(mChurcheList);

            } else {

                //SALVANDO PESQUISAS NA LISTA DE HISTORICO DE PESQUISA EM CACHE.
                saveHistorySearch(mSearchLiveo.getEdtSearch().getText().toString());

                //ENVIANDO PARA ACTIVITY DE DETALHES DOS CHURCHES.
                Intent intent = new Intent(getApplicationContext(), ChurcheDetailActivity.class);
                intent.putExtra("myLocation", mLocation);
                intent.putExtra("Igrejas", igreja);
                startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT);
            }
        }
    };

    /**
     * Other results carry no state, postcode, number, distance or coordinates, so those fields are
     * set to empty text, "...", and 0. Status 3 marks them for the click handler. The passed
     * object is filled in and returned.
     */
    private Churche addChucheOthersShort(Other other, Churche igrejas) {

        igrejas.setId(String.valueOf(other.id));
        igrejas.setName(other.name);
        igrejas.setAddress(other.address);
        igrejas.setCountry(other.country);
        igrejas.setUf("");
        igrejas.setCep("");
        igrejas.setNumber("");
        igrejas.setBurgh(other.burgh);
        igrejas.setCity(other.city);
        igrejas.setHeadquarters(other.type);
        igrejas.setKm("...");
        igrejas.setLatitude(0);
        igrejas.setLongitude(0);
        igrejas.setIsCommon(false);
        igrejas.setStatus(3);
        igrejas.setCountryIcon(Utils.getChurcheCountry(other.country));

        return igrejas;
    }

    private void addChucheOthers(Churche item) {

        // Inserts one empty status-2 entry into both lists, but only when the last entry of the
        // full list is a nearby church (status 0). For nearby churches A, B, C, D, the first other
        // church X gives ... D, blank, X; the next one sees X (status 3) last and is simply
        // appended. With no nearby results, no blank is added.
        if (mChurcheList.size() > 0 && mChurcheList.get(mChurcheList.size() - 1).getStatus() == 0) {

            Churche igrejas = new Churche();
            igrejas.setStatus(2);

            mChurcheList.add(igrejas);
            mChurcheSearchList.add(igrejas);
        }

        mChurcheList.add(item);
        mChurcheSearchList.add(item);
        mCounter++;
    }

    private void addChucheAdd() {

        // The add-church row is appended last to both lists, after all other churches.
        Churche item = new Churche();
        item.setIsCommon(false);
        item.setStatus(4);
        item.setLatitude(0);
        item.setLongitude(0);
        mChurcheList.add(item);
        mChurcheSearchList.add(item);

        mCounter++;
    }

    private void loadSearchChurches(final String search) {

        // With no known location the query is dropped and nothing is shown.
        if (mLocation != null) {

            // Fetch a list of the search churche.
            AddressRequestManager.search(mLocation.getLatitude(), mLocation.getLongitude(), search, new Callback<SearchChurches>() {
                @Override
                public void onResponse(@NonNull Call<SearchChurches> call, @NonNull Response<SearchChurches> response) {
                    // Only a body whose status equals Constants.API_RESULT_OK is used; a missing
                    // body, any other status, or a network failure shows a short generic error
                    // toast.
                    if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {

                        // Each reply starts from an empty state, so results from an earlier query
                        // never mix with new ones.
                        mCounter = 0;
                        mChurcheList = new ArrayList<>();
                        mChurcheSearchList = new ArrayList<>();

                        //COLETANDO DADOS DA CHURCHE LIST
                        for (Proximity item : response.body().result.proximity) {

                            //COLETANDO IGREJAS PROXIMAS.
                            Churche igrejas = new Churche();
                            igrejas.setId(String.valueOf(item.id));
                            igrejas.setName(item.name);
                            igrejas.setCity(item.city);
                            igrejas.setBurgh(item.burgh);
                            igrejas.setTypeId(item.typeId);
                            igrejas.setHeadquarters(item.type);

                            //FORMATACAO DA DISTANCIA EM UMA CASA DECIMAL.
                            DecimalFormat form = new DecimalFormat("0.0km");
                            String quiloMetro = form.format(item.distance);

                            igrejas.setKm(quiloMetro);
                            igrejas.setIsCommon(true);
                            igrejas.setStatus(0);

                            //CRINDO LISTA APENAS 3 ITENS DE VISUALIZACAO PARA EXIBIR NO LAYOUT DE BUSCA.
                            if (mCounter <= 2) {
                                if (mCounter == 2) {
                                    Churche igrejaTemp = new Churche();
                                    igrejaTemp.setStatus(1);

                                    mChurcheSearchList.add(igrejaTemp);
                                } else {
                                    mChurcheSearchList.add(igrejas);
                                }
                            }

                            mChurcheList.add(igrejas);
                            mCounter++;
                        }

                        //ADAPTER DA LISTA DE IGREJAS TRANSPARENTE.
                        resultAdapter(mChurcheSearchList);

                        //CARREGANDO IGREJAS DO RESTANTE DO BRASIL.
                        loadSearchChurchesOthers(response.body().result.others);

                    } else {
                        Utils.toastShort(ChurcheSearchActivity.this, R.string.generic_error);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SearchChurches> call, @NonNull Throwable throwable) {
                    Utils.toastShort(ChurcheSearchActivity.this, R.string.generic_error);
                }
            });
        }
    }

    private void loadSearchChurchesOthers(List<Other> others) {

        List<Churche> mChurcheNacional = new ArrayList<>();
        List<Churche> mChurcheState = new ArrayList<>();
        List<Churche> mChurcheRegional = new ArrayList<>();
        List<Churche> mChurcheComum = new ArrayList<>();

        //COLETANDO IGREJAS SEM OS DADOS COMPLETOS.
        for (Other item : others) {

            //ADICIONANDO O ITEM DE IGREJAS NA LISTA.
            Churche igrejas = new Churche();
            switch (item.type) {
                case "Sede Nacional":
                    mChurcheNacional.add(addChucheOthersShort(item, igrejas));
                    break;
                case "Sede Estadual":
                    mChurcheState.add(addChucheOthersShort(item, igrejas));
                    break;
                case "Sede Regional":
                    mChurcheRegional.add(addChucheOthersShort(item, igrejas));
                    break;
                case "Igreja Comum":
                    mChurcheComum.add(addChucheOthersShort(item, igrejas));
                    break;
            }
        }

        //ORDENANDO AS LISTAS DE IGREJAS EXISTENTES.
        Utils.collectionsSort(mChurcheNacional);
        Utils.collectionsSort(mChurcheState);
        Utils.collectionsSort(mChurcheRegional);
        Utils.collectionsSort(mChurcheComum);

        //ADCIONAND AS IGREJAS DO BRASIL NA LISTA QUE SERA EXIBIDA.
        for (Churche item : mChurcheNacional) addChucheOthers(item);
        for (Churche item : mChurcheState) addChucheOthers(item);
        for (Churche item : mChurcheRegional) addChucheOthers(item);
        for (Churche item : mChurcheComum) addChucheOthers(item);

        //ADICIONANDO O LAYOUT CAPA DE ADICIONAR IGREJA.
        addChucheAdd();

        // Refreshes the adapter bound in the last resultAdapter call, which is the one built on
        // mChurcheSearchList in loadSearchChurches.
        mChurcheAdapter.notifyDataSetChanged();
    }

    private void resultAdapter(ArrayList<Churche> result) {

        // A new adapter is built on every call and bound to the given list, replacing the history
        // adapter or an earlier result adapter; the pull-to-refresh spinner is stopped as well.
        mChurcheAdapter = new ChurcheSearchAdapter(ChurcheSearchActivity.this, result);
        mChurcheAdapter.setOnItemClickListener(onItemSearchClickListener);

        mSearchLiveo.getRecyclerView().setAdapter(mChurcheAdapter);
        mSearchLiveo.getSwipeRefreshLayout().setRefreshing(false);
    }

    private ResultCallback<LocationSettingsResult> mResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {

            if (locationSettingsResult.getStatus() != null) {
                final Status status = locationSettingsResult.getStatus();

                // RESOLUTION_REQUIRED shows the settings dialog, and the permission check follows
                // when it returns RESULT_OK. SETTINGS_CHANGE_UNAVAILABLE only logs, so the search
                // never opens.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        loadLocationPermission();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            status.startResolutionForResult(ChurcheSearchActivity.this, 4);
                        } catch (IntentSender.SendIntentException e) {
                            // If the settings dialog cannot be started, the permission step still
                            // runs rather than leaving the screen stuck.
                            loadLocationPermission();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.e("TAG", "Settings change unavailable. We have no way to fix the settings so we won't show the dialog.");
                        break;
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the activity also finishes with the slide-right
        // animation, as hideSearch does.
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

}
