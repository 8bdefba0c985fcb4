/*
 * Exposes the PIN entry field and the confirmation warning text of the content_pin_validation
 * layout, along with static factories that inflate that layout or attach to an existing view of
 * it. The layout declares no binding variables, so callers use the binding only to reach edtPin
 * and txtConfirmationWarning. Every factory routes to ViewDataBinding with the
 * content_pin_validation layout id, which picks the concrete subclass that fills the two final
 * fields.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPinValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPin;

  @NonNull
  public final AppCompatTextView txtConfirmationWarning;

  protected ContentPinValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPin, AppCompatTextView txtConfirmationWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPin = edtPin;
    this.txtConfirmationWarning = txtConfirmationWarning;
  }

  @NonNull
  public static ContentPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree is added to
    // root or whether root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPinValidationBinding>inflateInternal(inflater, org.aldenex.R.layout.content_pin_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPinValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPinValidationBinding>inflateInternal(inflater, org.aldenex.R.layout.content_pin_validation, null, false, component);
  }

  /**
   * The view must come from content_pin_validation, because lookup is keyed by that layout id.
   */
  public static ContentPinValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentPinValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding created for this layout id.
    return (ContentPinValidationBinding)bind(component, view, org.aldenex.R.layout.content_pin_validation);
  }
}
