/*
 * Shows the More menu, with entries for profile, credit cards, following, terms and help, plus a
 * stop-maintenance entry tied to the isMaintainer binding variable. Layout clicks arrive at
 * onClick, which either opens another activity or asks the injected presenter to log out or delete
 * the maintenance. The presenter reports back through the MoreContract.View callbacks, which
 * toggle the loading covers and the isMaintainer variable. The maintenance id found during
 * verification is kept here and read back by the presenter when it deletes.
 */
package org.aldenex.denario.screen.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.base.BaseFragment;
import org.aldenex.databinding.FragmentMoreBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;
import org.aldenex.denario.screen.creditcard.CreditCardActivity;
import org.aldenex.denario.screen.following.FollowingActivity;
import org.aldenex.denario.screen.help.HelpActivity;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.more.di.MoreModule;
import org.aldenex.denario.screen.terms.TermsActivity;
import org.aldenex.denario.screen.user.profile.UserProfileActivity;

import retrofit2.HttpException;

public class MoreFragment extends BaseFragment implements MoreContract.View {

    /**
     * Id of the first maintenance in the verify response. It stays 0 until a non-empty response
     * arrives and keeps its old value if a later response is empty.
     */
    private int mMaintenanceId;
    private FragmentMoreBinding mBinding;

    @Inject
    public MoreContract.Presenter mPresenter;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires bindView to return the FragmentMoreBinding for fragment_more.
        mBinding = (FragmentMoreBinding) bindView(inflater, R.layout.fragment_more, container, false);
        // The listener is set here, before injection in onViewCreated. The click paths that call
        // mPresenter rely on injection having run by the time a click arrives.
        onInitView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs here so that mPresenter is set before onActivityCreated attaches and uses
        // it.
        onInitInject();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fetchData();
    }

    private void onInitInject() {
        // Builds the More graph from the app component with a fresh MoreModule and fills this
        // fragment's @Inject field.
        getAppComponent()
                .module(new MoreModule())
                .inject(this);
    }

    private void onInitView() {
        mBinding.setListener(this);
    }

    private void fetchData() {
        // The view is attached first, because each presenter action returns without doing anything
        // while getView() is null.
        mPresenter.attach(this);
        mPresenter.verifyMaintainer();
    }

    /**
     * Dispatches clicks by view id; any id not listed is ignored.
     */
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.txt_exit:
                logout();
                break;
            case R.id.txt_profile:
                showUserProfile();
                break;
            case R.id.txt_credit_card:
                showCreditCards();
                break;
            case R.id.txt_following:
                showFollowing();
                break;
            case R.id.txt_stop_maintenance:
                showMainteinanceQuestion();
                break;
            case R.id.txt_terms_conditions:
                showTerms();
                break;
            case R.id.txt_help:
                showHelp();
                break;
        }
    }

    private void logout() {
        mPresenter.logout();
    }

    private void showUserProfile() {
        startActivity(new Intent(getContext(), UserProfileActivity.class), ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showCreditCards() {
        startActivity(new Intent(getContext(), CreditCardActivity.class), ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showFollowing() {
        Intent intent = new Intent(getContext(), FollowingActivity.class);
        if (getActivity() != null) {
            // Passes the host's last location as the "location" extra. The cast requires the host
            // to be a HomeActivity.
            intent.putExtra("location", ((HomeActivity) getActivity()).getLastLocation());
        }
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showMainteinanceQuestion() {
        // The dialog needs a context, so it is skipped once the fragment is detached. Only the Yes
        // button triggers the delete; No or cancelling just closes the dialog.
        if (getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.question_stop_maintenance)
                    .setPositiveButton(R.string.yes, (dialog, which) -> mPresenter.deleteMaintenance())
                    .setNegativeButton(R.string.no, null)
                    .setCancelable(true)
                    .create()
                    .show();
        }
    }

    private void showTerms() {
        startActivity(new Intent(getContext(), TermsActivity.class), ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showHelp() {
        startActivity(new Intent(getContext(), HelpActivity.class), ActivityAnimation.TRANSLATE_LEFT);
    }

    /**
     * Shows or hides the inner loading cover and the shimmer together, and runs the shimmer
     * animation only while it is visible.
     */
    private void updateUi(boolean show) {
        mBinding.vwInnerLoading.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.includeShimmer.shimmer.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        if (show) {
            mBinding.includeShimmer.shimmer.startShimmer();
        } else {
            mBinding.includeShimmer.shimmer.stopShimmer();
        }
    }

    @Override
    public void onLoading(boolean show) {
        updateUi(show);
    }

    @Override
    public void onError(Throwable t) {
        // A 404 from the server is dropped without any message. Every other error goes to the host
        // HomeActivity, which shows it against this fragment's root view.
        if (t instanceof HttpException) {
            if (((HttpException) t).code() == 404) {
                return;
            }
        }
        HomeActivity baseActivity = (HomeActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.onError(t, null, mBinding.getRoot());
        }
    }

    @Override
    public int getMaintenanceId() {
        return mMaintenanceId;
    }

    @Override
    public void onDeleteMaintenanceLoading(boolean show) {
        // Besides showing the progress cover, this disables all seven menu entries while the
        // delete runs, so no other action can start until it ends.
        mBinding.pbLoad.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.vwLoading.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        mBinding.txtHelp.setEnabled(!show);
        mBinding.txtExit.setEnabled(!show);
        mBinding.txtProfile.setEnabled(!show);
        mBinding.txtFollowing.setEnabled(!show);
        mBinding.txtCreditCard.setEnabled(!show);
        mBinding.txtStopMaintenance.setEnabled(!show);
        mBinding.txtTermsConditions.setEnabled(!show);
    }

    @Override
    public void onLogout() {
        // getActivity() is null once the fragment is detached, and finishing is skipped in that
        // case.
        if (getActivity() != null) {
            finish(ActivityAnimation.TRANSLATE_RIGHT);
        }
    }

    @Override
    public void onDeleteMaintenanceResponse() {
        // After a successful delete the user no longer counts as a maintainer.
        // executePendingBindings applies that change now rather than on the next frame.
        mBinding.setIsMaintainer(false);
        mBinding.executePendingBindings();
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showSnackBar(mBinding.getRoot(), getString(R.string.delete_maintenance_success));
        }
    }

    @Override
    public void onVerifyMaintainerResponse(MaintenanceResponse maintenanceResponse) {
        // The user counts as a maintainer only when the response exists and its results list is
        // non-empty. For example, results holding one item with id 42 set mMaintenanceId to 42 and
        // isMaintainer to true. Null or empty results leave the id untouched and set false.
        boolean isMaintainer = maintenanceResponse != null && maintenanceResponse.results != null && !maintenanceResponse.results.isEmpty();
        if (isMaintainer) {
            mMaintenanceId = maintenanceResponse.results.get(0).getId();
        }
        mBinding.setIsMaintainer(isMaintainer);
        mBinding.executePendingBindings();
    }
}
