/*
 * Binds one donation to a row showing date, institution, transaction id and value texts. The
 * public constructor maps the inflated tree into a nine-slot array, hands the typed views to the
 * superclass and marks everything dirty. setDonation stores the donation, sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears the bits under the object's lock and
 * writes the texts. Two bits share mDirtyFlags: 0x1 for a new donation and 0x2 for a full
 * invalidation, and either one triggers the write.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentDonationHistoricCampaignItemBindingImpl extends FragmentDonationHistoricCampaignItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_circle, 1);
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.txt_entity, 3);
        sViewsWithIds.put(R.id.txt_transaction, 4);
        sViewsWithIds.put(R.id.txt_transaction_id, 5);
        sViewsWithIds.put(R.id.txt_value, 6);
        sViewsWithIds.put(R.id.vw_vertical_bottom, 7);
        sViewsWithIds.put(R.id.vw_vertical_top, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDonationHistoricCampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight ids above; a smaller count would leave an index
        // in the table with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDonationHistoricCampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clearing the root's tag removes the layout marker used during mapping, and setRootTag
        // then ties this binding to the root view so it can be found again from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the starting all-ones value is replaced by the
        // single 0x2 bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending donation bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the whole row is rewritten.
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
        // Only variable id 8 is taken; any other id returns false so the caller knows this layout
        // does not declare it.
        if (8 == variableId) {
            setDonation((org.aldenex.denario.model.domain.donation.Donation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDonation(@Nullable org.aldenex.denario.model.domain.donation.Donation Donation) {
        this.mDonation = Donation;
        synchronized(this) {
            // The field is written before the lock is taken; the lock only guards the flag word
            // shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setDonation that lands after this point
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.model.domain.donation.Donation donation = mDonation;
        // Example: after setDonation the flags are 0x1, and after invalidateAll they are 0x2; both
        // give a nonzero AND with 0x3, while 0 skips all writes.
        if ((dirtyFlags & 0x3L) != 0) {
            org.aldenex.denario.model.domain.donation.Donation d = donation;
            if (d != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntity, d.getInstitutionName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransactionId, d.getTransactionId());
                org.aldenex.denario.util.BindingUtil.setDate(this.txtDate, d.getCreatedDate());
                org.aldenex.denario.util.BindingUtil.setValue(this.txtValue, d.getValue());
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntity, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransactionId, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
