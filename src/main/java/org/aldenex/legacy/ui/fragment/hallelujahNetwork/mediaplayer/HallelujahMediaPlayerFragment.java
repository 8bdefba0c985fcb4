/*
 * Shows the station that is playing or paused in a small player bar, and lets the user toggle
 * playback or open the station detail screen. Each time the view is created, a new presenter is
 * built, this fragment is attached as its view, and the current station is requested. After that,
 * station changes arrive through onStationUpdated and go into the data binding. Taps on the
 * play/pause control go to the presenter, taps on the root open StationDetailActivity, and
 * onDestroy detaches the presenter so its subscriptions are disposed.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.mediaplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.aldenex.R;
import org.aldenex.databinding.FragmentHallelujahMediaPlayerBinding;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.ui.activity.hallelujahNetwork.StationDetailActivity;
import org.aldenex.legacy.ui.base.BaseFragment;

public class HallelujahMediaPlayerFragment extends BaseFragment implements HallelujahMediaPlayerContract.View, View.OnClickListener {

    private HallelujahMediaPlayerContract.Presenter mPresenter;
    private FragmentHallelujahMediaPlayerBinding mBinding;

    public static HallelujahMediaPlayerFragment newInstance(){

        Bundle bundle = new Bundle();

        HallelujahMediaPlayerFragment fragment = new HallelujahMediaPlayerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentHallelujahMediaPlayerBinding.inflate(inflater, container, false);

        loadControls();

        return mBinding.getRoot();
    }

    private void loadControls() {

        // Detaching any earlier presenter first disposes its subscriptions, so a recreated view
        // does not end up with two presenters both updating this fragment.
        if (mPresenter != null) {
            mPresenter.detach();
        }
        mPresenter = new HallelujahMediaPlayerPresenter(getContext());
        mPresenter.attach(this);

        // This must follow attach, because its results are delivered to the view that attach
        // stores.
        mPresenter.getCurrentStation();

        mBinding.cbPlayAndPause.setOnClickListener(this);
        mBinding.getRoot().setOnClickListener(this);
    }


    @Override
    public void onStationUpdated(HallelujahStation hallelujahStation) {

        mBinding.setStation(hallelujahStation);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.cb_play_and_pause:
                mPresenter.onPlayAndPauseClicked();
                break;
            case R.id.cl_root:
                Context context = getContext();
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, StationDetailActivity.class);
                    startActivity(intent, ActivityAnimation.SLIDE_LEFT);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {

        mPresenter.detach();

        super.onDestroy();
    }

    /**
     * Returns null before onCreateView has created the binding.
     */
    public HallelujahStation getStation(){
        return mBinding != null ? mBinding.getStation() : null;
    }
}
