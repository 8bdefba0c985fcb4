/*
 * Holds typed references to the views of the activity_donation layout, including five nested
 * bindings for the toolbar, the help balloon and three payment-method items, and exposes a
 * DonationActivity listener variable. Callers get an instance from one of the inflate overloads,
 * or from bind on a view that is already inflated. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component, and that sibling defers to
 * ViewDataBinding to inflate the layout or look up its binding. Changing the listener goes through
 * the abstract setListener, which ActivityDonationBindingImpl implements to store the value and
 * schedule a rebind.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.util.view.CurrencyEditText;
import org.aldenex.denario.util.view.EmptyRequestFailedView;
import org.aldenex.denario.util.view.RevealLayout;

/**
 * Every view field is final and assigned once in the constructor, so these references stay fixed
 * for as long as the binding lives; only mListener changes afterwards.
 */
public abstract class ActivityDonationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDonateNow;

  @NonNull
  public final AppCompatButton btnPaymentMethod;

  @NonNull
  public final AppCompatCheckBox chkAnonymousDonation;

  @NonNull
  public final CurrencyEditText edtCustomDonation;

  @NonNull
  public final AppCompatImageView imgHelp;

  /**
   * The included layouts are held as bindings rather than Views, so their inner views are reached
   * through each nested binding's own fields.
   */
  @NonNull
  public final HelpBalloonBinding includeBalloon;

  @NonNull
  public final ActivityDonationCreditCardItemBinding includePaymentMethodCreditCard;

  @NonNull
  public final ActivityDonationPixItemBinding includePaymentMethodPix;

  @NonNull
  public final ActivityDonationTicketItemBinding includePaymentMethodTicket;

  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RevealLayout revealLayout;

  @NonNull
  public final RecyclerView rvDonation;

  @NonNull
  public final AppCompatTextView txtChoiceDonate;

  @NonNull
  public final AppCompatTextView txtPaymentMethod;

  @NonNull
  public final View vwCustomDonation;

  @NonNull
  public final View vwInnerLoading;

  @NonNull
  public final View vwLoading;

  @NonNull
  public final View vwPaymentSeparator;

  @NonNull
  public final View vwSeparator;

  /**
   * Starts as null, as any unassigned Java field does; getListener returns whatever setListener
   * last stored, and the subclass wires it to click handlers.
   */
  @Bindable
  protected DonationActivity mListener;

  /**
   * Receives views that are already resolved and assigns each to the field of the same name, so a
   * subclass must pass them in exactly this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected ActivityDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDonateNow, AppCompatButton btnPaymentMethod,
      AppCompatCheckBox chkAnonymousDonation, CurrencyEditText edtCustomDonation,
      AppCompatImageView imgHelp, HelpBalloonBinding includeBalloon,
      ActivityDonationCreditCardItemBinding includePaymentMethodCreditCard,
      ActivityDonationPixItemBinding includePaymentMethodPix,
      ActivityDonationTicketItemBinding includePaymentMethodTicket,
      AppbarAndToolbarDenarioBinding includeToolbar, EmptyRequestFailedView layoutFailed,
      LinearLayout llMethod, NestedScrollView nsScroll, ProgressBar pbLoad,
      RevealLayout revealLayout, RecyclerView rvDonation, AppCompatTextView txtChoiceDonate,
      AppCompatTextView txtPaymentMethod, View vwCustomDonation, View vwInnerLoading,
      View vwLoading, View vwPaymentSeparator, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDonateNow = btnDonateNow;
    this.btnPaymentMethod = btnPaymentMethod;
    this.chkAnonymousDonation = chkAnonymousDonation;
    this.edtCustomDonation = edtCustomDonation;
    this.imgHelp = imgHelp;
    this.includeBalloon = includeBalloon;
    this.includePaymentMethodCreditCard = includePaymentMethodCreditCard;
    this.includePaymentMethodPix = includePaymentMethodPix;
    this.includePaymentMethodTicket = includePaymentMethodTicket;
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.llMethod = llMethod;
    this.nsScroll = nsScroll;
    this.pbLoad = pbLoad;
    this.revealLayout = revealLayout;
    this.rvDonation = rvDonation;
    this.txtChoiceDonate = txtChoiceDonate;
    this.txtPaymentMethod = txtPaymentMethod;
    this.vwCustomDonation = vwCustomDonation;
    this.vwInnerLoading = vwInnerLoading;
    this.vwLoading = vwLoading;
    this.vwPaymentSeparator = vwPaymentSeparator;
    this.vwSeparator = vwSeparator;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind; the annotation
   * allows null.
   */
  public abstract void setListener(@Nullable DonationActivity Listener);

  @Nullable
  public DonationActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_donation, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hands the activity_donation layout id to ViewDataBinding.inflateInternal with a null parent
    // and attachToRoot false; the result is the concrete binding for that layout.
    return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, null, false, component);
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_donation, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the parentless form but with the caller's parent; when attachToRoot is true the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new tree, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_donation, whose layout id is used for
    // the lookup.
    return (ActivityDonationBinding)bind(component, view, R.layout.activity_donation);
  }
}
