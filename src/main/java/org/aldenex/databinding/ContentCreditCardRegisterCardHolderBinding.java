/*
 * Holds typed references to the views of the content_credit_card_register_card_holder layout and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The constructor only stores the views it is given, so
 * the subclass that calls it decides which view lands in which field.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.isgreen.maskedittext.MaskEditText;

public abstract class ContentCreditCardRegisterCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final MaskEditText edtCpf;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Both view fields are final, so each
   * reference is fixed for the life of the binding.
   */
  protected ContentCreditCardRegisterCardHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskEditText edtCpf, LinearLayout layoutEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCpf = edtCpf;
    this.layoutEdit = layoutEdit;
  }

  @NonNull
  public static ContentCreditCardRegisterCardHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCreditCardRegisterCardHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCreditCardRegisterCardHolderBinding>inflateInternal(inflater, org.aldenex.R.layout.content_credit_card_register_card_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCreditCardRegisterCardHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCreditCardRegisterCardHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ContentCreditCardRegisterCardHolderBinding>inflateInternal(inflater, org.aldenex.R.layout.content_credit_card_register_card_holder, null, false, component);
  }

  public static ContentCreditCardRegisterCardHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCreditCardRegisterCardHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id: ViewDataBinding.bind picks the binding class for that
    // layout, so a view inflated from a different layout would not give this type.
    return (ContentCreditCardRegisterCardHolderBinding)bind(component, view, org.aldenex.R.layout.content_credit_card_register_card_holder);
  }
}
