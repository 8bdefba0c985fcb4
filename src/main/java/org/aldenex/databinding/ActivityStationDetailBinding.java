/*
 * Declares the station detail view holder: nine non-null view references, the nullable station
 * kept in mStation, and static factories that either inflate the activity_station_detail layout or
 * bind to a view that is already inflated. Each factory without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component. So every instance comes from
 * ViewDataBinding.inflateInternal or bind with the same layout id. The station setter is abstract:
 * the concrete subclass stores the value, marks it dirty and schedules the rebind that copies it
 * into the views.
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
 * Binding for activity_station_detail: the station (variable station) with play/pause, favourite and volume.
 */
public abstract class ActivityStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbLike;

  @NonNull
  public final android.widget.CheckBox cbPlayAndPause;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHallelujahNetwork;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVolume;

  @NonNull
  public final android.widget.SeekBar sbVolume;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvProvince;

  @NonNull
  public final android.widget.TextView tvStation;

  @Bindable
  protected org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation mStation;

  protected ActivityStationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbLike,
      android.widget.CheckBox cbPlayAndPause,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivHallelujahNetwork,
      androidx.appcompat.widget.AppCompatImageView ivVolume,
      android.widget.SeekBar sbVolume,
      android.widget.TextView tvCity,
      android.widget.TextView tvProvince,
      android.widget.TextView tvStation) {
    // _localFieldCount tells the base class how many observable local fields it tracks; the view
    // references are stored only after the base class has recorded the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike = cbLike;
    this.cbPlayAndPause = cbPlayAndPause;
    this.ivBack = ivBack;
    this.ivHallelujahNetwork = ivHallelujahNetwork;
    this.ivVolume = ivVolume;
    this.sbVolume = sbVolume;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvStation = tvStation;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark it dirty and request a rebind;
   * null is accepted and clears the bound texts and check boxes.
   */
  public abstract void setStation(@Nullable org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation station);

  @Nullable
  public org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation getStation() {
    return mStation;
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityStationDetailBinding>inflateInternal(inflater, R.layout.activity_station_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityStationDetailBinding>inflateInternal(inflater, R.layout.activity_station_detail, null, false, component);
  }

  public static ActivityStationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_station_detail, whose layout
    // id selects the binding class that is created.
    return (ActivityStationDetailBinding)bind(component, view, R.layout.activity_station_detail);
  }
}
