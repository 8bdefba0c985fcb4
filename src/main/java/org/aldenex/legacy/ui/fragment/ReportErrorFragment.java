/*
 * Builds a form whose visible rows are chosen by an integer passed to setUpEnable. It lets the
 * user pick a country, then a province, then a city from list dialogs filled by network requests.
 * Each pick resets the levels below it and drops their cached lists, so the next dialog fetches
 * again for the new parent. The masked Cep field starts an address lookup once it holds nine
 * characters, and fills the address and burgh fields from the reply. Its watcher is attached only
 * after a country with id 16 is picked. The host reads entered values through the public getters
 * and receives onNext when the observation field's Next action fires.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemNextListener;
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
 * Receives picks from list dialogs through the OnListDialogListener callbacks below; this instance
 * registers itself as listener on each dialog it opens.
 */
public class ReportErrorFragment extends BaseFragment implements OnListDialogListener {

    private RelativeLayout mLayoutName;
    private RelativeLayout mLayoutCep;
    private RelativeLayout mLayoutAddress;
    private RelativeLayout mLayoutNumber;
    private RelativeLayout mLayoutComplement;
    private RelativeLayout mLayoutBurgh;
    private RelativeLayout mLayoutCity;
    private RelativeLayout mLayoutType;
    private RelativeLayout mLayoutCountry;
    private RelativeLayout mLayoutObservation;
    private RelativeLayout mLayoutTelephone;
    private RelativeLayout mLayoutTelephoneWatcher;
    private RelativeLayout mLayoutCepWatcher;
    private RelativeLayout mLayoutStateDialog;
    private LinearLayout mLayoutSpecialCults;
    /**
     * The hours list row; only variant 7 of setUpEnable makes it visible.
     */
    private RecyclerView mLayoutHours;

    private EditText mEdtCep;
    private EditText mEdtCepWatcher;
    private EditText mEdtAddress;
    private EditText mEdtNumber;
    private EditText mEdtComplement;
    private EditText mEdtBurgh;
    private EditText mEdtCity;
    private EditText mEdtName;
    private EditText mEdtTelephone;
    private EditText mEdtTelephoneWatcher;
    private EditText mEdtCountry;
    private EditText mEdtType;
    private EditText mEdtObservation;
    private SwitchCompat mSwTherapyOfLove;
    private SwitchCompat mSwHealingTheAddictions;
    private EditText mEdtStateDialog;

    private OnItemNextListener mOnItemNextListener;

    /**
     * Set when the masked Cep text reaches nine characters and a lookup has started; cleared at
     * any other length, so one completed entry starts one lookup, not one per further change while
     * it stays nine characters long.
     */
    private boolean isCep;
    /**
     * Cities of the current province; nulled in onItemClick(Province) so that loadCities fetches
     * again.
     */
    private Cities mCities;
    public City mCurrentCity;
    /**
     * Fetched on the first country click and reused for every later country dialog; nothing shown
     * here clears it.
     */
    private Countries mCountries;
    public Country mCurrentCountry;
    public Province mCurrentProvince;
    /**
     * Provinces of the current country; nulled in onItemClick(Country) so that loadProvinces
     * fetches again.
     */
    private Provinces mProvinces;
    /**
     * Kept so that onItemClick(Country) can attach or detach this same watcher instance.
     */
    private TextWatcher mCepTextWatcher;
    /**
     * Each dialog is created on first use and then reused, with only its list replaced.
     */
    private ListDialogFragment mCountryListDialogFragment;
    private ListDialogFragment mProvincesListDialogFragment;
    private ListDialogFragment mCitiesListDialogFragment;

    public static ReportErrorFragment newInstance() {
        return new ReportErrorFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // An Activity host is cast to OnItemNextListener, so it must implement that interface;
            // with any other context the listener stays null and onNext is never sent.
            mOnItemNextListener = (OnItemNextListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_error, container, false);
        // Reset so that a newly created view does not inherit the flag from an earlier lookup.
        isCep = false;
        setUpEditFindViewBy(view);
        return view;
    }


