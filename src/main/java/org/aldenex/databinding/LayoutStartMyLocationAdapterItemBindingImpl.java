/*
 * Fills the my-location row from a station: city and station name go to the text views, and the
 * favourite and playing states tick the two check boxes. setStation, or setVariable with id 24,
 * records the station under dirty bit 0x1, and invalidateAll uses bit 0x2. executeBindings reads
 * and clears both bits under the lock, then applies the values when either was set. The root
 * ConstraintLayout is passed to the base as clRoot.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Concrete binding for layout_start_my_location_adapter_item. The station variable (id 24) fills the station views.
 */
public class LayoutStartMyLocationAdapterItemBindingImpl extends LayoutStartMyLocationAdapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_city, 1);
        sViewsWithIds.put(R.id.tv_station, 2);
        sViewsWithIds.put(R.id.cb_favorite, 3);
        sViewsWithIds.put(R.id.cb_play_and_pause, 4);
    }

    public LayoutStartMyLocationAdapterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, then tv_city, tv_station, cb_favorite and cb_play_and_pause at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutStartMyLocationAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the check boxes first, so slots 3 and 4 lead, followed by the
        // root and then slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones flag, set by the field initializer before the constructor body
            // runs, with the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 24 return false and leave the station as it was.
        if (24 == variableId) {
            setStation((org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station) {
        this.mStation = station;
        synchronized(this) {
            // A station set right after construction makes the flags 0x3, and one pass clears both
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station = mStation;
        // Either bit triggers the update. A zero flag set means no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String stationCity = null;
            java.lang.String stationStation = null;
            java.lang.String stationProvince = null;
            boolean stationPlaying = false;
            // These defaults stand for a null station: both texts become null and both boxes are
            // unchecked.
            boolean stationFavorite = false;
            if (station != null) {
                stationCity = station.getCity();
                stationStation = station.getStation();
                stationProvince = station.getProvince();
                stationPlaying = station.isPlaying();
                stationFavorite = station.isFavorite();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, stationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStation, stationStation);
            // Checked state mirrors the station's favourite and playing flags on every pass. A
            // tick the user makes is overwritten by the next rebind unless the station's flag
            // changes to match.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFavorite, stationFavorite);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPlayAndPause, stationPlaying);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
