/*
 * Binds the following-list screen layout: it maps the view tree into fields and drives two
 * included child bindings, a toolbar and a shimmer placeholder. The layout has no binding
 * variables of its own. Its work is to keep the includes registered, forward lifecycle owners and
 * invalidations to them, and run their pending bindings. mDirtyFlags uses bit 0x1 for a toolbar
 * change, 0x2 for a placeholder change and 0x4 for a full invalidation. The bits only decide
 * whether bindings are pending, since executeBindings does the same work for any of them.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.BR;
import org.aldenex.R;

public class ActivityFollowingBindingImpl extends ActivityFollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds the toolbar include at slot 2, and slot 1 (a LinearLayout) holds
        // the placeholder include at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {2},
            new int[] {R.layout.appbar_and_toolbar_denario});
        sIncludes.setIncludes(1, 
            new String[] {"activity_following_placeholder"},
            new int[] {3},
            new int[] {R.layout.activity_following_placeholder});
        // Id-only views take slots 4 to 7: the list, the loading overlay, the progress bar and the
        // failure view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_following, 4);
        sViewsWithIds.put(R.id.vw_loading, 5);
        sViewsWithIds.put(R.id.pb_load, 6);
        sViewsWithIds.put(R.id.layout_failed, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the highest slot used above plus one, so slots 0 through 7 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the toolbar at 0 and the placeholder at 1, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (org.aldenex.databinding.ActivityFollowingPlaceholderBinding) bindings[3]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[2]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.includeShimmer);
        setContainedBinding(this.includeToolbar);
        // The root and the LinearLayout are kept privately because the base class exposes no field
        // for them; their binding tags are cleared once they are stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-invalidation bit, before passing the invalidation on to
                // both includes.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each include in turn; any non-zero state means a rebind
        // is still owed.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so the id and value go unread.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
            case 1 :
                return onChangeIncludeShimmer((org.aldenex.databinding.ActivityFollowingPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change of the toolbar include sets bit 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShimmer(org.aldenex.databinding.ActivityFollowingPlaceholderBinding IncludeShimmer, int fieldId) {
        // Same as the toolbar case, but for the placeholder include, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read because no view of this binding depends on them;
        // the pass only runs the includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
