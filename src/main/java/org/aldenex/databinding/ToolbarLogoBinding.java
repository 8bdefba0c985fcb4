/*
 * Gives typed access to the toolbar_logo layout, holding an AppBarLayout and a Toolbar in final
 * fields that are assigned once in the constructor. The factory methods without a component supply
 * DataBindingUtil's default and forward to deprecated overloads that pass R.layout.toolbar_logo to
 * ViewDataBinding. ToolbarLogoBindingImpl fills the fields by casting the mapped views.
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

public abstract class ToolbarLogoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The appbar and toolbar passed here are the root and the view with R.id.toolbar, as mapped by
   * the subclass.
   */
  protected ToolbarLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated app bar is added to root.
    return ViewDataBinding.<ToolbarLogoBinding>inflateInternal(inflater, R.layout.toolbar_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that need no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached view with no parent layout params.
    return ViewDataBinding.<ToolbarLogoBinding>inflateInternal(inflater, R.layout.toolbar_logo, null, false, component);
  }

  @NonNull
  public static ToolbarLogoBinding bind(@NonNull View view) {
    // Wraps an already inflated toolbar_logo view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view's layout resolves to a ToolbarLogoBinding.
    return (ToolbarLogoBinding)bind(component, view, R.layout.toolbar_logo);
  }
}
