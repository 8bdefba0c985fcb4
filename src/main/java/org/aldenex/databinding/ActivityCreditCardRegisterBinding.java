/*
 * Exposes the credit-card registration screen as typed fields: two nested bindings for the
 * included toolbar and card form, a progress bar and a loading overlay view. The static inflate
 * and bind helpers create the binding from the registration layout or attach it to an existing
 * root. The concrete subclass supplies the already-resolved views and included bindings to the
 * constructor. The nested bindings are full bindings of their own layouts, so their views are
 * reached through them, not through this class.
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

/**
 * Typed view holder for R.layout.activity_credit_card_register.
 */
public abstract class ActivityCreditCardRegisterBinding extends ViewDataBinding {
  /**
   * Binding of the included card-form layout; its own views and variables live on that object.
   */
  @NonNull
  public final org.aldenex.databinding.ContentCreditCardRegisterCreditCardBinding includeCreditCard;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final android.view.View vwLoading;


  /**
   * The local field count is the number of observable fields the subclass tracks; the subclass
   * passes 2, one per included binding.
   */
  protected ActivityCreditCardRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.aldenex.databinding.ContentCreditCardRegisterCreditCardBinding includeCreditCard,
      org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar,
      android.widget.ProgressBar pbLoad,
      android.view.View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCreditCard = includeCreditCard;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.vwLoading = vwLoading;
  }

  @NonNull
  public static ActivityCreditCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated screen is added to root; when false root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityCreditCardRegisterBinding>inflateInternal(inflater, R.layout.activity_credit_card_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditCardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<ActivityCreditCardRegisterBinding>inflateInternal(inflater, R.layout.activity_credit_card_register, null, false, component);
  }

  public static ActivityCreditCardRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the registration layout, whose binding is of
    // this type.
    return (ActivityCreditCardRegisterBinding)bind(component, view, R.layout.activity_credit_card_register);
  }
}
