/*
 * Profile screen that loads the account through the presenter, shows it in data-bound views and
 * sends edits back on save. The activity acts as the presenter's view. The presenter reads the
 * typed fields, the picked photo path, the avatar URL and the member-card id through the getters,
 * and reports back through the on...Response callbacks. mUrlImage, mUniversalId and mPathFile hold
 * state the screen changes outside the bindings, and are read back when the presenter asks.
 * Injection and attach must both happen before fetchUserAccount is called.
 */
package org.aldenex.denario.screen.user.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityUserProfileBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.model.domain.account.UploadAccountPhotoResponse;
import org.aldenex.denario.model.domain.person.ValidatePersonResponse;
import org.aldenex.denario.screen.user.address.UserAddressActivity;
import org.aldenex.denario.screen.user.profile.di.UserProfileModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Constants;
import org.aldenex.denario.util.Util;

/**
 * The user's profile: photo, name, e-mail, CPF, PIN and member card. Saving returns RESULT_OK,
 * which DonationActivity waits for after asking the user to register a PIN.
 */
public class UserProfileActivity extends BaseActivity implements UserProfileContract.View {

    /**
     * Request code that onActivityResult matches to recognise the photo picker's result.
     */
    private static final int REQUEST_PICK_PHOTO = 1;

    /**
     * Must stay non-private because the members injector assigns this field directly.
     */
    @Inject
    public UserProfileContract.Presenter mPresenter;

    private ActivityUserProfileBinding mBinding;

    private String mUrlImage;

    private String mUniversalId;

    private String mPathFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before any use of mPresenter below; calling the presenter earlier would
        // hit a null field.
        getAppComponent()
                .module(new UserProfileModule())
                .inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        // Both the root layout and the included user-fields layout get this activity as listener,
        // so their clicks reach onClick.
        mBinding.setListener(this);
        mBinding.includeUserFields.setListener(this);

        mBinding.includeToolbar.toolbar.setTitle(R.string.my_profile);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        mBinding.includeMemberCard.btnSearchByCpf.setOnClickListener(this::onClick);
        mBinding.includeMemberCard.btnMemberCardDelete.setOnClickListener(this::onClick);
        // Retry on the failure layout repeats the initial fetch.
        mBinding.layoutFailed.onClick(view -> mPresenter.fetchUserAccount());

        // Attach comes before the fetch so the presenter has a view to report the result to.
        mPresenter.attach(this);
        mPresenter.fetchUserAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attach in onCreate.
        mPresenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_credit_card_register, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            Util.hideKeyboard(this, mBinding.getRoot());
            mPresenter.updateUserAccount();
            return true;
        }
        // Any item other than save, including the toolbar's up arrow, closes the screen with the
        // downward animation.
        finish(ActivityAnimation.TRANSLATE_DOWN);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_camera:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_PHOTO);
                break;
            case R.id.txt_address:
                startActivity(new Intent(this, UserAddressActivity.class), ActivityAnimation.TRANSLATE_LEFT);
                break;
            case R.id.btn_search_by_cpf:
                mPresenter.validatePerson();
                break;
            case R.id.btn_member_card_delete:
                // Clearing the member card empties both the id sent on save and the card view.
                mUniversalId = null;
                mBinding.includeMemberCard.setUniversalId(null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick that carries a content URI; a cancelled pick leaves
        // mPathFile unchanged.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mPathFile = copyToCache(data.getData());
            // The upload starts only after the copy succeeded; the presenter then reads the path
            // through getPathFile.
            if (mPathFile != null) {
                mPresenter.uploadUserAccountPhoto();
            }
        }
    }

    /**
     * Copies the picked content into a fixed cache file, overwriting any earlier pick, and returns
     * its absolute path. On an IOException it reports the error through onError and returns null.
     */
    private String copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "profile_photo.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Streams in 8 KB chunks; read returns -1 at end of stream, and only the bytes
            // actually read are written.
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            onError(e);
            return null;
        }
    }

    @Override
    public void onFetchUserAccountResponse(Account account) {
        // Avatar and member-card id are kept in fields because save reads them back through
        // getUrlImage and getUniversalId, not from the binding.
        mUrlImage = account.getAvatar();
        mUniversalId = account.getUniversalId();
        mBinding.setAccount(account);
        mBinding.includeUserFields.setAccount(account);
        mBinding.includeMemberCard.setUniversalId(mUniversalId);
    }

    @Override
    public void onUpdateUserAccountResponse() {
        toastShort(R.string.profile_updated);
        setResultSuccess();
        finish(ActivityAnimation.TRANSLATE_DOWN);
    }

    @Override
    public void onValidatePersonResponse(ValidatePersonResponse validatePersonResponse) {
        // Non-null data means the CPF matched a person, and its code becomes the member-card id;
        // otherwise the response's error text is shown.
        if (validatePersonResponse.getData() != null) {
            mUniversalId = validatePersonResponse.getData().getPersonCode();
            mBinding.includeMemberCard.setUniversalId(mUniversalId);
        } else {
            showSnackBar(mBinding.getRoot(), validatePersonResponse.getErrorDesc());
        }
    }

    @Override
    public void onUploadUserAccountPhotoResponse(UploadAccountPhotoResponse uploadAccountPhotoResponse) {
        // The new URL replaces the old avatar, so the next save sends the uploaded photo.
        mUrlImage = uploadAccountPhotoResponse.url;
        org.aldenex.denario.util.BindingUtil.setImageLoadRounded(mBinding.imgUser, mUrlImage, Constants.IMAGE_INSTITUTE_TYPE);
    }

    @Override
    public void onPinResponse(String pin) {
        mBinding.includeUserFields.edtPin.setText(pin);
    }

    @Override
    public String getUrlImage() {
        return mUrlImage;
    }

    @Override
    public String getName() {
        return mBinding.includeUserFields.edtName.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return mBinding.includeUserFields.edtEmail.getText().toString().trim();
    }

    @Override
    public String getCpf() {
        // Strips the mask's dots and dash, e.g. 111.222.333-44 -> 11122233344.
        return mBinding.includeUserFields.edtCpf.getText().toString().trim().replaceAll("[.-]", "");
    }

    @Override
    public String getPathFile() {
        return mPathFile;
    }

    @Override
    public File getFile() {
        return mPresenter.getFile();
    }

    @Override
    public String getUniversalId() {
        return mUniversalId;
    }

    @Override
    public String getPin() {
        return mBinding.includeUserFields.edtPin.getText().toString().trim();
    }

    @Override
    public void onLoading(boolean loading) {
        // Hides the failure layout whenever loading changes, whether it starts or ends.
        mBinding.layoutFailed.hide();
        mBinding.pbLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        // The failure layout is passed only before an account has loaded; after that, errors are
        // reported against the root view.
        onError(error, mBinding.getAccount() == null ? mBinding.layoutFailed : null, mBinding.getRoot());
    }
}