    private void setUpEditFindViewBy(View v) {
        mEdtCep = (EditText) v.findViewById(R.id.edtCep);
        mEdtCepWatcher = (EditText) v.findViewById(R.id.edtCepWatcher);
        // With the mask "#####-###" a complete entry is 9 characters, for example "12345-678". At
        // that length the text is copied into the plain Cep field and looked up once; a shorter or
        // edited entry clears the flag so the next completion looks up again.
        mCepTextWatcher = Utils.Mask.insert("#####-###", mEdtCepWatcher, new Utils.OnAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 9) {
                    if (!isCep) {
                        isCep = true;
                        // The plain field receives the masked text with its dash, and the lookup
                        // reads the value back from that field.
                        mEdtCep.setText(mEdtCepWatcher.getText().toString());
                        loadAddress(mEdtCep.getText().toString());

                    }
                } else {
                    // Any length other than nine re-arms the lookup.
                    isCep = false;
                }

            }
        });

        mEdtTelephone = (EditText) v.findViewById(R.id.edtTelephone);
        mEdtTelephoneWatcher = (EditText) v.findViewById(R.id.edtTelephoneWatcher);
        // Unlike the Cep watcher, the telephone mask watcher is attached here and stays attached.
        mEdtTelephoneWatcher.addTextChangedListener(Utils.Mask.insert("(##)##########", getEdtTelephoneWatcher()));

        mEdtAddress = (EditText) v.findViewById(R.id.edtAddress);
        mEdtNumber = (EditText) v.findViewById(R.id.edtNumber);
        mEdtComplement = (EditText) v.findViewById(R.id.edtComplement);
        mEdtBurgh = (EditText) v.findViewById(R.id.edtBurgh);
        mEdtCity = (EditText) v.findViewById(R.id.edtCity);
        // Clicks on the city, type, country and state fields go to onClick, which opens the
        // matching list dialog.
        mEdtCity.setOnClickListener(onClick);
        mSwTherapyOfLove = (SwitchCompat) v.findViewById(R.id.sw_therapy_of_love);
        mSwHealingTheAddictions = (SwitchCompat) v.findViewById(R.id.sw_healing_the_addictions);
        mEdtObservation = (EditText) v.findViewById(R.id.edtObservation);
        // The Next action on the last field, observation, is handed to the host through
        // onEditorSearch.
        mEdtObservation.setOnEditorActionListener(onEditorSearch);
        mEdtName = (EditText) v.findViewById(R.id.edtName);
        mEdtType = (EditText) v.findViewById(R.id.edtType);
        getEdtType().setOnClickListener(onClick);
        mEdtCountry = (EditText) v.findViewById(R.id.edtCountry);
        getEdtCountry().setOnClickListener(onClick);
        mEdtStateDialog = (EditText) v.findViewById(R.id.edtStateDialog);
        getEdtStateDialog().setOnClickListener(onClick);

        // Rows are looked up after the fields; setUpEnable, setUpCep and setUpTelephone use these
        // rows, so they must not run before onCreateView.
        setUpLayoutFindViewBy(v);
    }

    /**
     * Swaps the plain Cep row for the masked one; lookups start only from the masked field.
     */
    public void setUpCep() {
        mLayoutCep.setVisibility(View.GONE);
        mLayoutCepWatcher.setVisibility(View.VISIBLE);
    }

    /**
     * false shows the plain telephone row and true shows the masked row; the field that is shown
     * takes focus.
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

    private void setUpLayoutFindViewBy(View v) {
        mLayoutName = (RelativeLayout) v.findViewById(R.id.layoutName);
        mLayoutCep = (RelativeLayout) v.findViewById(R.id.layoutCep);
        mLayoutCepWatcher = (RelativeLayout) v.findViewById(R.id.layoutCepWatcher);
        mLayoutAddress = (RelativeLayout) v.findViewById(R.id.layoutAddress);
        mLayoutNumber = (RelativeLayout) v.findViewById(R.id.layoutNumber);
        mLayoutComplement = (RelativeLayout) v.findViewById(R.id.layoutComplement);
        mLayoutBurgh = (RelativeLayout) v.findViewById(R.id.layoutBurgh);
        mLayoutCity = (RelativeLayout) v.findViewById(R.id.layoutCity);
        mLayoutType = (RelativeLayout) v.findViewById(R.id.layoutType);
        mLayoutObservation = (RelativeLayout) v.findViewById(R.id.layoutObservation);
        mLayoutCountry = (RelativeLayout) v.findViewById(R.id.layoutCountry);
        mLayoutTelephone = (RelativeLayout) v.findViewById(R.id.layoutTelephone);
        mLayoutTelephoneWatcher = (RelativeLayout) v.findViewById(R.id.layoutTelephoneWatcher);
        mLayoutStateDialog = (RelativeLayout) v.findViewById(R.id.layoutStateDialog);
        mLayoutSpecialCults = (LinearLayout) v.findViewById(R.id.layout_special_cults);
        mLayoutHours = (RecyclerView) v.findViewById(R.id.rv_hours);
    }

    /**
     * Hides every row; setUpEnable calls this first so that each variant starts from an empty
     * form.
     */
    private void setUpLayoutVisibilityGone() {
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
        mLayoutSpecialCults.setVisibility(View.GONE);
        mLayoutHours.setVisibility(View.GONE);
    }

    /**
     * Shows the address rows and the country row. The state and city rows stay hidden until the
     * picks in onItemClick show them. This is the only variant that leaves observation hidden.
     */
    private void setUpLayoutVisibilityZero() {
        mLayoutAddress.setVisibility(View.VISIBLE);
        mLayoutNumber.setVisibility(View.VISIBLE);
        mLayoutComplement.setVisibility(View.VISIBLE);
        mLayoutBurgh.setVisibility(View.VISIBLE);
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

    private void setUpLayoutVisibilitySchedules() {
        mLayoutHours.setVisibility(View.VISIBLE);
        mLayoutObservation.setVisibility(View.VISIBLE);
    }

    private void setUpLayoutVisibilitySpecialCults() {
        mLayoutSpecialCults.setVisibility(View.VISIBLE);
        mLayoutObservation.setVisibility(View.VISIBLE);
    }


    /**
     * Requests the address for the given Cep asynchronously; when UniApi returns no Retrofit, no
     * request is made. A reply with a body overwrites the address field with getLogradouro and the
     * burgh field with getBairro. A failure leaves both fields as they were.
     */
    private void loadAddress(String cep) {
        Retrofit retrofit = UniApi.getRetrofit(getActivity(), "https://viacep.com.br");

        if (retrofit != null) {
            UniApi.loadAddress service = retrofit.create(UniApi.loadAddress.class);


            service.getAddress(cep).enqueue(new Callback<Cep>() {
                @Override
                public void onResponse(Call<Cep> call, Response<Cep> response) {
                    if (response.body() != null) {
                        final Cep cep = response.body();
                        mEdtAddress.setText(cep.getLogradouro());
                        mEdtBurgh.setText(cep.getBairro());
                    }
                    // The reply can arrive after the fragment is detached; getActivity is then
                    // null and the keyboard step is skipped, though the fields above are already
                    // set.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        // Hides the soft keyboard from the currently focused view once the lookup
                        // has answered.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                @Override
                public void onFailure(Call<Cep> call, Throwable t) {

                }
            });
        }

    }

    @Override
    public void onItemClick(int requestCode, String item) {
        // Plain string picks are routed by request code: 0 fills type, 1 fills country, and any
        // other code fills state.
        switch (requestCode) {
            case 0:
                getEdtType().setText(item);
                break;
            case 1:
                getEdtCountry().setText(item);
                break;
            default:
                getEdtStateDialog().setText(item);
                break;
        }
    }

    @Override
    public void onItemClick(Country country) {
        // A country pick shows the state row, resets state and city to the R.string.clear text,
        // and hides the city row. It also drops the current province, city and cached provinces.
        mEdtCountry.setText(country.name);
        mLayoutStateDialog.setVisibility(View.VISIBLE);
        mEdtStateDialog.setText(R.string.clear);
        mLayoutCity.setVisibility(View.GONE);
        mEdtCity.setText(R.string.clear);
        mCurrentCountry = country;
        mCurrentProvince = null;
        mCurrentCity = null;
        mProvinces = null;
        // Removing before adding keeps the Cep watcher attached exactly once when id 16 is picked
        // again. Any other id leaves it detached, so typing in the masked Cep field no longer
        // starts lookups.
        if (country.id == 16) {
            mEdtCepWatcher.removeTextChangedListener(mCepTextWatcher);
            mEdtCepWatcher.addTextChangedListener(mCepTextWatcher);
        } else {
            mEdtCepWatcher.removeTextChangedListener(mCepTextWatcher);
        }
    }

    @Override
    public void onItemClick(Province province) {
        // A province pick shows the city row and resets city to the R.string.clear text. It also
        // drops the current city and cached cities, so the next city click fetches for this
        // province.
        mEdtStateDialog.setText(province.name);
        mLayoutCity.setVisibility(View.VISIBLE);
        mEdtCity.setText(R.string.clear);
        mCurrentProvince = province;
        mCurrentCity = null;
        mCities = null;
    }

    @Override
    public void onItemClick(City city) {
        mEdtCity.setText(city.name);
        mCurrentCity = city;
    }

    /**
     * Hides all rows, then shows the set for the given variant: 0 the address block; 2, 6 and 9
     * observation only; 3 name; 4 type; 5 telephone; 7 the hours list; 8 layout_special_cults.
     * Each variant from 2 on also shows observation. A value with no case, such as 1, leaves every
     * row hidden.
     */
    public void setUpEnable(int argument) {
        setUpLayoutVisibilityGone();
        switch (argument) {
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
                setUpLayoutVisibilitySchedules();
                break;
            case 8:
                setUpLayoutVisibilitySpecialCults();
                break;
            case 9:
                setUpLayoutVisibilityTwo();
                break;
            default:
                break;
        }
    }

    /**
     * The getters return the live views, so callers read and change them directly; each returns
     * null until onCreateView has run.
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
     * On the first call this creates the country dialog and registers this fragment as listener;
     * later calls only pass in the new list. The dialog is shown on every call.
     */
    private void openCountries(Countries countries) {
        if (mCountryListDialogFragment == null) {
            mCountryListDialogFragment = ListDialogFragment.newInstance(ListDialogFragment.COUNTRY, countries);
            mCountryListDialogFragment.setOpcoesListener(this);
        } else {
            mCountryListDialogFragment.setList(countries);
        }
        mCountryListDialogFragment.show(getFragmentManager(), "dialog country");
    }

    private void openCitiesList(Cities cities) {
        if (mCitiesListDialogFragment == null) {
            mCitiesListDialogFragment = ListDialogFragment.newInstance(ListDialogFragment.CITY, cities);
            mCitiesListDialogFragment.setOpcoesListener(this);
        } else {
            mCitiesListDialogFragment.setList(cities);
        }
        mCitiesListDialogFragment.show(getFragmentManager(), "dialog cities");
    }

    /**
     * Same create-or-reuse pattern as the other dialogs, except that the listener is set again on
     * every call.
     */
    private void openProvincesList(Provinces provinces) {
        if (mProvincesListDialogFragment == null) {
            mProvincesListDialogFragment = ListDialogFragment.newInstance(ListDialogFragment.PROVINCE, provinces);
        } else {
            mProvincesListDialogFragment.setList(provinces);
        }
        mProvincesListDialogFragment.setOpcoesListener(this);
        mProvincesListDialogFragment.show(getFragmentManager(), "dialog provinces");
    }

    /**
     * Fetches only while no countries are cached, and shows a progress dialog that every outcome
     * dismisses. An empty body, a status other than API_RESULT_OK or a failure shows a generic
     * error toast. The cache then stays empty, so the next click tries again.
     */
    private void loadCountries() {
        if (mCountries == null) {
            AndroidUtil.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.loading));
            GeneralResquestManager.fetchCountries(new Callback<Countries>() {
                @Override
                public void onResponse(Call<Countries> call, Response<Countries> response) {
                    AndroidUtil.dismissProgressDialog();
                    if (response != null && response.body() != null) {
                        // Only an OK status is cached and shown.
                        if (response.body().status == Constants.API_RESULT_OK) {
                            mCountries = response.body();
                            openCountries(mCountries);
                        } else {
                            Utils.toastShort(getActivity(), R.string.generic_error);

                        }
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
     * Does nothing until a country has been picked. Otherwise it fetches that country's provinces
     * once per country choice and reuses the cache on later clicks.
     */
    private void loadProvinces() {
        if (mProvinces == null) {
            if (mCurrentCountry != null) {
                AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));

                GeneralResquestManager.fetchProvinces(mCurrentCountry.id, new Callback<Provinces>() {
                    @Override
                    public void onResponse(Call<Provinces> call, Response<Provinces> response) {
                        AndroidUtil.dismissProgressDialog();
                        if (response != null && response.body() != null) {
                            if (response.body().status == Constants.API_RESULT_OK) {
                                mProvinces = response.body();
                                openProvincesList(mProvinces);
                            } else {
                                Utils.toastShort(getActivity(), R.string.generic_error);
                            }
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
     * Does nothing until a province has been picked. Otherwise it fetches the cities once per
     * province choice, with the same error handling as loadCountries.
     */
    private void loadCities() {
        if (mCurrentProvince != null) {

            if (mCities == null) {
                AndroidUtil.showProgressDialog(getActivity(), getString(R.string.loading));

                GeneralResquestManager.fetchCities(mCurrentProvince.id, new Callback<Cities>() {
                    @Override
                    public void onResponse(Call<Cities> call, Response<Cities> response) {
                        AndroidUtil.dismissProgressDialog();
                        if (response != null && response.body() != null) {
                            if (response.body().status == Constants.API_RESULT_OK) {
                                mCities = response.body();
                                openCitiesList(mCities);
                            } else {
                                AndroidUtil.dismissProgressDialog();
                                Utils.toastShort(getActivity(), R.string.generic_error);
                            }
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

    /**
     * Routes clicks by view id. Type opens a new fixed list dialog from newInstance(0) on every
     * click, while country, city and state go through the caching loaders.
     */
    private View.OnClickListener onClick = view -> {
        switch (view.getId()) {
            case R.id.edtType:
                ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(0);
                listDialogFragment.setOpcoesListener(this);
                listDialogFragment.show(getFragmentManager(), "dialog");
                break;
            case R.id.edtCountry:
                loadCountries();
                break;
            case R.id.edtCity:
                loadCities();
                break;
            case R.id.edtStateDialog:
                loadProvinces();
                break;
            default:
                break;
        }
    };

    public SwitchCompat getSwTherapyOfLove() {
        return mSwTherapyOfLove;
    }

    public SwitchCompat getSwHealingTheAddictions() {
        return mSwHealingTheAddictions;
    }

    /**
     * On the Next action the host is told to advance. Returning false leaves the event unconsumed,
     * so the editor's own handling of the action still runs.
     */
    private TextView.OnEditorActionListener onEditorSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            if (id == EditorInfo.IME_ACTION_NEXT) {
                if (mOnItemNextListener != null) {
                    mOnItemNextListener.onNext();
                }

            }
            return false;
        }
    };

}
