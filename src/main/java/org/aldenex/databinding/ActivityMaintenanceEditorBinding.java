/*
 * Holds typed references to the views of the maintenance editor layout, including nested bindings
 * for the included toolbar and help balloon and a failed-request view. It also holds two bindable
 * variables: the Maintenance being edited and the editor activity as listener. Static factories
 * inflate the layout, or attach to a view already inflated from it, through ViewDataBinding
 * helpers keyed by R.layout.activity_maintenance_editor. The concrete subclass they return
 * implements setMaintenance and setListener, and each getter returns whatever that subclass
 * stored, which is null before its setter runs.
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
import org.aldenex.denario.model.domain.maintenance.Maintenance;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorActivity;
import org.aldenex.denario.util.view.CurrencyEditText;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class ActivityMaintenanceEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStopMaintenance;

  @NonNull
  public final AppCompatButton btnUpdateChanges;

  @NonNull
  public final AppCompatCheckBox chkAnonymousDonation;

  @NonNull
  public final CurrencyEditText edtCustomDonation;

  @NonNull
  public final AppCompatImageView imgEntity;

  @NonNull
  public final AppCompatImageView imgHelp;

  /**
   * Nested binding for the help balloon include; the balloon's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final HelpBalloonBinding includeBalloon;

  /**
   * Nested binding for the toolbar include; its views are reached through it.
   */
  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  /**
   * A custom view type rather than a binding, so it is reached through this single view reference.
   */
  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final ScrollView nsScroll;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView txtAmountBeDebited;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtYouAreMaintainer;

  @NonNull
  public final View vwCustomDonation;

  @NonNull
  public final View vwLoading;

  /**
   * The data shown by the editor. Only the subclass's setMaintenance writes it, and getMaintenance
   * returns it as is.
   */
  @Bindable
  protected Maintenance mMaintenance;

  /**
   * Typed as the concrete editor activity rather than an interface, so only that activity can
   * serve as the listener of this binding.
   */
  @Bindable
  protected MaintenanceEditorActivity mListener;

  /**
   * Receives each view already resolved by the subclass, in the order they are declared; the two
   * includes arrive as bindings, not as views.
   */
  protected ActivityMaintenanceEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnStopMaintenance, AppCompatButton btnUpdateChanges,
      AppCompatCheckBox chkAnonymousDonation, CurrencyEditText edtCustomDonation,
      AppCompatImageView imgEntity, AppCompatImageView imgHelp, HelpBalloonBinding includeBalloon,
      AppbarAndToolbarDenarioBinding includeToolbar, EmptyRequestFailedView layoutFailed,
      ScrollView nsScroll, ProgressBar pbLoad, AppCompatTextView txtAmountBeDebited,
      AppCompatTextView txtEntity, AppCompatTextView txtYouAreMaintainer, View vwCustomDonation,
      View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStopMaintenance = btnStopMaintenance;
    this.btnUpdateChanges = btnUpdateChanges;
    this.chkAnonymousDonation = chkAnonymousDonation;
    this.edtCustomDonation = edtCustomDonation;
    this.imgEntity = imgEntity;
    this.imgHelp = imgHelp;
    this.includeBalloon = includeBalloon;
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.nsScroll = nsScroll;
    this.pbLoad = pbLoad;
    this.txtAmountBeDebited = txtAmountBeDebited;
    this.txtEntity = txtEntity;
    this.txtYouAreMaintainer = txtYouAreMaintainer;
    this.vwCustomDonation = vwCustomDonation;
    this.vwLoading = vwLoading;
  }

  public abstract void setMaintenance(@Nullable Maintenance maintenance);
  public abstract void setListener(@Nullable MaintenanceEditorActivity listener);
  @Nullable
  public Maintenance getMaintenance() {
    return mMaintenance;
  }

  @Nullable
  public MaintenanceEditorActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMaintenanceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceEditorBinding>inflateInternal(inflater, R.layout.activity_maintenance_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMaintenanceEditorBinding>inflateInternal(inflater, R.layout.activity_maintenance_editor, null, false, component);
  }

  public static ActivityMaintenanceEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the same layout instead of inflating a new one.
    return (ActivityMaintenanceEditorBinding)bind(component, view, R.layout.activity_maintenance_editor);
  }
}
