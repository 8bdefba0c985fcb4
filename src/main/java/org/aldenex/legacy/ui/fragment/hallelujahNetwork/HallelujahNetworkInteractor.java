/*
 * Serves the radio station screens with station data, playback control, volume and network status.
 * Station lists are fetched from the server, synced into local storage through StationsHelper,
 * then grouped by province; the start screen merges the user's province stations, recently played
 * stations and favorites. Playback goes through a shared media player helper whose current station
 * decides whether a tap plays or pauses. Play and pause changes, recently played updates and
 * favorite switches are pushed to listeners through three PublishSubjects. Storage writes run on
 * the io scheduler and their errors are dropped.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.aldenex.legacy.helpers.HallelujahStationMediaPlayerHelper;
import org.aldenex.legacy.helpers.StationsHelper;
import org.aldenex.legacy.model.audio.AudioHelper;
import org.aldenex.legacy.model.contact.ContactResult;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStationPlayPauseStatus;
import org.aldenex.legacy.model.hallelujahNetwork.StartHallelujahStations;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;
import org.aldenex.legacy.model.volume.VolumeSetting;
import org.aldenex.legacy.retrofit.RadioRequestManager;
import org.aldenex.legacy.util.Preferences;

/**
 * Process-wide interactor. It keeps only the application context, so the static field does not
 * hold on to an activity.
 */
public class HallelujahNetworkInteractor implements HallelujahNetworkContract.Interactor {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static HallelujahNetworkInteractor mInstance;
    /**
     * Shared player helper; its current station is the one reference that play, pause and the
     * status queries compare against.
     */
    private final HallelujahStationMediaPlayerHelper mHallelujahStationMediaPlayerHelper;

    private StationsHelper mRadioHelper;
    private final RadioRequestManager mRadioRequestManager = new RadioRequestManager();
    private Preferences mPreferences;
    private AudioHelper mAudioHelper;
    private Context mContext;
    /**
     * PublishSubject replays nothing, so a view only gets events emitted after it subscribes and
     * must read the current state separately, for example through getStationPlayingOrPaused.
     */
    private final PublishSubject<HallelujahStationPlayPauseStatus> mPlayAndPausePublishSubject;
    private final PublishSubject<HallelujahStation> mRecentlyPlayedPublishSubject;
    private final PublishSubject<HallelujahStation> mFavoritePublishSubject;

    /**
     * The application context of the first call is kept. Later calls return the same instance and
     * ignore their argument.
     */
    public static HallelujahNetworkInteractor getInstance(Context context) {
        if (mInstance == null)
            mInstance = new HallelujahNetworkInteractor(context.getApplicationContext());
        return mInstance;
    }

    /**
     * When reached through getInstance this is the application context, which the network and
     * connectivity calls below also use.
     */
    private HallelujahNetworkInteractor(Context context) {
        this.mPreferences = new Preferences(context);
        this.mContext = context;
        this.mRadioHelper = new StationsHelper(context);
        this.mAudioHelper = new AudioHelper(context);
        this.mPlayAndPausePublishSubject = PublishSubject.create();
        this.mRecentlyPlayedPublishSubject = PublishSubject.create();
        this.mFavoritePublishSubject = PublishSubject.create();
        this.mHallelujahStationMediaPlayerHelper = HallelujahStationMediaPlayerHelper.getInstance(context);
    }

    @Override
    public Single<StartHallelujahStations> getStartStations() {
        // zip waits for all three sources and emits once; if any one fails, the whole start screen
        // result fails. The location list runs a full getStations fetch.
        return Single.zip(getMyLocationStations(), mRadioHelper.getPlayedRecentlyStations(), getFavoriteStations(), (myLocationStations, playedRecentlyStations, favoritesStations) -> {
            StartHallelujahStations startHallelujahStations = new StartHallelujahStations();
            startHallelujahStations.setMyLocationStations(myLocationStations);
            startHallelujahStations.setPlayedRecentlyStations(playedRecentlyStations);
            startHallelujahStations.setFavoritesStations(favoritesStations);
            return startHallelujahStations;
        });
    }

    @Override
    public Single<ContactResult> sendMessage(String name, String email, String phone, String message) {
        return mRadioRequestManager.sendMessage(name, email, phone, message);
    }

