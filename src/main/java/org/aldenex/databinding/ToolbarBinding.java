/*
 * Abstract base for the toolbar layout binding: it holds the Toolbar root and offers static
 * factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.toolbar, and the short forms supply DataBindingUtil's default component.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Binding for the toolbar layout, whose root is the Toolbar itself.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the toolbar is kept
   * in the final field that callers use.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with root null there is no
    // parent to take layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout has no parent and is not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar layout, because the result is cast to ToolbarBinding.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
