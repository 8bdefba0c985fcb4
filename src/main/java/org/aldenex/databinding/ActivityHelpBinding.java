/*
 * Abstract typed holder for the help-screen layout: it exposes the included toolbar's binding, the
 * failure view, the progress bar and the help list as final fields, and provides static inflate
 * and bind methods keyed to R.layout.activity_help. The non-deprecated overloads supply the
 * default binding component and pass control on, while the deprecated ones call inflateInternal or
 * bind directly. includeToolbar is itself a binding, not a view, so the subclass keeps its state
 * in step with this one.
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
 * Typed view holder for R.layout.activity_help.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout; reach the toolbar's views through it, not as
   * fields here.
   */
  @NonNull
  public final org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHelp;


  /**
   * The subclass passes in the views it found in the inflated tree; they are assigned once here.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar,
      org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed,
      android.widget.ProgressBar pbLoad,
      androidx.recyclerview.widget.RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.pbLoad = pbLoad;
    this.rvHelp = rvHelp;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before passing the call on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_help under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root with false means the new view is not attached anywhere.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from activity_help rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to produce for this view.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
