/*
 * Carries a play or pause transition as a new station, an old station and a hidePlayer flag. Each
 * field is set on its own, so a reader sees null stations or false until the matching setter has
 * run.
 */
package org.aldenex.legacy.model.hallelujahNetwork;

public class HallelujahStationPlayPauseStatus {

    private HallelujahStation stationNew;

    private HallelujahStation stationOld;

    private boolean hidePlayer;

    public void setStationNew(HallelujahStation value) {
        stationNew = value;
    }

    public void setStationOld(HallelujahStation value) {
        stationOld = value;
    }

    public HallelujahStation getStationOld() {
        return stationOld;
    }

    public HallelujahStation getStationNew() {
        return stationNew;
    }

    public boolean hidePlayer() {
        return hidePlayer;
    }

    public void setHidePlayer(boolean hidePlayer) {
        this.hidePlayer = hidePlayer;
    }
}
