/*
 * Keeps the institute profile lists in step with two counts. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings later applies only the view
 * updates whose bits are set. The receipt count decides the receipt title text and whether the
 * receipt list, its title and the campaign separator are shown; the campaign count does the same
 * for the campaign list and its title. The constructor maps the six tagged views, clears their
 * tags and calls invalidateAll so that the first pass updates everything. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ContentInstituteProfileListsBindingImpl extends ContentInstituteProfileListsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentInstituteProfileListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views by their binding tags into an array. With no includes and no
        // id-only views, slots 0 to 5 line up with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentInstituteProfileListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate the views during mapping. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.rvCampaign.setTag(null);
        this.rvReceipt.setTag(null);
        this.txtCampaignTitle.setTag(null);
        this.txtReceiptTitle.setTag(null);
        this.vwSeparatorCampaign.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets text and visibility even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 receipt mask and the 0x6 campaign mask used in
                // executeBindings, so every view is updated on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only these two ids are accepted. The value is unboxed with an (int) cast, so a null
        // variable or a non-Integer one throws instead of being ignored.
        if (28 == variableId) {
            setTotalReceipts((int) variable);
        }
        else if (27 == variableId) {
            setTotalCampaigns((int) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalReceipts(int TotalReceipts) {
        // The field is written before the flag is set, so the pending pass reads the new value.
        this.mTotalReceipts = TotalReceipts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTotalCampaigns(int TotalCampaigns) {
        this.mTotalCampaigns = TotalCampaigns;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // The flags are snapshotted and cleared under the lock. A setter that runs after this
            // point sets its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int totalReceipts = mTotalReceipts;
        int totalCampaigns = mTotalCampaigns;
        // These locals start at defaults. Each is assigned only under the same mask that later
        // applies it, so a default never reaches a view.
        java.lang.String txtReceiptTitleAndroidStringReceiptsJavaLangObjectTotalReceipts = null;
        boolean totalReceiptsGreaterThan0 = false;
        java.lang.String txtCampaignTitleAndroidStringCampaignsJavaLangObjectTotalCampaigns = null;
        int rvCampaignAndroidVisibilityTotalCampaignsGreaterThanInt0ViewVISIBLEViewGONE = 0;
        int txtReceiptTitleAndroidVisibilityTotalReceiptsGreaterThanInt0ViewVISIBLEViewGONE = 0;
        boolean totalCampaignsGreaterThan0 = false;

        // Receipt values are computed when bit 0x1 (setTotalReceipts) or bit 0x4 (invalidateAll)
        // is set. For example, after setTotalReceipts(3) alone the flags are 0x1: this block runs,
        // 3 > 0 yields View.VISIBLE, the title is formatted from R.string.receipts with 3, and
        // both 0x6 campaign blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // read TotalReceipts > 0
            totalReceiptsGreaterThan0 = (totalReceipts) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(totalReceiptsGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read String.format(txtReceiptTitle.getResources().getString(R.string.receipts), totalReceipts)
            txtReceiptTitleAndroidStringReceiptsJavaLangObjectTotalReceipts = java.lang.String.format(txtReceiptTitle.getResources().getString(R.string.receipts), totalReceipts);
            // read TotalReceipts > 0 ? View.VISIBLE : View.GONE
            txtReceiptTitleAndroidVisibilityTotalReceiptsGreaterThanInt0ViewVISIBLEViewGONE = ((totalReceiptsGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // read TotalCampaigns > 0
            totalCampaignsGreaterThan0 = (totalCampaigns) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(totalCampaignsGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read String.format(txtCampaignTitle.getResources().getString(R.string.campaigns), totalCampaigns)
            txtCampaignTitleAndroidStringCampaignsJavaLangObjectTotalCampaigns = java.lang.String.format(txtCampaignTitle.getResources().getString(R.string.campaigns), totalCampaigns);
            // read TotalCampaigns > 0 ? View.VISIBLE : View.GONE
            rvCampaignAndroidVisibilityTotalCampaignsGreaterThanInt0ViewVISIBLEViewGONE = ((totalCampaignsGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Campaign views change only when bit 0x2 or 0x4 is set. A count of 0 or below hides
            // both the list and its title with GONE, so neither takes up space.
            this.rvCampaign.setVisibility(rvCampaignAndroidVisibilityTotalCampaignsGreaterThanInt0ViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCampaignTitle, txtCampaignTitleAndroidStringCampaignsJavaLangObjectTotalCampaigns);
            this.txtCampaignTitle.setVisibility(rvCampaignAndroidVisibilityTotalCampaignsGreaterThanInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The receipt visibility also governs vwSeparatorCampaign. For example,
            // setTotalReceipts(0) hides the receipt list, its title and that separator together.
            this.rvReceipt.setVisibility(txtReceiptTitleAndroidVisibilityTotalReceiptsGreaterThanInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiptTitle, txtReceiptTitleAndroidStringReceiptsJavaLangObjectTotalReceipts);
            this.txtReceiptTitle.setVisibility(txtReceiptTitleAndroidVisibilityTotalReceiptsGreaterThanInt0ViewVISIBLEViewGONE);
            this.vwSeparatorCampaign.setVisibility(txtReceiptTitleAndroidVisibilityTotalReceiptsGreaterThanInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalReceipts
        flag 1 (0x2L): totalCampaigns
        flag 2 (0x4L): null
        flag 3 (0x8L): totalCampaigns > 0 ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): totalCampaigns > 0 ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): totalReceipts > 0 ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): totalReceipts > 0 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
    //end
}
