/*
 * Declares the typed handle for the activity_search_result layout: two included layout bindings,
 * one for a placeholder and one for the toolbar, plus an EmptyRequestFailedView and a
 * RecyclerView, with no bound variables. Each field is final and set once by the protected
 * constructor, which the concrete subclass calls with the views already located. The inflate
 * overloads create the tree and the binding together, and the bind overloads wrap a tree already
 * inflated. The short forms only add the default component.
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
 * Typed view holder for R.layout.activity_search_result.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view. The placeholder layout's own views are reached through it.
   */
  @NonNull
  public final org.aldenex.databinding.ActivitySearchResultPlaceholderBinding includeShimmer;

  @NonNull
  public final org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  /**
   * The parameter order is fixed, so the subclass must pass the included bindings and views in
   * this order.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.aldenex.databinding.ActivitySearchResultPlaceholderBinding includeShimmer,
      org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar,
      org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeShimmer = includeShimmer;
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, while the binding wraps the layout's own
    // top view.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view, otherwise builds one. The view must be the root
    // of an activity_search_result layout.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
