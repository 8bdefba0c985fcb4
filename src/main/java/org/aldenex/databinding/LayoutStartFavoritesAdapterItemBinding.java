/*
 * Declares the public view fields of the favourites row and a nullable station value, leaving
 * setStation to a concrete subclass that rebinds on change. Every static inflate and bind method
 * ends in a ViewDataBinding call with the layout_start_favorites_adapter_item resource. The
 * overloads without a component pass DataBindingUtil's default component. Callers use inflate for
 * a new row and bind for a view already inflated from this layout.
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
 * Row of the favourites list: drag handle, city, station and the more button.
 */
public abstract class LayoutStartFavoritesAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDrag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMore;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvStation;

  @Bindable
  protected org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation mStation;

  protected LayoutStartFavoritesAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.appcompat.widget.AppCompatImageView ivDrag,
      androidx.appcompat.widget.AppCompatImageView ivMore,
      android.widget.TextView tvCity,
      android.widget.TextView tvStation) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking by
    // it; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDrag = ivDrag;
    this.ivMore = ivMore;
    this.tvCity = tvCity;
    this.tvStation = tvStation;
  }

  /**
   * The implementation stores the station, marks it dirty, notifies observers and schedules a
   * rebind. getStation returns whatever was last stored.
   */
  public abstract void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station);

  @Nullable
  public org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation getStation() {
    // Null until setStation has been called.
    return mStation;
  }

  @NonNull
  public static LayoutStartFavoritesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartFavoritesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStartFavoritesAdapterItemBinding>inflateInternal(inflater, R.layout.layout_start_favorites_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStartFavoritesAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartFavoritesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the row's root layout attributes are not turned into layout params,
    // and the row is not attached.
    return ViewDataBinding.<LayoutStartFavoritesAdapterItemBinding>inflateInternal(inflater, R.layout.layout_start_favorites_adapter_item, null, false, component);
  }

  public static LayoutStartFavoritesAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartFavoritesAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout resource.
    return (LayoutStartFavoritesAdapterItemBinding)bind(component, view, R.layout.layout_start_favorites_adapter_item);
  }
}
