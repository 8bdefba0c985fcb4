/*
 * Login screen that takes an email and sends it with a phone number and Google id from the
 * launching Intent's extras. onCreate injects the presenter and builds the layout, onPostCreate
 * attaches this view to the presenter, and onDestroy detaches it. The confirm button and the
 * keyboard's Done action both run a non-empty check and then ask the presenter to log in. The
 * presenter calls onLoading around the request and then onLoginResponse. A success status code
 * opens the home screen; any other status shows the server's message.
 */
package org.aldenex.denario.screen.emailvalidation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityEmailValidationBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.email.LoginResponse;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationModule;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.splash.SplashActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Constants;

public class EmailValidationActivity extends BaseActivity implements EmailValidationContract.View {

    @Inject
    public EmailValidationContract.Presenter mPresenter;

    private String mPhone;

    private ActivityEmailValidationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection also builds the layout, so both the presenter and the binding exist before
        // onPostCreate attaches the view.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the presenter's calls to getEmail and the other getters
        // always find an inflated binding.
        mPresenter.attach(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Done from the keyboard follows the same check-then-login path as the confirm button.
     * Returning false leaves the event unconsumed, so the default IME handling still runs.
     */
    private TextView.OnEditorActionListener onDone = (textView, actionId, event) -> {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validation()) {
                validateEmail();
            }
        }
        return handled;
    };

    private void onInitInject() {
        getAppComponent().module(new EmailValidationModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        // The "phoneNumber", "email" and "googleId" extras may each be null. The email extra only
        // pre-fills the field, which the user can still edit.
        mPhone = getIntent().getStringExtra("phoneNumber");
        String email = getIntent().getStringExtra("email");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_email_validation);
        mBinding.setListener(this);
        mBinding.includeField.setEmail(email);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_close);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.includeField.edtEmail.setOnEditorActionListener(onDone);

        // On each keyboard event the base class reports, the scroll view jumps to its bottom.
        onEventKeyboard(open -> mBinding.scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (validation()) {
                    validateEmail();
                }
                break;
            case R.id.btn_back:
                showSplash();
                break;
        }
    }

    /**
     * Only an empty or whitespace-only email is rejected: "  " trims to "" and fails, while the
     * format is not checked. On failure it shows a snackbar and moves focus to the field.
     */
    private boolean validation() {
        boolean flag = true;
        String textEmail = mBinding.includeField.edtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(textEmail)) {
            showSnackBar(mBinding.getRoot(), getString(R.string.enter_the_your_email));
            mBinding.includeField.edtEmail.requestFocus();
            flag = false;
        }
        return flag;
    }

    private void validateEmail() {
        mPresenter.login();
    }

    /**
     * true shows the progress bar and overlay and disables the button and field, so no second
     * login can start mid-request; false undoes all four.
     */
    private void updateUi(boolean isEnable) {
        mBinding.pbLoad.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        mBinding.btnConfirm.setEnabled(!isEnable);
        mBinding.includeField.edtEmail.setEnabled(!isEnable);
    }

    private void showSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent, ActivityAnimation.TRANSLATE_RIGHT);
        finish();
    }

    private void showHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivityForResult(intent, 0, ActivityAnimation.TRANSLATE_LEFT);
        // Finishing removes this screen from the back stack, so Back from home does not come back
        // here.
        finish();
    }

    @Override
    public void onLoading(boolean isEnable) {
        updateUi(isEnable);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getEmail() {
        // The raw, untrimmed text is returned here and goes into the LoginBody, even though
        // validation() checked the trimmed value.
        return mBinding.includeField.edtEmail.getText().toString();
    }

    @Override
    public String getGoogleCode() {
        return getIntent().getStringExtra("googleId");
    }

    @Override
    public void onLoginResponse(LoginResponse loginResponse) {
        // A null response is ignored; loading has already been turned off by the presenter at this
        // point.
        if (loginResponse != null) {
            if (loginResponse.statusCode == Constants.STATUS_CODE_SUCCESS) {
                showHome();
            } else {
                super.onResponseNotSuccess(loginResponse.message);
            }
        }
    }
}
