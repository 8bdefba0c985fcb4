/*
 * Loads the start screen's stations and keeps the view in step with three interactor streams:
 * play/pause changes, recently played stations and favorite toggles. attach stores the view, gets
 * the shared interactor and subscribes to the streams. getStations then fetches the initial lists
 * once. The presenter caches the played-recently and favorites lists; the fetch replaces them, and
 * the stream map steps add to, replace or remove from them before the main-thread observers
 * re-send the whole list. Every subscription's Disposable is collected so that detachView can end
 * them all.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.start;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStationChangeStatus;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStationPlayPauseStatus;
import org.aldenex.legacy.model.hallelujahNetwork.StartHallelujahStations;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.FavoriteStationComparator;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkContract;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkInteractor;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.PlayedRecentlyStationComparator;

/**
 * Each instance is tied to one fragment view, from attach until detachView.
 */
class StartPresenter implements StartContract.Presenter {

    /**
     * Null after detachView. The observers call it without checking, so they rely on their
     * subscriptions being disposed first.
     */
    private StartContract.View mView;
    private HallelujahNetworkContract.Interactor mInteractor;

    /**
     * Shared between the getStations success handler and the played-recently stream's map step,
     * which creates the list if it is still null.
     */
    private List<HallelujahStation> mPlayedRecentlyStations;
    /**
     * Shared between the getStations success handler and the favorite stream's map step, which
     * creates the list if it is still null.
     */
    private List<HallelujahStation> mFavoritesStations;

    /**
     * Receives the Disposable of every subscription made here (three streams plus each getStations
     * call). detachView disposes each entry.
     */
    private List<Disposable> mDisposables;


    @Override
    public void attach(StartContract.View view, Context context) {

        mView = view;
        // The interactor comes from getInstance, not a constructor, so recreated presenters go
        // through that factory for the same context.
        mInteractor = HallelujahNetworkInteractor.getInstance(context);

        // Must exist before the streams are subscribed, because each observer's onSubscribe adds
        // to it straight away.
        mDisposables = new LinkedList<>();

        // set observables and rx operators
        setPlayAndPauseObservable();
        // The map steps of these streams read mPlayedRecentlyStations and mFavoritesStations,
        // which getStations' onSuccess replaces; the map steps create them if still null.
        setRecentlyPlayedObservable();
        setFavoriteObservable();
    }

    @Override
    public void getStations() {

        // get stations
        Single<StartHallelujahStations> single = mInteractor.getStartStations();

        // The fetch is subscribed on the io scheduler, and results are delivered on the main
        // thread, where the view can be touched.
        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StartHallelujahStations>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // add to disposable
                        mDisposables.add(d);

                        // inform view that we are getting stations
                        mView.onGettingStations(true);
                    }

