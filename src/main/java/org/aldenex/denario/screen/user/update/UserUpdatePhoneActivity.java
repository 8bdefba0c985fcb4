/*
 * Screen where the user enters CPF, email and phone numbers to change the account's phone. It
 * reads the form through the View getters and passes the confirm tap to an injected presenter.
 * onCreate injects the presenter and builds the layout, and only onPostCreate attaches this view
 * to it. A first confirm tap fetches the account; the result comes back through
 * onAccountResponseSuccess, which starts the phone update, and success then opens the home screen
 * and closes this one. onDestroy detaches the view from the presenter.
 */
package org.aldenex.denario.screen.user.update;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityUserUpdatePhoneBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Util;

public class UserUpdatePhoneActivity extends BaseActivity implements UserUpdatePhoneContract.View {

    @Inject
    public UserUpdatePhoneContract.Presenter mPresenter;

    private ActivityUserUpdatePhoneBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onInitView, so mPresenter is set before the layout's listener can
        // deliver any click.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mPresenter.attach(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, closes the screen with a rightward
        // slide.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    private void onInitInject() {
        getAppComponent().module(new UserUpdatePhoneModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_update_phone);
        mBinding.setListener(this);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar,
                mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        // The caller's number fills the new-phone field with "+55" removed, so "+5511987654321"
        // shows as "11987654321"; without the extra the field stays empty.
        String oldPhone = getIntent().getStringExtra("phoneNumber");
        if (oldPhone != null) {
            if (oldPhone.contains("+55")) oldPhone = oldPhone.replace("+55", "");

            mBinding.edtNewPhone.setText(oldPhone);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm)
            mPresenter.onConfirmButtonClicked();
    }

    @Override
    public String getCpf() {
        return mBinding.edtCpf.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return mBinding.edtEmail.getText().toString().trim();
    }

    @Override
    public String getNewPhone() {
        return mBinding.edtNewPhone.getTextWithoutMask();
    }

    @Override
    public String getOldPhone() {
        return mBinding.edtOldPhone.getRawText();
    }

    private void updateUi(boolean isLoading) {
        // While loading, the progress bar and overlay are shown and the inputs and confirm button
        // are disabled; the keyboard is hidden on every call, both when loading starts and when it
        // ends.
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.edtCpf.setEnabled(!isLoading);
        mBinding.edtEmail.setEnabled(!isLoading);
        mBinding.btnConfirm.setEnabled(!isLoading);
        mBinding.edtOldPhone.setEnabled(!isLoading);
        Util.hideKeyboard(this, mBinding.getRoot());
    }

    @Override
    public void onLoading(boolean isLoading) {
        updateUi(isLoading);
    }

    @Override
    public void onUpdatePhoneSuccess() {
        showHome();
    }

    @Override
    public void onAccountResponseSuccess(Account account) {
        // A successful account lookup goes straight into the phone update, so the first confirm
        // tap runs both requests one after the other.
        mPresenter.updatePhone();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e, mBinding.getRoot());
    }

    private void showHome() {
        // Opens the home screen with request code 0 and finishes this one, so back from home does
        // not return here.
        startActivityForResult(new Intent(this, HomeActivity.class), 0, ActivityAnimation.TRANSLATE_LEFT);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

}
