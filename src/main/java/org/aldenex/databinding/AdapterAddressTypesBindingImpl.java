/*
 * Binds the address type row: a label and a RecyclerView are located through the id table and
 * passed to the base class, which exposes them for a caller to fill. There are no variables or
 * observed fields, so invalidateAll only sets bit 0x1 and schedules a pass. The binding pass just
 * clears the flags, after which hasPendingBindings reports false.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Type name label and its address list are found by their ids. No variables.
 */
public class AdapterAddressTypesBindingImpl extends AdapterAddressTypesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so two ids give the three slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address_type_name, 1);
        sViewsWithIds.put(R.id.rv_addresses, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero means a pass is owed; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdapterAddressTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterAddressTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes first in the parent constructor's parameters, so slot 2 is passed ahead
        // of slot 1.
        super(bindingComponent, root, 0
            ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
            ,(android.widget.TextView) bindings[1]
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
        // Any variable id is answered with true while the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
