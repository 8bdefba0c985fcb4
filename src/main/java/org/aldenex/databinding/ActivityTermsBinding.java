/*
 * Typed holder for the terms layout: its fields expose the scroll container, the terms text, a
 * progress bar, a failure view and the nested toolbar binding. The static inflate methods create
 * the layout and bind it, while bind attaches to a view tree that is already inflated. Every path
 * passes the activity_terms layout id to the data binding library, which returns the matching
 * concrete class.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView txtTerms;

  /**
   * Takes views already resolved by the subclass; the local field count sizes the base class's
   * listener table for observed fields.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarAndToolbarDenarioBinding includeToolbar, EmptyRequestFailedView layoutFailed,
      NestedScrollView nsScroll, ProgressBar pbLoad, TextView txtTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.nsScroll = nsScroll;
    this.pbLoad = pbLoad;
    this.txtTerms = txtTerms;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_terms.
   */
  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
