/*
 * Phone-number page of the sign-up pager: getPhone builds the number as the country code text plus
 * a space plus the typed digits, onResume refreshes that code from shared preferences, and
 * loading, success and error callbacks are forwarded to the SignUpPageFragment base and
 * SignUpErrors.
 */
package org.aldenex.screen.signup.page.phone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;
import org.aldenex.screen.searchcountry.SearchCountryActivity;
import org.aldenex.screen.signup.SignUpErrors;
import org.aldenex.screen.signup.page.SignUpPageFragment;

/**
 * First sign-up page: the phone number (country code chosen on SearchCountryActivity) that the
 * SMS code is sent to.
 */
public class SignUpPhoneFragment extends SignUpPageFragment implements SignUpPhoneContract.View {

    /**
     * Shown when no country has been saved in the preferences yet.
     */
    private static final String DEFAULT_DDI = "+55";

    /**
     * Marks the fragment as opened from the donate flow; isDonate reads the same "fromDonate"
     * argument, so instances made with the plain constructor report false.
     */
    public static SignUpPhoneFragment newDonateInstance() {
        SignUpPhoneFragment fragment = new SignUpPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromDonate", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up_phone;
    }

    @NonNull
    @Override
    public View getNextButton() {
        return requireView().findViewById(R.id.btnNext);
    }

    @Nullable
    @Override
    public View getLoading() {
        return getView() == null ? null : getView().findViewById(R.id.pbLoad);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getNextButton().setOnClickListener(v -> sendSMS(false));
        view.findViewById(R.id.txtDdi).setOnClickListener(v ->
                startActivity(new Intent(getContext(), SearchCountryActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // SearchCountryActivity stores the chosen country under "country_preferences".
        SharedPreferences preferences = requireContext().getSharedPreferences("country_preferences", Context.MODE_PRIVATE);
        // Read in onResume rather than onViewCreated so that a country picked on
        // SearchCountryActivity shows once that activity closes and this fragment resumes.
        String ddi = preferences.getString("country_ddi", DEFAULT_DDI);
        ((TextView) requireView().findViewById(R.id.txtDdi)).setText(ddi);
    }

    @Nullable
    @Override
    public String getPhone() {
        // Null means there is no view yet, while an empty string means the field is blank, so
        // callers can tell the two apart.
        if (getView() == null) return null;
        String number = ((EditText) getView().findViewById(R.id.edtPhone)).getText().toString().trim();
        if (TextUtils.isEmpty(number)) return "";
        String ddi = ((TextView) getView().findViewById(R.id.txtDdi)).getText().toString();
        // Example: code "+55" and typed " 11 91234 " give "+55 11 91234".
        return ddi + " " + number;
    }

    @Override
    public void onSuccessPhone() {
        nextPage(SUBMIT_CODE_INDEX, null);
    }

    @Override
    public boolean isDonate() {
        return getArguments() != null && getArguments().getBoolean("fromDonate");
    }

    public void keyboardAnimation(boolean open) {
        if (getView() == null) return;
        View why = getView().findViewById(R.id.btWhy);
        why.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoading(boolean loading) {
        setLoading(loading);
        // Disables the next button while loading so the request cannot be sent twice; the view
        // check stops getNextButton, which uses requireView, from throwing once the view is gone.
        if (getView() != null) getNextButton().setEnabled(!loading);
    }

    @Override
    public void onError(Throwable error) {
        SignUpErrors.onErrorHttpException(this, error);
    }
}
