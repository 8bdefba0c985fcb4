/*
 * Declares the typed view references for the payment method screen: credit card, Pix and ticket
 * rows, each with an image and a radio button, plus a list, a failure view, loading indicators, an
 * add button and one bindable PaymentMethodFragment listener. setListener is abstract, and
 * getListener returns the stored field. The static inflate and bind overloads all resolve to
 * R.layout.fragment_payment_method, using the default component when none is passed.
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
 * Typed view holder for R.layout.fragment_payment_method.
 */
public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAdd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCreditCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPix;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTicket;

  /**
   * Each payment option has a LinearLayout row, an image and a radio button named with the same
   * suffix: layoutCreditCard, imgCreditCard and rbCreditCard, and likewise for Pix and Ticket.
   */
  @NonNull
  public final android.widget.LinearLayout layoutCreditCard;

  /**
   * A project view type rather than a platform widget, so its API comes from
   * EmptyRequestFailedView itself.
   */
  @NonNull
  public final org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed;

  @NonNull
  public final android.widget.LinearLayout layoutPix;

  @NonNull
  public final android.widget.LinearLayout layoutTicket;

  @NonNull
  public final android.widget.LinearLayout llForms;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbCreditCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbPix;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbTicket;

  /**
   * The only list view in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChooseCreditCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtPaymentMethod;

  @NonNull
  public final android.view.View vwLoading;

  /**
   * Only the abstract setListener is declared here, so storing this field and requesting a rebind
   * are up to the subclass.
   */
  @Bindable
  protected org.aldenex.denario.screen.payment.PaymentMethodFragment mListener;

  /**
   * Parameter order matters: each argument lands in the field at the same position, so two views
   * of the same type swapped in the call would silently trade fields.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAdd,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      androidx.appcompat.widget.AppCompatImageView imgCreditCard,
      androidx.appcompat.widget.AppCompatImageView imgPix,
      androidx.appcompat.widget.AppCompatImageView imgTicket,
      android.widget.LinearLayout layoutCreditCard,
      org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed,
      android.widget.LinearLayout layoutPix,
      android.widget.LinearLayout layoutTicket,
      android.widget.LinearLayout llForms,
      android.widget.ProgressBar pbLoad,
      androidx.appcompat.widget.AppCompatRadioButton rbCreditCard,
      androidx.appcompat.widget.AppCompatRadioButton rbPix,
      androidx.appcompat.widget.AppCompatRadioButton rbTicket,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView txtChooseCreditCard,
      androidx.appcompat.widget.AppCompatTextView txtPaymentMethod,
      android.view.View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgClose = imgClose;
    this.imgCreditCard = imgCreditCard;
    this.imgPix = imgPix;
    this.imgTicket = imgTicket;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutFailed = layoutFailed;
    this.layoutPix = layoutPix;
    this.layoutTicket = layoutTicket;
    this.llForms = llForms;
    this.pbLoad = pbLoad;
    this.rbCreditCard = rbCreditCard;
    this.rbPix = rbPix;
    this.rbTicket = rbTicket;
    this.recyclerView = recyclerView;
    this.txtChooseCreditCard = txtChooseCreditCard;
    this.txtPaymentMethod = txtPaymentMethod;
    this.vwLoading = vwLoading;
  }

  public abstract void setListener(@Nullable org.aldenex.denario.screen.payment.PaymentMethodFragment listener);

  @Nullable
  public org.aldenex.denario.screen.payment.PaymentMethodFragment getListener() {
    // Returns null until a listener has been stored.
    return mListener;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_payment_method instead of inflating a new one.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
