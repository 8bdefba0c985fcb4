/*
 * Shows confirmation for a Pix donation, binding the QR code, key and institute name, each read as
 * a string from the launching Intent. Taps on the two key texts copy fixed string resources
 * (cnpj_pix and key_pix_email) to the clipboard and confirm with a snackbar; the intent values
 * play no part in that. The back button, system back and any menu item close the screen with a
 * right-translate animation.
 */
package org.aldenex.denario.screen.donation.success;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.aldenex.R;
import org.aldenex.databinding.ActivityDonationPixSuccessBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.util.ActivityAnimation;

public class PixDonationSuccessActivity extends BaseActivity {

    private ActivityDonationPixSuccessBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, whatever its id.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_donation_pix_success);
        mBinding.setListener(this);
        mBinding.setQrCode(getIntent().getStringExtra("qrCode"));
        mBinding.setKeyPix(getIntent().getStringExtra("numberPix"));
        // The institute arrives here as a plain string extra, not as a parcelable object.
        mBinding.setInstituteName(getIntent().getStringExtra("institute"));
    }

    private String getNumberPix() {
        return getIntent().getStringExtra("numberPix");
    }

    private void copyPixQrCode() {
        ClipboardManager cManager = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE
        );
        // Copies the cnpj_pix string resource, so the copied text does not depend on any intent
        // extra.
        ClipData cData = ClipData.newPlainText(
                "",
                getString(R.string.cnpj_pix)
        );
        // A null clipboard service skips the copy, but the snackbar still reports success.
        if (cManager != null) {
            cManager.setPrimaryClip(cData);
        }
        showSnackBar(mBinding.getRoot(), getString(R.string.pix_copy_success));
    }

    private void copyPixEmail() {
        ClipboardManager cManager = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE
        );
        // Copies the key_pix_email resource and follows the same null handling as copyPixQrCode.
        ClipData cData = ClipData.newPlainText(
                "",
                getString(R.string.key_pix_email)
        );
        if (cManager != null) {
            cManager.setPrimaryClip(cData);
        }
        showSnackBar(mBinding.getRoot(), getString(R.string.pix_copy_success));
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three listed are ignored.
        switch (view.getId()) {
            case R.id.txt_key_pix:
                copyPixQrCode();
                break;
            case R.id.txt_key_pix_email:
                copyPixEmail();
                break;
            case R.id.btn_back:
                finish(ActivityAnimation.TRANSLATE_RIGHT);
                break;
        }
    }
}
