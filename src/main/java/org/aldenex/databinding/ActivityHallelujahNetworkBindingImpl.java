/*
 * Concrete binding for the network screen. It resolves a RelativeLayout root, a tab bar, an about
 * frame and two included bindings, and makes itself the parent of both includes. Invalidation,
 * pending-binding checks, the lifecycle owner and execution all pass from this binding to the
 * toolbar and then to the content include. Its own flags use bits 0x1 and 0x2 for the two local
 * fields and 0x4 for a full refresh, and executeBindings clears them before running the includes.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.aldenex.R;

/**
 * Concrete binding for activity_hallelujah_network. No variables: binding work only clears the dirty state.
 */
public class ActivityHallelujahNetworkBindingImpl extends ActivityHallelujahNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang under the root at index 0: the toolbar is stored in slot 1 and the
        // content in slot 2, the slots the constructor casts. Size 5 matches the bindings array.
        sIncludes.setIncludes(0, new String[]{"toolbar", "activity_hallelujah_network_content"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.activity_hallelujah_network_content});
        sViewsWithIds = new SparseIntArray();
        // Views with ids follow the includes: the tab bar at slot 3 and the about frame at slot 4.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.fl_about, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHallelujahNetworkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHallelujahNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: slot 4, then 2, 1
        // and 3.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (ActivityHallelujahNetworkContentBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Making this binding the container of each include lets their rebind requests go through
        // this parent.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeActivityHallelujahNetworkContent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4 and also invalidates both includes, so a full refresh
            // reaches every view in them.
            mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeActivityHallelujahNetworkContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending source, checking this binding, then the toolbar, then the
        // content.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeActivityHallelujahNetworkContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so no variable is accepted by this binding and the caller is
        // told so.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes so their lifecycle-aware data follows the screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeActivityHallelujahNetworkContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields are the included bindings; a change of any of them marks its bit dirty.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // For example, local field 1 with fieldId 0 gives 1L << 1 = 0x2. Local field 2 or
                // any nonzero fieldId returns false without touching the flags.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change arriving during execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // The toolbar runs first, then the content.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeActivityHallelujahNetworkContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
