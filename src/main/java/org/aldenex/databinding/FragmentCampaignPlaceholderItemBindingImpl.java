/*
 * Implements the placeholder row binding. The constructor resolves six views, links the included
 * values layout as a child binding, and keeps pending work in the mDirtyFlags bit set. With no
 * variables declared, executeBindings only runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to includeCampaignValues so parent and child
 * stay in step. The root CardView and the FrameLayout around the include are held privately and
 * are never exposed.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCampaignPlaceholderItemBindingImpl extends FragmentCampaignPlaceholderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the mapBindings size: 0 is the CardView root, 1 is the FrameLayout
        // holding the include, 2 is the included values binding, and 3 to 5 are the views found by
        // id. setIncludes(1, ...) says that slot 1 contains the
        // content_campaign_placeholder_values include, whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"content_campaign_placeholder_values"},
            new int[] {2},
            new int[] {org.aldenex.R.layout.content_campaign_placeholder_values});
        // Maps each resource id to its slot, so img_photo lands in 3, txt_campaign_name in 4 and
        // txt_entity in 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.img_photo, 3);
        sViewsWithIds.put(org.aldenex.R.id.txt_campaign_name, 4);
        sViewsWithIds.put(org.aldenex.R.id.txt_entity, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCampaignPlaceholderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the six-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignPlaceholderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included values binding, handled as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (org.aldenex.databinding.ContentCampaignPlaceholderValuesBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Links the child to this binding so the child's rebind requests go through this one.
        setContainedBinding(this.includeCampaignValues);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // These two views are kept only so their binding-marker tags can be cleared; no public
        // field exposes them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // The dirty flags start with all 64 bits set; this call resets them to 0x2 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 (flag 1) instead of OR-ing it in, so any earlier flag 0 bit is
                // dropped; the child is invalidated directly right after.
                mDirtyFlags = 0x2L;
        }
        includeCampaignValues.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending as well.
        if (includeCampaignValues.hasPendingBindings()) {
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
        includeCampaignValues.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included values binding, is tracked; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCampaignValues((org.aldenex.databinding.ContentCampaignPlaceholderValuesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCampaignValues(org.aldenex.databinding.ContentCampaignPlaceholderValuesBinding includeCampaignValues, int fieldId) {
        // fieldId 0 is the whole-object change id (BR._all) and sets flag 0 (0x1); other property
        // changes leave this binding clean.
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
            // The flags are cleared first, so a change arriving during the rebind marks the
            // binding dirty again for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCampaignValues);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCampaignValues
        flag 1 (0x2L): null
    flag mapping end*/
}
