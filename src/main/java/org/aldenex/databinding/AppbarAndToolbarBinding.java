/*
 * Binding for the appbar_and_toolbar layout; it exposes the AppBarLayout and Toolbar views and has
 * no bindable variables. Each static inflate and bind overload passes the layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.aldenex.R;

public abstract class AppbarAndToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that a subclass has already pulled out of the inflated hierarchy;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AppbarAndToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppbarAndToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AppbarAndToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.appbar_and_toolbar into root, attaching it only when attachToRoot is true,
    // and returns the binding for that view tree.
    return ViewDataBinding.<AppbarAndToolbarBinding>inflateInternal(inflater, R.layout.appbar_and_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarAndToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AppbarAndToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the new view is left detached and the caller must add
    // it to a parent.
    return ViewDataBinding.<AppbarAndToolbarBinding>inflateInternal(inflater, R.layout.appbar_and_toolbar, null, false, component);
  }

  @NonNull
  public static AppbarAndToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AppbarAndToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an appbar_and_toolbar
    // hierarchy.
    return (AppbarAndToolbarBinding)bind(component, view, R.layout.appbar_and_toolbar);
  }
}
