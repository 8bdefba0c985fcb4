/*
 * Holds a checked flag and a double value for R.layout.activity_donation_item, with abstract
 * setters left to a subclass that records the change and rebinds the view. The static inflate
 * overloads create a new view and binding, while bind attaches a binding to a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityDonationItemBinding extends ViewDataBinding {
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected double mValue;

  protected ActivityDonationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(boolean checked);

  public abstract void setValue(double value);

  public double getValue() {
    return mValue;
  }

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ActivityDonationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationItemBinding>inflateInternal(inflater, R.layout.activity_donation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout params from a container and is
    // returned unattached.
    return ViewDataBinding.<ActivityDonationItemBinding>inflateInternal(inflater, R.layout.activity_donation_item, null, false, component);
  }

  public static ActivityDonationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding lookup pick the binding class for that layout before the
    // cast.
    return (ActivityDonationItemBinding)bind(component, view, R.layout.activity_donation_item);
  }
}
