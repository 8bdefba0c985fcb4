/*
 * Declares the typed handle for the activity_search layout: a search button, an edit text, a
 * progress bar, a loading view and the binding of an included toolbar layout. It also holds one
 * bound SearchActivity that serves as the click listener. The concrete subclass implements
 * setListener, and getListener returns whatever was last set. The inflate overloads build the tree
 * and the binding together, and the bind overloads wrap an existing tree. The short forms only add
 * the default component.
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
 * Typed view holder for R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtSearch;

  /**
   * Unlike the other fields this is a child binding, not a view. The subclass invalidates it,
   * rebinds it and gives it the lifecycle owner together with this binding.
   */
  @NonNull
  public final org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final android.view.View vwLoading;

  /**
   * The screen whose onClick receives taps on btnSearch once bindings run. Null removes the click
   * listener.
   */
  @Bindable
  protected org.aldenex.denario.screen.search.SearchActivity mListener;

  /**
   * Views arrive in parameter order from the subclass, which has already located them. The
   * included toolbar binding is passed as built during mapping.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSearch,
      androidx.appcompat.widget.AppCompatEditText edtSearch,
      org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar,
      android.widget.ProgressBar pbLoad,
      android.view.View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.includeToolbar = includeToolbar;
    this.pbLoad = pbLoad;
    this.vwLoading = vwLoading;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind so the click listener
   * is rewired.
   */
  public abstract void setListener(@Nullable org.aldenex.denario.screen.search.SearchActivity listener);

  @Nullable
  public org.aldenex.denario.screen.search.SearchActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the binding wraps the layout's
    // own top view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one. The view must be the root of
    // an activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
