/*
 * Fills the header of a campaign detail screen: the campaign's image path is loaded into imgPhoto
 * through BindingUtil.setImageLoad, the campaign name goes into txtEntity, and an included
 * image_viewpager_indicator binding is driven from here. Three dirty bits coordinate the work: 0x1
 * when the include reports a change on field 0, 0x2 when setCampaign runs, and 0x4 for a full
 * invalidate. executeBindings refreshes its own two views only for 0x2 or 0x4, but it always runs
 * the include's pass afterwards, so a change inside the include rebinds only the include.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;

public class ContentCampaignDetailHeaderBindingImpl extends ContentCampaignDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four view slots; the include lies inside the root (slot 0) and its binding
        // goes into slot 3, leaving slots 1 and 2 for the image and text views found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"image_viewpager_indicator"},
            new int[] {3},
            new int[] {R.layout.image_viewpager_indicator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentCampaignDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentCampaignDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (org.aldenex.databinding.ImageViewpagerIndicatorBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imgPhoto.setTag(null);
        // This registers the include as contained in this binding, so it is tied to this binding's
        // rebind passes.
        setContainedBinding(this.includeImagePager);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEntity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate also invalidates the include, so both layers rebind on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        includeImagePager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own bits are clear.
        if (includeImagePager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCampaign((Campaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable Campaign Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on so the include observes with the same owner as its parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeImagePager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeImagePager((org.aldenex.databinding.ImageViewpagerIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 of the include sets bit 0x1; any other field id returns false, meaning no
     * rebind.
     */
    private boolean onChangeIncludeImagePager(org.aldenex.databinding.ImageViewpagerIndicatorBinding IncludeImagePager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        Campaign campaign = mCampaign;
        java.lang.String imagePathCampaign = null;
        java.lang.String cModelCampaignName = null;

        // The 0x6 mask covers the campaign and full-invalidate bits; a null campaign yields null
        // for both the image path and the name, and these nulls are still handed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            // read variable.imagePath()
            imagePathCampaign = (campaign != null) ? campaign.getImagePath() : null;
            // read variable.campaignName()
            cModelCampaignName = (campaign != null) ? campaign.getCampaignName() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            org.aldenex.denario.util.BindingUtil.setImageLoad(this.imgPhoto, imagePathCampaign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntity, cModelCampaignName);
        }
        // This runs last and unconditionally, so the include binds its own pending changes after
        // the header views are set.
        executeBindingsOn(includeImagePager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeImagePager
        flag 1 (0x2L): campaign
        flag 2 (0x4L): null
    flag mapping end*/
}
