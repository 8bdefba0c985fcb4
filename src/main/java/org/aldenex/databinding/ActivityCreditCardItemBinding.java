/*
 * Exposes the views of the credit-card list item layout as typed fields and holds the card the
 * item displays. The static inflate and bind methods create a binding or attach one to an existing
 * view. The concrete subclass receives the resolved views through the constructor and implements
 * setCreditCard, which stores the card in mCreditCard and schedules the text to be refreshed.
 * Callers inflate or bind first, then call setCreditCard, and the pending rebind later copies the
 * card's fields into the text views.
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
 * Typed view holder for R.layout.activity_credit_card_item.
 */
public abstract class ActivityCreditCardItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCardHolder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCreditCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtExpiration;

  /**
   * Backing field for the bound card. It stays null until setCreditCard is called, and while it is
   * null the subclass passes null text to every field.
   */
  @Bindable
  protected org.aldenex.denario.model.domain.creditcard.CreditCard mCreditCard;

  /**
   * Receives views the subclass has already located. The int is how many observable fields the
   * binding tracks, and it is passed straight to the base class.
   */
  protected ActivityCreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDelete,
      androidx.appcompat.widget.AppCompatTextView txtCardHolder,
      androidx.appcompat.widget.AppCompatTextView txtCreditCard,
      androidx.appcompat.widget.AppCompatTextView txtExpiration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.txtCardHolder = txtCardHolder;
    this.txtCreditCard = txtCreditCard;
    this.txtExpiration = txtExpiration;
  }

  public abstract void setCreditCard(@Nullable org.aldenex.denario.model.domain.creditcard.CreditCard creditCard);

  @Nullable
  public org.aldenex.denario.model.domain.creditcard.CreditCard getCreditCard() {
    return mCreditCard;
  }

  @NonNull
  public static ActivityCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the item is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityCreditCardItemBinding>inflateInternal(inflater, R.layout.activity_credit_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ActivityCreditCardItemBinding>inflateInternal(inflater, R.layout.activity_credit_card_item, null, false, component);
  }

  public static ActivityCreditCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the credit-card item layout, so the binding made
    // for it is of this type.
    return (ActivityCreditCardItemBinding)bind(component, view, R.layout.activity_credit_card_item);
  }
}