                    @Override
                    public void onSuccess(StartHallelujahStations startHallelujahStations) {

                        // inform view that we stop getting stations
                        mView.onGettingStations(false);

                        // get my location stations and notify view
                        List<HallelujahStation> myLocationStations = startHallelujahStations.getMyLocationStations();
                        // The three sections are filled in a fixed order: my location, played
                        // recently, favorites. Each reports either a list or its empty state.
                        onMyLocationStationsUpdated(myLocationStations);

                        // get played recently stations
                        mPlayedRecentlyStations = startHallelujahStations.getPlayedRecentlyStations();
                        onPlayedRecentlyStationsUpdated();

                        // get favorites stations
                        mFavoritesStations = startHallelujahStations.getFavoritesStations();
                        onFavoriteStationsUpdated();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // inform view that we stop getting stations
                        mView.onGettingStations(false);

                        // inform view about error
                        mView.onGetStationsFailed(e);

                        // print exception
                        e.printStackTrace();
                    }
                });
    }

    /**
     * A null or empty list goes to the empty-state callback. Otherwise the interactor's playing
     * station, if any, is matched by getId and only the first match is marked playing. Example:
     * playing id 7, list ids [3, 7, 7] leaves only the second entry marked. Unmatched stations
     * keep the flag they arrived with.
     */
    private void onMyLocationStationsUpdated(List<HallelujahStation> myLocationStations) {

        boolean myLocationAvailable = myLocationStations != null && !myLocationStations.isEmpty();

        if (myLocationAvailable) {

            // initialize station playing
            HallelujahStation stationPlaying = mInteractor.getStationPlaying();

            // validate station playing
            boolean stationPlayingNotNull = stationPlaying != null;

            // check if we need to update my location stations
            if (stationPlayingNotNull) {

                // mark the first station matching the playing one
                for (HallelujahStation hallelujahStation : myLocationStations) {

                    // validate the station is playing
                    boolean stationIsPlaying = hallelujahStation.getId() == stationPlaying.getId();

                    // check if this are the same stations
                    if (stationIsPlaying) {

                        // set playing to true
                        hallelujahStation.setPlaying(true);
                        // Stops at the first match, so at most one station in the list is set
                        // playing here.
                        break;
                    }
                }
            }

            // inform view that we have my location stations
            mView.onMyLocationStationsUpdated(myLocationStations);
        } else {

            // update view
            mView.onMyLocationStationsEmpty();
        }
    }

    /**
     * Reports the cached list if it is non-empty; for null or empty it reports the played-recently
     * empty state. Both the fetch and the stream go through this.
     */
    private void onPlayedRecentlyStationsUpdated() {

        boolean playedRecentlyAvailable = mPlayedRecentlyStations != null && !mPlayedRecentlyStations.isEmpty();

        if (playedRecentlyAvailable) {

            // inform view that we have played recently stations
            mView.onPlayedRecentlyStationsUpdated(mPlayedRecentlyStations);
        } else {

            // update view
            mView.onPlayedRecentlyStationsEmpty();
        }
    }

    /**
     * Same rule for favorites: non-empty goes to onFavoriteStationsUpdated, null or empty goes to
     * onFavoriteStationsEmpty. The favorite stream calls this after every toggle.
     */
    private void onFavoriteStationsUpdated() {

        boolean favoritesAvailable = mFavoritesStations != null && !mFavoritesStations.isEmpty();

        if (favoritesAvailable) {

            // inform view that we have favorite stations
            mView.onFavoriteStationsUpdated(mFavoritesStations);
        } else {

            // inform view that favorites stations is empty
            mView.onFavoriteStationsEmpty();
        }
    }

    /**
     * The interactor decides the new favorite state. Its favorite stream then reports the change
     * back through setFavoriteObservable.
     */
    @Override
    public void onFavoriteButtonStationClicked(HallelujahStation hallelujahStation) {

        // update station to favorite
        mInteractor.switchFavoriteStation(hallelujahStation);
    }

    @Override
    public void onStationClicked(HallelujahStation hallelujahStation) {

        // inform presenter we need to play or pause station
        onPlayAndPauseStationClicked(hallelujahStation);

    }

    @Override
    public void onPlayAndPauseStationClicked(HallelujahStation hallelujahStation) {

        // play and pause station
        mInteractor.onPlayAndPauseStation(hallelujahStation, true);
    }

    @Override
    public void onStationFavoriteMoved(List<HallelujahStation> hallelujahStations) {

        // Hands the reordered favorites straight to the interactor. The cached mFavoritesStations
        // is not reordered here.
        mInteractor.updateStationsFavoriteIndexes(hallelujahStations);
    }

    /**
     * The map step runs upstream of observeOn, on whatever thread the interactor's stream emits
     * on. Only the observer below runs on the main thread. That is why the map changes the cached
     * list and onNext only reports it.
     */
    private void setRecentlyPlayedObservable() {

        // get played recently observable
        Observable<HallelujahStation> playedRecentlyObservable = mInteractor.getRecentlyPlayedObservable();

        // create a chain
        playedRecentlyObservable.map(new Function<HallelujahStation, HallelujahStationChangeStatus>() {
            @Override
            public HallelujahStationChangeStatus apply(HallelujahStation hallelujahStation) {

                // initialize and set station
                HallelujahStationChangeStatus hallelujahStationChangeStatus = new HallelujahStationChangeStatus();
                hallelujahStationChangeStatus.setStation(hallelujahStation);

                // check if played recently stations contains the station
                if (mPlayedRecentlyStations == null) {
                    mPlayedRecentlyStations = new LinkedList<>();
                }
                // Equality comes from HallelujahStation's equals. Example: cache [A, B] and an
                // emitted station equal to B replaces B in place; an emitted new C is appended and
                // marked addedJustNow. Either way the whole list is sorted next.
                boolean stationExist = mPlayedRecentlyStations.contains(hallelujahStation);

                if (!stationExist) {

                    // add station
                    mPlayedRecentlyStations.add(hallelujahStation);

                    // set added just now to true
                    hallelujahStationChangeStatus.setAddedJustNow(true);
                } else {

                    int index = mPlayedRecentlyStations.indexOf(hallelujahStation);
                    mPlayedRecentlyStations.set(index, hallelujahStation);
                }

                // sort array
                Collections.sort(mPlayedRecentlyStations, new PlayedRecentlyStationComparator());

                return hallelujahStationChangeStatus;
            }
        })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()

                )
                .subscribe(

                        new Observer<HallelujahStationChangeStatus>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                                // add to disposable
                                mDisposables.add(d);
                            }

                            @Override
                            public void onNext(HallelujahStationChangeStatus hallelujahStation) {
                                // The change status is not used; the whole cached list is re-sent,
                                // or the empty state if it is empty.
                                onPlayedRecentlyStationsUpdated();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                            }

                        }

                );
    }

    /**
     * Each event carries the previously playing station and the new one. Both go to the view, old
     * first, so one entry is redrawn as stopped and the other as playing. Nothing is cached here.
     */
    private void setPlayAndPauseObservable() {

        // get play and pause observable
        Observable<HallelujahStationPlayPauseStatus> playAndPauseObservable = mInteractor.getPlayAndPauseObservable();

        // set on main thread
        playAndPauseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<HallelujahStationPlayPauseStatus>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // add to disposable
                                mDisposables.add(d);
                            }

                            @Override
                            public void onNext(HallelujahStationPlayPauseStatus hallelujahStationPlayPauseStatus) {

                                // inform view about the old station
                                mView.onPlayPauseStationUpdated(hallelujahStationPlayPauseStatus.getStationOld());

                                // inform view about the new station
                                mView.onPlayPauseStationUpdated(hallelujahStationPlayPauseStatus.getStationNew());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    /**
     * The map step keeps mFavoritesStations in line with each emitted station's isFavorite flag: a
     * favorite is appended and the list re-sorted with FavoriteStationComparator; a non-favorite
     * has its first equal entry removed.
     */
    private void setFavoriteObservable() {

        // get favorite observable
        Observable<HallelujahStation> favoriteObservable = mInteractor.getFavoriteObservable();

        // create a chain
        favoriteObservable = favoriteObservable
                .map(new Function<HallelujahStation, HallelujahStation>() {

                    @Override
                    public HallelujahStation apply(HallelujahStation hallelujahStation) {

                        boolean isFavorite = hallelujahStation.isFavorite();

                        if (mFavoritesStations == null) {
                            mFavoritesStations = new LinkedList<>();
                        }

                        // check if station is favorite
                        if (isFavorite) {

                            // add to favorite list
                            mFavoritesStations.add(hallelujahStation);

                            // check if we need to reorder favorite stations
                            if (mFavoritesStations.contains(hallelujahStation)) {

                                // sort favorites stations
                                FavoriteStationComparator favoriteStationComparator = new FavoriteStationComparator();
                                Collections.sort(mFavoritesStations, favoriteStationComparator);
                            }
                        } else {

                            // remove from favorites list
                            mFavoritesStations.remove(hallelujahStation);
                        }

                        // The same station instance goes on to the observer, so the view sees the
                        // updated favorite flag.
                        return hallelujahStation;
                    }
                })
        ;

        // set on main thread
        favoriteObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        new Observer<HallelujahStation>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                                // add to disposable
                                mDisposables.add(d);
                            }


                            @Override
                            public void onNext(HallelujahStation hallelujahStation) {

                                // update view
                                mView.onFavoriteStationUpdated(hallelujahStation);

                                // update favorite stations
                                onFavoriteStationsUpdated();
                            }

                            @Override
                            public void onError(Throwable e) {

                                // print error
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    @Override
    public void detachView() {

        // Ends all subscriptions, including any getStations request still in flight, so none of
        // them call mView after it is set to null below.
        for (Disposable disposable : mDisposables) {
            disposable.dispose();
        }

        mView = null;
    }
}
