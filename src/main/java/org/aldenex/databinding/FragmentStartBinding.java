/*
 * Holds typed references to the views of the fragment_start layout and offers static factories
 * that either inflate that layout or attach to an existing view tree. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching overload that takes one. That overload hands the layout id to ViewDataBinding,
 * which builds the concrete subclass whose constructor fills the final fields. The fields are set
 * once during construction, so callers can read them but cannot reassign them.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;

public abstract class FragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bMyLocation;

  @NonNull
  public final Barrier bPlayedRecently;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvMyLocationStations;

  @NonNull
  public final RecyclerView rvPlayedRecently;

  @NonNull
  public final TextView tvFavoritesLabel;

  @NonNull
  public final TextView tvMyLocationLabel;

  @NonNull
  public final TextView tvNoFavoriteWarning;

  @NonNull
  public final TextView tvNoMyLocationWarning;

  @NonNull
  public final TextView tvNoPlayedRecentlyWarning;

  @NonNull
  public final TextView tvPlayedRecently;

  /**
   * Receives each view already located by the subclass; the super call stores the component, the
   * root and the count of observed local fields before the view fields are assigned.
   */
  protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bMyLocation, Barrier bPlayedRecently, ProgressBar pbLoading, RecyclerView rvFavorites,
      RecyclerView rvMyLocationStations, RecyclerView rvPlayedRecently, TextView tvFavoritesLabel,
      TextView tvMyLocationLabel, TextView tvNoFavoriteWarning, TextView tvNoMyLocationWarning,
      TextView tvNoPlayedRecentlyWarning, TextView tvPlayedRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMyLocation = bMyLocation;
    this.bPlayedRecently = bPlayedRecently;
    this.pbLoading = pbLoading;
    this.rvFavorites = rvFavorites;
    this.rvMyLocationStations = rvMyLocationStations;
    this.rvPlayedRecently = rvPlayedRecently;
    this.tvFavoritesLabel = tvFavoritesLabel;
    this.tvMyLocationLabel = tvMyLocationLabel;
    this.tvNoFavoriteWarning = tvNoFavoriteWarning;
    this.tvNoMyLocationWarning = tvNoMyLocationWarning;
    this.tvNoPlayedRecentlyWarning = tvNoPlayedRecentlyWarning;
    this.tvPlayedRecently = tvPlayedRecently;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated tree; with true
    // the tree is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with fragment_start's layout id and returns the
    // result as this type.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
  }

  public static FragmentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build over the given view; the result
    // is cast to this type.
    return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
  }
}
