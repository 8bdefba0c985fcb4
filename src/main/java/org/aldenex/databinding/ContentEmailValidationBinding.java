/*
 * Holds typed references to the email-validation layout's EditText and two text views, and carries
 * one bindable String, mEmail. Instances come from inflate, which calls
 * ViewDataBinding.inflateInternal with the content_email_validation layout id, or from bind on a
 * view already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component. setEmail is abstract so that the concrete subclass can flag the change and
 * schedule the rebind that updates the displayed text.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentEmailValidationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final AppCompatTextView txtConfirmationWarning;

  @NonNull
  public final AppCompatTextView txtEmail;

  /**
   * Written only by setEmail in the subclass; getEmail returns null until an email has been set.
   */
  @Bindable
  protected String mEmail;

  /**
   * The three views are stored in argument order, and two of them share the AppCompatTextView
   * type, so swapping them in the subclass call would compile but bind the wrong views.
   */
  protected ContentEmailValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtEmail, AppCompatTextView txtConfirmationWarning,
      AppCompatTextView txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.txtConfirmationWarning = txtConfirmationWarning;
    this.txtEmail = txtEmail;
  }

  /**
   * Accepts null. The subclass passes the value to txtEmail through
   * TextViewBindingAdapter.setText.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static ContentEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentEmailValidationBinding>inflateInternal(inflater, org.aldenex.R.layout.content_email_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ContentEmailValidationBinding>inflateInternal(inflater, org.aldenex.R.layout.content_email_validation, null, false, component);
  }

  public static ContentEmailValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEmailValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from content_email_validation; another layout gives a
    // different binding class.
    return (ContentEmailValidationBinding)bind(component, view, org.aldenex.R.layout.content_email_validation);
  }
}
