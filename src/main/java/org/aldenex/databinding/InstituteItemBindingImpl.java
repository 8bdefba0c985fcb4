/*
 * Binds one institute to a list row whose root is a LinearLayout. Trading name, name and city go
 * into text views, distance and photo go through BindingUtil helpers, and the average score sets
 * the rating bar. setInstitute, or setVariable with id 12, stores the value, sets dirty bit 0x1,
 * notifies observers and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears both bits under the lock and rebinds when either is set.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class InstituteItemBindingImpl extends InstituteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 1);
        sViewsWithIds.put(R.id.img_photo, 2);
        sViewsWithIds.put(R.id.rat_evaluation, 3);
        sViewsWithIds.put(R.id.txt_city, 4);
        sViewsWithIds.put(R.id.txt_distance, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.vw_color, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InstituteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids of sViewsWithIds at 1 to 8, cast in that
        // order in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InstituteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x2 and schedules the first pass. The views show
        // no institute data until an institute is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the stored institute as it was.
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
        this.mInstitute = Institute;
        // Bit 0x1 marks the institute as changed. OR keeps a pending 0x2, so a set right after
        // construction makes the flags read 0x3 until the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 12 is the same id setVariable accepts, so listeners on this binding hear of the
        // change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Mask 0x3 covers both the institute bit and the full-rebind bit. With flags at 0 the pass
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            org.aldenex.denario.model.domain.institute.Institute i = institute;
            // A null institute skips all setters, so a reused row keeps whatever text, photo and
            // rating it showed before.
            if (i != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, i.getTradingName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, i.getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, i.getCity());
                org.aldenex.denario.util.BindingUtil.setDistance(this.txtDistance, i.getDistance());
                org.aldenex.denario.util.BindingUtil.setImageLoad(this.imgPhoto, i.getImagePath());
                this.ratEvaluation.setRating(i.getAverageScore());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
