/*
 * Gives typed access to the views of a donation history row and holds the Donation that row shows.
 * Callers get an instance from one of the inflate overloads, which inflate the row layout, or from
 * bind, which wraps a view already inflated from it. Both paths go through the data binding
 * library, which returns the concrete subclass. A Donation passed to setDonation is kept in
 * mDonation, and the subclass writes its date, entity, transaction id and value into the text
 * views on its next binding pass.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.donation.Donation;

public abstract class FragmentDonationHistoricInstituteItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMaintainer;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtTransaction;

  @NonNull
  public final AppCompatTextView txtTransactionId;

  @NonNull
  public final AppCompatTextView txtValue;

  @NonNull
  public final View vwVerticalBottom;

  @NonNull
  public final View vwVerticalTop;

  @Bindable
  protected Donation mDonation;

  /**
   * Receives the views the subclass has already located and keeps them in final fields, so each
   * reference is fixed for the life of the binding.
   */
  protected FragmentDonationHistoricInstituteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMaintainer, AppCompatImageView imgCircle,
      AppCompatTextView txtDate, AppCompatTextView txtEntity, AppCompatTextView txtTransaction,
      AppCompatTextView txtTransactionId, AppCompatTextView txtValue, View vwVerticalBottom,
      View vwVerticalTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaintainer = btnMaintainer;
    this.imgCircle = imgCircle;
    this.txtDate = txtDate;
    this.txtEntity = txtEntity;
    this.txtTransaction = txtTransaction;
    this.txtTransactionId = txtTransactionId;
    this.txtValue = txtValue;
    this.vwVerticalBottom = vwVerticalBottom;
    this.vwVerticalTop = vwVerticalTop;
  }

  /**
   * The subclass implements this. It stores the value, marks the binding dirty and schedules a
   * rebind rather than writing the views at once.
   */
  public abstract void setDonation(@Nullable Donation donation);

  @Nullable
  public Donation getDonation() {
    return mDonation;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the row is not added to it, which suits list rows.
   */
  @NonNull
  public static FragmentDonationHistoricInstituteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout through the library with the given component and casts the result to
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentDonationHistoricInstituteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationHistoricInstituteItemBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_institute_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root carries no layout parameters from a container until
   * one adds it.
   */
  @NonNull
  public static FragmentDonationHistoricInstituteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricInstituteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationHistoricInstituteItemBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_institute_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentDonationHistoricInstituteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must come from this same layout.
   */
  @Deprecated
  public static FragmentDonationHistoricInstituteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDonationHistoricInstituteItemBinding)bind(component, view, R.layout.fragment_donation_historic_institute_item);
  }
}
