/*
 * Fills the station detail views from a station object. The constructor locates nine views through
 * a table of view ids mapped to array slots, then marks everything dirty so the first binding pass
 * fills them. setStation ORs bit 0x1 into mDirtyFlags, fires property change 24 and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock, then copies city, station name, province, playing and favourite state into three texts and
 * two check boxes. The back, network and volume views and the seek bar are exposed but never
 * written here.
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
 * Concrete binding for activity_station_detail. The station variable (id 24) fills the station views.
 */
public class ActivityStationDetailBindingImpl extends ActivityStationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so the
        // nine ids use slots 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_hallelujah_network, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.tv_station, 4);
        sViewsWithIds.put(R.id.tv_province, 5);
        sViewsWithIds.put(R.id.cb_play_and_pause, 6);
        sViewsWithIds.put(R.id.cb_like, 7);
        sViewsWithIds.put(R.id.iv_volume, 8);
        sViewsWithIds.put(R.id.sb_volume, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStationDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityStationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: cbLike comes
        // from slot 7, cbPlayAndPause from slot 6 and tvStation from slot 4, matching the table
        // above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has run, the root's layout tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so a pending station bit is replaced; executeBindings
            // still rebinds because its mask 0x3 covers bit 0x2.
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
        // 24 is the station variable id; any other id returns false and stores nothing.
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
            // Changed under the same lock that executeBindings uses to take and clear the flags,
            // so a set made during a pass is kept for the next one.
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
            // Reading and resetting in one locked step means a change arriving while views are
            // updated schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station = mStation;
        // Example: after setStation alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the block
        // runs; with flags 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String stationCity = null;
            java.lang.String stationStation = null;
            java.lang.String stationProvince = null;
            boolean stationPlaying = false;
            boolean stationFavorite = false;
            // A null station keeps the defaults, so the three texts are cleared and both check
            // boxes end up unchecked.
            if (station != null) {
                stationCity = station.getCity();
                stationStation = station.getStation();
                stationProvince = station.getProvince();
                stationPlaying = station.isPlaying();
                stationFavorite = station.isFavorite();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, stationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStation, stationStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, stationProvince);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPlayAndPause, stationPlaying);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLike, stationFavorite);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
