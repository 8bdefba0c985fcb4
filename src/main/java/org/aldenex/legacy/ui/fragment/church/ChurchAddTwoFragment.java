/*
 * Collects an address in a form: country, state, city, CEP, street, number, complement and burgh.
 * Country, province and city are picked from ListDialogFragment lists that are fetched through
 * GeneralResquestManager and cached in fields. Each pick feeds back through the
 * OnListDialogListener overloads and clears the choices that depend on it, so a new country drops
 * the provinces and city and a new province drops the city. For country 16 a masked CEP watcher
 * asks an external address service for the street and burgh. The host reads the fields and
 * selections through the public getters and can blank the form with setUpCepAndState.
 */
package org.aldenex.legacy.ui.fragment.church;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnListDialogListener;
import org.aldenex.legacy.model.city.Cities;
import org.aldenex.legacy.model.city.City;
import org.aldenex.legacy.model.countries.Countries;
import org.aldenex.legacy.model.countries.Country;
import org.aldenex.legacy.model.province.Province;
import org.aldenex.legacy.model.province.Provinces;
import org.aldenex.legacy.retrofit.GeneralResquestManager;
import org.aldenex.legacy.retrofit.helper.UniApi;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.fragment.dialog.ListDialogFragment;
import org.aldenex.legacy.util.AndroidUtil;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.Cep;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The ids 1, 2 and 3 passed to ListDialogFragment.newInstance go with the country, province and
 * city lists in the open methods below; the chosen item comes back through the matching
 * onItemClick overload.
 */
public class ChurchAddTwoFragment extends BaseFragment implements OnListDialogListener {

    /**
     * Filled only by a successful fetch in onCountryClick and never cleared, so the country list
     * is requested at most once per successful load.
     */
    private Countries mCountries;
    public Country mSelectedCountry;

    /**
     * mProvinces and mCities hold the lists for the current country and province; they are set to
     * null when the parent choice changes, so the next click fetches them again.
     */
    private Provinces mProvinces;
    private Cities mCities;

    private Province mSelectedProvince;
    private City mSelectedCity;

    private EditText mEdtCep;
    private EditText mEdtAddress;
    private EditText mEdtNumber;
    private EditText mEdtComplement;
    private EditText mEdtBurgh;
    private EditText mEdtCity;
    private EditText mEdtState;
    private EditText mEdtStateDialog;
    private EditText mEdtCountry;

    private RelativeLayout mLayoutState;
    private RelativeLayout mlayoutStateDialog;

    /**
     * Set when the lookup fires for a complete CEP and cleared when the text is no longer nine
     * characters long, so each complete entry sends one request and retyping the same CEP sends
     * another.
     */
    private boolean isCep;


    /**
     * Built in onActivityCreated but attached to mEdtCep only while country 16 is selected.
     */
    private TextWatcher mTextWatcherCep;

