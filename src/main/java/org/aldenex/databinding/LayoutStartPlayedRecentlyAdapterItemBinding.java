/*
 * Declares the played-recently card's ConstraintLayout root and its city and station text views,
 * plus a nullable bindable station whose setter a concrete subclass must provide. The static
 * inflate and bind methods create or wrap views of layout_start_played_recently_adapter_item
 * through ViewDataBinding. They use DataBindingUtil's default component unless one is passed.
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
 * Card of the played-recently list: city and station.
 */
public abstract class LayoutStartPlayedRecentlyAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvStation;

  @Bindable
  protected org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation mStation;

  protected LayoutStartPlayedRecentlyAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView tvCity,
      android.widget.TextView tvStation) {
    // The three views are kept as final public fields, fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvCity = tvCity;
    this.tvStation = tvStation;
  }

  /**
   * Setting the station is left to the subclass, which decides how the card is refreshed.
   */
  public abstract void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station);

  @Nullable
  public org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation getStation() {
    // Returns the last station stored in mStation, or null if none was set.
    return mStation;
  }

  @NonNull
  public static LayoutStartPlayedRecentlyAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the card joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartPlayedRecentlyAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStartPlayedRecentlyAdapterItemBinding>inflateInternal(inflater, R.layout.layout_start_played_recently_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStartPlayedRecentlyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the form to use when the caller adds the
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStartPlayedRecentlyAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutStartPlayedRecentlyAdapterItemBinding>inflateInternal(inflater, R.layout.layout_start_played_recently_adapter_item, null, false, component);
  }

  public static LayoutStartPlayedRecentlyAdapterItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartPlayedRecentlyAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from this layout id.
    return (LayoutStartPlayedRecentlyAdapterItemBinding)bind(component, view, R.layout.layout_start_played_recently_adapter_item);
  }
}
