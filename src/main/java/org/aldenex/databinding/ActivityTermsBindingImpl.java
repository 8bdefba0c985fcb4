/*
 * Concrete binding for the terms screen. It maps six views into a bindings array, passes them to
 * the superclass and registers the included toolbar binding as a child. Because the layout has no
 * variables, a binding pass only clears mDirtyFlags and forwards to the toolbar. The flag word is
 * shared by the invalidate, change, pending and execute methods, and each of them touches it under
 * the instance lock.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityTermsBindingImpl extends ActivityTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the root is bound at index 1 and inflated from
        // appbar_and_toolbar_denario.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {1},
            new int[] {R.layout.appbar_and_toolbar_denario});
        // View id to bindings index; the casts in the private constructor rely on these exact
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsScroll, 2);
        sViewsWithIds.put(R.id.txt_terms, 3);
        sViewsWithIds.put(R.id.pb_load, 4);
        sViewsWithIds.put(R.id.layout_failed, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-element array in a single walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is observed as local field 0.
        super(bindingComponent, root, 1
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[1]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the toolbar binding a child of this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 only marks a full refresh; no variable is tied to it.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here because executeBindings forwards to it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        // Only field id 0 sets flag 0; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the child runs, so changes recorded during the pass survive.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
