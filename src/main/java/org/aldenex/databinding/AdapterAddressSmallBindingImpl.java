/*
 * Binds the small address row by locating an image and three text views through the id table and
 * passing them to the base class for callers to fill. It declares no variables and observes no
 * fields, so the dirty flags only record that a pass is owed. invalidateAll sets bit 0x1 and
 * schedules a pass, and executeBindings clears the flags without touching any view.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Image, name, address and distance are found by their ids. No variables.
 */
public class AdapterAddressSmallBindingImpl extends AdapterAddressSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so four ids plus the root give the five slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_church_image, 1);
        sViewsWithIds.put(R.id.tv_church_name, 2);
        sViewsWithIds.put(R.id.tv_church_address, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero means a binding pass is owed; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdapterAddressSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAddressSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the parent constructor, so the address view in slot 3 comes
        // before the name view in slot 2.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            ,(android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true and the value is dropped, because the layout
        // binds nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resetting the flags, which makes hasPendingBindings return false after the
            // pass.
            mDirtyFlags = 0;
        }
    }
}
