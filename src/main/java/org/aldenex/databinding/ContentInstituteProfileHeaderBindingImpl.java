/*
 * Fills the institute profile header from an Institute (photo, trading name, average rating and
 * evaluation count) and drives a nested image-pager binding. setInstitute sets dirty bit 0x4 and
 * invalidateAll sets 0x8. executeBindings clears the flags under the lock, writes institute values
 * when either bit is set, hides the rating and count on a full refresh, and always finishes by
 * running the nested binding. The nested binding is also invalidated, checked for pending work and
 * given the lifecycle owner together with this one. Its whole-object change notifications mark bit
 * 0x1.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentInstituteProfileHeaderBindingImpl extends ContentInstituteProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots for the bound views. Slot 0, the root, holds one included layout whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"image_viewpager_indicator"},
            new int[] {5},
            new int[] {org.aldenex.R.layout.image_viewpager_indicator});
        // No view is found by id alone, so every slot comes from tags or from the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ContentInstituteProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentInstituteProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the included pager binding, watched at localFieldId 0 so its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (org.aldenex.databinding.ImageViewpagerIndicatorBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imgPhoto.setTag(null);
        // Registers the nested binding as a child so its changes are routed back to this binding.
        setContainedBinding(this.includeImagePager);
        // The root layout and the count text have no public field, so they are kept privately for
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ratEvaluation.setTag(null);
        this.txtEntity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks executeBindings tests (0xc and 0x8). The nested
                // binding is invalidated as well so it also refreshes fully.
                mDirtyFlags = 0x8L;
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
        // Pending work in the nested binding also counts, because this binding's pass is what runs
        // it.
        if (includeImagePager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.institute.profile.InstituteProfileActivity) variable);
        }
        else if (12 == variableId) {
            setInstitute((org.aldenex.denario.model.domain.institute.Institute) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.institute.profile.InstituteProfileActivity Listener) {
        // Stores the field only: it sets no dirty bit, makes no notifyPropertyChanged call and
        // requests no rebind, and executeBindings never reads it. Assigning a listener therefore
        // changes no view.
        this.mListener = Listener;
    }
    @Override
    public void setInstitute(@Nullable org.aldenex.denario.model.domain.institute.Institute Institute) {
        this.mInstitute = Institute;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so the next pass rewrites every institute-driven
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to the nested binding too, so both follow the same lifecycle.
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
    private boolean onChangeIncludeImagePager(org.aldenex.databinding.ImageViewpagerIndicatorBinding IncludeImagePager, int fieldId) {
        // fieldId 0 signals a change to the whole nested binding, and only that marks 0x1. Bit 0x1
        // is outside the 0xc and 0x8 masks, so it just makes this binding report pending work; the
        // pass it triggers reaches the unconditional executeBindingsOn call.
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
        org.aldenex.denario.model.domain.institute.Institute institute = mInstitute;
        int instituteEvaluationCount = 0;
        java.lang.String instituteImagePath = null;
        java.lang.String instituteTradingName = null;
        float instituteAverageScore = 0;

        // 0xc is institute (0x4) or full refresh (0x8). Example: flags of 0x1 from the pager give
        // 0x1 & 0xc = 0, so the institute views are skipped. With a null institute the defaults
        // are written: null text and path, and zero count and rating.
        if ((dirtyFlags & 0xcL) != 0) {

                if (institute != null) {
                    // read institute.evaluationCount
                    instituteEvaluationCount = institute.getEvaluationCount();
                    // read institute.tradingName
                    instituteTradingName = institute.getTradingName();
                    // read institute.averageScore
                    instituteAverageScore = institute.getAverageScore();
                    // read institute.imagePath
                    instituteImagePath = institute.getImagePath();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            org.aldenex.denario.util.BindingUtil.setImageLoad(this.imgPhoto, instituteImagePath);
            org.aldenex.denario.util.BindingUtil.setValueInParentheses(this.mboundView4, instituteEvaluationCount);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratEvaluation, instituteAverageScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntity, instituteTradingName);
        }
        // Only on a full refresh, hides the count text and the rating with GONE (8); setInstitute
        // alone never changes their visibility.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setVisibility(8);
            this.ratEvaluation.setVisibility(8);
        }
        // Runs on every pass so the nested pager binding applies its own pending changes in the
        // same pass.
        executeBindingsOn(includeImagePager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
