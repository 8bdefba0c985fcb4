/*
 * Implements the campaign screen binding. It resolves six views from the inflated hierarchy, links
 * the included placeholder layout as a child binding, and records pending work in the mDirtyFlags
 * bit set. The layout has no variables, so a rebind only forwards execution to the child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to includeShimmer so the
 * child stays in step with this binding.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCampaignBindingImpl extends FragmentCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the size passed to mapBindings: 0 is the root, 1 is the LinearLayout
        // holding the include, 2 is the included binding, and 3 to 5 are the views found by id.
        // setIncludes(1, ...) records that the view in slot 1 contains one include,
        // fragment_campaign_placeholder, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_campaign_placeholder"},
            new int[] {2},
            new int[] {org.aldenex.R.layout.fragment_campaign_placeholder});
        // These views are located by resource id rather than by binding tag, and each id maps to
        // its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.swipe_container, 3);
        sViewsWithIds.put(org.aldenex.R.id.recycler_view, 4);
        sViewsWithIds.put(org.aldenex.R.id.layout_failed, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of six from the two static tables; the
        // private constructor then picks entries by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (org.aldenex.databinding.FragmentCampaignPlaceholderBinding) bindings[2]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // setContainedBinding links the child to this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.includeShimmer);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag drops the binding marker from a view that is now resolved.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 (flag 1) instead of OR-ing it in, which replaces any earlier
                // includeShimmer bit; the child itself is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // A child with pending work counts as pending for this binding too.
        if (includeShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings observe under one lifecycle.
        includeShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShimmer((org.aldenex.databinding.FragmentCampaignPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShimmer(org.aldenex.databinding.FragmentCampaignPlaceholderBinding includeShimmer, int fieldId) {
        // fieldId 0 is the whole-object change id (BR._all) and sets flag 0 (0x1); changes to
        // single properties of the child leave this binding clean.
        switch (fieldId) {
            case 0 :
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
            // The flags are cleared before the work, so a change arriving mid-rebind sets them
            // again and schedules another pass; no flag is read here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeShimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