    public static ChurchAddTwoFragment newInstance() {
        return new ChurchAddTwoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_churche_two, container, false);
        isCep = false;
        this.mEdtCep = view.findViewById(R.id.edtCep);
        // The CEP, city and state inputs start disabled; a disabled view gets no clicks, so the
        // city and state lists stay closed until a country, and for the city a province, has been
        // chosen.
        this.mEdtCep.setEnabled(false);
        this.mEdtAddress = view.findViewById(R.id.edtAddress);
        this.mEdtNumber = view.findViewById(R.id.edtNumber);
        this.mEdtComplement = view.findViewById(R.id.edtComplement);
        this.mEdtBurgh = view.findViewById(R.id.edtBurgh);
        this.mEdtCity = view.findViewById(R.id.edtCity);
        this.mEdtCity.setEnabled(false);
        this.mEdtCity.setOnClickListener(onCityClick);
        this.mEdtState = view.findViewById(R.id.edtState);
        this.mEdtState.setEnabled(false);
        this.mEdtStateDialog = view.findViewById(R.id.edtStateDialog);
        this.mEdtStateDialog.setEnabled(false);
        // The state dialog field opens the province list through onClick; mEdtState is its typed
        // counterpart, and the two sit in separate layouts.
        this.mEdtStateDialog.setOnClickListener(onClick);
        this.mLayoutState = view.findViewById(R.id.layoutState);
        this.mlayoutStateDialog = view.findViewById(R.id.layoutStateDialog);
        this.mEdtCountry = view.findViewById(R.id.edtCountry);
        this.getEdtCountry().setOnClickListener(onCountryClick);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks the address up once the masked CEP is complete
        mTextWatcherCep = Utils.Mask.insert("#####-###", mEdtCep, editable -> {
            // Example: "12345-67" has length 8 and clears isCep; typing the last digit gives
            // "12345-678", length 9, so isCep turns true and loadAddress runs once; further calls
            // at length 9 do nothing.
            if (editable.length() != 9){
                isCep = false;
                return;
            }
            if (!isCep){
                isCep = true;
                loadAddress(mEdtCep.getText().toString());
            }
        });
    }

    private void openCountryList(Countries countries) {
        // Each open method shows a new dialog under the tag "dialog" in the child fragment
        // manager, with this fragment as its listener.
        ListDialogFragment listFragment = ListDialogFragment.newInstance(1, countries);
        listFragment.setOpcoesListener(this);
        listFragment.show(getChildFragmentManager(), "dialog");
    }

    private void openCitiesList(Cities cities) {
        ListDialogFragment listFragment = ListDialogFragment.newInstance(3, cities);
        listFragment.setOpcoesListener(this);
        listFragment.show(getChildFragmentManager(), "dialog");
    }

    private void openProvincesList(Provinces states) {
        ListDialogFragment listFragment = ListDialogFragment.newInstance(2, states);
        listFragment.setOpcoesListener(this);
        listFragment.show(getChildFragmentManager(), "dialog");
    }

    /**
     * Does nothing when UniApi.getRetrofit returns null. On a response with a body it fills only
     * the address and burgh, from logradouro and bairro, and leaves number and complement as
     * typed; the keyboard is hidden even when the body is null. A failure changes nothing on
     * screen.
     */
    private void loadAddress(final String cep){
        Retrofit retrofit = UniApi.getRetrofit(getActivity(), "https://viacep.com.br");
        if(retrofit!=null){
            UniApi.loadAddress loadAddress = retrofit.create(UniApi.loadAddress.class);
            loadAddress.getAddress(cep).enqueue(new Callback<Cep>() {
                @Override
                public void onResponse(Call<Cep> call, Response<Cep> response) {
                    if (response.body()!=null){
                        Cep cep = response.body();
                        mEdtAddress.setText(cep.getLogradouro());
                        mEdtBurgh.setText(cep.getBairro());
                    }
                    Utils.hideKeybord(getActivity());
                }

                @Override
                public void onFailure(Call<Cep> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Clears every text field and disables the CEP and both state inputs, then shows the
     * dialog-based state layout. The selected country, province and city, the cached lists and any
     * attached CEP watcher stay as they are; clearing the CEP text also resets isCep through the
     * watcher when it is attached.
     */
    public void setUpCepAndState() {
        getEdtAddress().setText("");
        getEdtCep().setText("");
        getEdtNumber().setText("");
        getEdtComplement().setText("");
        getEdtBurgh().setText("");
        getEdtCity().setText("");
        getEdtState().setText("");
        getEdtCountry().setText("");
        getEdtStateDialog().setText("");

        mEdtCep.setEnabled(false);
        mEdtState.setEnabled(false);
        mEdtStateDialog.setEnabled(false);

        mLayoutState.setVisibility(View.GONE);
        mlayoutStateDialog.setVisibility(View.VISIBLE);
    }

    public EditText getEdtCep() {
        return mEdtCep;
    }

    public EditText getEdtAddress() {
        return mEdtAddress;
    }

    public EditText getEdtNumber() {
        return mEdtNumber;
    }

    public EditText getEdtComplement() {
        return mEdtComplement;
    }

    public EditText getEdtBurgh() {
        return mEdtBurgh;
    }

    public EditText getEdtCity() {
        return mEdtCity;
    }

    public EditText getEdtState() {
        return mEdtState;
    }

    public EditText getEdtStateDialog() {
        return mEdtStateDialog;
    }

    public EditText getEdtCountry() {
        return mEdtCountry;
    }

    public Country getSelectedCountry() {
        return mSelectedCountry;
    }

    /**
     * Puts the item into both state fields; it does not touch mSelectedProvince.
     */
    @Override
    public void onItemClick(int id, String item) {
        mEdtState.setText(item);
        mEdtStateDialog.setText(item);
    }

    @Override
    public void onItemClick(Country country) {
        // Country 16 uses the CEP lookup and the state list dialog
        if (country.id == 16)
            mEdtCep.addTextChangedListener(mTextWatcherCep);
        else
            mEdtCep.removeTextChangedListener(mTextWatcherCep);

        // Exactly one state input is visible: the list dialog for country 16, the typed field for
        // any other country.
        mLayoutState.setVisibility(country.id == 16 ? View.GONE : View.VISIBLE);
        mlayoutStateDialog.setVisibility(country.id == 16 ? View.VISIBLE : View.GONE);
        // Dropping the cached provinces makes the next state click fetch the list for the new
        // country.
        mProvinces = null;
        mSelectedProvince = null;

        mSelectedCountry = country;
        getEdtCountry().setText(country.name);

        // Both state fields are reset to the clear string whichever layout is visible.
        mEdtState.setText(R.string.clear);
        mEdtStateDialog.setText(R.string.clear);
        mEdtCep.setEnabled(true);

        // City stays disabled until onItemClick(Province) enables it, because cities are fetched
        // by province id.
        mEdtCity.setEnabled(false);
        mEdtState.setEnabled(true);
        mEdtStateDialog.setEnabled(true);

        resetCity();
    }

    @Override
    public void onItemClick(Province province) {
        // A new province makes any cached city list and chosen city invalid, so resetCity runs
        // before the city field is enabled.
        this.mSelectedProvince = province;
        resetCity();
        mEdtCity.setEnabled(true);
        mEdtState.setText(province.name);
        mEdtStateDialog.setText(province.name);
    }

    /**
     * Clearing mCities forces onCityClick to fetch the list again for the current province.
     */
    private void resetCity() {
        this.mCities = null;
        this.mSelectedCity = null;
        mEdtCity.setText(R.string.clear);
    }

    @Override
    public void onItemClick(City city) {
        this.mSelectedCity = city;
        mEdtCity.setText(city.name);
    }

    public Province getSelectedProvince() {
        return mSelectedProvince;
    }

    public City getSelectedCity() {
        return mSelectedCity;
    }

    /**
     * Ignores clicks until a province is selected. The first click per province fetches the cities
     * behind a progress dialog and caches them; later clicks reopen the cached list.
     */
    private View.OnClickListener onCityClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mSelectedProvince != null) {
                if (mCities == null) {
                    AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));
                    GeneralResquestManager.fetchCities(mSelectedProvince.id, new Callback<Cities>() {
                        @Override
                        public void onResponse(Call<Cities> call, Response<Cities> response) {
                            AndroidUtil.dismissProgressDialog();
                            // A response counts only when it has a body whose status equals
                            // API_RESULT_OK; otherwise nothing is cached, so the next click tries
                            // again.
                            if (response != null && response.body() != null &&
                                    response.body().status == Constants.API_RESULT_OK) {
                                mCities = response.body();
                                openCitiesList(mCities);
                            } else {
                                AndroidUtil.dismissProgressDialog();
                                Utils.toastShort(getActivity(), R.string.generic_error);
                            }
                        }

                        @Override
                        public void onFailure(Call<Cities> call, Throwable t) {
                            AndroidUtil.dismissProgressDialog();
                            Utils.toastShort(getActivity(), R.string.generic_error);
                        }
                    });
                } else {
                    openCitiesList(mCities);
                }
            }
        }
    };

    /**
     * Skips the request when the fragment has no activity. Once a valid list has been received,
     * later clicks reuse it without another request.
     */
    private View.OnClickListener onCountryClick = view -> {  if (getActivity()==null) return;
        if (mCountries != null) {
            openCountryList(mCountries);
            return;
        }
            AndroidUtil.showProgressDialog(getActivity(), getActivity().getString(R.string.loading));
            GeneralResquestManager.fetchCountries(new Callback<Countries>() {
                @Override
                public void onResponse(Call<Countries> call, Response<Countries> response) {
                    AndroidUtil.dismissProgressDialog();
                    // A null body or a status other than API_RESULT_OK shows the generic error and
                    // leaves mCountries null, so the next click sends the request again.
                    Countries countries = response.body();
                    if (countries != null && countries.status == Constants.API_RESULT_OK) {
                        mCountries = countries;
                        openCountryList(mCountries);
                    } else {
                        Utils.toastShort(getActivity(), R.string.generic_error);
                    }
                }

                @Override
                public void onFailure(Call<Countries> call, Throwable t) {
                    AndroidUtil.dismissProgressDialog();
                    Utils.toastShort(getActivity(), R.string.generic_error);
                }
            });
    };

    /**
     * Opens the province list for mSelectedCountry; this field is enabled only in
     * onItemClick(Country), which sets mSelectedCountry first. The list is fetched once per
     * country and cached in mProvinces.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mProvinces == null) {
                AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));
                GeneralResquestManager.fetchProvinces(mSelectedCountry.id, new Callback<Provinces>() {
                    @Override
                    public void onResponse(Call<Provinces> call, Response<Provinces> response) {
                        AndroidUtil.dismissProgressDialog();
                        // Same rule as for cities: only a body with status API_RESULT_OK is cached
                        // and shown; anything else shows the generic error and leaves mProvinces
                        // null for a retry.
                        if (response != null && response.body() != null &&
                                response.body().status == Constants.API_RESULT_OK) {
                            mProvinces = response.body();
                            openProvincesList(mProvinces);
                        } else {
                            Utils.toastShort(getActivity(), R.string.generic_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<Provinces> call, Throwable t) {
                        AndroidUtil.dismissProgressDialog();
                        Utils.toastShort(getActivity(), R.string.generic_error);
                    }
                });
            } else {
                openProvincesList(mProvinces);
            }
        }
    };
}
