/*
 * Binds one following-list row to an Institute. It reads the trading name, city and image path and
 * pushes them into two text views and the entity image. setInstitute or invalidateAll mark
 * mDirtyFlags (0x1 for a new institute, 0x2 for a full invalidation) and request a rebind.
 * executeBindings then reads and clears the flags and refreshes all three views together. The row
 * has no includes and observes no fields, so nothing else triggers updates.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityFollowingItemBindingImpl extends ActivityFollowingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the location icon and the unfollow button are id-only, at
        // slots 4 and 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 4);
        sViewsWithIds.put(R.id.btn_unfollow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, entity image 1, name 2, distance text 3, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFollowingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the mapping tags of the root and of the three views that receive bound values.
        this.imgEntity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDistance.setTag(null);
        this.txtEntityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit only.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the "institute" binding variable id
        if (12 == variableId) {
            setInstitute((org.aldenex.denario.model.domain.institute.Institute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstitute(@Nullable org.aldenex.denario.model.domain.institute.Institute Institute) {
        // Stores the row's data and sets bit 0x1; the views change in the next executeBindings
        // pass.
        this.mInstitute = Institute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change here.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.model.domain.institute.Institute institute = mInstitute;
        java.lang.String instituteGetTradingName = null;
        java.lang.String instituteGetCity = null;
        java.lang.String instituteGetImagePath = null;

        // Mask 0x3 covers the institute bit and the full bit, so either one refreshes the row. For
        // example, flags 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null institute leaves all three strings null, and those nulls are still passed
                // to the views below.
                if (institute != null) {
                    // read institute.tradingName
                    instituteGetTradingName = institute.getTradingName();
                    // read institute.city
                    instituteGetCity = institute.getCity();
                    // read institute.imagePath
                    instituteGetImagePath = institute.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The distance text view receives the institute's city, not a computed distance.
            org.aldenex.denario.util.BindingUtil.setImageLoadRounded(this.imgEntity, instituteGetImagePath, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, instituteGetCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntityName, instituteGetTradingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
