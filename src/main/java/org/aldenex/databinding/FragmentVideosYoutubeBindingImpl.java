/*
 * Wraps a FrameLayout-rooted layout that holds a swipe-to-refresh container, a list, a warning
 * text and a retry button. Each view is found by id and handed to the base binding as a public
 * view. No values are bound, so invalidateAll marks the binding dirty, hasPendingBindings reports
 * it, and executeBindings only clears the flag.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;

/**
 * Dirty bit: 1 full rebind. The layout binds no variable; its four views are found by id.
 */
public class FragmentVideosYoutubeBindingImpl extends FragmentVideosYoutubeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The numbers are slots in the array that mapBindings fills. Slot 0 is the root, hence the
        // size of 5 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.messageWarning, 3);
        sViewsWithIds.put(R.id.btTryAgain, 4);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentVideosYoutubeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVideosYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor takes them, last slot first: button,
        // text, list, refresh container.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock makes this write, and the later read-and-clear of the flag, atomic when calls
        // come from different threads.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, as the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
