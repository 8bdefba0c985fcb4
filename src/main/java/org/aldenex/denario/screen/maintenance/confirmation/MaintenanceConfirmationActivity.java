/*
 * Collects a donation amount and an anonymity choice, then registers a maintenance payment through
 * an injected presenter. onCreate injects the presenter and then inflates the layout, and
 * onPostCreate attaches this view to the presenter. The confirm button only calls
 * registerMaintenance for values of at least 1. The presenter then reads the amount, payment type,
 * campaign and institute back through this class's getters, which are backed by widgets and intent
 * extras. Loading toggles the controls, success posts an event and closes the screen, and
 * onDestroy detaches the presenter.
 */
package org.aldenex.denario.screen.maintenance.confirmation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityMaintenanceConfirmationBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.model.event.MaintenanceEvent;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.BindingUtil;
import org.aldenex.denario.util.Util;

public class MaintenanceConfirmationActivity extends BaseActivity implements
        MaintenanceConfirmationContract.View {
    /**
     * Payment type strings handed to the presenter: CREDIT when a "creditCard" extra is present,
     * TICKET otherwise.
     */
    private static final String CREDIT = "credit";
    private static final String TICKET = "boleto";
    private ActivityMaintenanceConfirmationBinding mBinding;

    /**
     * Set by injection in onInitInject and must be set before onPostCreate calls attach.
     */
    @Inject
    public MaintenanceConfirmationContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here, after onCreate has built mBinding, means the presenter's calls to the
        // getters find the binding ready.
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the toolbar's back arrow included, closes the screen with the
        // right-translate animation.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, any late presenter callback sees a null view and is dropped.
        mPresenter.detachView();
    }

    private void fetchData() {
        mPresenter.attach(this);
    }

    private void onInitInject() {
        // The presenter is injected first, and the layout is built right after, from this same
        // call.
        getAppComponent().module(new MaintenanceConfirmationModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance_confirmation);

        mBinding.setListener(this);
        // The balloon itself gets the listener too, so tapping it hides it again (the
        // include_balloon case).
        mBinding.includeBalloon.setListener(this);

        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);

        // The amount starts at the value just donated (zero when none was sent), which the
        // confirm check rejects until the user enters a value.
        BindingUtil.setCurrency(mBinding.edtCustomDonation, getIntent().getDoubleExtra("donation", 0d));
        mBinding.chkAnonymousDonation.setChecked(getIntent().getBooleanExtra("anonymous", false));

        // Scrolls the content to the bottom on every keyboard change, whether it opened or closed,
        // because isOpen is ignored.
        onEventKeyboard(isOpen -> {
            mBinding.nsScroll.fullScroll(View.FOCUS_DOWN);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_help:
            case R.id.include_balloon:
                // The help icon and the balloon share one toggle, so the same tap shows or hides
                // it.
                showOrHideView(mBinding.includeBalloon.getRoot());
                break;
            case R.id.btn_confirm:
                // Values below 1, such as the 0 default or 0.5, show a snackbar and send no
                // request.
                if (getValue() < 1) {
                    showSnackBar(mBinding.getRoot(), getString(R.string.enter_a_value));
                    return;
                }
                mPresenter.registerMaintenance();
                break;
        }
    }

    @Override
    public void onLoading(boolean loading) {
        updateUi(loading);
    }

    private void updateUi(boolean loading) {
        // The keyboard is hidden both when loading starts and when it ends.
        Util.hideKeyboard(this, mBinding.getRoot());

        mBinding.btnConfirm.setEnabled(!loading);
        mBinding.edtCustomDonation.setEnabled(!loading);
        mBinding.chkAnonymousDonation.setEnabled(!loading);

        mBinding.pbLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Shown under the same condition as pbLoad, written the other way round.
        mBinding.vwLoading.setVisibility(!loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(Throwable throwable) {
        onError(throwable, mBinding.getRoot());
    }

    @Override
    public double getValue() {
        return mBinding.edtCustomDonation.getValue();
    }

    @Override
    public String getPaymentType() {
        // Only the presence of the extra matters; its value is never read.
        return getIntent().getStringExtra("creditCard") != null ? CREDIT : TICKET;
    }

    @Override
    public boolean isAnonymousUser() {
        // Current state of the checkbox, which starts from the "anonymous" extra (false when absent).
        return mBinding.chkAnonymousDonation.isChecked();
    }

    @Override
    public int getCampaignId() {
        // 0 when the extra is absent, which the presenter sends as a null campaign.
        return getIntent().getIntExtra("campaign", 0);
    }

    @Override
    public int getInstituteId() {
        // Reads the Institute parcelable and returns its id, or 0 when no "institute" extra was
        // passed.
        return getIntent().getParcelableExtra("institute") != null ? ((Institute) getIntent().getParcelableExtra("institute")).getId() : 0;
    }

    @Override
    public void onRegisterMaintenance() {
        // Tells event bus subscribers that registration succeeded before this screen closes.
        getEventBus().send(new MaintenanceEvent(true));
        finish(ActivityAnimation.TRANSLATE_RIGHT);
    }
}
