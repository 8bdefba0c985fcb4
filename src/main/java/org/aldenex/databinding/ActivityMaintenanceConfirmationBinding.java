/*
 * Holds typed references to the views of the maintenance confirmation layout, including two nested
 * bindings for the included toolbar and help balloon, plus the bindable listener activity. Static
 * factories inflate the layout, or attach to a view already inflated from it, through
 * ViewDataBinding helpers keyed by R.layout.activity_maintenance_confirmation. The concrete
 * subclass they return implements setListener and wires the listener into the click handlers of
 * the views.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity;
import org.aldenex.denario.util.view.CurrencyEditText;

public abstract class ActivityMaintenanceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox chkAnonymousDonation;

  @NonNull
  public final CurrencyEditText edtCustomDonation;

  @NonNull
  public final AppCompatImageView imgDonate;

  @NonNull
  public final AppCompatImageView imgHelp;

  /**
   * A nested binding rather than a view: the balloon's own views and variables are reached through
   * it, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final HelpBalloonBinding includeBalloon;

  /**
   * Nested binding for the included toolbar layout; the subclass forwards invalidation, lifecycle
   * owner and binding passes to it.
   */
  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final ScrollView nsScroll;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtConfirmationWarning;

  @NonNull
  public final View vwCustomDonation;

  @NonNull
  public final View vwLoading;

  /**
   * Set through setListener; the subclass wraps it in one click handler shared by btnConfirm and
   * imgHelp, so the activity's onClick is the entry point for both.
   */
  @Bindable
  protected MaintenanceConfirmationActivity mListener;

  /**
   * Receives each view already resolved by the subclass; the two includes arrive as bindings, not
   * as views.
   */
  protected ActivityMaintenanceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, AppCompatCheckBox chkAnonymousDonation,
      CurrencyEditText edtCustomDonation, AppCompatImageView imgDonate, AppCompatImageView imgHelp,
      HelpBalloonBinding includeBalloon, AppbarAndToolbarDenarioBinding includeToolbar,
      ScrollView nsScroll, ProgressBar pbLoad, AppCompatTextView txtConfirmationWarning,
      View vwCustomDonation, View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.chkAnonymousDonation = chkAnonymousDonation;
    this.edtCustomDonation = edtCustomDonation;
    this.imgDonate = imgDonate;
    this.imgHelp = imgHelp;
    this.includeBalloon = includeBalloon;
    this.includeToolbar = includeToolbar;
    this.nsScroll = nsScroll;
    this.pbLoad = pbLoad;
    this.txtConfirmationWarning = txtConfirmationWarning;
    this.vwCustomDonation = vwCustomDonation;
    this.vwLoading = vwLoading;
  }

  /**
   * The implementation marks the listener dirty and requests a rebind, so the click handlers
   * change on the next pass; a null listener leaves both views with no handler.
   */
  public abstract void setListener(@Nullable MaintenanceConfirmationActivity listener);
  @Nullable
  public MaintenanceConfirmationActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMaintenanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceConfirmationBinding>inflateInternal(inflater, R.layout.activity_maintenance_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<ActivityMaintenanceConfirmationBinding>inflateInternal(inflater, R.layout.activity_maintenance_confirmation, null, false, component);
  }

  public static ActivityMaintenanceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the same layout instead of inflating a new one.
    return (ActivityMaintenanceConfirmationBinding)bind(component, view, R.layout.activity_maintenance_confirmation);
  }
}
