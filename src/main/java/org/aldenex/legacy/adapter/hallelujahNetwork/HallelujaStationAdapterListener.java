/*
 * Callbacks that the station list adapters fire from their row view holders when a row, its
 * favorite box, its play/pause box or its more icon is tapped, or when rows are reordered.
 */
package org.aldenex.legacy.adapter.hallelujahNetwork;

import android.view.View;

import java.util.List;

import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public interface HallelujaStationAdapterListener {

    void onStationClicked(HallelujahStation station);

    void onMoreClicked(HallelujahStationAdapter.ViewHolder stationsAdapter, View view, HallelujahStation station);

    void onStationsMoved(List<HallelujahStation> list);

    void onStationFavoriteClicked(HallelujahStation station);

    void onStationPlayAndPauseClicked(HallelujahStation station);

}
