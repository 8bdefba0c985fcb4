/*
 * Concrete binding for the network content layout: mapBindings fills a four-slot array from the
 * inflated tree, with the RelativeLayout root in slot 0 and the three id'd views in slots 1 to 3.
 * The layout has no variables and no observed fields, so the only state is a dirty-flag word. The
 * constructor maps the views, retags the root and calls invalidateAll, which sets bit 0x1 and
 * schedules a rebind; executeBindings then just clears that bit.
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
 * Concrete binding for activity_hallelujah_network_content. No variables: binding work only clears the dirty state.
 */
public class ActivityHallelujahNetworkContentBindingImpl extends ActivityHallelujahNetworkContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the id'd views start at 1; the highest slot is 3, so the
        // array size passed to mapBindings is 4.
        sViewsWithIds.put(R.id.vp_options, 1);
        sViewsWithIds.put(R.id.fl_media_player, 2);
        sViewsWithIds.put(R.id.tv_connection_error, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHallelujahNetworkContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view into the slot given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityHallelujahNetworkContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed; the casts take slots 2, 3 and 1
        // because the parameter order differs from the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried while it was being mapped; setRootTag then records this
        // binding on root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing means bit 0x1 replaces whatever was pending, including
            // the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a concurrent invalidateAll either lands before
        // this read or sets a new bit for the next pass; no views are written afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
