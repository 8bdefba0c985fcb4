/*
 * Collects the first step of a church registration form: name, type, country and telephone. Type
 * and country are picked from ListDialogFragment lists that report back through the onItemClick
 * overloads. The country list is fetched from the server behind a progress dialog before its
 * picker opens. Choosing Brasil or Brazil attaches the phone mask watcher, while any other country
 * detaches it and strips its parentheses. The host activity must implement OnItemNextListener and
 * reads the entered values through the public getters.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemNextListener;
import org.aldenex.interfaces.OnListDialogListener;
import org.aldenex.model.city.City;
import org.aldenex.model.countries.Countries;
import org.aldenex.model.countries.Country;
import org.aldenex.model.province.Province;
import org.aldenex.retrofit.GeneralResquestManager;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.ui.fragments.dialog.ListDialogFragment;
import org.aldenex.util.AndroidUtil;
import org.aldenex.util.Constants;
import org.aldenex.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddChurcheOneFragment extends BaseFragment implements OnListDialogListener {

    //region EXTRACT
    private EditText mEdtName;
    private EditText mEdtType;
    private EditText mEdtCountry;
    private EditText mEdtTelePhone;

    public Country mSelectedCountry;
    private TextWatcher mTextWatcher;
    /**
     * Numeric church type set by onItemClick from the chosen label, 1 to 4; it stays 0 until a
     * known label is picked.
     */
    private int mSelectedType;

    /**
     * Host activity callback used to move the form to its next step; it stays null if the fragment
     * is attached to a non-Activity context.
     */
    private OnItemNextListener mOnItemNextListener;
    //endregion

    //region SECEDTOR INITIALIZE VIEW

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast throws ClassCastException if the host Activity does not implement
            // OnItemNextListener.
            mOnItemNextListener = (OnItemNextListener) context;
        }
    }

    public static AddChurcheOneFragment newInstance() {
        return new AddChurcheOneFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_churche_one, container, false);
        this.mEdtName = (EditText) view.findViewById(R.id.edtName);
        this.mEdtTelePhone = (EditText) view.findViewById(R.id.edtTelephone);
        // Lets the keyboard action on the last field advance the form without a separate button.
        this.mEdtTelePhone.setOnEditorActionListener(onEditorSearch);
        this.mEdtType = (EditText) view.findViewById(R.id.edtType);
        getEdtType().setOnClickListener(onClick);
        this.mEdtCountry = (EditText) view.findViewById(R.id.edtCountry);
        getEdtCountry().setOnClickListener(onClick);
        // The returned watcher is kept so onItemClick can add or remove the phone mask as the
        // chosen country changes.
        mTextWatcher = Utils.Mask.insert("(##)##########", mEdtTelePhone);
        return view;
    }

    // Go to the next step when the keyboard's "next" action is pressed
    private TextView.OnEditorActionListener onEditorSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME "next" action advances; other keyboard actions are ignored.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (mOnItemNextListener != null) {
                    mOnItemNextListener.onNext();
                }
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        }
    };

    private View.OnClickListener onClick = new View.OnClickListener() {
        // Shared by both branches and holds the most recently opened picker.
        ListDialogFragment listDialogFragment;

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.edtType:
                    // The type list needs no server call, so its picker opens immediately; the
                    // chosen label comes back through onItemClick(int, String).
                    listDialogFragment = ListDialogFragment.newInstance(0);
                    listDialogFragment.setOpcoesListener(AddChurcheOneFragment.this);
                    listDialogFragment.show(getFragmentManager(), "dialog");
                    break;
                case R.id.edtCountry:
                    // The progress dialog is shown before the request, and both callbacks below
                    // dismiss it whatever the outcome.
                    AndroidUtil.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.loading));
                    GeneralResquestManager.fetchCountries(new Callback<Countries>() {
                        @Override
                        public void onResponse(Call<Countries> call, Response<Countries> response) {
                            AndroidUtil.dismissProgressDialog();
                            if (response != null && response.body() != null) {
                                // A null response, a null body or any status other than
                                // API_RESULT_OK falls through to the error toast below.
                                if (response.body().status == Constants.API_RESULT_OK) {
                                    Countries countries = response.body();
                                    listDialogFragment = ListDialogFragment.newInstance(1, countries);
                                    listDialogFragment.setOpcoesListener(AddChurcheOneFragment.this);
                                    listDialogFragment.show(getFragmentManager(), "dialog");
                                    // The return skips the error toast that follows.
                                    return;
                                }
                            }
                            Utils.toastShort(getActivity(), R.string.generic_error);
                        }

                        @Override
                        public void onFailure(Call<Countries> call, Throwable t) {
                            AndroidUtil.dismissProgressDialog();
                            Utils.toastShort(getActivity(), R.string.generic_error);
                        }
                    });
                    break;
            }
        }
    };
    //endregion

    //region INTERFACE LISTENERS

    @Override
    public void onItemClick(int index, String type) {
        // The index tells which list answered: 0 handles church type labels and 1 handles a
        // country given only by its name.
        switch (index) {
            case 0:
                // Example: "Sede Regional" stores 3. A label not listed here leaves mSelectedType
                // unchanged, but the text is still shown below.
                switch (type) {
                    case "Sede Nacional":
                        mSelectedType = 1;
                        break;
                    case "Sede Estadual":
                        mSelectedType = 2;
                        break;
                    case "Sede Regional":
                        mSelectedType = 3;
                        break;
                    case "Igreja Comum":
                        mSelectedType = 4;
                        break;
                }
                getEdtType().setText(type);
                break;
            case 1:
                getEdtCountry().setText(type);

                // The match is exact and case-sensitive, so only these two spellings turn on the
                // phone mask.
                if (type.equals("Brasil") || type.equals("Brazil")) {
                    mEdtTelePhone.addTextChangedListener(mTextWatcher);
                } else {
                    // Removes the mask's parentheses, so "(11)987654321" becomes "11987654321".
                    String phone = mEdtTelePhone.getText().toString().replace("(", "").replace(")", "");
                    mEdtTelePhone.setText(phone);
                    mEdtTelePhone.removeTextChangedListener(mTextWatcher);
                }

                break;
        }
    }

    @Override
    public void onItemClick(Country country) {
        // Kept so the host can read the full Country object through getSelectedCountry, not just
        // the name shown in the field.
        mSelectedCountry = country;
        getEdtCountry().setText(country.name);

        if (country.name.equals("Brasil") || country.name.equals("Brazil")) {
            // Removing before adding keeps the watcher registered only once when Brazil is chosen
            // again.
            mEdtTelePhone.removeTextChangedListener(mTextWatcher);
            mEdtTelePhone.addTextChangedListener(mTextWatcher);
        } else {
            mEdtTelePhone.removeTextChangedListener(mTextWatcher);
            // The watcher is removed first so the setText below is not re-masked. Example:
            // "(11)987654321" becomes "11987654321".
            String phone = mEdtTelePhone.getText().toString().replace("(", "").replace(")", "");
            mEdtTelePhone.setText(phone);
        }
    }

    /**
     * Provinces and cities are not picked in this step, so the province and city callbacks do
     * nothing.
     */
    @Override
    public void onItemClick(Province province) {

    }

    @Override
    public void onItemClick(City city) {

    }
    //endregion

    //region GET E SET DA VIEW

    public EditText getEdtName() {
        return mEdtName;
    }

    public EditText getEdtType() {
        return mEdtType;
    }

    public EditText getEdtCountry() {
        return mEdtCountry;
    }

    public EditText getEdtTelePhone() {
        return mEdtTelePhone;
    }

    public Country getSelectedCountry() {
        return mSelectedCountry;
    }

    public int getmSelectedType() {
        return mSelectedType;
    }

    public void setmSelectedType(int mSelectedType) {
        this.mSelectedType = mSelectedType;
    }

    //endregion
}
