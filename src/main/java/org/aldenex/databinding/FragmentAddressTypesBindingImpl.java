/*
 * Binds a layout with a RecyclerView root, which mapBindings returns in slot 0 and the base class
 * exposes as rvAddressTypes. With both lookup tables null, no other view is resolved. The dirty
 * field starts at -1, invalidateAll sets it to 1 and executeBindings sets it back to 0, so it only
 * tracks whether a pass is pending.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The root is the RecyclerView itself. No variables.
 */
public class FragmentAddressTypesBindingImpl extends FragmentAddressTypesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentAddressTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 covers only the root; with both tables null, nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAddressTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root is itself the bound view, so its layout tag is cleared through the field before
        // setRootTag records this binding on it.
        this.rvAddressTypes.setTag(null);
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
        // Reports true from construction until the first executeBindings, because the flag is
        // never zero before then.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
