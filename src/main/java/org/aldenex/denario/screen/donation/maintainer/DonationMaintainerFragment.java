/*
 * Shows the user's maintenances as a paged, pull-to-refresh list and opens the editor for a tapped
 * row. onCreateView wires the adapter, endless scrolling and swipe refresh. Injection and the
 * event-bus subscription follow in onViewCreated, and the first fetch in onActivityCreated, so the
 * presenter exists before any fetch runs. The presenter reads the page back through getPage and
 * delivers results to onMaintenanceResponse. MaintenanceEvent messages then reload the list, or
 * remove or update the row last opened, whose index is kept in mCurrentPosition.
 */
package org.aldenex.denario.screen.donation.maintainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.base.BaseFragment;
import org.aldenex.databinding.FragmentDonationMaintainerBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.maintenance.Maintenance;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;
import org.aldenex.denario.model.event.MaintenanceEvent;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerModule;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorActivity;
import org.aldenex.denario.util.Constants;
import org.aldenex.denario.util.RecyclerViewAnimation;
import org.aldenex.denario.util.listener.EndlessScrollListener;
import org.aldenex.denario.util.listener.OnScrollLiveo;
import org.aldenex.denario.util.listener.OnViewItemClickListener;

/**
 * This is a DonationMaintainerFragment class.
 */
public class DonationMaintainerFragment extends BaseFragment implements DonationMaintainerContract.View {
    @Inject
    public DonationMaintainerContract.Presenter mPresenter;

    private FragmentDonationMaintainerBinding mBinding;
    private DonationMaintainerAdapter mAdapter;
    private EndlessScrollListener mEndlessScroll;
    /**
     * Adapter index of the row last tapped; event-bus deletions and value updates act on this
     * index, so it must still point at the same row when the editor reports back.
     */
    private int mCurrentPosition;
    /**
     * Page the presenter requests next, starting at 1; onLoading and onMaintenanceResponse treat
     * page 1 as a fresh load.
     */
    private int mCurrentPage = 1;
    /**
     * Page count from the last response; it is 0 until one arrives, which keeps onLoadMore from
     * fetching.
     */
    private int mTotalPages;
    /**
     * Holds the event-bus subscription; it is cleared in onDestroyView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores the tapped position before opening the editor, because the event handler later
     * updates or removes the row by this index.
     */
    private OnViewItemClickListener onViewItemClick = (v, position) -> {
        mCurrentPosition = position;
        showMainteinance(mAdapter.getItem(position).getId());
    };

    /**
     * Use this factory method to create a new instance of DonationMaintainerFragment
     */
    public static DonationMaintainerFragment newInstance() {
        return new DonationMaintainerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentDonationMaintainerBinding) bindView(inflater, R.layout.fragment_donation_maintainer, container, false);

        // Runs before injection in onViewCreated, so nothing set up here may call mPresenter right
        // away; it is used only from later callbacks.
        onInitView();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onInitInject();

