/*
 * Declares the view and the variable of a ticket item layout that holds one text view and an
 * optional credit card, plus the factory methods that create it. The inflate and bind overloads
 * without a component pass the default binding component to the deprecated overloads, which
 * inflate or bind layout activity_donation_ticket_item. The concrete subclass decides what
 * setCreditCard does.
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

public abstract class ActivityDonationTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTicket;

  /**
   * The card last stored by the subclass's setCreditCard, returned unchanged by getCreditCard; it
   * is null until set.
   */
  @Bindable
  protected CreditCard mCreditCard;

  protected ActivityDonationTicketItemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatTextView txtTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTicket = txtTicket;
  }

  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @NonNull
  public static ActivityDonationTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationTicketItemBinding>inflateInternal(inflater, R.layout.activity_donation_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as parameter.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new view is not attached to anything.
    return ViewDataBinding.<ActivityDonationTicketItemBinding>inflateInternal(inflater, R.layout.activity_donation_ticket_item, null, false, component);
  }

  public static ActivityDonationTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as parameter.
   */
  @Deprecated
  public static ActivityDonationTicketItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if the view came from this
    // layout.
    return (ActivityDonationTicketItemBinding)bind(component, view, R.layout.activity_donation_ticket_item);
  }
}
