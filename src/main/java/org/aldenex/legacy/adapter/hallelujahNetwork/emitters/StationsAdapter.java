/*
 * Station list adapter for the emitters screen: each row is the adapter_list_station layout.
 * Binding runs the base class's generic variable binding first and then sets the favorite checkbox
 * and the wave animation explicitly. Taps on the favorite box or the row root go through the base
 * ViewHolder's switch to onStationFavoriteClicked or onStationClicked.
 */
package org.aldenex.legacy.adapter.hallelujahNetwork.emitters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.aldenex.R;
import org.aldenex.base.BaseModel;
import org.aldenex.databinding.AdapterListStationBinding;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujahStationAdapter;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public class StationsAdapter extends HallelujahStationAdapter<StationsAdapter.ViewHolder> {

    public StationsAdapter(List<HallelujahStation> list) {
        super(list);
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // DataBindingUtil returns the typed binding, which the ViewHolder keeps so that
        // onBindViewHolder can reach cbFavorite and imgWave by field.
        AdapterListStationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_list_station, viewGroup, false);
        return new ViewHolder(binding);
    }

    public void onBindViewHolder(ViewHolder vh, int i) {
        super.onBindViewHolder(vh, i);
        // The base call has already bound BR.station. The checkbox state is then pushed directly
        // from isFavorite, and the binding is executed again. Null bindings or null stations leave
        // the row as the base call left it.
        AdapterListStationBinding dataBinding = vh.mBinding;
        HallelujahStation station = mStations.get(i);
        if (dataBinding != null && station != null) {
            boolean isFavorite = station.isFavorite();

            dataBinding.cbFavorite.setChecked(isFavorite);
            dataBinding.setStation(station);
            dataBinding.executePendingBindings();
            // Hands imgWave and the raw sound resource to BaseModel.setImageGif on every bind,
            // including when a recycled row is rebound.
            BaseModel.setImageGif(dataBinding.imgWave, R.raw.sound);
        }
    }

    public class ViewHolder extends HallelujahStationAdapter.ViewHolder {
        AdapterListStationBinding mBinding;

        public ViewHolder(AdapterListStationBinding adapterListStationBinding) {
            super(adapterListStationBinding);
            mBinding = adapterListStationBinding;
            adapterListStationBinding.cbFavorite.setOnClickListener(this);
            mBinding.clRoot.setOnClickListener(this);
        }
    }

}
