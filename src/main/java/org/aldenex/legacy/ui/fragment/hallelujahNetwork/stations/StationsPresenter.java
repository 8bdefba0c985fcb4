/*
 * Connects the stations screen to the shared network interactor. loadStations fetches the
 * provinces on an IO thread and delivers them on the main thread, then flags the station the
 * interactor reports as playing and caches the list before passing it to the view. attach
 * subscribes to the play/pause and favourite streams, and every station they emit is swapped into
 * the cached list and its province is refreshed on the view. Every subscription's Disposable is
 * collected so detachView can dispose them all before clearing the view. Taps are forwarded to the
 * interactor, and a row tap behaves like play/pause.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.stations;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStationPlayPauseStatus;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkContract;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkInteractor;

public class StationsPresenter implements StationsContract.Presenter {

    private HallelujahNetworkContract.Interactor mInteractor;
    private StationsContract.View mView;
    /**
     * Holds the Disposables of the load and of both event streams, all disposed together in
     * detachView.
     */
    private List<Disposable> mDisposables;
    /**
     * Stays null until a load succeeds; until then stream updates and startPlay find nothing to
     * refresh.
     */
    private List<StationProvince> stationProvinces = null;

    StationsPresenter(Context context) {
        this.mInteractor = HallelujahNetworkInteractor.getInstance(context);
        this.mDisposables = new LinkedList<>();
    }

    @Override
    public void attach(StationsContract.View view) {
        mView = view;
        // Both streams are subscribed as soon as a view is attached, so their updates can reach it
        // before the first load finishes.
        setPlayAndPauseObservable();
        setFavoriteObservable();
    }

    @Override
    public void detachView() {
        for (Disposable disposable : mDisposables) {
            disposable.dispose();
        }
        mView = null;
    }

    @Override
    public void loadStations() {
        mInteractor.getStations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StationProvince>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is recorded before the spinner is shown, so a detach
                        // during the load cancels the request.
                        mDisposables.add(d);
                        mView.onLoading(true);
                    }

                    @Override
                    public void onSuccess(List<StationProvince> stationProvinces) {
                        StationsPresenter.this.stationProvinces = stationProvinces;

                        // Mark the station that is currently playing
                        HallelujahStation stationPlaying = mInteractor.getStationPlaying();
                        // Example: if the playing station has id 7, every station with id 7 is
                        // marked playing and all others are cleared; with nothing playing, every
                        // station is cleared.
                        for (StationProvince stationProvince : stationProvinces) {
                            for (HallelujahStation station : stationProvince.getStations()) {
                                boolean same = stationPlaying != null && station.getId() == stationPlaying.getId();
                                station.setPlaying(same);
                            }
                        }

                        // The list reaches the view before the loading indicator is hidden.
                        mView.onLoadStationSuccess(stationProvinces);
                        mView.onLoading(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.onLoading(false);
                        // The message can be null, in which case the fragment shows nothing.
                        mView.onError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onStationFavoriteClicked(final HallelujahStation station) {
        mInteractor.switchFavoriteStation(station);
    }

    @Override
    public void onStationClicked(HallelujahStation station) {
        // Tapping a row starts or stops playback just like the play/pause control.
        onPlayAndPauseStationClicked(station);
    }

    @Override
    public void onPlayAndPauseStationClicked(HallelujahStation station) {
        mInteractor.onPlayAndPauseStation(station, true);
    }

    private void setPlayAndPauseObservable() {
        mInteractor.getPlayAndPauseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HallelujahStationPlayPauseStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(HallelujahStationPlayPauseStatus station) {
                        // Both stations are refreshed so the previous one loses its playing state
                        // and the new one gains it.
                        onStationUpdated(station.getStationOld());
                        onStationUpdated(station.getStationNew());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Ignore
                    }

                    @Override
                    public void onComplete() {
                        // Ignore
                    }
                });
    }

    private void setFavoriteObservable() {
        mInteractor.getFavoriteObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HallelujahStation>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(HallelujahStation station) {
                        onStationUpdated(station);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Ignore
                    }

                    @Override
                    public void onComplete() {
                        // Ignore
                    }
                });
    }

    private void onStationUpdated(HallelujahStation station) {
        // indexOf matches by equals, so the emitted object replaces the cached one at the same
        // index and the order is kept; a station found in several provinces refreshes each of
        // those rows.
        if (stationProvinces != null) {
            for (StationProvince stationProvince : stationProvinces) {
                List<HallelujahStation> stations = stationProvince.getStations();
                if (stations != null) {
                    int position = stations.indexOf(station);
                    if (position >= 0) {
                        stations.remove(position);
                        stations.add(position, station);

                        mView.onStationUpdated(stationProvince);
                    }
                }
            }
        }
    }

    @Override
    public void startPlay() {
        HallelujahStation stationPlaying = mInteractor.getStationPlaying();
        // Refreshes only the first province whose stations include the playing station's id, then
        // stops searching.
        if (stationPlaying != null && stationProvinces != null) {
            for (StationProvince stationProvince : stationProvinces) {
                List<HallelujahStation> stations = stationProvince.getStations();
                for (HallelujahStation station : stations) {
                    if (station.getId() == stationPlaying.getId()) {
                        mView.onStationUpdated(stationProvince);
                        return;
                    }
                }
            }
        }
    }
}
