/*
 * Collects the CPF, name, e-mail and optional PIN for a new account and hands the submission to
 * the injected presenter. The phone number and Google id come from the launching intent, and the
 * presenter reads every value back through the View getters. Injection runs in onCreate, the
 * presenter is attached in onPostCreate and it is detached in onDestroy. The presenter's callbacks
 * drive the loading state and then lead to one of three outcomes: the home screen, the base error
 * handling, or, for HTTP 409, an offer to move to the phone-update screen.
 */
package org.aldenex.denario.screen.user.register;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityUserRegisterBinding;
import org.aldenex.databinding.ContentUserBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.account.CreateAccountResponse;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.user.register.di.UserRegisterModule;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Constants;
import org.aldenex.denario.util.Util;

import retrofit2.HttpException;

/**
 * View of registration
 */
public class UserRegisterActivity extends BaseActivity implements UserRegisterContract.View {

    /**
     * Root binding of the register layout, set in onInitView. The loading views, the button and
     * the PIN, name and e-mail getters reach their views through it.
     */
    private ActivityUserRegisterBinding mBinding;

    /**
     * Filled by inject(this) in onInitInject, which runs inside onCreate, so it is set before
     * onPostCreate attaches the view.
     */
    @Inject
    public UserRegisterContract.Presenter mPresenter;

