/*
 * Turns the loading_horizontal_item layout into a typed binding, either by inflating the layout or
 * by wrapping a view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.loading_horizontal_item to ViewDataBinding, which chooses the concrete binding. No
 * child views are exposed; the root is reached through ViewDataBinding.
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

public abstract class LoadingHorizontalItemBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; LoadingHorizontalItemBindingImpl
   * passes 0 because it observes nothing.
   */
  protected LoadingHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<LoadingHorizontalItemBinding>inflateInternal(inflater, R.layout.loading_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, with no parent layout params applied.
    return ViewDataBinding.<LoadingHorizontalItemBinding>inflateInternal(inflater, R.layout.loading_horizontal_item, null, false, component);
  }

  @NonNull
  public static LoadingHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from loading_horizontal_item.
    return (LoadingHorizontalItemBinding)bind(component, view, R.layout.loading_horizontal_item);
  }
}
