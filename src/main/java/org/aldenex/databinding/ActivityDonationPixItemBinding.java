/*
 * Exposes the two AppCompatTextViews of R.layout.activity_donation_pix_item, txtPix and txtText,
 * as public final fields. It declares no bindable variables, so callers fill the views directly.
 * Static inflate overloads create the view and binding, bind wraps an existing view, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityDonationPixItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtPix;

  @NonNull
  public final AppCompatTextView txtText;

  /**
   * The subclass passes in the views it found in the layout; because the fields are final, they
   * stay fixed for the binding's lifetime.
   */
  protected ActivityDonationPixItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtPix, AppCompatTextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPix = txtPix;
    this.txtText = txtText;
  }

  @NonNull
  public static ActivityDonationPixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationPixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationPixItemBinding>inflateInternal(inflater, R.layout.activity_donation_pix_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationPixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationPixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached view with no parent layout params, for a
    // caller that adds it later.
    return ViewDataBinding.<ActivityDonationPixItemBinding>inflateInternal(inflater, R.layout.activity_donation_pix_item, null, false, component);
  }

  public static ActivityDonationPixItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonationPixItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for that layout before the cast to this type.
    return (ActivityDonationPixItemBinding)bind(component, view, R.layout.activity_donation_pix_item);
  }
}
