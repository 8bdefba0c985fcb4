/*
 * Lets the user view, look up and save a postal address. After injection and layout setup in
 * onCreate, onPostCreate attaches the presenter. When the screen was started for a result by
 * DonationActivity, it shows the form at once; otherwise it asks the presenter to load the saved
 * address. The presenter reads the form through the getter methods, drives updateUi through
 * onLoading, and answers with onFetchAddress, onRegisterUserAddress or onError. A save comes from
 * the menu item or the keyboard's done action, and the search action runs a postal-code lookup
 * once isCepValid passes.
 */
package org.aldenex.denario.screen.user.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityUserAddressBinding;
import org.aldenex.databinding.ContentAddressBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.account.Address;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.user.address.di.UserAddressModule;
import org.aldenex.denario.util.ActivityAnimation;

import retrofit2.HttpException;

public class UserAddressActivity extends BaseActivity
        implements UserAddressContract.View {

    private ActivityUserAddressBinding mBinding;
    /**
     * Binding of the included address form; all field getters and the enabling in updateUi go
     * through it.
     */
    private ContentAddressBinding mContentAddressBinding;

    @Inject
    public UserAddressContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        fetchData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_credit_card_register, menu);
        // The save item is hidden while the progress bar is visible; updateUi invalidates the
        // menu, so this check runs again after each loading change.
        menu.findItem(R.id.menu_save).setVisible(mBinding.pbLoad.getVisibility() == View.GONE);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed so it closes with the same animation as
                // the back key.
                onBackPressed();
                break;

            case R.id.menu_save:
                // No local validation runs before saving; the presenter reads the fields and any
                // failure comes back through onError.
                mPresenter.registerAddress();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPresenter.detachView();
    }

    private void onInitInject() {
        getAppComponent()
                .module(new UserAddressModule())
                .inject(this);

        onInitView();
    }

    private void fetchData() {
        mPresenter.attach(this);

        // From DonationActivity the empty form is shown without a request. Otherwise layoutAddress
        // is made visible only by onFetchAddress or by a 404 in onError.
        if (isCalledFromDonation()) {
            mBinding.layoutAddress.setVisibility(View.VISIBLE);
        } else {
            mPresenter.fetchAddress();
        }
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_address);
        mContentAddressBinding = mBinding.includeAddress;

        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        mBinding.includeToolbar.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black_denario));
        // One listener serves both fields; which IME action each field sends is set by the layout.
        mContentAddressBinding.edtState.setOnEditorActionListener(onAction);
        mContentAddressBinding.edtPostalCode.setOnEditorActionListener(onAction);
    }

    private void updateUi(boolean loading) {
        // All seven fields are disabled while loading, so the user cannot edit values that are
        // being sent or about to be overwritten.
        mContentAddressBinding.edtCity.setEnabled(!loading);
        mContentAddressBinding.edtState.setEnabled(!loading);
        mContentAddressBinding.edtStreet.setEnabled(!loading);
        mContentAddressBinding.edtNumber.setEnabled(!loading);
        mContentAddressBinding.edtPostalCode.setEnabled(!loading);
        mContentAddressBinding.edtNeighborhood.setEnabled(!loading);
        mContentAddressBinding.edtAdditionalData.setEnabled(!loading);

        mBinding.pbLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(loading ? View.VISIBLE : View.GONE);

        // Rebuilding the menu makes onCreateOptionsMenu re-evaluate the save item against the new
        // pbLoad visibility.
        supportInvalidateOptionsMenu();
    }

    /**
     * Done saves, and search looks up by postal code only when isCepValid passes. Returning false
     * leaves the event unconsumed, so the field's default handling for the action still runs.
     */
    private TextView.OnEditorActionListener onAction = (textView, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mPresenter.registerAddress();
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (isCepValid()) {
                mPresenter.fetchAddressByCep();
            }
        }

        return false;
    };

    private boolean isCepValid() {
        // An empty value after trimming and a too-short value get the same message, and focus
        // returns to the field.
        if (TextUtils.isEmpty(mContentAddressBinding.edtPostalCode.getText().toString().trim())) {
            showSnackBar(mBinding.getRoot(), getString(R.string.enter_the_postal_code));
            mContentAddressBinding.edtPostalCode.requestFocus();

            return false;
        } else if (mContentAddressBinding.edtPostalCode.getRawText().trim().length() < 8) {
            showSnackBar(mBinding.getRoot(), getString(R.string.enter_the_postal_code));
            mContentAddressBinding.edtPostalCode.requestFocus();

            return false;
        } else {
            return true;
        }
    }

    private boolean isCalledFromDonation() {
        // getCallingActivity is non-null only when this activity was started for a result, and the
        // caller's class name must match DonationActivity exactly.
        return getCallingActivity() != null && getCallingActivity().getClassName().equals(DonationActivity.class.getName());
    }

    @Override
    public void onLoading(boolean loading) {
        updateUi(loading);
    }

    @Override
    public void onError(Throwable error) {
        // An HTTP 404 is not reported as an error; the form is shown so the user can fill it in.
        // Any other failure goes to the base error handling against the root view.
        if (error instanceof HttpException && ((HttpException) error).code() == 404) {
            mBinding.layoutAddress.setVisibility(View.VISIBLE);
        } else {
            super.onError(error, null, mBinding.getRoot());
        }
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);

        super.onBackPressed();
    }

    @Override
    public String getCity() {
        return mContentAddressBinding.edtCity.getText().toString().trim();
    }

    @Override
    public String getState() {
        return mContentAddressBinding.edtState.getText().toString().trim();
    }

    @Override
    public String getStreet() {
        return mContentAddressBinding.edtStreet.getText().toString().trim();
    }

    @Override
    public String getNumber() {
        return mContentAddressBinding.edtNumber.getText().toString().trim();
    }

    @Override
    public String getPostalCode() {
        return mContentAddressBinding.edtPostalCode.getRawText().trim();
    }

    @Override
    public String getNeighborhood() {
        return mContentAddressBinding.edtNeighborhood.getText().toString().trim();
    }

    @Override
    public String getAdditionalData() {
        return mContentAddressBinding.edtAdditionalData.getText().toString().trim();
    }

    @Override
    public void onRegisterUserAddress() {
        // The success result is set before finishing so the calling activity receives it.
        setResultSuccess();
        finish(ActivityAnimation.TRANSLATE_RIGHT);
    }

    @Override
    public void onFetchAddress(Address address) {
        // A postal code holding the literal text "null" is blanked before binding; an actual null
        // value is left untouched.
        if (address.getPostalCode() != null && address.getPostalCode().equals("null")) {
            address.setPostalCode("");
        }

        // The whole Address is handed to the data binding, which fills the form fields from it.
        mContentAddressBinding.setAddress(address);

        mBinding.layoutAddress.setVisibility(View.VISIBLE);
    }
}
