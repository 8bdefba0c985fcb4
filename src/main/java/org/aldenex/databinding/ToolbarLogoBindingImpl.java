/*
 * Concrete binding for toolbar_logo, with an AppBarLayout root and a Toolbar located by id; it has
 * no variables and observes no fields. The static id table tells mapBindings to place the view
 * with R.id.toolbar at index 1, and the root goes at index 0. The private constructor casts both
 * views into ToolbarLogoBinding's fields, clears the root tag, tags the root and invalidates.
 * Afterwards a single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ToolbarLogoBindingImpl extends ToolbarLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once at class load: R.id.toolbar maps to slot 1 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * Starts at -1, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ToolbarLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 gives slot 0 to the root and slot 1 to the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException is thrown if the root or the R.id.toolbar view is a different type
        // in the layout.
        super(bindingComponent, root, 0
            ,(com.google.android.material.appbar.AppBarLayout) bindings[0]
            ,(androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the root's tag is cleared; the toolbar's tag is left as inflated.
        this.appbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings stays true until the scheduled
                // executeBindings runs.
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
        // No fields are registered with a local count of 0, so this never signals a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the instance lock pairs with invalidateAll, so the flag seen by
            // hasPendingBindings stays consistent.
            mDirtyFlags = 0;
        }
    }
}
