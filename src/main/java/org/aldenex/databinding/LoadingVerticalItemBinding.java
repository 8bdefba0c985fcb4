/*
 * Gives typed inflate and bind entry points for the loading_vertical_item layout. The
 * component-free overloads supply DataBindingUtil's default component and delegate to deprecated
 * overloads. Those hand R.layout.loading_vertical_item to ViewDataBinding's inflateInternal or its
 * static bind. No child view fields are declared, so only the root, reached through
 * ViewDataBinding, is available.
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

public abstract class LoadingVerticalItemBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the implementing subclass passes 0.
   */
  protected LoadingVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    return ViewDataBinding.<LoadingVerticalItemBinding>inflateInternal(inflater, R.layout.loading_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a container.
    return ViewDataBinding.<LoadingVerticalItemBinding>inflateInternal(inflater, R.layout.loading_vertical_item, null, false, component);
  }

  @NonNull
  public static LoadingVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from loading_vertical_item.
    return (LoadingVerticalItemBinding)bind(component, view, R.layout.loading_vertical_item);
  }
}
