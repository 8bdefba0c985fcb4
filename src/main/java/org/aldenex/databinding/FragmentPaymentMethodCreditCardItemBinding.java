/*
 * Declares the binding for the fragment_payment_method_credit_card_item layout: three text views
 * supplied by an implementing class, and a bindable CreditCard whose setter that class must
 * provide. The static inflate and bind methods are the entry points. Each non-deprecated form
 * passes the default binding component to the matching deprecated overload, which inflates or
 * binds the layout through the ViewDataBinding base.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.creditcard.CreditCard;

public abstract class FragmentPaymentMethodCreditCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtCardHolder;

  @NonNull
  public final AppCompatTextView txtCreditCard;

  @NonNull
  public final AppCompatTextView txtExpiration;

  /**
   * Bindable field read by getCreditCard; only the subclass setter writes it.
   */
  @Bindable
  protected CreditCard mCreditCard;

  protected FragmentPaymentMethodCreditCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtCardHolder, AppCompatTextView txtCreditCard,
      AppCompatTextView txtExpiration) {
    // _localFieldCount tells the base class how many observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCardHolder = txtCardHolder;
    this.txtCreditCard = txtCreditCard;
    this.txtExpiration = txtExpiration;
  }

  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @NonNull
  public static FragmentPaymentMethodCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodCreditCardItemBinding>inflateInternal(inflater, R.layout.fragment_payment_method_credit_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentPaymentMethodCreditCardItemBinding>inflateInternal(inflater, R.layout.fragment_payment_method_credit_card_item, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodCreditCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodCreditCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for the view, and the result is cast to
    // this type.
    return (FragmentPaymentMethodCreditCardItemBinding)bind(component, view, R.layout.fragment_payment_method_credit_card_item);
  }
}
