/*
 * Screen that asks for a PIN and closes with a success result when the PIN matches the stored one.
 * onCreate injects the presenter and builds the data-bound layout, onPostCreate attaches the view,
 * and onDestroy detaches it. The Done key and the confirm button run the same empty check before
 * calling the presenter. The presenter answers through onLoading, getPin and
 * onValidatePinResponse.
 */
package org.aldenex.denario.screen.pinvalidation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityPinValidationBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationModule;
import org.aldenex.denario.util.ActivityAnimation;

public class PinValidationActivity extends BaseActivity implements PinValidationContract.View {

    @Inject
    public PinValidationContract.Presenter mPresenter;
    private ActivityPinValidationBinding mBinding;

    /**
     * Reacts only to the IME Done action and returns false, so the event stays unconsumed and the
     * keyboard's default handling still runs.
     */
    private TextView.OnEditorActionListener onDone = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validation()) validatePin();
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Attached here because onCreate has by now injected mPresenter and bound mBinding, which
        // presenter callbacks rely on.
        mPresenter.attach(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(ActivityAnimation.TRANSLATE_DOWN);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_DOWN);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void onInitInject() {
        // Injection runs before onInitView, so mPresenter is set before the layout exists.
        getAppComponent().module(new PinValidationModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        // The binding takes this activity as its listener, and onClick acts only on the confirm
        // button's id.
        mBinding = DataBindingUtil.setContentView(PinValidationActivity.this, R.layout.activity_pin_validation);
        mBinding.setListener(PinValidationActivity.this);

        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_close);

        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        mBinding.includeField.edtPin.setOnEditorActionListener(onDone);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (validation()) validatePin();
        }
    }

    private boolean validation() {
        // Whitespace-only input counts as empty: a snack bar is shown, focus returns to the field
        // and no request is sent. Only this check trims, and getPin returns the raw text, so "
        // 1234" passes here but is compared with its space.
        if (TextUtils.isEmpty(mBinding.includeField.edtPin.getText().toString().trim())) {
            showSnackBar(mBinding.getRoot(), getString(R.string.enter_the_your_pin));
            mBinding.includeField.edtPin.requestFocus();
            return false;
        }
        return true;
    }

    private void validatePin() {
        mPresenter.validatePin();
    }

    private void updateUi(boolean isLoading) {
        // While loading, the progress views show and both the button and the field are disabled,
        // so no second request can start until onLoading(false).
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.btnConfirm.setEnabled(!isLoading);
        mBinding.includeField.edtPin.setEnabled(!isLoading);
    }

    @Override
    public void onLoading(boolean showLoading) {
        updateUi(showLoading);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public String getPin() {
        return mBinding.includeField.edtPin.getText().toString();
    }

    @Override
    public void onValidatePinResponse(boolean isValidated) {
        if (isValidated) {
            // On success the result is set before finishing. A mismatch keeps the screen open with
            // an error snack bar so the user can retry.
            setResultSuccess();
            finish(ActivityAnimation.TRANSLATE_DOWN);
        } else {
            showSnackBar(mBinding.getRoot(), getString(R.string.invalid_pin));
        }
    }
}
