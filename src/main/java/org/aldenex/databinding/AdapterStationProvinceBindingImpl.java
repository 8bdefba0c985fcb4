/*
 * Shows a StationProvince's name in the tvProvince text view of one list row, and holds the row's
 * other views so the adapter can reach them. The constructor maps 11 views out of the root by
 * index, stores them, marks everything dirty and asks for a rebind. setStation and invalidateAll
 * set bits in mDirtyFlags and schedule a pass. executeBindings later takes and clears those bits
 * under the same lock, then writes the text. Both setters depend on that lock, so the bits have to
 * change together with the pass.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;
import org.aldenex.legacy.model.hallelujahNetwork.StationProvince;

public class AdapterStationProvinceBindingImpl extends AdapterStationProvinceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array that the private constructor reads; for
        // example R.id.rv_stations goes to slot 10, which is then cast to RecyclerView. Slots 0
        // and 1 are not in this table because those views are found by tag, not by id.
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.tv_region, 3);
        sViewsWithIds.put(R.id.v_region_divider, 4);
        sViewsWithIds.put(R.id.iv_expand_icon, 5);
        sViewsWithIds.put(R.id.v_province_background, 6);
        sViewsWithIds.put(R.id.v_province_divider, 7);
        sViewsWithIds.put(R.id.vExpandableBottom, 8);
        sViewsWithIds.put(R.id.expandableLayout, 9);
        sViewsWithIds.put(R.id.rv_stations, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterStationProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slots 0 through 10, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterStationProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root (slot 0) and tvProvince (slot 1) were found through their layout tags; clearing
        // the tags leaves them as plain views once they are mapped.
        this.mboundView0.setTag(null);
        this.tvProvince.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write tvProvince even if setStation is
        // never called; in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (24 == variableId) {
            setStation((StationProvince) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable StationProvince Station) {
        this.mStation = Station;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so a change made during a pass is not lost.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one block means a setter that runs after this point sets its
            // bit on a fresh 0 and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationProvinceName = null;
        org.aldenex.legacy.model.hallelujahNetwork.StationProvince station = mStation;
        // Mask 0x3 covers the station bit (0x1) and the full-invalidate bit (0x2). After
        // setStation, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the name is read; with a null
        // station the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read station
            if (station != null) {
                // read station.name
                stationProvinceName = station.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, stationProvinceName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): null
    flag mapping end*/
}
