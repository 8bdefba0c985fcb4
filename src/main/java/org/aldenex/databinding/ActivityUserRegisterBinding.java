/*
 * Declares typed references to the user registration layout's button, two includes and loading
 * views, plus a listener slot, along with static factories that inflate or bind that layout. Each
 * overload without a component passes DataBindingUtil's default component to its component-taking
 * twin. That twin then calls ViewDataBinding with R.layout.activity_user_register. The concrete
 * subclass implements setListener and fills the final fields through the protected constructor.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.screen.user.register.UserRegisterActivity;

public abstract class ActivityUserRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ToolbarLogoBinding includeToolbar;

  @NonNull
  public final ContentUserBinding includeUserFields;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final View vwLoading;

  /**
   * Returned by getListener; only the subclass's setListener writes it, and that setter also marks
   * the button's click binding dirty.
   */
  @Bindable
  protected UserRegisterActivity mListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from its bindings array, in this parameter order.
   */
  protected ActivityUserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, ToolbarLogoBinding includeToolbar,
      ContentUserBinding includeUserFields, ProgressBar pbLoad, View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.includeToolbar = includeToolbar;
    this.includeUserFields = includeUserFields;
    this.pbLoad = pbLoad;
    this.vwLoading = vwLoading;
  }

  public abstract void setListener(@Nullable UserRegisterActivity listener);

  @Nullable
  public UserRegisterActivity getListener() {
    return mListener;
  }

  /**
   * attachToRoot decides whether the new hierarchy is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRegisterBinding>inflateInternal(inflater, R.layout.activity_user_register, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached and is not attached to any view.
   */
  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRegisterBinding>inflateInternal(inflater, R.layout.activity_user_register, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserRegisterBinding)bind(component, view, R.layout.activity_user_register);
  }
}
