/*
 * Concrete binding for the app bar layout that has no variables: it maps the AppBarLayout root
 * (slot 0) and the toolbar (slot 1) and keeps only dirty-flag bookkeeping. Because no expressions
 * are bound, executeBindings only clears the flags, and afterwards hasPendingBindings reports
 * false.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;

public class AppbarAndToolbarBindingImpl extends AppbarAndToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id at slot 1; the root AppBarLayout fills slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * -1 makes the binding report pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AppbarAndToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppbarAndToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.appBar.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind; the pass that follows only resets the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, and the value is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
