/*
 * Declares typed handles to the content_user layout's inputs, its interests list, its address text
 * and its divider views, plus two binding variables. One variable is a BaseActivity that serves as
 * the click listener; the other is the Account whose details fill the form. Static factories
 * inflate the layout or attach to an inflated view, always passing the content_user layout id to
 * ViewDataBinding so the concrete subclass is built. The variables are read through getters and
 * changed through abstract setters, which the subclass implements to flag and rebind the affected
 * views.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.isgreen.maskedittext.MaskEditText;

import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.account.Account;

public abstract class ContentUserBinding extends ViewDataBinding {
  @NonNull
  public final MaskEditText edtCpf;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPin;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final View vwAddress;

  @NonNull
  public final View vwCpf;

  @NonNull
  public final View vwPin;

  @Bindable
  protected BaseActivity mListener;

  @Bindable
  protected Account mAccount;

  protected ContentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskEditText edtCpf, AppCompatEditText edtEmail, AppCompatEditText edtName,
      AppCompatEditText edtPin, LinearLayout layoutEdit, RecyclerView rvInterest,
      AppCompatTextView txtAddress, View vwAddress, View vwCpf, View vwPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCpf = edtCpf;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPin = edtPin;
    this.layoutEdit = layoutEdit;
    this.rvInterest = rvInterest;
    this.txtAddress = txtAddress;
    this.vwAddress = vwAddress;
    this.vwCpf = vwCpf;
    this.vwPin = vwPin;
  }

  public abstract void setListener(BaseActivity listener);

  public BaseActivity getListener() {
    return mListener;
  }

  public abstract void setAccount(Account account);

  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static ContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree joins root or
    // root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentUserBinding>inflateInternal(inflater, org.aldenex.R.layout.content_user, root, attachToRoot, component);
  }

  @NonNull
  public static ContentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentUserBinding>inflateInternal(inflater, org.aldenex.R.layout.content_user, null, false, component);
  }

  /**
   * The view must come from content_user, because lookup is keyed by that layout id.
   */
  public static ContentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentUserBinding)bind(component, view, org.aldenex.R.layout.content_user);
  }
}
