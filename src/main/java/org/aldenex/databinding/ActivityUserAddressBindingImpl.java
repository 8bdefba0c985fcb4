/*
 * Concrete binding for the user address screen. It maps six views, of which two are included
 * layouts, and registers both nested bindings as children. A binding pass clears mDirtyFlags and
 * then runs the toolbar binding followed by the address binding. Flag bits record which child
 * changed, plus one bit for a full refresh; invalidateAll, the change handlers, hasPendingBindings
 * and executeBindings each touch the flags under the instance lock.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityUserAddressBindingImpl extends ActivityUserAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the address container, 2 the toolbar include, 3 the address
        // include, and 4 and 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits directly in the root view (index 0) and is bound at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar"},
            new int[] {2},
            new int[] {R.layout.appbar_and_toolbar});
        // The address include sits inside the container at index 1, not in the root, and is bound
        // at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"content_address"},
            new int[] {3},
            new int[] {R.layout.content_address});
        // Only the two views with ids are listed; the container at index 1 is found through its
        // include, so it has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_loading, 4);
        sViewsWithIds.put(R.id.pb_load, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the toolbar binding as 0 and the address binding as 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (org.aldenex.databinding.ContentAddressBinding) bindings[3]
            , (org.aldenex.databinding.AppbarAndToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Both nested bindings are registered as children so they are rebound along with this one.
        setContainedBinding(this.includeAddress);
        setContainedBinding(this.includeToolbar);
        // The container has no id but holds the address include, so it carries a mapping tag,
        // which is cleared here.
        this.layoutAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the full-refresh bit; if the toolbar then reports a change, 0x1 is
                // ORed in, giving 0x5, and executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
        }
        // Each child keeps its own flags, so both are invalidated explicitly.
        includeToolbar.invalidateAll();
        includeAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having work counts as pending here, because executeBindings forwards to
        // both.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeAddress.hasPendingBindings()) {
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
        includeAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order fixed by the local field count of 2: 0 is the toolbar,
        // 1 the address.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAddress((org.aldenex.databinding.ContentAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarBinding IncludeToolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAddress(org.aldenex.databinding.ContentAddressBinding IncludeAddress, int fieldId) {
        // Only field id 0 sets the address bit 0x2; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the children run, so changes recorded during the pass are not lost.
            mDirtyFlags = 0;
        }
        // Toolbar first, then address, the same order used in invalidateAll.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeAddress
    flag mapping end*/
}
