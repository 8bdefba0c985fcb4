/*
 * Gives typed access to the fragment_address_types layout, whose only exposed view is a
 * RecyclerView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, so every path ends in the same ViewDataBinding entry points keyed by
 * R.layout.fragment_address_types.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;

public abstract class FragmentAddressTypesBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it refers to the same RecyclerView for the
   * whole life of this binding.
   */
  @NonNull
  public final RecyclerView rvAddressTypes;

  /**
   * The local field count tells ViewDataBinding how many observable fields this binding tracks;
   * the view is only stored.
   */
  protected FragmentAddressTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddressTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddressTypes = rvAddressTypes;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself; with true the view is added to root at once.
   */
  @NonNull
  public static FragmentAddressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed with DataBindingUtil.setDefaultComponent,
    // and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressTypesBinding>inflateInternal(inflater, R.layout.fragment_address_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentAddressTypesBinding>inflateInternal(inflater, R.layout.fragment_address_types, null, false, component);
  }

  public static FragmentAddressTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_address_types
    // layout.
    return (FragmentAddressTypesBinding)bind(component, view, R.layout.fragment_address_types);
  }
}