    /**
     * Same binding as mBinding.includeUserFields; the code uses the two paths interchangeably.
     */
    private ContentUserBinding mUserFieldsBinding;
    /**
     * Both come from intent extras and are null if the extra is absent. They go unchanged into the
     * account body, and the phone is also forwarded to the phone-update screen.
     */
    private String mPhone;
    private String mGoogleCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here so the presenter field exists before onPostCreate calls attach on it.
        onInitInject();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the layout and intent values are already in place when
        // the presenter first reads the view.
        mPresenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter's result and error callbacks skip the view, because they
        // check getView() for null.
        mPresenter.detachView();
    }

    private void onInitInject() {
        getAppComponent()
                .module(new UserRegisterModule())
                .inject(this);
        onInitView();
    }

    private void onInitView() {
        // Read before inflating the layout so getPhone and getGoogleCode are ready for the
        // presenter's account body.
        mPhone = getIntent().getStringExtra("phoneNumber");
        mGoogleCode = getIntent().getStringExtra("googleId");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_register);
        mUserFieldsBinding = mBinding.includeUserFields;
        // Routes the layout's click bindings to onClick.
        mBinding.setListener(this);

        mBinding.includeToolbar.toolbar.setTitle(R.string.clear);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appbar);
        showDisplayHomeAsUpEnabled(true);
        // Pressing Done on the CPF field submits the form the same way the register button does.
        mUserFieldsBinding.edtCpf.setOnEditorActionListener(onDone);
        // The address row of the shared user-fields layout is not asked for at registration.
        mUserFieldsBinding.txtAddress.setVisibility(View.GONE);
        mUserFieldsBinding.vwAddress.setVisibility(View.GONE);
        // With a secure lock screen, the PIN field and its divider are hidden. This also skips the
        // no-PIN alert in onDone and onClick, because both first check that the field is visible.
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
            mUserFieldsBinding.edtPin.setVisibility(View.GONE);
            mUserFieldsBinding.vwPin.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only on IME_ACTION_DONE. Returning false leaves the default handling of the action to
     * the TextView.
     */
    private TextView.OnEditorActionListener onDone = (v, keyCode, event) -> {

        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            // A visible but empty PIN asks the user first; a hidden PIN field or any typed PIN
            // goes straight to register.
            if (mBinding.includeUserFields.edtPin.getVisibility() == View.VISIBLE && mBinding.includeUserFields.edtPin.getText().toString().equals("")) {
                showAlertNoPin();
            } else {
                register();
            }
        }
        return false;

    };

    @Override
    public void onClick(View view) {
        // Only the register button is handled; other clicks do nothing.
        if (view.getId() == R.id.btn_register) {
            if (mBinding.includeUserFields.edtPin.getVisibility() == View.VISIBLE && mBinding.includeUserFields.edtPin.getText().toString().equals("")) {
                showAlertNoPin();
            } else {
                register();
            }
        }
    }

    /**
     * Both register and createAccount only forward to the presenter, which gathers the fields
     * through the getters below.
     */
    private void register() {
        createAccount();
    }

    private void createAccount() {
        mPresenter.createAccount();
    }

    /**
     * true shows the progress bar and overlay and disables the button and the CPF, name and e-mail
     * fields; false reverses this. The PIN field stays enabled, and the keyboard is hidden in both
     * cases.
     */
    private void updateUi(boolean value) {
        mBinding.pbLoad.setVisibility(value ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(value ? View.VISIBLE : View.GONE);
        mBinding.btnRegister.setEnabled(!value);
        mUserFieldsBinding.edtCpf.setEnabled(!value);
        mUserFieldsBinding.edtName.setEnabled(!value);
        mUserFieldsBinding.edtEmail.setEnabled(!value);
        Util.hideKeyboard(this, mBinding.getRoot());
    }

    /**
     * The positive button focuses the PIN field and opens the keyboard. The negative button
     * registers with the PIN left empty, and cancelling just closes the dialog.
     */
    private void showAlertNoPin() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.alert_no_pin)
                .setPositiveButton(R.string.add, (dialog, i) -> {
                    mBinding.includeUserFields.edtPin.requestFocus();
                    Util.showKeyboard(this, mBinding.includeUserFields.edtPin);
                })
                .setNegativeButton(R.string.continue_without_pin, (dialog, i) -> register())
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Proceeding opens the phone-update screen; cancel keeps the user on this form.
     */
    private void showAlertDuplicity() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_duplicity_registration)
                .setMessage(R.string.msg_duplicity_registration)
                .setPositiveButton(R.string.proceed, (dialog, i) -> showUpdatePhone())
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Passes the same phone extra on and finishes this screen, so going back does not return to
     * the form.
     */
    private void showUpdatePhone() {
        Intent intent = new Intent(this, UserUpdatePhoneActivity.class);
        intent.putExtra("phoneNumber", mPhone);
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
        finish();
    }

    /**
     * Request code 0 is passed, but this activity finishes right away and does not stay to receive
     * a result.
     */
    private void showHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivityForResult(intent, 0, ActivityAnimation.TRANSLATE_LEFT);
        finish();
    }

    private void back() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
    }

    /**
     * Every menu item, including the toolbar's up arrow, finishes the screen before the base class
     * handles it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        back();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateAccountResponse(CreateAccountResponse response) {
        // A null response is ignored. A success status opens home, and any other status shows the
        // server message through the base class.
        if (response != null) {
            if (response.statusCode == Constants.STATUS_CODE_SUCCESS) {
                showHome();
            } else {
                super.onResponseNotSuccess(response.message);
            }
        }
    }

    @Override
    public String getCpf() {
        // Trimmed, unlike name, e-mail and PIN, which are sent as typed.
        return mUserFieldsBinding.edtCpf.getText().toString().trim();
    }

    @Override
    public String getPin() {
        // Still read when the field is hidden for a secure lock screen.
        return mBinding.includeUserFields.edtPin.getText().toString();
    }

    @Override
    public String getName() {
        return mBinding.includeUserFields.edtName.getText().toString();
    }

    @Override
    public String getEmail() {
        return mBinding.includeUserFields.edtEmail.getText().toString();
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getGoogleCode() {
        return mGoogleCode;
    }

    @Override
    public void onLoading(boolean value) {
        updateUi(value);
    }

    @Override
    public void onError(Throwable throwable) {
        // HTTP 409 from the create call is treated as an existing registration and offers the
        // phone update. Any other error goes to the base handler with the root view.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 409) {
            showAlertDuplicity();
        } else {
            super.onError(throwable, mBinding.getRoot());
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the same right-slide finish used by the
        // toolbar.
        back();
    }


}
