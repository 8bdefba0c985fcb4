/*
 * Concrete binding for a station list row. setStation stores the station, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2. executeBindings reads the city and the playing
 * state, then pushes them to three views: the city text, the wave icon's visibility and the
 * background colour of the inner ConstraintLayout. The station is not observed, so changes inside
 * it appear only after another setStation or invalidateAll.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterListStationBindingImpl extends AdapterListStationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only cb_favorite is found by id, in slot 4, and slots 0 to 3 come
        // from tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.cb_favorite, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AdapterListStationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the root in one walk, and the private constructor
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterListStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing inside the station is observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.clRoot.setTag(null);
        this.imgWave.setTag(null);
        // The inner ConstraintLayout has no public field; it is kept here because executeBindings
        // sets its background.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for the full-refresh bit so the first pass sets every
        // view.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, dropping a pending 0x1; 0x2 already passes the 0x3 mask, so nothing is
     * lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 24 and passes it to setStation; other ids return false. A value of
     * another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setStation((org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the station and marks bit 0x1; the views change only when executeBindings later runs.
     */
    @Override
    public void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * With no observed fields there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setStation during this pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stationCity = null;
        boolean stationPlaying = false;
        boolean stationPlayingViewVISIBLEViewGONE = false;
        boolean stationPlayingViewColorTransparent = false;
        boolean stationPlayingViewVISIBLEViewGONEViewColorTransparentViewColorBlue_tab = false;
        org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station = mStation;
        int stationPlayingViewVISIBLEViewGONE1 = 0;
        int stationPlayingViewColorTransparent1 = 0;

        // Mask 0x3 covers both a new station (0x1) and a full refresh (0x2); either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null station the city stays null and playing stays false, so the icon is
                // hidden and the background is transparent.
                if (station != null) {
                    // read station.city
                    stationCity = station.getCity();
                    // read station.playing
                    stationPlaying = station.isPlaying();
                    // read station.playing
                    stationPlayingViewColorTransparent = station.isPlaying();
                }


                // read station.playing ? View.VISIBLE : View.GONE
                stationPlayingViewVISIBLEViewGONE = stationPlaying;
                // read station.playing ? @color/blue_tab : @color/transparent
                stationPlayingViewVISIBLEViewGONEViewColorTransparentViewColorBlue_tab = stationPlayingViewColorTransparent;
            if((dirtyFlags & 0x3L) != 0) {
                if(stationPlayingViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stationPlayingViewVISIBLEViewGONEViewColorTransparentViewColorBlue_tab) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read station.playing ? View.VISIBLE : View.GONE
                stationPlayingViewVISIBLEViewGONE1 = ((stationPlaying) ? (View.VISIBLE) : (View.GONE));
                // read station.playing ? @color/blue_tab : @color/transparent
                stationPlayingViewColorTransparent1 = ((stationPlayingViewColorTransparent) ? (getColorFromResource(mboundView1, org.aldenex.R.color.blue_tab)) : (getColorFromResource(mboundView1, org.aldenex.R.color.transparent)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgWave.setVisibility(stationPlayingViewVISIBLEViewGONE1);
            // setBackground takes a drawable, so the colour int is wrapped first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(stationPlayingViewColorTransparent1));
            // Passes the city straight through, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, stationCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
