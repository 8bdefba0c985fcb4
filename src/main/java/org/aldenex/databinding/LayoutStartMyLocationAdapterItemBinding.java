/*
 * Declares the public views of the my-location row: two check boxes, a ConstraintLayout root and
 * two texts. It also declares a nullable bindable station whose setter a subclass supplies. Its
 * static inflate and bind methods build or attach the binding for
 * layout_start_my_location_adapter_item, using DataBindingUtil's default component when none is
 * given.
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
 * Row of the my-location list: city, station, favourite and play/pause.
 */
public abstract class LayoutStartMyLocationAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbFavorite;

  @NonNull
  public final android.widget.CheckBox cbPlayAndPause;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvStation;

  @Bindable
  protected org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation mStation;

  /**
   * Views arrive already cast, in this parameter order, and are stored as final fields, so they
   * cannot be swapped after construction.
   */
  protected LayoutStartMyLocationAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbFavorite,
      android.widget.CheckBox cbPlayAndPause,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView tvCity,
      android.widget.TextView tvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavorite = cbFavorite;
    this.cbPlayAndPause = cbPlayAndPause;
    this.clRoot = clRoot;
    this.tvCity = tvCity;
    this.tvStation = tvStation;
  }

  /**
   * The concrete class stores the value, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station);

  @Nullable
  public org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation getStation() {
    // Returns the last station stored, or null before any was set.
    return mStation;
  }

  @NonNull
  public static LayoutStartMyLocationAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartMyLocationAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStartMyLocationAdapterItemBinding>inflateInternal(inflater, R.layout.layout_start_my_location_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStartMyLocationAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartMyLocationAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, leaving the caller to add the returned root view to a parent.
    return ViewDataBinding.<LayoutStartMyLocationAdapterItemBinding>inflateInternal(inflater, R.layout.layout_start_my_location_adapter_item, null, false, component);
  }

  public static LayoutStartMyLocationAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartMyLocationAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that layout id.
    return (LayoutStartMyLocationAdapterItemBinding)bind(component, view, R.layout.layout_start_my_location_adapter_item);
  }
}
