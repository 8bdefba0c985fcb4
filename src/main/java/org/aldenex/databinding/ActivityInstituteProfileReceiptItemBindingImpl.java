/*
 * Implements the receipt item binding by locating the layout's views once and then writing the
 * receipt's publish date into the month/year and posted-date text views whenever the receipt
 * changes. State lives in mDirtyFlags: invalidateAll and setReceipt set bits and request a rebind.
 * executeBindings later takes the bits under the object's lock and applies only the updates they
 * cover. The constructor ends with invalidateAll so that the first pass writes both text views.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.receipt.Receipt;
import org.aldenex.denario.util.BindingUtil;

public class ActivityInstituteProfileReceiptItemBindingImpl extends ActivityInstituteProfileReceiptItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots in the bindings array. Slot 0 is the root and slots 1 and 2 are the
    // two text views found by tag, so the array needs 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vw_vertical_top, 3);
    sViewsWithIds.put(R.id.vw_vertical_bottom, 4);
    sViewsWithIds.put(R.id.img_circle, 5);
    sViewsWithIds.put(R.id.img_see_receipt, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityInstituteProfileReceiptItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 7-slot array, which the private constructor
    // then unpacks into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityInstituteProfileReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to find these views, so they no longer hold binding
    // markers.
    this.mboundView0.setTag(null);
    this.txtMonthYear.setTag(null);
    this.txtPostedDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs and sets only the init bit 0x2; executeBindings treats it like a
        // receipt change because both bits fall in mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do, which is the case right after
      // construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // binding id of the receipt variable
    if (23 == variableId) {
      setReceipt((Receipt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReceipt(@Nullable Receipt Receipt) {
    this.mReceipt = Receipt;
    synchronized(this) {
      // ORs the bit in so that a pending init bit 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is never a change to
    // record.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setReceipt that arrives during this pass sets
      // its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String receiptPublishDate = null;
    org.aldenex.denario.model.domain.receipt.Receipt receipt = mReceipt;

    // Mask 0x3 matches the receipt bit or the init bit. Right after construction the flags are
    // 0x2, so this runs even when no receipt was set, and no date is read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (receipt != null) {
            // read receipt.getPublishDate()
            receiptPublishDate = receipt.getPublishDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both setters get the same date string, which is null when the receipt is null.
        BindingUtil.setMonthYear(this.txtMonthYear, receiptPublishDate);
        BindingUtil.setPostedDate(this.txtPostedDate, receiptPublishDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): receipt
      flag 1 (0x2L): null
    flag mapping end*/
}
