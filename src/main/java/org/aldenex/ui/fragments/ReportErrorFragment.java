/*
 * Collects a problem report through a form whose rows are shown or hidden by a selected position,
 * fills address fields from a postal-code lookup, and lets the user pick country, province and
 * city from dialogs backed by remote lists. onCreateView binds every field and row, so the public
 * setUp methods and getters work only after it has run. Clicks on the picker fields go to onClick,
 * which either opens a ListDialogFragment directly or fetches its list first, and the dialog
 * answers through the onItemClick overloads. The pickers form a chain: a province list needs a
 * chosen country, a city list needs a chosen province, and a new country or province clears the
 * levels beneath it.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemNextListener;
import org.aldenex.interfaces.OnListDialogListener;
import org.aldenex.model.churches.Cep;
import org.aldenex.model.city.Cities;
import org.aldenex.model.city.City;
import org.aldenex.model.countries.Countries;
import org.aldenex.model.countries.Country;
import org.aldenex.model.province.Province;
import org.aldenex.model.province.Provinces;
import org.aldenex.retrofit.GeneralResquestManager;
import org.aldenex.retrofit.UniApi;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.fragments.dialog.ListDialogFragment;
import org.aldenex.util.AndroidUtil;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReportErrorFragment extends BaseFragment implements OnListDialogListener {

    private EditText mEdtType;
    private EditText mEdtCep;
    private EditText mEdtCepWatcher;
    private EditText mEdtTelephoneWatcher;
    private EditText mEdtAddress;
    private EditText mEdtNumber;
    private EditText mEdtComplement;
    private EditText mEdtBurgh;
    private EditText mEdtCity;
    private EditText mEdtName;
    private EditText mEdtTelephone;
    private EditText mEdtCountry;
    private EditText mEdtObservation;
    private EditText mEdtStateDialog;

    private RelativeLayout mLayoutName;
    private RelativeLayout mLayoutCep;
    private RelativeLayout mLayoutCepWatcher;
    private RelativeLayout mLayoutAddress;
    private RelativeLayout mLayoutNumber;
    private RelativeLayout mLayoutComplement;
    private RelativeLayout mLayoutBurgh;
    private RelativeLayout mLayoutCity;
    private RelativeLayout mLayoutType;
    private RelativeLayout mLayoutObservation;
    private RelativeLayout mLayoutCountry;
    private RelativeLayout mLayoutTelephone;
    private RelativeLayout mLayoutTelephoneWatcher;
    private RelativeLayout mLayoutStateDialog;

    /**
     * Makes the postal-code watcher run its lookup once per completed code. It is set when a full
     * nine-character value has been handled, and cleared when the length moves away from nine or a
     * new view is created.
     */
    private boolean isCep;

    /**
     * Current picks in the country, province and city chain, public so code outside the fragment
     * can read them. Each stays null until chosen in its dialog and is reset to null when a level
     * above it changes.
     */
    public City mCurrentCity;
    public Province mCurrentProvince;
    public Country mCurrentCountry;

    /**
     * Fetched lists kept between dialog openings, so a second tap reopens the dialog without a
     * request. Countries stay cached for the fragment's life; provinces are dropped when the
     * country changes and cities when the province changes, which forces a fresh fetch for the new
     * parent.
     */
    private Countries mCountries;
    private Provinces mProvinces;
    private Cities mCities;

    /**
     * Host activity, cast in onAttach; it is told when the user presses Next on the observation
     * field.
     */
    private OnItemNextListener mOnItemNextListener;
    /**
     * Attached to the observation field only. Returning false lets the keyboard still perform its
     * default Next handling after the listener has been told.
     */
    private TextView.OnEditorActionListener onEditorSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_NEXT) {
                if (mOnItemNextListener != null) {
                    mOnItemNextListener.onNext();
                }
            }
            return false;
        }
    };

    /**
     * Shared click handler for the four picker fields. The type picker opens a dialog in mode 0
     * with no fetched list; country, province and city go through the load methods, which fetch or
     * reuse a cached list before showing the dialog.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.edtType:
                    ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(0);
                    listDialogFragment.setOpcoesListener(ReportErrorFragment.this);
                    listDialogFragment.show(getFragmentManager(), "dialog");
                    break;
                case R.id.edtCountry:
                    loadCountries();
                    break;
                case R.id.edtStateDialog:
                    loadProvinces();
                    break;
                case R.id.edtCity:
                    loadCities();
                    break;
            }
        }
    };

    public static ReportErrorFragment newInstance(){
        ReportErrorFragment reportErrorFragment = new ReportErrorFragment();
        return reportErrorFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Any attaching activity is cast here, so the host activity has to implement
            // OnItemNextListener.
            mOnItemNextListener = (OnItemNextListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_error, container, false);
        // Reset with each new view so the first complete code typed into the fresh watcher field
        // triggers a lookup.
        isCep = false;
        setUpEditFindViewBy(view);
        return view;
    }

    private void setUpEditFindViewBy(View view) {
        mEdtCep = (EditText) view.findViewById(R.id.edtCep);
        mEdtCepWatcher = (EditText) view.findViewById(R.id.edtCepWatcher);
        // The mask formats input as five digits, a hyphen and three digits, nine characters in
        // all. Typing 12345678 yields 12345-678, which has length 9 while isCep is false, so the
        // flag is set, the value is copied into the plain postal-code field and a lookup starts.
        // Later callbacks at length 9 do nothing; deleting one character gives length 8 and clears
        // the flag, and retyping it starts a new lookup.
        mEdtCepWatcher.addTextChangedListener(Utils.Mask.insert("#####-###", mEdtCepWatcher, new Utils.OnAfterTextChanged() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 9) {//Quando o tamanho for diferente de 9 atribuir false para poder salvar o cep completo
                    isCep = false;
                } else if (!isCep) {
                    isCep = true;
                    mEdtCep.setText(mEdtCepWatcher.getText().toString());//Passar o valor do cep atual para o campo
                    loadAddress(mEdtCep.getText().toString());
                }
            }
        }));
        mEdtTelephone = (EditText) view.findViewById(R.id.edtTelephone);
        mEdtTelephoneWatcher = (EditText) view.findViewById(R.id.edtTelephoneWatcher);
        // Masked telephone input, shown when setUpTelephone receives true; the plain telephone
        // field is used otherwise.
        mEdtTelephoneWatcher.addTextChangedListener(Utils.Mask.insert("(##)##########", getEdtTelephoneWatcher()));
        mEdtAddress = (EditText) view.findViewById(R.id.edtAddress);
        mEdtNumber = (EditText) view.findViewById(R.id.edtNumber);
        mEdtComplement = (EditText) view.findViewById(R.id.edtComplement);
        mEdtBurgh = (EditText) view.findViewById(R.id.edtBurgh);
        mEdtCity = (EditText) view.findViewById(R.id.edtCity);
        mEdtCity.setOnClickListener(onClick);
        mEdtObservation = (EditText) view.findViewById(R.id.edtObservation);
        mEdtObservation.setOnEditorActionListener(onEditorSearch);
        mEdtName = (EditText) view.findViewById(R.id.edtName);
        mEdtType = (EditText) view.findViewById(R.id.edtType);
        getEdtType().setOnClickListener(onClick);
        mEdtCountry = (EditText) view.findViewById(R.id.edtCountry);
        getEdtCountry().setOnClickListener(onClick);
        mEdtStateDialog = (EditText) view.findViewById(R.id.edtStateDialog);
        getEdtStateDialog().setOnClickListener(onClick);

        // Row layouts are bound last, after every field; they must be bound before any visibility
        // method runs.
        setUpLayoutFindViewBy(view);
    }

    /**
     * Shows the province picker and the masked postal-code row in place of the plain one.
     * setUpEnable hides every row first, so calling it after this method undoes these changes.
     */
    public void setUpCep() {
        mLayoutStateDialog.setVisibility(View.VISIBLE);
        mLayoutCep.setVisibility(View.GONE);
        mLayoutCepWatcher.setVisibility(View.VISIBLE);
        mEdtCepWatcher.requestFocus();
    }

    /**
     * Shows exactly one of the two telephone rows and focuses its field: true picks the masked
     * row, false the free-form one.
     */
    public void setUpTelephone(boolean isBrasil) {
        if (!isBrasil) {
            mLayoutTelephone.setVisibility(View.VISIBLE);
            mLayoutTelephoneWatcher.setVisibility(View.GONE);
            mEdtTelephone.requestFocus();
        } else {
            mLayoutTelephone.setVisibility(View.GONE);
            mLayoutTelephoneWatcher.setVisibility(View.VISIBLE);
            mEdtTelephoneWatcher.requestFocus();
        }
    }

    private void setUpLayoutFindViewBy(View view) {
        mLayoutName = (RelativeLayout) view.findViewById(R.id.layoutName);
        mLayoutCep = (RelativeLayout) view.findViewById(R.id.layoutCep);
        mLayoutCepWatcher = (RelativeLayout) view.findViewById(R.id.layoutCepWatcher);
        mLayoutAddress = (RelativeLayout) view.findViewById(R.id.layoutAddress);
        mLayoutNumber = (RelativeLayout) view.findViewById(R.id.layoutNumber);
        mLayoutComplement = (RelativeLayout) view.findViewById(R.id.layoutComplement);
        mLayoutBurgh = (RelativeLayout) view.findViewById(R.id.layoutBurgh);
        mLayoutCity = (RelativeLayout) view.findViewById(R.id.layoutCity);
        mLayoutType = (RelativeLayout) view.findViewById(R.id.layoutType);
        mLayoutObservation = (RelativeLayout) view.findViewById(R.id.layoutObservation);
        mLayoutCountry = (RelativeLayout) view.findViewById(R.id.layoutCountry);
        mLayoutTelephone = (RelativeLayout) view.findViewById(R.id.layoutTelephone);
        mLayoutTelephoneWatcher = (RelativeLayout) view.findViewById(R.id.layoutTelephoneWatcher);
        mLayoutStateDialog = (RelativeLayout) view.findViewById(R.id.layoutStateDialog);
    }

    private void setUpLayoutVisibilityGone() {
        //Zerar tudo
        mLayoutName.setVisibility(View.GONE);
        mLayoutCep.setVisibility(View.GONE);
        mLayoutCepWatcher.setVisibility(View.GONE);
        mLayoutAddress.setVisibility(View.GONE);
        mLayoutNumber.setVisibility(View.GONE);
        mLayoutComplement.setVisibility(View.GONE);
        mLayoutBurgh.setVisibility(View.GONE);
        mLayoutCity.setVisibility(View.GONE);
        mLayoutType.setVisibility(View.GONE);
        mLayoutCountry.setVisibility(View.GONE);
        mLayoutObservation.setVisibility(View.GONE);
        mLayoutTelephone.setVisibility(View.GONE);
        mLayoutTelephoneWatcher.setVisibility(View.GONE);
        mLayoutStateDialog.setVisibility(View.GONE);
    }

    /**
     * Address form for position 0: address, number, complement, burgh, city and country rows. The
     * postal-code, province and telephone rows stay hidden here and are revealed separately by
     * setUpCep and setUpTelephone.
     */
    private void setUpLayoutVisibilityZero() {
        mLayoutAddress.setVisibility(View.VISIBLE);
        mLayoutNumber.setVisibility(View.VISIBLE);
        mLayoutComplement.setVisibility(View.VISIBLE);
        mLayoutBurgh.setVisibility(View.VISIBLE);
        mLayoutCity.setVisibility(View.VISIBLE);
        mLayoutCountry.setVisibility(View.VISIBLE);
        mLayoutObservation.setVisibility(View.GONE);
    }

    private void setUpLayoutVisibilityTwo() {
        mLayoutObservation.setVisibility(View.VISIBLE);
    }

    private void setUpLayoutVisibilityTree() {
        mLayoutName.setVisibility(View.VISIBLE);
        mLayoutObservation.setVisibility(View.VISIBLE);
    }

    private void setUpLayoutVisibilityFour() {
        mLayoutType.setVisibility(View.VISIBLE);
        mLayoutObservation.setVisibility(View.VISIBLE);
    }

    private void setUpLayoutVisibilityFive() {
        mLayoutTelephone.setVisibility(View.VISIBLE);
        mLayoutObservation.setVisibility(View.VISIBLE);
    }

    private void loadAddress(String cep) {
        // A new Retrofit instance is requested for each lookup against a fixed host. When none is
        // returned, the lookup is skipped silently and the address fields keep their contents.
        Retrofit retrofit = UniApi.getRetrofit(getActivity(), "https://viacep.com.br");
        if (retrofit != null) {
            UniApi.loadAddress addressService = retrofit.create(UniApi.loadAddress.class);
            Call<Cep> connectAddress = addressService.getAddress(cep);
            connectAddress.enqueue(new Callback<Cep>() {
                @Override
                public void onResponse(Call<Cep> call, Response<Cep> response) {
                    // Only the address and burgh fields are filled from the reply; number,
                    // complement and the rest are left for the user.
                    if (response.body() != null) {
                        Cep cepBody = response.body();
                        mEdtAddress.setText(cepBody.getLogradouro());
                        mEdtBurgh.setText(cepBody.getBairro());

                    }

                    // The keyboard is hidden once any response arrives while the screen is still
                    // attached, whether or not it had a body.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    InputMethodManager inputManager = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (activity.getCurrentFocus() != null) {
                        // HIDE_NOT_ALWAYS closes the keyboard unless it was forced open.
                        inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                // Network failures are ignored: no message is shown and the keyboard stays open.
                @Override
                public void onFailure(Call<Cep> call, Throwable throwable) {
                }
            });
        }
    }


    /**
     * Plain-text choices from the dialog. Tag 0 fills the type field, tag 1 the country field, and
     * any other tag the province field. Unlike the typed overloads below, these only set text and
     * leave the current country, province and city untouched.
     */
    @Override
    public void onItemClick(int tag, String content) {
        switch (tag) {
            case 0:
                getEdtType().setText(content);
                break;
            case 1:
                getEdtCountry().setText(content);
                break;
            default:
                getEdtStateDialog().setText(content);
                break;
        }
    }

    /**
     * Choosing a country empties the province and city fields, clears both current picks and drops
     * the cached province list, so the next province tap fetches the provinces of the new country.
     */
    @Override
    public void onItemClick(Country country) {
        this.mEdtCountry.setText(country.name);
        this.mEdtStateDialog.setText("");
        this.mEdtCity.setText("");
        this.mCurrentCountry = country;
        this.mCurrentProvince = null;
        this.mCurrentCity = null;
        this.mProvinces = null;
    }

    /**
     * Choosing a province empties the city field and its pick and drops the cached city list so it
     * is refetched for the new province; the country stays as it was.
     */
    @Override
    public void onItemClick(Province province) {
        this.mEdtStateDialog.setText(province.name);
        this.mEdtCity.setText("");
        this.mCurrentProvince = province;
        this.mCurrentCity = null;
        this.mCities = null;
    }

    /**
     * The city is the last level, so nothing below it is cleared.
     */
    @Override
    public void onItemClick(City city) {
        this.mEdtCity.setText(city.name);
        this.mCurrentCity = city;
    }

    /**
     * Rebuilds the form for a selected position by hiding every row and then revealing a set.
     * Positions 2, 6 and 7 share the observation-only layout; 3 adds the name row, 4 the type row
     * and 5 the telephone row, each together with observation. Any other value, such as 1, leaves
     * every row hidden.
     */
    public void setUpEnable(int position) {
        setUpLayoutVisibilityGone();
        switch (position) {
            case 0:
                setUpLayoutVisibilityZero();
                break;
            case 2:
                setUpLayoutVisibilityTwo();
                break;
            case 3:
                setUpLayoutVisibilityTree();
                break;
            case 4:
                setUpLayoutVisibilityFour();
                break;
            case 5:
                setUpLayoutVisibilityFive();
                break;
            case 6:
                setUpLayoutVisibilityTwo();
                break;
            case 7:
                setUpLayoutVisibilityTwo();
                break;
        }
    }

    /**
     * The getters expose the fields bound in onCreateView; each returns null before the view
     * exists.
     */
    public EditText getEdtCep() {
        return mEdtCep;
    }

    public EditText getEdtCepWatcher() {
        return mEdtCepWatcher;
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

    public EditText getEdtName() {
        return mEdtName;
    }

    public EditText getEdtTelephone() {
        return mEdtTelephone;
    }

    public EditText getEdtTelephoneWatcher() {
        return mEdtTelephoneWatcher;
    }


    public EditText getEdtCountry() {
        return mEdtCountry;
    }

    public EditText getEdtType() {
        return mEdtType;
    }

    public EditText getEdtObservation() {
        return mEdtObservation;
    }

    public EditText getEdtStateDialog() {
        return mEdtStateDialog;
    }

    /**
     * Dialog modes match the tags sent back through onItemClick: 1 for countries, 2 for provinces
     * and 3 for cities, each with its fetched list passed in.
     */
    private void openCountries(Countries countries){
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(1, countries);
        listDialogFragment.setOpcoesListener(ReportErrorFragment.this);
        listDialogFragment.show(getFragmentManager(), "dialog");
    }

    private void openCitiesList(Cities cities) {
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(3, cities);
        listDialogFragment.setOpcoesListener(ReportErrorFragment.this);
        listDialogFragment.show(getFragmentManager(), "dialog");
    }

    private void openProvincesList(Provinces provinces) {
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(2, provinces);
        listDialogFragment.setOpcoesListener(ReportErrorFragment.this);
        listDialogFragment.show(getFragmentManager(), "dialog");
    }

    /**
     * Fetches countries once, then reopens the dialog from the cache on later taps. A progress
     * dialog covers the request and is dismissed on every outcome.
     */
    private void loadCountries() {
        if (mCountries == null) {
            AndroidUtil.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.loading));
            GeneralResquestManager.fetchCountries(new Callback<Countries>() {
                @Override
                public void onResponse(Call<Countries> call, Response<Countries> response) {
                    AndroidUtil.dismissProgressDialog();
                    // A reply counts only if it has a body whose status equals the API success
                    // constant. Anything else shows a generic error and leaves the cache empty, so
                    // the next tap retries.
                    if (response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK) {
                        mCountries = response.body();
                        openCountries(mCountries);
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
        } else {
            openCountries(mCountries);
        }
    }

    /**
     * Needs a chosen country: with no country and no cached list, the tap does nothing. The
     * country id selects which provinces are fetched.
     */
    private void loadProvinces() {
        if (mProvinces == null) {
            if (mCurrentCountry != null) {
                AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));
                int countryId = mCurrentCountry.id;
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
            }
        } else {
            openProvincesList(mProvinces);
        }
    }

    /**
     * Needs a chosen province even when a city list is cached; without one the tap does nothing.
     * Cities are fetched by the province id and cached until the province changes.
     */
    private void loadCities() {
        if (mCurrentProvince != null) {
            if (mCities == null) {
                AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));
                GeneralResquestManager.fetchCities(mCurrentProvince.id, new Callback<Cities>() {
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
}
