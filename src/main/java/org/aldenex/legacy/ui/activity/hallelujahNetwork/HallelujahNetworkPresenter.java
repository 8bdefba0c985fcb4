/*
 * Links the activity to the interactor from HallelujahNetworkInteractor.getInstance through three
 * RxJava streams: play/pause status, network connectivity and the current station. Each stream is
 * subscribed on the io scheduler and observed on the Android main thread, so view callbacks run on
 * the UI thread. Every subscription's Disposable is collected in mDisposables; detachView disposes
 * all of them and drops the view, so attach must come first and detachView last. Pause and stop go
 * straight to the interactor.
 */
package org.aldenex.legacy.ui.activity.hallelujahNetwork;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStationPlayPauseStatus;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkContract;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkInteractor;

class HallelujahNetworkPresenter implements HallelujahNetworkContract.Presenter {

    private final HallelujahNetworkContract.Interactor mInteractor;
    private HallelujahNetworkContract.View mView;

    /**
     * Every subscription this presenter makes is added here and only disposed in detachView;
     * entries are never removed, even after networkConnectionDisposable is disposed early.
     */
    private List<Disposable> mDisposables;

    /**
     * Kept apart from the list so the connectivity subscription can be ended after its first true
     * value while the others continue.
     */
    private Disposable networkConnectionDisposable = null;

    HallelujahNetworkPresenter(Context context) {
        mInteractor = HallelujahNetworkInteractor.getInstance(context);
        mDisposables = new LinkedList<>();
    }

    @Override
    public void attach(HallelujahNetworkContract.View view) {
        mView = view;

        // Attaching subscribes to play/pause changes at once, so the view must be ready for
        // showMediaPlayer or hideMediaPlayer calls.
        getPlayAndPauseObservable();
    }

    @Override
    public void onStop() {

        mInteractor.onStop();
    }

    @Override
    public void onPause() {
        mInteractor.onPause();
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
                    public void onNext(HallelujahStationPlayPauseStatus hallelujahStationPlayPauseStatus) {

                        HallelujahStation stationOld = hallelujahStationPlayPauseStatus.getStationOld();
                        HallelujahStation stationNew = hallelujahStationPlayPauseStatus.getStationNew();

                        // Both branches reduce to stationNew being non-null and playing; for
                        // example, old null with new playing shows the player, and old A with new
                        // B paused does not.
                        boolean showPlayer = (stationOld == null && stationNew != null && stationNew.isPlaying())
                                || (stationOld != null && stationNew != null && stationNew.isPlaying());

                        if (showPlayer) {
                            mView.showMediaPlayer();
                        } else {
                            // When not showing, the player is hidden only if the status asks for
                            // it; a paused station with hidePlayer() false leaves the panel as it
                            // is.
                            if (hallelujahStationPlayPauseStatus.hidePlayer()) {
                                mView.hideMediaPlayer();
                            }
                        }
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
    public void detachView() {

        for (Disposable disposable : mDisposables) {
            disposable.dispose();
        }

        mView = null;
    }

    @Override
    public void verifyNetworkConnection() {

        mInteractor.getNetworkConnection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        networkConnectionDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean status) {

                        // On the first true value the tabs are built and this subscription is
                        // disposed, so setUpScreens runs once; each false value just shows the
                        // error text again.
                        if (status) {
                            mView.setUpScreens();
                            networkConnectionDisposable.dispose();
                        } else {
                            mView.showNoConnectedErrorMessage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void isMediaPlayerShownOrHided() {

        mInteractor.getStationPlayingOrPaused()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HallelujahStation>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HallelujahStation hallelujahStation) {
                        // This stream can only show the player, never hide it; a paused station
                        // leaves the panel hidden as loadMediaPlayer left it.
                        if (hallelujahStation.isPlaying()) {
                            mView.showMediaPlayer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
