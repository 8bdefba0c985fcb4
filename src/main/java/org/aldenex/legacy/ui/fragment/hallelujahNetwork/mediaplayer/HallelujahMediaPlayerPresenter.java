/*
 * Connects the media player view to the shared HallelujahNetworkInteractor. attach stores the view
 * and subscribes to the interactor's play/pause stream, and getCurrentStation subscribes to the
 * station that is playing or paused. Both subscriptions run on an io thread, deliver on the main
 * thread and forward each station to the view. Every subscription's Disposable goes into one list,
 * which detach disposes before clearing the view, so calls go attach, then getCurrentStation, and
 * detach last.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.mediaplayer;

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

class HallelujahMediaPlayerPresenter implements HallelujahMediaPlayerContract.Presenter {

    /**
     * Holds the disposables of the subscriptions made by attach and getCurrentStation; detach
     * disposes each of them.
     */
    private final List<Disposable> mDisposables;
    private HallelujahNetworkContract.Interactor mInteractor;
    private HallelujahMediaPlayerContract.View mView;

    HallelujahMediaPlayerPresenter(Context context) {
        mInteractor = HallelujahNetworkInteractor.getInstance(context);
        mDisposables = new LinkedList<>();
    }

    @Override
    public void attach(HallelujahMediaPlayerContract.View view) {
        mView = view;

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
                        // Only the event's new station reaches the view; nothing else in the
                        // status object is used.
                        HallelujahStation stationNew = hallelujahStationPlayPauseStatus.getStationNew();
                        mView.onStationUpdated(stationNew);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors on this stream are only printed; the view is not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCurrentStation() {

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
                        mView.onStationUpdated(hallelujahStation);
                    }

                    // Errors are ignored here, so the view keeps whatever station it last showed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPlayAndPauseClicked() {
        // This call returns nothing to the view; any visible change has to come through the
        // play/pause stream subscribed in attach.
        mInteractor.onPlayAndPauseCurrentStation();
    }


    @Override
    public void detach() {

        // Disposing stops further onNext calls, which matters because mView is set to null right
        // after.
        for (Disposable disposable : mDisposables) {
            disposable.dispose();
        }

        mView = null;
    }
}
