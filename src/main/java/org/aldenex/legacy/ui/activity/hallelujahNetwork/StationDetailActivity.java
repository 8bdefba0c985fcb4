/*
 * Shows one station's details with back, favorite, play/pause and a volume seek bar, passing every
 * action to StationDetailPresenter. loadControls wires the listeners, creates and attaches the
 * presenter, then asks for the station and the volume settings, which come back through
 * onStationReady, onMaxVolumeReady and onCurrentVolumeReady. Volume changes from the seek bar or
 * the hardware keys go to the presenter. getVolumeProgress exposes the bar's value, and the
 * onVolume…Reached callbacks swap the volume icon.
 */
package org.aldenex.legacy.ui.activity.hallelujahNetwork;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import org.aldenex.R;
import org.aldenex.databinding.ActivityStationDetailBinding;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.ui.activity.hallelujahNetwork.detail.StationDetailContract;
import org.aldenex.legacy.ui.activity.hallelujahNetwork.detail.StationDetailPresenter;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;

public class StationDetailActivity extends BaseAppCompatActivity implements View.OnClickListener,
        StationDetailContract.View, SeekBar.OnSeekBarChangeListener {

    private ActivityStationDetailBinding mBinding;
    private StationDetailContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_station_detail);

        loadControls();
    }

    private void loadControls() {

        Glide.with(this).load(R.drawable.img_radio_hallelujah_logo).into(mBinding.ivHallelujahNetwork);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.cbLike.setOnClickListener(this);
        mBinding.cbPlayAndPause.setOnClickListener(this);

        // The listener is set before the presenter's volume callbacks fill the bar, so those
        // setProgress calls also reach onProgressChanged.
        mBinding.sbVolume.setOnSeekBarChangeListener(this);

        mPresenter = new StationDetailPresenter(this);
        mPresenter.attach(this);

        // The station and the volume settings are requested only after attach, so the presenter's
        // callbacks have a view to report to.
        mPresenter.getStation();
        mPresenter.getVolumeSettings();
    }

    @Override
    public void onBackPressed() {
        // Finishes with a slide-right animation rather than the default back behaviour.
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    public void onClick(View v) {

        // Only the three wired views are handled; any other id is ignored.
        switch (v.getId()) {

            case R.id.iv_back:

                onBackPressed();

                break;
            case R.id.cb_like:

                mPresenter.onFavoriteClicked();

                break;
            case R.id.cb_play_and_pause:

                mPresenter.onPlayAndPauseClicked();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();

        super.onDestroy();

    }

    @Override
    public void onStationReady(HallelujahStation station) {
        // Hands the station to data binding, which fills the layout's station fields.
        mBinding.setStation(station);
    }

    @Override
    public void onMaxVolumeReady(int maxVolume) {
        mBinding.sbVolume.setMax(maxVolume);
    }

    @Override
    public void onCurrentVolumeReady(int current) {
        mBinding.sbVolume.setProgress(current);
    }

    /**
     * A failed station load leaves the screen unchanged.
     */
    @Override
    public void onGetStationFailed(Throwable throwable) {

    }

    @Override
    public int getVolumeProgress() {

        return mBinding.sbVolume.getProgress();
    }

    @Override
    public void onVolumeMaxPercentReached() {

        setVolumeImageResource(R.drawable.ic_vt_song_max);
    }

    @Override
    public void onVolumeMedianPercentReached() {
        setVolumeImageResource(R.drawable.ic_vt_song_med);
    }

    @Override
    public void onVolumeMinPercentReached() {
        setVolumeImageResource(R.drawable.ic_vt_song_min);
    }

    private void setVolumeImageResource(int resource) {
        mBinding.ivVolume.setImageResource(resource);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // fromUser is ignored, so changes set by code and drags by the user both trigger
        // onVolumeChanged.
        mPresenter.onVolumeChanged();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Volume keys return true so the event counts as handled and the presenter alone
            // changes the volume; every other key goes to super.
            case KeyEvent.KEYCODE_VOLUME_UP: {

                mPresenter.onVolumeUpClicked();
                return true;
            }

            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                mPresenter.onVolumeDownClicked();
                return true;
            }

            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
