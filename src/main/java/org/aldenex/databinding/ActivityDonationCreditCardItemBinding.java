/*
 * Holds the three text views of the activity_donation_credit_card_item layout along with a
 * bindable CreditCard variable, and provides inflate and bind entry points for that layout. The
 * card is stored in mCreditCard and read back through getCreditCard, while setCreditCard is
 * abstract, so a concrete subclass decides how the card reaches the text views.
 * ActivityDonationBindingImpl places this binding in slot 11 inside llMethod and runs its pending
 * bindings during its own pass. Overloads without a component argument pass DataBindingUtil's
 * default component to their siblings, which defer to ViewDataBinding.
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

public abstract class ActivityDonationCreditCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtCardHolder;

  @NonNull
  public final AppCompatTextView txtCreditCard;

  @NonNull
  public final AppCompatTextView txtExpiration;

  /**
   * Null until a value is stored, as any unassigned Java field is; it is marked bindable so that
   * changes can be announced to observers.
   */
  @Bindable
  protected CreditCard mCreditCard;

  /**
   * Assigns the resolved views to the fields of the same name; a subclass must pass them in this
   * parameter order.
   */
  protected ActivityDonationCreditCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtCardHolder, AppCompatTextView txtCreditCard,
      AppCompatTextView txtExpiration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCardHolder = txtCardHolder;
    this.txtCreditCard = txtCreditCard;
    this.txtExpiration = txtExpiration;
  }

  /**
   * The annotation allows a null card.
   */
  public abstract void setCreditCard(@Nullable CreditCard CreditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @NonNull
  public static ActivityDonationCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_donation_credit_card_item, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the credit card item layout id to inflateInternal with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<ActivityDonationCreditCardItemBinding>inflateInternal(inflater, R.layout.activity_donation_credit_card_item, null, false, component);
  }

  @NonNull
  public static ActivityDonationCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_donation_credit_card_item, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to the given root.
    return ViewDataBinding.<ActivityDonationCreditCardItemBinding>inflateInternal(inflater, R.layout.activity_donation_credit_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationCreditCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityDonationCreditCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the credit card item layout, whose id is used
    // for the lookup.
    return (ActivityDonationCreditCardItemBinding)bind(component, view, R.layout.activity_donation_credit_card_item);
  }
}
