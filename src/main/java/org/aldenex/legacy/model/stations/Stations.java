package org.aldenex.legacy.model.stations;

/**
 * One row of the stations.json asset. A region of -1 marks a station row; any other value is the
 * index of a region header (Utils.regionRadio).
 */
public class Stations {

    public int region = -1;
    public String state;
    public String city;
    public String station;

}
