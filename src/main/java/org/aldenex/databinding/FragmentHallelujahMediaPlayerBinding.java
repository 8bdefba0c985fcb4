/*
 * Holds typed references to the media player layout's play/pause checkbox, root ConstraintLayout,
 * spacer, three text views and top divider, plus the HallelujahStation the layout is bound to. The
 * inflate and bind methods are all tied to R.layout.fragment_hallelujah_media_player, and the
 * concrete binding the base class creates fills the view fields through the protected constructor.
 * The station is written through the abstract setStation and read back by getStation from the
 * protected field mStation.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public abstract class FragmentHallelujahMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPlayAndPause;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Space sDivider;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final View vTopDivider;

  @Bindable
  protected HallelujahStation mStation;

  /**
   * Stores the views a subclass has located; no view is checked for null here.
   */
  protected FragmentHallelujahMediaPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPlayAndPause, ConstraintLayout clRoot, Space sDivider,
      TextView tvCity, TextView tvProvince, TextView tvStation, View vTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlayAndPause = cbPlayAndPause;
    this.clRoot = clRoot;
    this.sDivider = sDivider;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvStation = tvStation;
    this.vTopDivider = vTopDivider;
  }

  /**
   * Left to the concrete binding; the parameter may be null.
   */
  public abstract void setStation(@Nullable HallelujahStation station);

  @Nullable
  public HallelujahStation getStation() {
    // Returns whatever mStation currently holds, which may be null.
    return mStation;
  }

  @NonNull
  public static FragmentHallelujahMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallelujahMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHallelujahMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_hallelujah_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHallelujahMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHallelujahMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHallelujahMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_hallelujah_media_player, null, false, component);
  }

  public static FragmentHallelujahMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHallelujahMediaPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the media player layout id to the base bind and narrows the result to this type.
    return (FragmentHallelujahMediaPlayerBinding)bind(component, view, R.layout.fragment_hallelujah_media_player);
  }
}