        onInitEventBusObservable();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load happens here, after onViewCreated has injected mPresenter.
        fetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter's callbacks check getView() for null before touching this fragment.
        mPresenter.detachView();
        // clear disposes the subscription but keeps the container usable, so a recreated view can
        // add a new one.
        mDisposables.clear();
    }

    private void onInitInject() {
        getAppComponent()
                .module(new DonationMaintainerModule())
                .inject(this);
    }

    private void onInitEventBusObservable() {
        // Subscribes on io and observes on the main thread, because the handler changes the
        // adapter and its views.
        mDisposables.add(((BaseActivity) getActivity()).getEventBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if (object instanceof MaintenanceEvent) {
                        MaintenanceEvent event = (MaintenanceEvent) object;
                        // A registration reloads the list; a deletion removes the row last
                        // opened; any other event overwrites that row's value in place.
                        if (event.isRegistered()) {
                            fetchData();
                        } else if (event.isDeleted()) {
                            // Removes the row at mCurrentPosition, the one last opened in the
                            // editor.
                            mAdapter.removeItem(mCurrentPosition);
                        } else if (mAdapter != null && mAdapter.getItemCount() > 0) {
                            double value = event.getValue();
                            mAdapter.getItem(mCurrentPosition).setValue(value);
                            mAdapter.notifyItemChanged(mCurrentPosition);
                        }
                    }
                }));
    }

    private void onInitView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mEndlessScroll = new EndlessScrollListener(new OnScrollLiveo() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Stops requests for pages beyond the last response's count; for example, with 3
                // pages a request for page 4 does nothing.
                if (page <= mTotalPages) {
                    mCurrentPage = page;
                    mPresenter.fetchMaintenances();
                }
            }
        }, layoutManager);

        mAdapter = new DonationMaintainerAdapter();
        mAdapter.setOnViewItemClickListener(onViewItemClick);

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addOnScrollListener(mEndlessScroll);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.swipeContainer.setOnRefreshListener(onRefresh);
        mBinding.swipeContainer.setColorSchemeResources(
                R.color.accent_denario,
                R.color.accent_denario,
                R.color.accent_denario,
                R.color.accent_denario);

        // The retry action on the failure layout performs a full reload from page 1.
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    private void fetchData() {
        // fetchMaintenances returns without doing anything when no view is attached, so the view
        // is attached before every reload.
        mPresenter.attach(this);
        // Resetting the page and the scroll listener makes the next response replace the list
        // instead of appending to it.
        mCurrentPage = 1;
        mEndlessScroll.reset();
        mPresenter.fetchMaintenances();
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = this::fetchData;

    private void showMainteinance(int mainteinanceId) {
        Intent intent = new Intent(getContext(), MaintenanceEditorActivity.class);
        // The editor receives the maintenance id under the extra key "maintenance".
        intent.putExtra("maintenance", mainteinanceId);
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    @Override
    public void onLoading(boolean isShow) {
        // Later pages show a loading row at the end of the list; page 1 uses the swipe indicator
        // instead.
        if (mCurrentPage > 1) {
            if (isShow) {
                mAdapter.showLoading();
            } else {
                mAdapter.hideLoading();
            }
        } else {
            mBinding.swipeContainer.setRefreshing(isShow);
        }
        mBinding.layoutFailed.hide();
        // Removing the refresh listener while loading blocks an overlapping reload; it is restored
        // when loading ends.
        mBinding.swipeContainer.setOnRefreshListener(isShow ? null : onRefresh);
    }

    @Override
    public void onError(Throwable throwable) {
        // The failure layout is passed only when the adapter is empty, so an error on a later page
        // keeps the list visible.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).showError(throwable, (mAdapter.getItemCount() == 0 ? mBinding.layoutFailed : null), mBinding.getRoot());
        }
    }

    @Override
    public int getSize() {
        return Constants.REQUEST_SIZE_DEFAULT;
    }

    @Override
    public int getPage() {
        return mCurrentPage;
    }

    @Override
    public void onMaintenanceResponse(MaintenanceResponse maintenanceResponse) {
        // A null response is ignored, leaving the list and mTotalPages unchanged.
        if (maintenanceResponse != null) {
            mTotalPages = maintenanceResponse.pages;
            // Page 1 replaces the data, and a blank Maintenance is placed first to fill the
            // adapter's header slot at index 0. Example: 5 results give 6 items, with the header
            // at 0 and rows at 1 to 5. Empty results add no placeholder, so the list stays empty.
            if (mCurrentPage == 1) {
                mAdapter.clearData();

                if (maintenanceResponse.results.size() > 0) {
                    mAdapter.addItem(new Maintenance());
                }
            }
            mAdapter.addData(maintenanceResponse.results);
            mAdapter.animateList(mBinding.recyclerView, RecyclerViewAnimation.SLIDE_UP);
        }
    }
}
