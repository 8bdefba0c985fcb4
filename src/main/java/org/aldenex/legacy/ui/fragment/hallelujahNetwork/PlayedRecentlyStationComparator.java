/*
 * Orders stations by last time played, newest first: the arguments are swapped in Long.compare, so
 * a larger time sorts earlier.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork;

import java.util.Comparator;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public class PlayedRecentlyStationComparator implements Comparator<HallelujahStation> {
    @Override
    public int compare(HallelujahStation hallelujahStation1, HallelujahStation hallelujahStation2) {
        return Long.compare(hallelujahStation2.getLastTimePlayed(), hallelujahStation1.getLastTimePlayed());
    }
}
