/*
 * Groups three station lists for a start view: stations by location, recently played stations and
 * favorites. Each setter stores the list it is given by reference, without copying, and each
 * getter returns that same list, so changes a caller makes show through. All three lists are null
 * until they are set.
 */
package org.aldenex.legacy.model.hallelujahNetwork;

import java.util.List;

public class StartHallelujahStations {

    private List<HallelujahStation> myLocationStations;
    private List<HallelujahStation> playedRecentlyStations;
    private List<HallelujahStation> favoritesStations;

    public List<HallelujahStation> getMyLocationStations() {
        return myLocationStations;
    }

    public List<HallelujahStation> getPlayedRecentlyStations() {
        return playedRecentlyStations;
    }

    public List<HallelujahStation> getFavoritesStations() {
        return favoritesStations;
    }

    public void setMyLocationStations(List<HallelujahStation> myLocationStations) {
        this.myLocationStations = myLocationStations;
    }

    public void setPlayedRecentlyStations(List<HallelujahStation> playedRecentlyStations) {
        this.playedRecentlyStations = playedRecentlyStations;
    }

    public void setFavoritesStations(List<HallelujahStation> favoritesStations) {
        this.favoritesStations = favoritesStations;
    }
}