    @Override
    public void switchFavoriteStation(HallelujahStation station) {
        // The favorite event is sent only after the storage write completes, so listeners that
        // re-read favorites see the new value. If the write fails, no event is sent.
        mRadioHelper.switchFavoriteStation(station).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                mFavoritePublishSubject.onNext(station);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public Single<List<HallelujahStation>> getFavoriteStations() {
        return mRadioHelper.getFavoritesStations();
    }

    @Override
    public void onPlayAndPauseStation(HallelujahStation station, boolean hidePlayer) {
        // Old and new station travel together so the view can update both the previous row and the
        // tapped one.
        HallelujahStationPlayPauseStatus playPauseStatus = new HallelujahStationPlayPauseStatus();
        playPauseStatus.setHidePlayer(hidePlayer);
        HallelujahStation stationCurrent = mHallelujahStationMediaPlayerHelper.getStationCurrent();
        playPauseStatus.setStationOld(stationCurrent);
        // -1 marks that nothing is loaded, so any station with a different id is played.
        int idStationCurrent = stationCurrent != null ? stationCurrent.getId() : -1;
        // A different station starts playing and its play time is recorded; the same station is
        // paused. Example: current id 5, tapped id 7 plays 7; tapping 5 again pauses 5.
        if (idStationCurrent != station.getId()) {
            mHallelujahStationMediaPlayerHelper.play(station);
            updateLastTimePlayed(station);
        } else {
            mHallelujahStationMediaPlayerHelper.pause(station);
        }
        playPauseStatus.setStationNew(station);
        // Emitted synchronously on the caller's thread, after play or pause has been requested.
        mPlayAndPausePublishSubject.onNext(playPauseStatus);
    }

    private void updateLastTimePlayed(HallelujahStation station) {
        // The recently played event follows the completed write, so a re-sorted list includes the
        // new time.
        mRadioHelper.updateLastTimePlayed(station).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                mRecentlyPlayedPublishSubject.onNext(station);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    @Override
    public boolean radioOn() {
        // Reads the stored boolean preference under the key "EXTRA_RADIO".
        return mPreferences.getBoolean("EXTRA_RADIO");
    }

    @Override
    public Observable<HallelujahStationPlayPauseStatus> getPlayAndPauseObservable() {
        return mPlayAndPausePublishSubject;
    }

    @Override
    public Observable<HallelujahStation> getRecentlyPlayedObservable() {
        return mRecentlyPlayedPublishSubject;
    }

    @Override
    public Observable<HallelujahStation> getFavoriteObservable() {
        return mFavoritePublishSubject;
    }

    private Single<List<HallelujahStation>> getMyLocationStations() {
        // Keeps only provinces whose name equals the one stored in preferences; if none matches,
        // the result is an empty list.
        return getStations().map(stationProvinces -> {
            String myProvince = mPreferences.getProvince();
            List<HallelujahStation> myLocationStations = new LinkedList<>();
            for (StationProvince province : stationProvinces) {
                if (province.getName().equals(myProvince)) {
                    myLocationStations.addAll(province.getStations());
                }
            }
            return myLocationStations;
        });
    }

    @Override
    public Single<List<StationProvince>> getStations() {
        // Server stations are synced into local storage first, and the list returned by that sync
        // is what gets grouped.
        return mRadioRequestManager.getStations(mContext).flatMap(
                body -> mRadioHelper.syncStations(body.getStations())).map(hallelujahStations -> {
            Map<String, List<HallelujahStation>> map = new HashMap<>();
            for (HallelujahStation station :
                    hallelujahStations) {
                //Group stations by province.
                String state = station.getProvince();
                // Builds one list per province name, creating it the first time that name is seen.
                List<HallelujahStation> list = map.get(state);
                if (list == null)
                    list = new LinkedList<>();
                list.add(station);
                map.put(state, list);
            }
            List<StationProvince> result = new LinkedList<>();
            // HashMap key order is arbitrary, which is why the result is sorted after this loop.
            for (String state : map.keySet()) {
                StationProvince stationProvince = new StationProvince();
                stationProvince.setName(state);
                final List<HallelujahStation> stationsByProvince = map.get(state);
                //Sort station list, capital first, then by city.
                if (stationsByProvince != null)
                    Collections.sort(stationsByProvince, (station, hallelujahStation) -> {
                        final boolean isCapital = station.isCapital();
                        final boolean isOtherCapital = hallelujahStation.isCapital();
                        if (isCapital && !isOtherCapital) return -1;
                        if (!isCapital && isOtherCapital) return 1;
                        return station.getCity().compareTo(hallelujahStation.getCity());
                    });
                stationProvince.setStations(stationsByProvince);

                // The province's region is copied from its first station after sorting, which is
                // the capital if there is one.
                if (stationsByProvince != null && !stationsByProvince.isEmpty()) {
                    HallelujahStation station = stationsByProvince.get(0);
                    stationProvince.setRegion(station.getRegion());
                    stationProvince.setRegionId(station.getRegionId());
                }
                result.add(stationProvince);
            }
            //Sort by region, then by province name.
            Collections.sort(result, (stationProvince, stationProvince2) -> {
                // Provinces are ordered by region, then alphabetically by province name within the
                // same region.
                final int regionCompare = stationProvince.getRegion().compareTo(stationProvince2.getRegion());
                if (regionCompare == 0)
                    return stationProvince.getName().compareTo(stationProvince2.getName());
                return regionCompare;
            });
            return result;
        });
    }


    @Override
    public Observable<HallelujahStation> getStationPlayingOrPaused() {
        // A snapshot taken when the method is called; it emits nothing if the player has no
        // station.
        HallelujahStation stationCurrent = mHallelujahStationMediaPlayerHelper.getStationCurrent();
        if (stationCurrent != null)
            return Observable.just(stationCurrent);
        return Observable.empty();
    }

    @Override
    public void onPlayAndPauseCurrentStation() {
        HallelujahStation stationCurrent = mHallelujahStationMediaPlayerHelper.getStationCurrent();
        // With nothing loaded, the last played station is read from storage on io and toggled on
        // the main thread. Because the player still has no current station, the toggle starts
        // playing it. A failed read does nothing.
        if (stationCurrent == null) {
            mRadioHelper.getLastPlayedStation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<HallelujahStation>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(HallelujahStation station) {
                    onPlayAndPauseStation(station, false);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else
            onPlayAndPauseStation(stationCurrent, false);
    }

    @Override
    public void setVolume(int progress) {
        mAudioHelper.setVolume(progress);
    }

    @Override
    public void onPause() {
        mHallelujahStationMediaPlayerHelper.onPause();
    }

    @Override
    public void onStop() {
        mHallelujahStationMediaPlayerHelper.onStop();
    }

    @Override
    public Single<VolumeSetting> getVolumeSettings() {
        return mAudioHelper.getVolumeSettings();
    }

    @Override
    public Single<Integer> setVolumeUp() {
        return mAudioHelper.setVolumeUp();
    }

    @Override
    public Single<Integer> setVolumeDown() {
        return mAudioHelper.setVolumeDown();
    }

    @Override
    public Observable<HallelujahStation> getLastStationPlayingOrPaused() {
        // If the stored last station is the one in the player (by equals), its playing flag is
        // copied from the player; otherwise it is returned as stored.
        return mRadioHelper.getLastPlayedStation().map(station -> {
            HallelujahStation stationCurrent = mHallelujahStationMediaPlayerHelper.getStationCurrent();
            if (stationCurrent != null && stationCurrent.equals(station)) {
                station.setPlaying(stationCurrent.isPlaying());
            }
            return station;
        }).toObservable();
    }

    @Override
    public void updateStationsFavoriteIndexes(List<HallelujahStation> stations) {
        // Fire-and-forget write. Completion and errors are ignored.
        mRadioHelper.setFavoriteIndex(stations)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> {
                });
    }

    @Override
    public Observable<Boolean> getNetworkConnection() {
        // Each call creates its own subject and callback, registered right away rather than on
        // subscribe, so changes before subscription are not delivered.
        PublishSubject<Boolean> publishSubject = PublishSubject.create();
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                publishSubject.onNext(true);
            }

            @Override
            public void onLost(Network network) {
                publishSubject.onNext(false);
            }
        };
        ConnectivityManager connectivityManager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 24 the callback follows the system default network. On older versions it
        // follows every network with internet capability, so each such network's gain or loss
        // emits.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(
                    new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    networkCallback);
        }
        // Disposing the subscription unregisters this call's callback.
        return publishSubject.doOnDispose(() -> {
            if (connectivityManager != null)
                connectivityManager.unregisterNetworkCallback(networkCallback);
        });
    }

    @Override
    public HallelujahStation getStationPlaying() {
        // Null when the player has no station loaded.
        return mHallelujahStationMediaPlayerHelper.getStationCurrent();
    }

}
