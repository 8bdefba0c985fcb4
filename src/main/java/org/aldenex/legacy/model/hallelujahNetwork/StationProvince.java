/*
 * Describes a province by its name, region name, numeric region id and station list. Every field
 * is filled by its own setter, so unset strings and the list are null and regionId is zero. The
 * stations list is kept by reference, not copied.
 */
package org.aldenex.legacy.model.hallelujahNetwork;

import java.util.List;

public class StationProvince {

    private String name;
    private String region;
    private int regionId;
    private List<HallelujahStation> stations;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<HallelujahStation> getStations() {
        return stations;
    }

    public void setStations(List<HallelujahStation> stations) {
        this.stations = stations;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getRegionId() {
        return regionId;
    }
}
