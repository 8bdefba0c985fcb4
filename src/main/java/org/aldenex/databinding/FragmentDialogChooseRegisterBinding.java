/*
 * Exposes five views of the choose-register dialog as typed final fields: two buttons, a close
 * image, a lock image and a text view. It also holds a single bindable listener of type
 * ChooseRegisterDialogFragment. setListener is abstract, so the implementation can mark the change
 * and schedule a rebind, and getListener returns the stored value. The static inflate and bind
 * overloads all reach the library with this layout's resource id. Those without a component
 * argument fill in DataBindingUtil's default component.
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

public abstract class FragmentDialogChooseRegisterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSignUp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtText;

  /**
   * Written directly, this field marks no dirty bit and notifies no observer, so bound views would
   * not update until something else triggers a pass.
   */
  @Bindable
  protected org.aldenex.screen.register.ChooseRegisterDialogFragment mListener;

  /**
   * The caller passes views already found by mapBindings; the local field count goes to the base
   * class unchanged.
   */
  protected FragmentDialogChooseRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLogin,
      androidx.appcompat.widget.AppCompatButton btnSignUp,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      androidx.appcompat.widget.AppCompatImageView imgLock,
      androidx.appcompat.widget.AppCompatTextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.imgClose = imgClose;
    this.imgLock = imgLock;
    this.txtText = txtText;
  }

  public abstract void setListener(@Nullable org.aldenex.screen.register.ChooseRegisterDialogFragment listener);

  @Nullable
  public org.aldenex.screen.register.ChooseRegisterDialogFragment getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDialogChooseRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so each inflate path makes
    // the same call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChooseRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the binding for the inflated
    // layout is still returned.
    return ViewDataBinding.<FragmentDialogChooseRegisterBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogChooseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChooseRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<FragmentDialogChooseRegisterBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_register, null, false, component);
  }

  public static FragmentDialogChooseRegisterBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the binding is built over that view instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogChooseRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this abstract type.
    return (FragmentDialogChooseRegisterBinding)bind(component, view, R.layout.fragment_dialog_choose_register);
  }
}
