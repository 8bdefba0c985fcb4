/*
 * Start-screen row adapter for stations near the user. It adds only a layout and the set of
 * tappable views: the favorite box, the play/pause box and the row root, which the base
 * ViewHolder's switch routes to onStationFavoriteClicked, onStationPlayAndPauseClicked and
 * onStationClicked. Data arrives through onStationsUpdated, because the list starts empty.
 */
package org.aldenex.legacy.adapter.hallelujahNetwork.start;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aldenex.databinding.LayoutStartMyLocationAdapterItemBinding;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujahStationAdapter;

public class StartMyLocationAdapter extends HallelujahStationAdapter<StartMyLocationAdapter.ViewHolder> {

    public StartMyLocationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StartMyLocationAdapter.ViewHolder(LayoutStartMyLocationAdapterItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public class ViewHolder extends HallelujahStationAdapter.ViewHolder {
        public ViewHolder(LayoutStartMyLocationAdapterItemBinding layoutStartMyLocationAdapterItemBinding) {
            super(layoutStartMyLocationAdapterItemBinding);
            layoutStartMyLocationAdapterItemBinding.cbFavorite.setOnClickListener(this);
            layoutStartMyLocationAdapterItemBinding.clRoot.setOnClickListener(this);
            layoutStartMyLocationAdapterItemBinding.cbPlayAndPause.setOnClickListener(this);
        }
    }

}
