/*
 * Finds the donation row's views once, then copies fields of the current Donation into four text
 * views whenever the donation changes or every binding is invalidated. Pending work is a bit mask,
 * mDirtyFlags, guarded by this object's lock. setDonation and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the mask, reads the donation and writes the views.
 * A null donation gives null strings, a value of 0.0 and a transaction id of "-".
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentDonationHistoricInstituteItemBindingImpl extends FragmentDonationHistoricInstituteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots for the views that have an id but receive no data. Slots 0 to 4
        // hold the root and the four text views that are written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_vertical_top, 5);
        sViewsWithIds.put(R.id.vw_vertical_bottom, 6);
        sViewsWithIds.put(R.id.img_circle, 7);
        sViewsWithIds.put(R.id.btn_maintainer, 8);
        sViewsWithIds.put(R.id.txt_transaction, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDonationHistoricInstituteItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root, four bound text views and the five views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDonationHistoricInstituteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, because nothing beyond the donation variable is
        // tracked. Each cast must match the view type at its slot: 1 is the entity, 2 the date, 3
        // the value and 4 the transaction id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and the four bound text views to null now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtEntity.setTag(null);
        this.txtTransactionId.setTag(null);
        this.txtValue.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, so the views are written even if setDonation is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. executeBindings tests the mask 0x3, so this bit
                // alone rewrites every view from the current mDonation, null or not.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, whether it came from invalidateAll or
            // from setDonation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 8, the same id that setDonation announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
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
        // The field is written before bit 0x1 is set under the lock, so the pass that clears that
        // bit reads this donation. requestRebind defers the view writes instead of running them
        // here.
        this.mDonation = Donation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setDonation that arrives during this
        // pass therefore sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String donationGetCreatedDate = null;
        double donationGetValue = 0.0;
        java.lang.String donationGetInstitutionName = null;
        boolean txtTransactionIdJavaLangStringEmpty = false;
        org.aldenex.denario.model.domain.donation.Donation donation = mDonation;
        java.lang.String txtTransactionIdJavaLangStringEmptyModelDomainDonationDonationGetTransactionIdJavaLangString = null;
        java.lang.String donationGetTransactionId = null;
        java.lang.String donationGetEntityName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null donation, every value keeps its default: null strings and a value of
            // 0.0.
            if (donation != null) {
                // read donation.createdDate
                donationGetCreatedDate = donation.getCreatedDate();
                // read donation.institutionName
                donationGetInstitutionName = donation.getInstitutionName();
                // read donation.value
                donationGetValue = donation.getValue();
                // read donation.transactionId
                donationGetTransactionId = donation.getTransactionId();
            }


            // read Util.capitilizeWord(donation.institutionName)
            donationGetEntityName = org.aldenex.denario.util.Util.capitilizeWord(donationGetInstitutionName);
            // read TextUtils.isEmpty(donation.transactionId)
            txtTransactionIdJavaLangStringEmpty = android.text.TextUtils.isEmpty(donationGetTransactionId);
            // Records which branch of the empty check was taken in the local copy of the mask
            // only. The view writes below depend just on the 0x3 bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(txtTransactionIdJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(donation.transactionId) ? "-" : donation.transactionId
                txtTransactionIdJavaLangStringEmptyModelDomainDonationDonationGetTransactionIdJavaLangString = ((txtTransactionIdJavaLangStringEmpty) ? ("-") : (donationGetTransactionId));
        }
        // TextUtils.isEmpty is true for both null and "". An id of "" or a null donation therefore
        // shows "-", while an id such as "TX42" is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // Date and value go through BindingUtil, while entity and transaction id go through
            // the library's plain text setter. All four views are written on every pass that has
            // bit 0x1 or 0x2 set.
            org.aldenex.denario.util.BindingUtil.setDate(this.txtDate, donationGetCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntity, donationGetEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransactionId, txtTransactionIdJavaLangStringEmptyModelDomainDonationDonationGetTransactionIdJavaLangString);
            org.aldenex.denario.util.BindingUtil.setCurrency(this.txtValue, donationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): donation
        flag 1 (0x2L): null
        flag 2 (0x4L): transactionId is not empty
        flag 3 (0x8L): transactionId is empty
    flag mapping end*/
}
