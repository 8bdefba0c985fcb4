/*
 * Connects the institute feed layout's views to the fields of its abstract parent and keeps its
 * two included bindings, the shimmer placeholder and the highlight header, in step with itself.
 * The public constructor has mapBindings walk the root into an 8-slot array guided by sIncludes
 * and sViewsWithIds, and the private constructor casts each slot to its field. Rebind state lives
 * in mDirtyFlags under the instance lock: invalidateAll and onFieldChange set bits and
 * executeBindings clears them. Every invalidate, pending check, lifecycle change and rebind is
 * also passed to both includes. The layout declares no variables, so executeBindings only runs the
 * includes.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.BR;

public class FragmentFeedInstituteBindingImpl extends FragmentFeedInstituteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the CoordinatorLayout root, 1 the LinearLayout, 2 and 3 the included
        // layouts, and 4 to 7 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes are children of the view in slot 1. Names, slots and layout ids are
        // matched by position, so the placeholder lands in slot 2 and the highlight in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_feed_institute_placeholder", "content_feed_institute_highlight"},
            new int[] {2, 3},
            new int[] {org.aldenex.R.layout.fragment_feed_institute_placeholder,
                org.aldenex.R.layout.content_feed_institute_highlight});
        // Each entry maps a view id to its slot, for example swipe_container to 4 and
        // layout_failed to 7, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.swipe_container, 4);
        sViewsWithIds.put(org.aldenex.R.id.nested_scroll, 5);
        sViewsWithIds.put(org.aldenex.R.id.recycler_view, 6);
        sViewsWithIds.put(org.aldenex.R.id.layout_failed, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFeedInstituteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedInstituteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, which onFieldChange sees as
        // ids 0 and 1. Slots are passed in the parent constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root, 2
            , (org.aldenex.databinding.ContentFeedInstituteHighlightBinding) bindings[3]
            , (org.aldenex.databinding.FragmentFeedInstitutePlaceholderBinding) bindings[2]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Registers both includes as contained bindings of this one so their rebinds are driven
        // from here.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeShimmer);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag this view carried for the mapping step now that the binding holds it by
        // reference; the same applies to slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind. The all-ones start value of mDirtyFlags is replaced here with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind with no variable behind it. Plain assignment drops
                // the include bits 0x1 and 0x2 because both includes are invalidated directly
                // below.
                mDirtyFlags = 0x4L;
        }
        includeShimmer.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either include counts. For example, flags at 0 with
        // the header still dirty gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeShimmer.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to both includes so all three bindings share it.
        includeShimmer.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeShimmer and 1 is includeHeader. Any other id returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShimmer((org.aldenex.databinding.FragmentFeedInstitutePlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((org.aldenex.databinding.ContentFeedInstituteHighlightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShimmer(org.aldenex.databinding.FragmentFeedInstitutePlaceholderBinding IncludeShimmer, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the shimmer include is recorded, as bit 0x1.
            // Any single-property change returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHeader(org.aldenex.databinding.ContentFeedInstituteHighlightBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule as the shimmer case, but the header include's whole-object
                        // change sets bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised while they rebind
            // marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeShimmer);
        executeBindingsOn(includeHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as handled and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_shimmer
        flag 1 (0x2L): include_header
        flag 2 (0x4L): null
    flag mapping end*/
}
