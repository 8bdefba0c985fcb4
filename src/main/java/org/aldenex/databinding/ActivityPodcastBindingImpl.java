/*
 * Binds the podcast layout, which has no variables of its own, so its only work is keeping the
 * included toolbar binding in sync. The constructor maps 4 slots, registers the toolbar as local
 * field 0 and invalidates. executeBindings just clears the flags and rebinds the toolbar.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;

public class ActivityPodcastBindingImpl extends ActivityPodcastBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 holds the toolbar include at slot 1; the swipe container and the list, at
        // slots 2 and 3, are found by id.
        sIncludes.setIncludes(0, new String[]{"appbar_and_toolbar"}, new int[]{1}, new int[]{R.layout.appbar_and_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityPodcastBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPodcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppbarAndToolbarBinding) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set, but executeBindings tests no bits, so it only makes hasPendingBindings
            // report work until the next pass.
            this.mDirtyFlags = 2;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including ids this layout does not declare, and stores
        // nothing.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Field id 0 sets bit 1 and returns true,
        // which requests a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeToolbar((AppbarAndToolbarBinding) object, fieldId);
    }

    private boolean onChangeIncludeToolbar(AppbarAndToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // The flag value is discarded because no view in this layout depends on it; the toolbar
        // child is rebound on every pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeToolbar);
    }
}
