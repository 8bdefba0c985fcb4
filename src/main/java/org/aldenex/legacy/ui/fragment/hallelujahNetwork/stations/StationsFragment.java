/*
 * Shows the provinces and their stations and connects the list to a presenter. Creating the view
 * sets up the RecyclerView, builds a new presenter, attaches this fragment and starts the load.
 * Results come back through the contract's View callbacks. Taps in the nested station lists arrive
 * through the adapter listener methods and are passed on to the presenter. onDestroy detaches the
 * presenter so its subscriptions stop calling this fragment.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.stations;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.aldenex.R;
import org.aldenex.databinding.FragmentEmittersBinding;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujaStationAdapterListener;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujahStationAdapter;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.MyAnimationUtils;

public class StationsFragment extends BaseFragment implements StationsContract.View, HallelujaStationAdapterListener {

    private StationsContract.Presenter mPresenter;
    private FragmentEmittersBinding mBinding;
    private StationProvincesAdapter mStationProvincesAdapter;

    public StationsFragment() {
        // Created in the constructor, so the same adapter instance is reused each time this
        // fragment's view is recreated.
        mStationProvincesAdapter = new StationProvincesAdapter();
    }

    public static StationsFragment newInstance() {
        StationsFragment fragment = new StationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_emitters, container, false);
        loadControls();
        return mBinding.getRoot();
    }

    private void loadControls() {
        // With no item animator, the per-province notifyItemChanged refreshes replace rows in
        // place without a change animation.
        mBinding.rvProvinces.setItemAnimator(null);
        mBinding.rvProvinces.setAdapter(mStationProvincesAdapter);
        loadPresenter();
    }

    private void loadPresenter() {
        // When the view is recreated, the old presenter is detached first so its subscriptions are
        // disposed before a new one takes over.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mPresenter = new StationsPresenter(getContext());
        mPresenter.attach(this);
        mPresenter.loadStations();
    }

    @Override
    public void onLoading(boolean inProgress) {
        onLoad(mBinding.pbLoading, inProgress);
    }

    @Override
    public void onError(String message) {
        // Null or empty messages, such as a throwable without a message, are dropped.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void onLoadStationSuccess(List<StationProvince> stationProvinces) {
        mStationProvincesAdapter.setProvinces(stationProvinces);
        // The listener is set after the new list but before the adapter is set again below, so
        // rows bound from then on pass this fragment to their nested station adapters.
        mStationProvincesAdapter.setListener(this);
        mBinding.rvProvinces.setAdapter(mStationProvincesAdapter);
        MyAnimationUtils.upShowView(mBinding.rvProvinces, getContext(), null, null);
    }

    @Override
    public void onStationUpdated(StationProvince stationProvince) {
        mStationProvincesAdapter.onStationUpdated(stationProvince);
    }

    @Override
    public void onStationFavoriteClicked(HallelujahStation station) {
        mPresenter.onStationFavoriteClicked(station);
    }

    @Override
    public void onStationClicked(HallelujahStation station) {
        mPresenter.onStationClicked(station);
    }

    @Override
    public void onStationPlayAndPauseClicked(HallelujahStation station) {
        mPresenter.onPlayAndPauseStationClicked(station);
    }

    @Override
    public void onMoreClicked(HallelujahStationAdapter.ViewHolder viewHolder, View vClicked, HallelujahStation station) {
    }

    @Override
    public void onStationsMoved(List<HallelujahStation> list) {

    }

    @Override
    public void onDestroy() {
        // The presenter exists only after onCreateView has run, hence the null check.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public void startPlayView() {
        // Needs onCreateView to have run first, since mPresenter is only assigned there.
        mPresenter.startPlay();
    }
}
