/*
 * Defines data access for Hallelujah network stations. The list queries and the last-played and
 * last-favorite lookups return RxJava Maybe values. getById, insert and the update methods are
 * synchronous and return a station, a row id or a count.
 */
package org.aldenex.legacy.dao;

import io.reactivex.Maybe;

import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public interface HallelujahStationDAO {

    /**
     * Interface constants like this one are implicitly public, static and final.
     */
    int PLAYED_RECENTLY_LIMIT = 10;

    Maybe<List<HallelujahStation>> getStations();

    Maybe<List<HallelujahStation>> getFavoritesStations();

    Maybe<HallelujahStation> getLastPlayedStation();

    Maybe<HallelujahStation> getLastFavorite();

    Maybe<List<HallelujahStation>> getPlayedRecentlyStations();

    HallelujahStation getById(int id);

    long insert(HallelujahStation station);

    int update(HallelujahStation station);

    int updateRequestColumns(int stationId, String url, String city,
                              String province, String station, String region);

}
