/*
 * Holds typed references to the six views of the receipt item layout plus the bindable Receipt,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.activity_institute_profile_receipt_item, and the concrete subclass it returns
 * implements setReceipt. Callers set the receipt after creation and can read it back through
 * getReceipt.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.receipt.Receipt;

public abstract class ActivityInstituteProfileReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgSeeReceipt;

  @NonNull
  public final AppCompatTextView txtMonthYear;

  @NonNull
  public final AppCompatTextView txtPostedDate;

  @NonNull
  public final View vwVerticalBottom;

  @NonNull
  public final View vwVerticalTop;

  /**
   * Written only by the subclass's setReceipt and returned unchanged by getReceipt, so it stays
   * null until a receipt is set.
   */
  @Bindable
  protected Receipt mReceipt;

  /**
   * The subclass resolves each view from the mapped layout and passes it here; _localFieldCount is
   * the number of observable fields the subclass tracks, which is zero for this layout.
   */
  protected ActivityInstituteProfileReceiptItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCircle, AppCompatImageView imgSeeReceipt,
      AppCompatTextView txtMonthYear, AppCompatTextView txtPostedDate, View vwVerticalBottom,
      View vwVerticalTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircle = imgCircle;
    this.imgSeeReceipt = imgSeeReceipt;
    this.txtMonthYear = txtMonthYear;
    this.txtPostedDate = txtPostedDate;
    this.vwVerticalBottom = vwVerticalBottom;
    this.vwVerticalTop = vwVerticalTop;
  }

  /**
   * The implementation stores the receipt, marks it dirty and requests a rebind, so the text views
   * change on the next binding pass rather than at once.
   */
  public abstract void setReceipt(@Nullable Receipt receipt);

  @Nullable
  public Receipt getReceipt() {
    return mReceipt;
  }

  @NonNull
  public static ActivityInstituteProfileReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false the root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstituteProfileReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstituteProfileReceiptItemBinding>inflateInternal(inflater, R.layout.activity_institute_profile_receipt_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstituteProfileReceiptItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstituteProfileReceiptItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityInstituteProfileReceiptItemBinding>inflateInternal(inflater, R.layout.activity_institute_profile_receipt_item, null, false, component);
  }

  public static ActivityInstituteProfileReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstituteProfileReceiptItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the same layout instead of inflating a new one.
    return (ActivityInstituteProfileReceiptItemBinding)bind(component, view, R.layout.activity_institute_profile_receipt_item);
  }
}
