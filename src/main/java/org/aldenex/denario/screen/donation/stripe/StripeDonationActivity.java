/*
 * Runs the Stripe donation screen: it inflates the layout and wires a list of preset amounts, a
 * custom amount field and a donate button. It then gets its presenter through Dagger and asks it
 * for the preset values. The order in onCreate matters, because onInitView creates the binding and
 * adapter before injection and fetchData, so onDonationValuesResponse finds an adapter to fill.
 * Picking a preset clears the custom field, and typing a positive custom amount unchecks the list,
 * which keeps one choice at a time. Loading state shows the progress bar and disables the button
 * and card input.
 */
package org.aldenex.denario.screen.donation.stripe;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityStripeDonationBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.helper.stripe.StripePaymentCallback;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Util;

public class StripeDonationActivity extends BaseActivity implements StripeDonationContract.View {
    private ActivityStripeDonationBinding mBinding;

    @Inject
    public StripeDonationContract.Presenter mPresenter;

    private StripeDonationAdapter mDonationAdapter;

    /**
     * Built once per activity; it receives the request code and data of every result this activity
     * gets.
     */
    private StripePaymentCallback mStripePaymentCallback = new StripePaymentCallback.Factory()
        .create();

    /**
     * Ignores taps while the list is disabled or the progress bar is showing, so the choice cannot
     * change during a request. Otherwise it checks the tapped row and clears the custom amount.
     * Clearing the text fires afterTextChanged, which only unchecks the list when the field's
     * value is above zero.
     */
    private BaseAdapter.OnItemClickListener<Double> onItemClick = (value, position) -> {
        if (mBinding.rvDonation.isEnabled() && mBinding.pbLoad.getVisibility() != View.VISIBLE) {
            mDonationAdapter.checkItem(position);
            mBinding.edtCustomDonation.setText("");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitView();
        // Injection needs this activity passed in through StripeDonationModule. It must finish
        // before fetchData dereferences mPresenter.
        getAppComponent()
            .module(new StripeDonationModule(this))
            .inject(this);
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen with a right-slide animation, not only the home arrow.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes on every result whatever its resultCode; the callback gets only the request code
        // and the data.
        mStripePaymentCallback.onPaymentResult(requestCode, data);
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    private void onInitView() {
        // Must run before anything touches mBinding, because the click, keyboard and text
        // listeners below all reach into it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stripe_donation);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        setUpAppBarToolbar(
            mBinding.includeToolbar.toolbar,
            mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);

        mDonationAdapter = new StripeDonationAdapter();
        mDonationAdapter.setOnItemClick(onItemClick);
        mBinding.rvDonation.setAdapter(mDonationAdapter);

        mBinding.btnDonateNow.setOnClickListener(view -> donate());

        // Hides the donation image while the soft keyboard is up and shows it again when the
        // keyboard closes.
        onEventKeyboard(keyboardVisible -> mBinding.imgDonation.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE));

        mBinding.edtCustomDonation.setInternationalEnabled(true);
        mBinding.edtCustomDonation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A positive typed amount replaces the preset choice, since checkItem(-1) leaves
                // no row checked. Emptying the field does not check any row again.
                if (mBinding.edtCustomDonation.getValue() > 0) {
                    mDonationAdapter.checkItem(-1);
                }
            }
        });
    }

    private void fetchData() {
        // attach comes first so that getView() inside fetchDonationValues is non-null and the
        // values reach this view.
        mPresenter.attach(this);
        mPresenter.fetchDonationValues();
    }

    private void donate() {
        Util.hideKeyboard(this, mBinding.btnDonateNow);
        // A zero custom amount combined with a checked row means the chosen preset is the amount.
        double value = Double.valueOf(mBinding.edtCustomDonation.getValue());
        if (value == Double.valueOf(0) && mDonationAdapter.getCheckedPosition() != -1) {
            mDonationAdapter.getCheckedValue();
        }
    }

    private void changeLoading(boolean isLoading) {
        // Disabling the button and the card input together blocks a second donation while one is
        // loading. The list click handler also checks the visibility of pbLoad.
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.btnDonateNow.setEnabled(!isLoading);
        mBinding.cardInputWidget.setEnabled(!isLoading);
    }

    //region Response
    @Override
    public void onLoading(boolean isLoading) {
        changeLoading(isLoading);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void showMinimumDonationValueErrorMessage() {
        Util.toastShort(this, R.string.enter_a_minimun_stripe_value);
    }

    @Override
    public void onSendPaymentIntentResponse() {
        Util.toastShort(this, R.string.donation_success);
    }

    @Override
    public void onDonationValuesResponse(List<Double> values) {
        // Fills the preset list; row 0 shows as checked because the adapter starts with
        // mCheckedPosition at 0.
        mDonationAdapter.addData(values);
    }
    //endregion
}
