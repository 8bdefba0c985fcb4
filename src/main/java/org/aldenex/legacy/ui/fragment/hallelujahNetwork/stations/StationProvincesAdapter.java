/*
 * Builds the rows of the station list, one per province, and binds each province to a row that
 * holds a nested StationsAdapter for that province's stations. A region header and divider appear
 * on a row only when its region id differs from the row above, so the list must arrive grouped by
 * region. A boolean array indexed like the province list records a per-row expanded flag, which
 * the row's click handler toggles and the expand icon's rotation shows. The listener is handed to
 * the nested adapters only during binding, so it reaches rows bound after setListener runs.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.stations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.databinding.AdapterStationProvinceBinding;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujaStationAdapterListener;
import org.aldenex.legacy.adapter.hallelujahNetwork.emitters.StationsAdapter;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;
import org.aldenex.legacy.util.Utils;

class StationProvincesAdapter extends RecyclerView.Adapter<StationProvincesAdapter.ViewHolder> {

    private List<StationProvince> provinces;
    private HallelujaStationAdapterListener listener;
    /**
     * One flag per province position, index-aligned with provinces; a new all-false array replaces
     * it on every setProvinces, so toggles do not survive a new list.
     */
    private boolean[] expandedList;

    StationProvincesAdapter() {
        this.provinces = new LinkedList<>();
        // Zero-length array matches the empty list, so nothing is indexed before data arrives.
        expandedList = new boolean[0];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterStationProvinceBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_station_province, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final StationProvince province = provinces.get(position);
        final AdapterStationProvinceBinding binding = viewHolder.binding;
        binding.setStation(province);

        // A fresh nested adapter is built on every bind, picking up the province's current station
        // list and the listener set at that moment.
        StationsAdapter adapter = new StationsAdapter(province.getStations());
        adapter.setListener(listener);
        binding.rvStations.setAdapter(adapter);

        // Show the region header only on the first province of each region
        final int prevRegionId = position > 0 ? provinces.get(position - 1).getRegionId() : -1;
        // Example: region ids 3, 3, 5 show the header at positions 0 and 2 and hide it at 1;
        // position 0 compares against -1, so it shows a header unless its region id is -1.
        final int regionId = province.getRegionId();
        final int visibility = prevRegionId != regionId ? View.VISIBLE : View.GONE;
        binding.tvRegion.setVisibility(visibility);
        binding.vRegionDivider.setVisibility(visibility);
        // The region id indexes Utils.regionRadio directly, so every province's region id must be
        // a valid index into that array.
        binding.tvRegion.setText(Utils.regionRadio[regionId]);

        // Sets the rotation from the stored flag, because a recycled holder may still carry
        // another row's rotation.
        viewHolder.updateExpandedIcon();
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    public void setProvinces(List<StationProvince> provinces) {
        this.provinces = provinces;
        this.expandedList = new boolean[provinces.size()];
        notifyDataSetChanged();
    }

    public void setListener(HallelujaStationAdapterListener listener) {
        this.listener = listener;
    }

    void onStationUpdated(StationProvince stationProvince) {
        // The row is found with indexOf, which uses equals on the province, and rebinding it
        // builds a new nested adapter over the updated stations.
        notifyItemChanged(provinces.indexOf(stationProvince));
    }

    class ViewHolder extends RecyclerView.ViewHolder  {

        private AdapterStationProvinceBinding binding;

        ViewHolder(AdapterStationProvinceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A click flips the flag at the holder's current adapter position, then the icon turns
            // 180 degrees when the flag is set and back to 0 when it is cleared.
            binding.vProvinceBackground.setOnClickListener(view -> {
                expandedList[getAdapterPosition()] = !expandedList[getAdapterPosition()];
                updateExpandedIcon();
            });
        }

        private void updateExpandedIcon() {
            float rotation = expandedList[getAdapterPosition()] ? 180f : 0f;
            binding.ivExpandIcon.setRotation(rotation);
        }
    }
}
