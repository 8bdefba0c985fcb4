/*
 * Handles the address step of the church form. State and city are chosen from server-fetched
 * lists, and street and burgh are filled from a lookup once a complete Cep is typed. The state
 * list uses the country id from AddChurcheActivity's church, and the city list uses the selected
 * province. Both lists are cached in fields until setUpCepAndState or a new province clears them.
 * setUpCepAndState resets every field and cache, shows the dialog-based state layout and attaches
 * the Cep watcher, and the host reads the results through the getters.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import org.aldenex.R;
import org.aldenex.interfaces.OnListDialogListener;
import org.aldenex.model.churches.Cep;
import org.aldenex.model.city.Cities;
import org.aldenex.model.city.City;
import org.aldenex.model.countries.Country;
import org.aldenex.model.province.Province;
import org.aldenex.model.province.Provinces;
import org.aldenex.retrofit.GeneralResquestManager;
import org.aldenex.retrofit.UniApi;
import org.aldenex.ui.activities.AddChurcheActivity;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.fragments.dialog.ListDialogFragment;
import org.aldenex.util.AndroidUtil;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddChurcheTwoFragment extends BaseFragment implements OnListDialogListener {

    //region EXTRACT
    private Provinces mProvinces;
    private Cities mCities;

    private EditText mEdtCep;
    private EditText mEdtAddress;
    private EditText mEdtNumber;
    private EditText mEdtComplement;
    private EditText mEdtBurgh;
    private EditText mEdtCity;

    /**
     * Two state fields, one in each layout; onItemClick writes the chosen name to both so either
     * layout shows it.
     */
    private EditText mEdtState;
    private EditText mEdtStateDialog;
    private Province mSelectedProvince;
    private City mSelectedCity;

    private RelativeLayout mLayoutState;
    private RelativeLayout mLayoutStateDialog;
    private TextWatcher mTextWatcherCep;
    /**
     * True while the field holds a complete Cep whose lookup has already started, so each
     * completed entry triggers only one request.
     */
    private boolean isCep;
    //endregion

    //region SECEDTOR INITIALIZE VIEW

    public static AddChurcheTwoFragment newInstance() {
        return new AddChurcheTwoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_churche_two, container, false);
        // Reset on each view creation so a fresh field can trigger a lookup.
        isCep = false;
        this.mEdtCep = (EditText) view.findViewById(R.id.edtCep);
        this.mEdtAddress = (EditText) view.findViewById(R.id.edtAddress);
        this.mEdtNumber = (EditText) view.findViewById(R.id.edtNumber);
        this.mEdtComplement = (EditText) view.findViewById(R.id.edtComplement);
        this.mEdtBurgh = (EditText) view.findViewById(R.id.edtBurgh);
        this.mEdtCity = (EditText) view.findViewById(R.id.edtCity);
        mEdtCity.setOnClickListener(onCityClick);
        this.mEdtState = (EditText) view.findViewById(R.id.edtState);
        this.mEdtStateDialog = (EditText) view.findViewById(R.id.edtStateDialog);
        mEdtStateDialog.setOnClickListener(onClick);
        this.mLayoutState = (RelativeLayout) view.findViewById(R.id.layoutState);
        this.mLayoutStateDialog = (RelativeLayout) view.findViewById(R.id.layoutStateDialog);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The mask "#####-###" is 9 characters long, which is the length checked below.
        mTextWatcherCep = Utils.Mask.insert("#####-###", mEdtCep, new Utils.OnAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "12345-678" reaches length 9 and starts one lookup; deleting a
                // digit drops the length to 8 and clears the flag, so retyping it looks up again.
                if (s.length() == 9) {
                    if (!isCep) {
                        isCep = true;
                        loadAddress(mEdtCep.getText().toString());
                    }
                } else {
                    isCep = false;
                }
            }
        });
    }

    private View.OnClickListener onCityClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps before a state is chosen do nothing, because cities are fetched by province id.
            if (mSelectedProvince != null) {
                // A cached list for the current province is reused; onItemClick(Province) clears
                // it when the province changes.
                if (mCities == null) {

                    AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));

                    GeneralResquestManager.fetchCities(mSelectedProvince.id, new Callback<Cities>() {
                        @Override
                        public void onResponse(Call<Cities> call, Response<Cities> response) {
                            AndroidUtil.dismissProgressDialog();
                            if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {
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

    // Opção para exibir a lista de Depatamentos
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // mProvinces is cleared by setUpCepAndState, so the fetched list is reused on later
            // taps until the address is reset.
            if (mProvinces == null) {

                AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));

                // Stays 0 when the host is not AddChurcheActivity, and the request is still sent
                // with that id.
                int countryId = 0;
                Activity activity = getActivity();
                if (activity instanceof AddChurcheActivity) {
                    countryId = ((AddChurcheActivity) activity).getChurche().getCountryId();
                }

                GeneralResquestManager.fetchProvinces(countryId, new Callback<Provinces>() {
                    @Override
                    public void onResponse(Call<Provinces> call, Response<Provinces> response) {
                        AndroidUtil.dismissProgressDialog();
                        if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {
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

    //endregion

    //region OPEN LIST DIALOG FUNCTIONS

    private void openCitiesList(Cities cities) {
        // The value 3 selects the city list in ListDialogFragment, and the choice returns through
        // onItemClick(City).
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(3, cities);
        listDialogFragment.setOpcoesListener(this);
        listDialogFragment.show(getFragmentManager(), "dialog");
    }

    private void openProvincesList(Provinces provinces) {
        // The value 2 selects the province list, and the choice returns through
        // onItemClick(Province).
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(2, provinces);
        listDialogFragment.setOpcoesListener(this);
        listDialogFragment.show(getFragmentManager(), "dialog");
    }
    //endregion

    //region GET ADDRESS BY CEP

    private void loadAddress(String cep) {

        // Builds a client for an external address service; if it returns null, no lookup is made
        // and the fields stay as typed.
        Retrofit retrofit = UniApi.getRetrofit(getActivity(), "https://viacep.com.br");

        if (retrofit != null) {
            UniApi.loadAddress loadAddress = retrofit.create(UniApi.loadAddress.class);

            final Call<Cep> loadAddressCall = loadAddress.getAddress(cep);
            loadAddressCall.enqueue(new Callback<Cep>() {
                @Override
                public void onResponse(Call<Cep> call, Response<Cep> response) {
                    // Only street and burgh are filled. A null body leaves both fields unchanged.
                    if (response.body() != null) {
                        Cep cepBody = response.body();
                        mEdtAddress.setText(cepBody.getLogradouro());
                        mEdtBurgh.setText(cepBody.getBairro());
                    }
                    // The keyboard is hidden after every response, including one with an empty
                    // body.
                    Utils.hideKeybord(getActivity());
                }

                @Override
                public void onFailure(Call<Cep> call, Throwable t) {

                }
            });

        }
    }
    //endregion

    //region OTHERS FUNCTIONS

    public void setUpCepAndState() {
        // Clears every address field so that data from a previous country does not remain.
        getEdtAddress().setText("");
        getEdtCep().setText("");
        getEdtNumber().setText("");
        getEdtComplement().setText("");
        getEdtBurgh().setText("");
        getEdtCity().setText("");
        getEdtState().setText("");
        getEdtStateDialog().setText("");
        // Dropping the caches and selections forces the next state and city taps to fetch fresh
        // lists.
        mProvinces = null;
        mSelectedProvince = null;
        mCities = null;
        mSelectedCity = null;
        // Hides the free-text state layout and shows the picker-based one.
        mLayoutState.setVisibility(View.GONE);
        mLayoutStateDialog.setVisibility(View.VISIBLE);
        // Attaches the Cep watcher built in onActivityCreated, so this must run after that
        // callback has created it.
        mEdtCep.addTextChangedListener(mTextWatcherCep);
    }

    //endregion

    //region GET DA VIEW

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
    //endregion

    //region INTERFACE LISTENERS

    @Override
    public void onItemClick(int index, String type) {
        // Generic list answers are written to both state fields to keep the two layouts in
        // agreement.
        mEdtState.setText(type);
        mEdtStateDialog.setText(type);
    }

    @Override
    public void onItemClick(Country country) {

    }

    @Override
    public void onItemClick(Province province) {
        // The cached cities belong to the previous province, so they and the chosen city are
        // cleared and the next city tap fetches for the new one.
        mCities = null;
        mSelectedCity = null;
        mEdtCity.setText("");
        mSelectedProvince = province;
        mEdtState.setText(province.name);
        mEdtStateDialog.setText(province.name);
    }

    @Override
    public void onItemClick(City city) {
        mSelectedCity = city;
        mEdtCity.setText(city.name);
    }
    //endregion

    //region
    public Province getSelectedProvince() {
        return mSelectedProvince;
    }

    public City getSelectedCity() {
        return mSelectedCity;
    }
    //endregion
}
