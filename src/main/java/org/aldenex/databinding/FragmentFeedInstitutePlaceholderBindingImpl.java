/*
 * Binds the placeholder layout: mapBindings fills 11 slots, and the constructor casts them into
 * the parent's fields while keeping the LinearLayout and two included item bindings itself. Both
 * includes use the same institute_placeholder_item layout, so each gets its own binding object.
 * Both are invalidated, checked, given the lifecycle owner and rebound together with this binding.
 * Its only view work is in executeBindings, which on a full rebind hides the follow button, rating
 * bar and both evaluation texts. Nothing is observed and no variables exist, so after construction
 * bit 0x1 is set again only by invalidateAll.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedInstitutePlaceholderBindingImpl extends FragmentFeedInstitutePlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 shimmer root, 1 LinearLayout, 2 and 3 the evaluation texts, 4 rating bar, 5
        // follow button, 6 and 7 the two includes, 8 to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes are children of slot 1 and use the same layout, landing in slots 6 and 7
        // in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"institute_placeholder_item", "institute_placeholder_item"},
            new int[] {6, 7},
            new int[] {org.aldenex.R.layout.institute_placeholder_item,
                org.aldenex.R.layout.institute_placeholder_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.layout_header, 8);
        sViewsWithIds.put(org.aldenex.R.id.img_photo, 9);
        sViewsWithIds.put(org.aldenex.R.id.txt_entity, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final org.aldenex.databinding.InstitutePlaceholderItemBinding mboundView11;
    @NonNull
    private final org.aldenex.databinding.InstitutePlaceholderItemBinding mboundView12;

    public FragmentFeedInstitutePlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, matching the IncludedLayouts size and the highest index 10 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedInstitutePlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so changes inside the included items are not watched by this binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on the views this binding holds or updates. layoutHeader, imgPhoto and
        // txtEntity are found by id and are left untouched.
        this.btnFollow.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (org.aldenex.databinding.InstitutePlaceholderItemBinding) bindings[6];
        // Each include is registered as a contained binding so this one drives its rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (org.aldenex.databinding.InstitutePlaceholderItemBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.ratLevel.setTag(null);
        this.shimmer.setTag(null);
        this.txtEvaluation.setTag(null);
        this.txtEvaluationValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included item still being dirty counts as pending, even when this binding's own
        // flags are 0.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        // Both item includes get the same lifecycle owner as this binding.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if ((dirtyFlags & 0x1L) != 0) {
                    dirtyFlags |= 0x2L;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                    dirtyFlags |= 0x8L;
            }
        }

        // Runs only when bit 0x1 was set, as after construction or invalidateAll. For example,
        // copying 0x1 hides the four views and leaves the field at 0, while a later call with 0
        // skips this block. A caller that shows them again is therefore not overridden until the
        // next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnFollow.setVisibility(android.view.View.GONE);
            this.ratLevel.setVisibility(android.view.View.GONE);
            this.txtEvaluation.setVisibility(android.view.View.GONE);
            this.txtEvaluationValue.setVisibility(android.view.View.GONE);
        }
        // The included items rebind after this layout's own views.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored, since the layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
