/*
 * Carries only a checked flag for R.layout.activity_donation_other_item; the subclass implements
 * setChecked to record the change and rebind. Static inflate overloads build a new view and
 * binding, and bind attaches a binding to an existing view. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ActivityDonationOtherItemBinding extends ViewDataBinding {
  @Bindable
  protected boolean mChecked;

  protected ActivityDonationOtherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ActivityDonationOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding together; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityDonationOtherItemBinding>inflateInternal(inflater, R.layout.activity_donation_other_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationOtherItemBinding>inflateInternal(inflater, R.layout.activity_donation_other_item, null, false, component);
  }

  public static ActivityDonationOtherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonationOtherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, whose id drives the lookup of the binding
    // class.
    return (ActivityDonationOtherItemBinding)bind(component, view, R.layout.activity_donation_other_item);
  }
}
