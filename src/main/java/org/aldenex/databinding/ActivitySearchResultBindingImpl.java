/*
 * Binds the search result screen, whose root LinearLayout holds two included layouts, a failure
 * view and a RecyclerView. Static tables map layout positions to slots in the bindings array. The
 * constructor casts those slots into fields and registers both includes as children, after which
 * invalidation, pending checks, lifecycle owner and rebinding are all passed down to the two child
 * bindings. mDirtyFlags is guarded by synchronized(this): bit 0x4 means everything changed, and
 * bits 0x1 and 0x2 mean one of the two observed local fields reported a change.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included bindings, and 3 and 4 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view at slot 0. The toolbar layout fills slot 2 and the
        // placeholder fills slot 1, so the arrays pair by position, not by slot order.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario", "activity_search_result_placeholder"},
            new int[] {2, 1},
            new int[] {R.layout.appbar_and_toolbar_denario, R.layout.activity_search_result_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_failed, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 5-element array filled according
        // to the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (org.aldenex.databinding.ActivitySearchResultPlaceholderBinding) bindings[1]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[2]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registering the includes as contained bindings makes them children, so their rebinding
        // is driven from this binding.
        setContainedBinding(this.includeShimmer);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit by now. This call replaces them with 0x4
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier partial bits fold into the
                // single invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        includeShimmer.invalidateAll();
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
        // Own flags are checked first; a clean parent still reports pending work if either include
        // has unbound changes.
        if (includeShimmer.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so their lifecycle-aware observation follows the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeShimmer.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: local field 1 with fieldId 0 ORs 0x2 into mDirtyFlags and returns true. Any
        // other fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and reset under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
        }
        // Both includes are bound on every pass, whatever bits were dirty.
        executeBindingsOn(includeShimmer);
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
