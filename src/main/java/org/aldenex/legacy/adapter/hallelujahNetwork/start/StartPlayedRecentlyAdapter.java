/*
 * Start-screen row adapter for recently played stations. Only the row root is clickable, so the
 * only callback it can produce is onStationClicked. The list stays empty until onStationsUpdated.
 */
package org.aldenex.legacy.adapter.hallelujahNetwork.start;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aldenex.databinding.LayoutStartPlayedRecentlyAdapterItemBinding;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujahStationAdapter;

public class StartPlayedRecentlyAdapter extends HallelujahStationAdapter<StartPlayedRecentlyAdapter.ViewHolder> {

    public StartPlayedRecentlyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StartPlayedRecentlyAdapter.ViewHolder(LayoutStartPlayedRecentlyAdapterItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public class ViewHolder extends HallelujahStationAdapter.ViewHolder {
        public ViewHolder(LayoutStartPlayedRecentlyAdapterItemBinding layoutStartPlayedRecentlyAdapterItemBinding) {
            super(layoutStartPlayedRecentlyAdapterItemBinding);
            layoutStartPlayedRecentlyAdapterItemBinding.clRoot.setOnClickListener(this);
        }
    }
}
