/*
 * Exposes the search placeholder layout's ShimmerFrameLayout and provides inflate and bind
 * factories for R.layout.activity_search_result_placeholder. No bindable variables are declared,
 * so callers reach the shimmer view only through its public field. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.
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
 * Typed view holder for R.layout.activity_search_result_placeholder.
 */
public abstract class ActivitySearchResultPlaceholderBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor from the mapped view.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;


  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete binding passes 0.
   */
  protected ActivitySearchResultPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }

  @NonNull
  public static ActivitySearchResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ActivitySearchResultPlaceholderBinding>inflateInternal(inflater, R.layout.activity_search_result_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<ActivitySearchResultPlaceholderBinding>inflateInternal(inflater, R.layout.activity_search_result_placeholder, null, false, component);
  }

  public static ActivitySearchResultPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ActivitySearchResultPlaceholderBinding)bind(component, view, R.layout.activity_search_result_placeholder);
  }
}
