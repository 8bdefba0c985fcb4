/*
 * Declares the credit-card screen's view fields, its included toolbar binding and one @Bindable
 * variable, mListener, of type CreditCardActivity. The protected constructor stores the views
 * once; the listener is set later through setListener, which the subclass implements so that
 * storing it also schedules a rebind. getListener only returns the stored value, null until set.
 * Static inflate overloads go through inflateInternal with R.layout.activity_credit_card, and bind
 * wraps an already-inflated view.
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
 * Typed view holder for R.layout.activity_credit_card.
 */
public abstract class ActivityCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;

  /**
   * A nested binding for an included layout, not a view; the toolbar's own views are reached
   * through that binding.
   */
  @NonNull
  public final org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View vwLoading;

  /**
   * Protected so only subclasses write it directly; outside code goes through setListener so the
   * change is bound to the views.
   */
  @Bindable
  protected org.aldenex.denario.screen.creditcard.CreditCardActivity mListener;

  /**
   * ActivityCreditCardBindingImpl passes 1 as _localFieldCount.
   */
  protected ActivityCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
      org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar,
      org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed,
      android.widget.ProgressBar pbLoad,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.pbLoad = pbLoad;
    this.recyclerView = recyclerView;
    this.vwLoading = vwLoading;
  }

  /**
   * Abstract because marking the binding dirty and requesting a rebind is done in the subclass.
   */
  public abstract void setListener(@Nullable org.aldenex.denario.screen.creditcard.CreditCardActivity listener);

  @Nullable
  public org.aldenex.denario.screen.creditcard.CreditCardActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardBinding>inflateInternal(inflater, R.layout.activity_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardBinding>inflateInternal(inflater, R.layout.activity_credit_card, null, false, component);
  }

  public static ActivityCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_credit_card.
    return (ActivityCreditCardBinding)bind(component, view, R.layout.activity_credit_card);
  }
}
