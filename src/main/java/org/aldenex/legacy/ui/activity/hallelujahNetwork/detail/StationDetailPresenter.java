/*
 * Drives the station detail screen through the shared network interactor. It subscribes to
 * play/pause and favorite events, loads the last played or paused station and the volume settings,
 * and delivers each result to the view on the Android main thread. Slider moves and up/down
 * buttons change the volume, and every new level is sorted into a max, median or min band against
 * the stored maximum. attach sets the view that all callbacks write to, and detachView disposes
 * the recorded subscriptions.
 */
package org.aldenex.legacy.ui.activity.hallelujahNetwork.detail;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStationPlayPauseStatus;
import org.aldenex.legacy.model.volume.VolumeSetting;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkContract;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkInteractor;

public class StationDetailPresenter implements StationDetailContract.Presenter {
    /**
     * A volume at or above half of the maximum counts as the max band.
     */
    private static final double MAX_PERCENT = 0.5;
    /**
     * With this at zero, any volume above zero and below half counts as the median band, and only
     * zero counts as min.
     */
    private static final double MEDIAN_PERCENT = 0;

    private StationDetailContract.View mView;
    private HallelujahNetworkContract.Interactor mInteractor;
    /**
     * Collects every subscription so that detachView can dispose it; entries are only added, never
     * removed.
     */
    private List<Disposable> mDisposables;

    /**
     * Maximum volume from the last getVolumeSettings result. It stays 0 until that call succeeds
     * and is the divisor for every band check.
     */
    private int mMax;

    /**
     * One shared observer for both volume buttons. Each Single that subscribes registers its own
     * Disposable here, and its errors are ignored.
     */
    private SingleObserver<Integer> mVolumeChangedObserver = new SingleObserver<Integer>() {
        @Override
        public void onSubscribe(Disposable d) {
            mDisposables.add(d);
        }

        @Override
        public void onSuccess(Integer volumeCurrent) {
            onVolumeCurrentUpdated(volumeCurrent);
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    public StationDetailPresenter(Context context) {
        this.mInteractor = HallelujahNetworkInteractor.getInstance(context);
        this.mDisposables = new LinkedList<>();
    }

    @Override
    public void attach(StationDetailContract.View view) {
        mView = view;

        // Both streams begin as soon as a view is attached, so station updates can reach it before
        // getStation is called.
        getPlayAndPauseObservable();
        getFavoriteObservable();
    }

    private void getFavoriteObservable() {
        mInteractor.getFavoriteObservable()
                .flatMap(new Function<HallelujahStation, Observable<HallelujahStation>>() {
                    @Override
                    public Observable<HallelujahStation> apply(HallelujahStation hallelujahStation) {
                        // Each favorite event is replaced by a fresh lookup of the station that is
                        // playing or paused, so the view gets that station rather than the emitted
                        // one.
                        return mInteractor.getStationPlayingOrPaused();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDefaultObserver());
    }

    private void getPlayAndPauseObservable() {
        mInteractor.getPlayAndPauseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HallelujahStationPlayPauseStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HallelujahStationPlayPauseStatus status) {
                        HallelujahStation stationNew = status.getStationNew();
                        HallelujahStation stationOld = status.getStationOld();

                        // Shows the new station when the status carries one, and otherwise keeps
                        // showing the previous one.
                        HallelujahStation station = stationNew == null ? stationOld : stationNew;

                        mView.onStationReady(station);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getStation() {
        getStationPlayingOrPaused()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDefaultObserver());
    }

    /**
     * Uses the last played or paused station, unlike the favorite flow, which uses
     * getStationPlayingOrPaused.
     */
    private Observable<HallelujahStation> getStationPlayingOrPaused() {
        return mInteractor.getLastStationPlayingOrPaused();
    }

    @Override
    public void onPlayAndPauseClicked() {
        mInteractor.onPlayAndPauseCurrentStation();
    }

    @Override
    public void onFavoriteClicked() {
        // Looks up the current station and then asks the interactor to switch its favorite flag.
        // Errors are only printed.
        mDisposables.add(mInteractor.getStationPlayingOrPaused()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HallelujahStation>() {
                    @Override
                    public void accept(HallelujahStation hallelujahStation) {
                        mInteractor.switchFavoriteStation(hallelujahStation);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void onVolumeChanged() {
        // The slider value is sent to the interactor and shown right away, with no round trip.
        int volumeProgress = mView.getVolumeProgress();
        mInteractor.setVolume(volumeProgress);

        onVolumeCurrentUpdated(volumeProgress);
    }

    @Override
    public void getVolumeSettings() {
        mInteractor.getVolumeSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VolumeSetting>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(VolumeSetting volumeSetting) {
                        // Stored before calling onVolumeCurrentUpdated, because the band
                        // calculation divides by it.
                        mMax = volumeSetting.getMax();

                        mView.onMaxVolumeReady(mMax);
                        onVolumeCurrentUpdated(volumeSetting.getCurrent());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void onVolumeCurrentUpdated(int current) {
        mView.onCurrentVolumeReady(current);

        // For example, with mMax 15: current 8 gives 0.533, which is the max band; 3 gives 0.2,
        // the median band; 0 gives 0, the min band.
        double percent = current / (double) mMax;

        if (percent >= MAX_PERCENT) {
            mView.onVolumeMaxPercentReached();
        } else if (percent > MEDIAN_PERCENT) {
            mView.onVolumeMedianPercentReached();
        } else {
            mView.onVolumeMinPercentReached();
        }
    }

    @Override
    public void onVolumeUpClicked() {
        // The interactor returns the new level, and mVolumeChangedObserver passes it to
        // onVolumeCurrentUpdated.
        mInteractor.setVolumeUp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVolumeChangedObserver);
    }

    @Override
    public void onVolumeDownClicked() {
        mInteractor.setVolumeDown()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVolumeChangedObserver);
    }

    /**
     * Each call builds a new observer that records its subscription, shows each station and
     * reports an error to the view through onGetStationFailed.
     */
    private Observer<HallelujahStation> getDefaultObserver() {
        return new Observer<HallelujahStation>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(HallelujahStation hallelujahStation) {
                mView.onStationReady(hallelujahStation);
            }

            @Override
            public void onError(Throwable e) {
                mView.onGetStationFailed(e);

                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void detachView() {
        // Disposing stops pending callbacks, so none reaches the view after it is cleared below.
        for (Disposable disposable : mDisposables) {
            disposable.dispose();
        }

        mView = null;
    }
}
