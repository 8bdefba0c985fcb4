/*
 * Decides where the app goes on launch. After injection and presenter attach, it asks the
 * presenter whether a token is stored: if so it opens home, otherwise it launches SMS
 * authentication for a result. A successful result supplies the phone and mGoogleCode, which feed
 * the phone-registration check. A response opens email validation, an HTTP 404 opens registration,
 * and any other error shows a retry button that restarts from the token check.
 */
package org.aldenex.denario.screen.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivitySplashBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse;
import org.aldenex.denario.screen.emailvalidation.EmailValidationActivity;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.splash.di.SplashModule;
import org.aldenex.denario.screen.user.register.UserRegisterActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.screen.smsauth.SmsAuthActivity;

import retrofit2.HttpException;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * Request code that onActivityResult matches against SMS authentication's result; results with
     * any other request code are passed to super and otherwise ignored.
     */
    public static int APP_REQUEST_CODE = 99;

    private ActivitySplashBinding mBinding;
    private String mGoogleCode;
    /**
     * Starts empty and is replaced only by a successful SMS authentication result; getPhone hands
     * it to the presenter for the registration request body.
     */
    private String mPhone = "";
    @Inject
    public SplashContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onPostCreate attaches mPresenter; it also inflates the
        // layout, so mBinding exists before any loading or error callback.
        onInitInject();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching before fetchData means checkHasToken finds a view; onDestroy detaches it
        // again.
        mPresenter.attach(this);
        fetchData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only replaces the stored intent so getIntent() returns the newest one; no check or
        // navigation is restarted.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void fetchData() {
        checkHasToken();
    }

    // Init

    private void onInitInject() {
        getAppComponent()
                .module(new SplashModule())
                .inject(this);
        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mBinding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        // Retry reruns the token check from the start rather than repeating the phone validation
        // that failed.
        if (view.getId() == R.id.btn_try_again) {
            fetchData();
        }
    }

    @Override
    public String getPhone(){
        return mPhone;
    }

    // Api

    private void checkHasToken(){
        mPresenter.checkHasToken();
    }

    // Navigation

    private void showHome() {
        startActivityForResult(new Intent(this, HomeActivity.class),
                0,
                ActivityAnimation.TRANSLATE_LEFT);
        finish();
    }

    public void showSmsAuthentication(){
        // Unlike the other routes this one does not finish, because SMS authentication's result
        // must come back to onActivityResult here.
        startActivityForResult(new Intent(this,
                        SmsAuthActivity.class),
                APP_REQUEST_CODE,
                ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showRegister() {
        Intent intent = new Intent(this, UserRegisterActivity.class);
        // Phone and mGoogleCode come from the SMS authentication result; this route is reached
        // from onError on a 404.
        intent.putExtra("phoneNumber", mPhone);
        intent.putExtra("googleId", mGoogleCode);
        startActivity(intent);
        finish();
    }

    private void showEmailValidation(String maskEmail){
        Intent intent = new Intent(this, EmailValidationActivity.class);
        intent.putExtra("email", maskEmail);
        intent.putExtra("phoneNumber", mPhone);
        intent.putExtra("googleId", mGoogleCode);
        startActivity(intent);
        finish();
    }

    // Results

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APP_REQUEST_CODE) { // confirm that this response matches your request
            if (resultCode == RESULT_OK) {
                // Both extras are read from data on success; the presenter then sends mPhone
                // through getPhone.
                this.mGoogleCode =  data.getStringExtra("googleId");
                this.mPhone =  data.getStringExtra("phoneNumber");
                mPresenter.validatePhoneRegistered();
            } else {
                // Any non-OK result, for example RESULT_CANCELED, closes the splash screen.
                finish();
            }
        }
    }

    // Loading

    @Override
    public void onLoading(boolean isLoading) {
        updateUi(isLoading);
    }

    private void updateUi(boolean isLoading) {
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // Hidden whenever loading changes; after a failure the presenter calls onLoading(false)
        // before onError, so onError can show it again.
        mBinding.btnTryAgain.setVisibility(View.GONE);
    }

    // Error

    @Override
    public void onError(Throwable e) {
        // A 404 from the HTTP layer routes to registration with the phone gathered so far; any
        // other failure shows the default message and the retry button.
        if (e instanceof HttpException && ((HttpException) e).code() == 404)
            showRegister();
        else {
            onError(e, R.string.failed_default);
            mBinding.btnTryAgain.setVisibility(View.VISIBLE);
        }
    }

    // Response

    @Override
    public void onCheckTokenResponse(boolean hasToken) {
        if (hasToken)
            showHome();
        else
            showSmsAuthentication();
    }

    @Override
    public void onValidatePhoneRegisteredResponse(ValidatePhoneResponse validatePhoneResponse) {
        // A null response changes nothing beyond the loader already hidden by onLoading(false).
        if (validatePhoneResponse != null)
            showEmailValidation(validatePhoneResponse.emailMask);
    }
}
