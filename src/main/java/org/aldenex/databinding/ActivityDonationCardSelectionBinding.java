/*
 * Holds typed references to the three text views of the activity_donation_card_selection layout
 * and provides inflate and bind entry points for it; it declares no bindable variable. Overloads
 * without a component argument forward to their siblings with DataBindingUtil's default component,
 * and those siblings defer to ViewDataBinding to inflate the layout or find the binding for an
 * existing view.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ActivityDonationCardSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtCredit;

  @NonNull
  public final AppCompatTextView txtDebit;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The three views arrive already resolved and are assigned to the fields of the same name, so
   * they stay fixed for as long as the binding lives.
   */
  protected ActivityDonationCardSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtCredit, AppCompatTextView txtDebit,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCredit = txtCredit;
    this.txtDebit = txtDebit;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityDonationCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_donation_card_selection, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the card selection layout id to inflateInternal with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<ActivityDonationCardSelectionBinding>inflateInternal(inflater, R.layout.activity_donation_card_selection, null, false, component);
  }

  @NonNull
  public static ActivityDonationCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_donation_card_selection, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to the given root.
    return ViewDataBinding.<ActivityDonationCardSelectionBinding>inflateInternal(inflater, R.layout.activity_donation_card_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationCardSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityDonationCardSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from the card selection layout, whose id is used for the
    // lookup.
    return (ActivityDonationCardSelectionBinding)bind(component, view, R.layout.activity_donation_card_selection);
  }
}
