/*
 * Typed holder for the stripe donation layout: each public final field gives direct access to one
 * view, or to the nested toolbar binding, without looking views up by id. Instances come from the
 * static inflate methods, which inflate the layout and map its views, or from bind, which maps a
 * view tree that is already inflated. Every path passes the activity_stripe_donation layout id to
 * the data binding library, which returns the concrete subclass for that layout.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.util.view.CurrencyEditText;

public abstract class ActivityStripeDonationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDonateNow;

  @NonNull
  public final FrameLayout cardInputWidget;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CurrencyEditText edtCustomDonation;

  @NonNull
  public final AppCompatImageView imgDonation;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * and its rebinding are reached through this object.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvDonation;

  /**
   * Receives every view already resolved and cast by the subclass. The local field count tells the
   * base class how many observed fields it must keep listeners for; here those fields are nested
   * bindings.
   */
  protected ActivityStripeDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDonateNow, FrameLayout cardInputWidget, CardView cardView,
      CurrencyEditText edtCustomDonation, AppCompatImageView imgDonation,
      AppbarAndToolbarBinding includeToolbar, ProgressBar pbLoad, RecyclerView rvDonation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDonateNow = btnDonateNow;
    this.cardInputWidget = cardInputWidget;
    this.cardView = cardView;
    this.edtCustomDonation = edtCustomDonation;
    this.imgDonation = imgDonation;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.rvDonation = rvDonation;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityStripeDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  @Deprecated
  public static ActivityStripeDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStripeDonationBinding>inflateInternal(inflater, R.layout.activity_stripe_donation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStripeDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityStripeDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStripeDonationBinding>inflateInternal(inflater, R.layout.activity_stripe_donation, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_stripe_donation, since the mapping
   * is keyed by that layout id.
   */
  public static ActivityStripeDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStripeDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActivityStripeDonationBinding)bind(component, view, R.layout.activity_stripe_donation);
  }
}
