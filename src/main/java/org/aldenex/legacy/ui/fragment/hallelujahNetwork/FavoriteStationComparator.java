/*
 * Orders stations by ascending favorite index, so sorting a list with it restores the favorite
 * order kept in storage.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork;

import java.util.Comparator;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public class FavoriteStationComparator implements Comparator<HallelujahStation> {
    @Override
    public int compare(HallelujahStation hallelujahStation1, HallelujahStation hallelujahStation2) {
        return hallelujahStation1.getFavoriteIndex() - hallelujahStation2.getFavoriteIndex();
    }
}
