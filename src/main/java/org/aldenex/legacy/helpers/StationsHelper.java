/*
 * Wraps the station DAO in RxJava types for favorites, play history and syncing with a fetched
 * station list. A favoriteIndex of -1 marks a station that is not a favorite, and values from 0 up
 * give the favorite order. The update and sync methods return a Completable or Single whose DAO
 * work runs only when subscribed.
 */
package org.aldenex.legacy.helpers;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;

import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.legacy.dao.HallelujahStationDAO;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public class StationsHelper {

    private HallelujahStationDAO mHallelujahStationDAO;
    /**
     * Static, so the database is created by the first StationsHelper and shared by all later ones.
     */
    private static UniversalDB mUniversalDB;

    public StationsHelper(Context context) {
        if (mUniversalDB == null) mUniversalDB = UniversalDB.newInstance(context);
        mHallelujahStationDAO = mUniversalDB.getHallelujahStationDao();
    }

    public Single<List<HallelujahStation>> getPlayedRecentlyStations() {
        return mHallelujahStationDAO.getPlayedRecentlyStations().toSingle(new LinkedList<>());
    }

    public Single<List<HallelujahStation>> getFavoritesStations() {
        return mHallelujahStationDAO.getFavoritesStations().toSingle(new LinkedList<>());
    }

    public Completable switchFavoriteStation(HallelujahStation station) {
        // Toggles the favorite: a favorite is removed by setting -1; otherwise the station goes
        // right after the one returned by getLastFavorite, so a last favorite at index 2 gives
        // this station index 3.
        if (station.getFavoriteIndex() >= 0) {
            station.setFavoriteIndex(-1);
            return updateStation(station);
        } else
            return mHallelujahStationDAO.getLastFavorite().toSingle(new HallelujahStation())
                    .map(HallelujahStation::getFavoriteIndex)
                    .flatMapCompletable(index -> {
                        station.setFavoriteIndex(index + 1);
                        return updateStation(station);
                    });
    }

    private Completable updateStation(HallelujahStation hallelujahStation) {
        return Completable.create(emitter -> {
            mHallelujahStationDAO.update(hallelujahStation);
            emitter.onComplete();
        });
    }

    public Completable updateLastTimePlayed(HallelujahStation station) {
        // The timestamp is taken when this method is called, not when the returned Completable is
        // subscribed.
        station.setLastTimePlayed(System.currentTimeMillis());

        return updateStation(station);
    }

    /**
     * For each fetched station, an existing local row gets its server columns refreshed and the
     * fetched object takes the local favorite index, last play time and playing flag, so the
     * emitted list carries both; stations not found locally are inserted as fetched.
     */
    public Single<List<HallelujahStation>> syncStations(List<HallelujahStation> stations) {
        return Single.create(emitter -> {
            for (HallelujahStation station : stations) {
                HallelujahStation stationFromLocal = mHallelujahStationDAO.getById(station.getId());

                if (stationFromLocal != null) {
                    mHallelujahStationDAO.updateRequestColumns(stationFromLocal.getId(), station.getUrl(), station.getCity(), station.getProvince(), station.getStation(), station.getRegion());
                    station.setFavoriteIndex(stationFromLocal.getFavoriteIndex());
                    station.setLastTimePlayed(stationFromLocal.getLastTimePlayed());
                    station.setPlaying(stationFromLocal.isPlaying());
                } else {
                    mHallelujahStationDAO.insert(station);
                }
            }

            emitter.onSuccess(stations);
        });

    }

    public Single<List<HallelujahStation>> getStations() {
        return mHallelujahStationDAO.getStations().toSingle(new LinkedList<>());
    }

    public Single<HallelujahStation> getLastPlayedStation() {
        return mHallelujahStationDAO.getLastPlayedStation().toSingle();
    }

    /**
     * Renumbers favorites to their list positions and writes only stations whose index changed;
     * for example [A at 2, B at 0] becomes A at 0 and B at 1, updating both.
     */
    public Completable setFavoriteIndex(List<HallelujahStation> hallelujahStationList) {
        return Completable.create(emitter -> {

            for (int i = 0; i < hallelujahStationList.size(); i++) {
                HallelujahStation station = hallelujahStationList.get(i);

                if (i != station.getFavoriteIndex()) {
                    station.setFavoriteIndex(i);
                    mHallelujahStationDAO.update(station);
                }
            }

            emitter.onComplete();
        });
    }
}
