/*
 * Shows and edits one recurring maintenance donation, identified by the int extra "maintenance" on
 * the launching intent. onCreate injects the presenter and inflates the binding. onPostCreate then
 * attaches the view and asks for the detail, and the presenter calls back with loading state, the
 * fetched Maintenance, errors, and edit or delete results. Stopping the donation goes through
 * MaintenanceEditorQuestionFragment, whose confirm callback starts the delete. Successful edits
 * and deletes are posted on the event bus as MaintenanceEvent.
 */
package org.aldenex.denario.screen.maintenance.editor;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityMaintenanceEditorBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.maintenance.Maintenance;
import org.aldenex.denario.model.event.MaintenanceEvent;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Util;

public class MaintenanceEditorActivity extends BaseActivity implements MaintenanceEditorContract.View {

    @Inject
    public MaintenanceEditorContract.Presenter mPresenter;

    /**
     * Handed to the confirmation dialog; it reads mPresenter only when the user confirms, after
     * injection in onCreate has set it.
     */
    private MaintenanceEditorQuestionFragment.OnActionListener onActionListener = () -> mPresenter.deleteMaintenance();

    private ActivityMaintenanceEditorBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the presenter and then builds the layout, so both are ready before onPostCreate
        // uses mPresenter and mBinding.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Fetching waits until onPostCreate, after the content view and toolbar exist.
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // After detaching, the presenter's result callbacks find getView null and skip their view
        // updates.
        mPresenter.detachView();
    }

    private void fetchData() {
        // attach runs on every fetch, including retries from the failure layout, before the
        // request reads the maintenance id through this view.
        mPresenter.attach(this);
        mPresenter.fetchMaintenanceDetail();
    }

    private void onInitInject() {
        getAppComponent().module(new MaintenanceEditorModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance_editor);
        mBinding.setListener(this);
        mBinding.includeBalloon.setListener(this);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        mBinding.layoutFailed.onClick(view -> fetchData());
        onEventKeyboard(keyboardVisible -> {
            mBinding.nsScroll.fullScroll(View.FOCUS_DOWN);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_changes:
                mPresenter.editMaintenance();
                // The keyboard is hidden after the request starts; the presenter has already read
                // the value and checkbox synchronously while building the edit body.
                Util.hideKeyboard(this, mBinding.edtCustomDonation);
                break;
            case R.id.btn_stop_maintenance:
                showMainteinanceQuestion();
                break;
            case R.id.img_help:
            case R.id.include_balloon:
                showOrHideView(mBinding.includeBalloon.getRoot());
                break;
            default:
                break;
        }
    }

    private void showMainteinanceQuestion() {
        // Reads the value and institution name from the bound Maintenance, so a detail fetch must
        // have completed first; the dialog puts both into its question text.
        MaintenanceEditorQuestionFragment fragment = MaintenanceEditorQuestionFragment.newInstance(mBinding.getMaintenance().getValue(), mBinding.getMaintenance().getInstitutionName());
        fragment.setActionListener(onActionListener);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Denario_AlertDialogTheme);
        fragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onLoading(boolean loading) {
        updateUi(loading);
    }

    private void updateUi(boolean loading) {
        mBinding.layoutFailed.hide();
        mBinding.pbLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        // The failure layout is passed only while the scroll view is still GONE, which means no
        // detail has loaded yet; after a load, null is passed in its place.
        super.onError(error, (mBinding.nsScroll.getVisibility() == View.GONE ? mBinding.layoutFailed : null), mBinding.getRoot());
    }

    @Override
    public double getValue() {
        return mBinding.edtCustomDonation.getValue();
    }

    @Override
    public int getMaintenanceId() {
        return getIntent().getIntExtra("maintenance", 0);
    }

    @Override
    public boolean isAnnonymous() {
        return mBinding.chkAnonymousDonation.isChecked();
    }

    @Override
    public void onEditMaintenanceResponse() {
        // The event carries the field value read again at response time, with false as its second
        // argument; deletion instead sends 0.00 with true.
        getEventBus().send(new MaintenanceEvent(getValue(), false));
        showSnackBar(mBinding.getRoot(), getString(R.string.saved_with_success));
    }

    @Override
    public void onDeleteMaintenanceResponse() {
        getEventBus().send(new MaintenanceEvent(0.00, true));
        finish(ActivityAnimation.TRANSLATE_RIGHT);
    }

    @Override
    public void onMaintenanceDetailResponse(Maintenance maintenance) {
        // A null response leaves the content hidden, so the screen stays in whatever state the
        // loading callback left.
        if (maintenance != null) {
            mBinding.setMaintenance(maintenance);
            mBinding.nsScroll.setVisibility(View.VISIBLE);
        }
    }
}
