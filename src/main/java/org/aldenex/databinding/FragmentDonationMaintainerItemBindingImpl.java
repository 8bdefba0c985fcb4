/*
 * Finds a maintainer row's views once and copies the current Maintenance into three text views
 * whenever the item changes or every binding is invalidated. Pending work is carried in
 * mDirtyFlags, guarded by this object's lock. setMaintenance and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the bits, reads the item and writes the
 * views. A null item yields null text and a value of 0.0.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentDonationMaintainerItemBindingImpl extends FragmentDonationMaintainerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots for views that have an id but receive no data. Slots 0 to 3 hold the
        // root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_vertical_top, 4);
        sViewsWithIds.put(R.id.vw_vertical_bottom, 5);
        sViewsWithIds.put(R.id.img_circle, 6);
        sViewsWithIds.put(R.id.btn_edit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDonationMaintainerItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root, three bound text views and the four views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDonationMaintainerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot: index 1 is the entity, 2 the date and 3
        // the value.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and the three bound text views to null now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtEntity.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // Links the root to this binding, then schedules the first pass so the views are written
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings, which tests 0x3, to rewrite every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 20, the id that setMaintenance passes to notifyPropertyChanged.
        // Other ids return false without changes.
        if (20 == variableId) {
            setMaintenance((org.aldenex.denario.model.domain.maintenance.Maintenance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintenance(@Nullable org.aldenex.denario.model.domain.maintenance.Maintenance Maintenance) {
        // Stores the item before setting bit 0x1 under the lock, so the pass that clears the bit
        // reads this item.
        this.mMaintenance = Maintenance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change made during the pass therefore
        // leaves a new bit, and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double maintenanceGetValue = 0.0;
        java.lang.String maintenanceGetInstitutionName = null;
        java.lang.String maintenanceGetCreatedDate = null;
        org.aldenex.denario.model.domain.maintenance.Maintenance maintenance = mMaintenance;

        if ((dirtyFlags & 0x3L) != 0) {


            // For example, an item with institution name "Alpha" and value 25.5 sends those values
            // and its created date to the views. With a null item, the texts get null and the
            // value gets 0.0.
            if (maintenance != null) {
                // read maintenance.value
                maintenanceGetValue = maintenance.getValue();
                // read maintenance.institutionName
                maintenanceGetInstitutionName = maintenance.getInstitutionName();
                // read maintenance.createdDate
                maintenanceGetCreatedDate = maintenance.getCreatedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date goes through setSince, unlike the history row's setDate. The institution
            // name is shown as returned, without capitilizeWord.
            org.aldenex.denario.util.BindingUtil.setSince(this.txtDate, maintenanceGetCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntity, maintenanceGetInstitutionName);
            org.aldenex.denario.util.BindingUtil.setCurrency(this.txtValue, maintenanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maintenance
        flag 1 (0x2L): null
    flag mapping end*/
}
