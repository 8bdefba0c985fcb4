/*
 * Shows the donation history screen. It builds the list and pull-to-refresh, injects its
 * presenter, requests page 1 of donations and renders the result. The lifecycle order matters:
 * views are built in onCreateView, injection runs in onViewCreated and the first fetch runs in
 * onActivityCreated, so mPresenter is set before fetchData uses it. The presenter reports back
 * through onLoading, onDonationResponse and onError, and reads getPage and getSize to decide what
 * to request.
 */
package org.aldenex.denario.screen.donation.historic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.base.BaseFragment;
import org.aldenex.databinding.FragmentDonationHistoricBinding;
import org.aldenex.denario.model.domain.donation.DonationResponse;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricModule;
import org.aldenex.denario.screen.home.HomeActivity;

public class DonationHistoricFragment extends BaseFragment implements DonationHistoricContract.View {

    /**
     * 1-based page number sent to the presenter. fetchData resets it to 1, and values above 1 make
     * onLoading use the list's footer row instead.
     */
    private int mCurrentPage = 1;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public DonationHistoricContract.Presenter mPresenter;

    private DonationHistoricAdapter mAdapter;
    private FragmentDonationHistoricBinding mBinding;

    public DonationHistoricFragment() {
    }

    public static DonationHistoricFragment newInstance() {
        return new DonationHistoricFragment();
    }

    /**
     * Kept in a field so onLoading can remove this same listener and put it back.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefresh = this::fetchData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentDonationHistoricBinding) bindView(inflater, R.layout.fragment_donation_historic, container, false);

        onInitView();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching stops later presenter callbacks from touching mBinding after the view is gone.
        mPresenter.detachView();
        mDisposables.clear();
    }

    private void onInitView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new DonationHistoricAdapter();

        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.swipeContainer.setDistanceToTriggerSync(150);
        mBinding.swipeContainer.setProgressViewOffset(false, 0, 150);
        mBinding.swipeContainer.setOnRefreshListener(onRefresh);
        mBinding.swipeContainer.setColorSchemeResources(R.color.accent_denario, R.color.accent_denario, R.color.accent_denario, R.color.accent_denario);

        // Tapping the failure layout retries from page 1.
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onInitInject();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fetchData();
    }

    private void onInitInject() {
        getAppComponent()
                .module(new DonationHistoricModule())
                .inject(this);
    }

    private void fetchData() {
        // The view must be attached first, because fetchDonations returns at once when no view is
        // attached.
        mPresenter.attach(this);

        // A refresh always restarts at page 1, which also makes onDonationResponse replace the
        // list instead of adding to it.
        mCurrentPage = 1;

        mPresenter.fetchDonations();
    }

    @Override
    public void onLoading(boolean isLoading) {
        // After page 1, the adapter's footer row shows progress; on page 1, the swipe spinner and
        // the shimmer placeholder show it instead.
        if (mCurrentPage > 1) {
            if (isLoading) {
                mAdapter.showLoading();
            } else {
                mAdapter.hideLoading();
            }
        } else {
            if (!isLoading) mBinding.swipeContainer.setRefreshing(false);

            if (mBinding.includeShimmer != null) {
                mBinding.includeShimmer.shimmer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                if (isLoading) mBinding.includeShimmer.shimmer.startShimmer();
                else mBinding.includeShimmer.shimmer.stopShimmer();
            }
        }

        // The failure layout is hidden whenever loading starts or ends, and onError may show it
        // again.
        mBinding.layoutFailed.hide();

        // Pull-to-refresh is disabled while loading
        mBinding.swipeContainer.setOnRefreshListener(isLoading ? null : onRefresh);
    }

    @Override
    public void onError(Throwable error) {
        // layoutFailed is passed only while the adapter is empty, with null passed otherwise. The
        // cast assumes the host activity is a HomeActivity.
        if (getActivity() != null)
            ((HomeActivity) getActivity()).showError(error,
                    mAdapter.getItemCount() == 0 ? mBinding.layoutFailed : null, mBinding.getRoot());
    }

    @Override
    public int getPage() {
        return mCurrentPage;
    }

    @Override
    public int getSize() {
        // Must match the five-item cap in onDonationResponse.
        return 5;
    }

    @Override
    public void onDonationResponse(DonationResponse donationResponse) {
        if (donationResponse != null) {
            // On page 1, old rows are cleared so the new page replaces them.
            if (mCurrentPage == 1)
                mAdapter.clearData();

            // At most five donations are added. A response with 8 adds items 0 to 4, and one with
            // 3 adds all three. subList returns a view of the response's list, not a copy.
            mAdapter.addData(donationResponse.donations.size() > 5
                    ? donationResponse.donations.subList(0, 5)
                    : donationResponse.donations
            );
        }
    }
}
