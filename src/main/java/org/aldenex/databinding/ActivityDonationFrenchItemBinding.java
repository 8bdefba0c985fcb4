/*
 * Declares a checked flag and a double value for R.layout.activity_donation_french_item, and
 * leaves their setters to a subclass that also updates the views. The static inflate and bind
 * methods create or attach a binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the one-argument inflate uses no parent and no
 * attachment.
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

public abstract class ActivityDonationFrenchItemBinding extends ViewDataBinding {
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected double mValue;

  protected ActivityDonationFrenchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set a dirty bit and schedule a rebind on each change; the getters
   * below only read the fields.
   */
  public abstract void setChecked(boolean checked);

  public abstract void setValue(double value);

  public double getValue() {
    return mValue;
  }

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ActivityDonationFrenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationFrenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityDonationFrenchItemBinding>inflateInternal(inflater, R.layout.activity_donation_french_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationFrenchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationFrenchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationFrenchItemBinding>inflateInternal(inflater, R.layout.activity_donation_french_item, null, false, component);
  }

  public static ActivityDonationFrenchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonationFrenchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDonationFrenchItemBinding)bind(component, view, R.layout.activity_donation_french_item);
  }
}
