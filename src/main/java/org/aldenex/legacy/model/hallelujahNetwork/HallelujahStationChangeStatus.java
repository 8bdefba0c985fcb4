/*
 * Mutable pair reporting a station change: the station plus an addedJustNow flag. They stay null
 * and false until their setters run.
 */
package org.aldenex.legacy.model.hallelujahNetwork;

public class HallelujahStationChangeStatus {

    private HallelujahStation station;
    private boolean addedJustNow;

    public void setStation(HallelujahStation value) {
        station = value;
    }

    public void setAddedJustNow(boolean addedJustNow) {
        this.addedJustNow = addedJustNow;
    }

    public HallelujahStation getStation() {
        return station;
    }

    public boolean isAddedJustNow() {
        return addedJustNow;
    }
}
