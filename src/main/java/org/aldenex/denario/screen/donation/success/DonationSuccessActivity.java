/*
 * Shows the outcome of a completed donation using values from the launching Intent: institute
 * name, an optional ticket code, a transaction id, and debit and maintenance flags. All of these
 * are pushed into the data binding once, in onCreate. The binding sends clicks back to onClick,
 * which copies the ticket code to the clipboard, opens the maintainer confirmation screen with the
 * donation details forwarded, or closes the screen. Back and any options-menu item also close it
 * with a right-translate animation.
 */
package org.aldenex.denario.screen.donation.success;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.aldenex.R;
import org.aldenex.databinding.ActivityDonationSuccessBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity;
import org.aldenex.denario.util.ActivityAnimation;

public class DonationSuccessActivity extends BaseActivity {

    private ActivityDonationSuccessBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only home, closes the screen.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_donation_success);
        mBinding.setListener(this);
        String name = getInstituteName();
        mBinding.setInstituteName(name);
        // The ticket section is flagged only for a non-empty code, so a missing extra gives false.
        mBinding.setIsTicket(!TextUtils.isEmpty(getTicketCode()));
        mBinding.setTicketCode(getTicketCode());
        mBinding.setTransactionId(getIntent().getStringExtra("transactionId"));
        // Missing boolean extras default to false, which leaves the debit and maintainer states
        // off.
        mBinding.setIsDebit(getIntent().getBooleanExtra("isDebit", false));
        mBinding.setIsMaintainer(getIntent().getBooleanExtra("maintenance", false));
    }

    private String getTicketCode() {
        return getIntent().getStringExtra("ticketCode");
    }

    private void showMaintainerConfirmation() {
        Intent intent = new Intent(this, MaintenanceConfirmationActivity.class);
        // Forwards the donation details unchanged; a missing amount or campaign arrives as 0.0 or
        // 0.
        intent.putExtra("donation", getIntent().getDoubleExtra("donation", 0.0));
        intent.putExtra("campaign", getIntent().getIntExtra("campaign", 0));
        intent.putExtra("institute", (Institute) getIntent().getParcelableExtra("institute"));
        intent.putExtra("creditCard", getIntent().getStringExtra("creditCard"));
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
        // Finishing after the start means back from the confirmation screen does not return here.
        finish();
    }

    private void copyTicketCode() {
        ClipboardManager cManager = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE
        );
        ClipData cData = ClipData.newPlainText(
                "",
                getTicketCode()
        );
        // If the clipboard service is null the copy is skipped, yet the success snackbar is still
        // shown.
        if (cManager != null) {
            cManager.setPrimaryClip(cData);
        }
        showSnackBar(mBinding.getRoot(), getString(R.string.ticket_copy_success));
    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_copy_ticket_code:
                copyTicketCode();
                break;
            case R.id.btn_be_maintainer:
                showMaintainerConfirmation();
                break;
            case R.id.btn_not_yet:
                finish(ActivityAnimation.TRANSLATE_RIGHT);
                break;
        }
    }

    private String getInstituteName() {
        // Stays empty when no institute extra was passed.
        String name = "";
        if (getIntent().getParcelableExtra("institute") != null) {
            // The trading name wins when non-empty; an institute whose trading name is null or
            // empty shows getName() instead.
            name = !TextUtils.isEmpty(((Institute) getIntent().getParcelableExtra("institute")).getTradingName()) ?
                    ((Institute) getIntent().getParcelableExtra("institute")).getTradingName() :
                    ((Institute) getIntent().getParcelableExtra("institute")).getName();
        }
        return name;
    }
}
