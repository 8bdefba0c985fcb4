/*
 * Holds typed references to the phone update layout's input fields, separator views, toolbar
 * include, title and loading views, together with a UserUpdatePhoneActivity listener slot. It also
 * provides factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to their component-taking twins, which call ViewDataBinding
 * with R.layout.activity_user_update_phone. A subclass must implement setListener; every field is
 * final and is set once in the protected constructor.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.isgreen.maskedittext.MaskEditText;

import org.aldenex.R;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity;

public abstract class ActivityUserUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * This field uses the imported library MaskEditText, as edtOldPhone does.
   */
  @NonNull
  public final MaskEditText edtCpf;

  @NonNull
  public final AppCompatEditText edtEmail;

  /**
   * This field uses the MaskEditText from the app's own util.view package, which is a different
   * type from the one used by edtCpf and edtOldPhone.
   */
  @NonNull
  public final org.aldenex.denario.util.view.MaskEditText edtNewPhone;

  @NonNull
  public final MaskEditText edtOldPhone;

  /**
   * This holds the included toolbar's own binding rather than a plain view, so its views are
   * reached through that binding.
   */
  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewCpf;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewNewPhone;

  @NonNull
  public final View viewOldPhone;

  @NonNull
  public final View vwLoading;

  /**
   * Returned by getListener; only the subclass's setListener writes it.
   */
  @Bindable
  protected UserUpdatePhoneActivity mListener;

  /**
   * The subclass's super call must pass arguments in exactly this order, because the types alone
   * do not tell apart the five View parameters or the two library MaskEditText parameters.
   */
  protected ActivityUserUpdatePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, MaskEditText edtCpf,
      AppCompatEditText edtEmail, org.aldenex.denario.util.view.MaskEditText edtNewPhone,
      MaskEditText edtOldPhone, AppbarAndToolbarDenarioBinding includeToolbar,
      ConstraintLayout layoutEdit, ProgressBar pbLoad, AppCompatTextView txtTitle, View viewCpf,
      View viewEmail, View viewNewPhone, View viewOldPhone, View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtCpf = edtCpf;
    this.edtEmail = edtEmail;
    this.edtNewPhone = edtNewPhone;
    this.edtOldPhone = edtOldPhone;
    this.includeToolbar = includeToolbar;
    this.layoutEdit = layoutEdit;
    this.pbLoad = pbLoad;
    this.txtTitle = txtTitle;
    this.viewCpf = viewCpf;
    this.viewEmail = viewEmail;
    this.viewNewPhone = viewNewPhone;
    this.viewOldPhone = viewOldPhone;
    this.vwLoading = vwLoading;
  }

  public abstract void setListener(@Nullable UserUpdatePhoneActivity listener);

  @Nullable
  public UserUpdatePhoneActivity getListener() {
    return mListener;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root; the default component is
   * passed to the deprecated overload.
   */
  @NonNull
  public static ActivityUserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_update_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_user_update_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view.
   */
  @NonNull
  public static ActivityUserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_update_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_user_update_phone, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUserUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserUpdatePhoneBinding)bind(component, view, R.layout.activity_user_update_phone);
  }
}
