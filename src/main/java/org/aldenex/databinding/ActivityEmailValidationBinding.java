/*
 * Declares the email validation screen's views, including two nested bindings for the included
 * field content and toolbar, plus its listener variable. The constructor assigns each view passed
 * in by the concrete subclass to a final field. The inflate and bind overloads without a component
 * pass the default binding component to the deprecated ones, which inflate or bind layout
 * activity_email_validation and cast the result to this type.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.screen.emailvalidation.EmailValidationActivity;

public abstract class ActivityEmailValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Bindings of included layouts: the views inside them are reached through these objects, not
   * through fields of this class.
   */
  @NonNull
  public final ContentEmailValidationBinding includeField;

  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View vwLoading;

  /**
   * The listener last stored by setListener. That setter is abstract, so the subclass decides how
   * the listener reaches the views.
   */
  @Bindable
  protected EmailValidationActivity mListener;

  /**
   * Receives the local field count and each view that the subclass found, and assigns each one
   * once to its final field.
   */
  protected ActivityEmailValidationBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnConfirm,
                                           ContentEmailValidationBinding includeField, AppbarAndToolbarDenarioBinding includeToolbar,
                                           ProgressBar pbLoad, ScrollView scrollView, View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.includeField = includeField;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.scrollView = scrollView;
    this.vwLoading = vwLoading;
  }

  public abstract void setListener(@Nullable EmailValidationActivity listener);

  @Nullable
  public EmailValidationActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static ActivityEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailValidationBinding>inflateInternal(inflater, R.layout.activity_email_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static ActivityEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view is not attached to anything.
    return ViewDataBinding.<ActivityEmailValidationBinding>inflateInternal(inflater, R.layout.activity_email_validation, null, false, component);
  }

  public static ActivityEmailValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as parameter.
   */
  @Deprecated
  public static ActivityEmailValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if the view came from this
    // layout.
    return (ActivityEmailValidationBinding)bind(component, view, R.layout.activity_email_validation);
  }
}
