/*
 * Declares the typed view handles for the following-list screen layout and the static entry points
 * that create them. The inflate overloads inflate the activity_following layout, with or without a
 * parent, and bind wraps a view that is already inflated. The forms without a component pass the
 * default binding component to the deprecated forms, which do the work through inflateInternal or
 * the base bind. The fields are filled once by the subclass constructor and are final afterward.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class ActivityFollowingBinding extends ViewDataBinding {
  /**
   * Receives views already located in the tree; the concrete subclass casts them out of its
   * bindings array before calling this.
   */
  protected ActivityFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityFollowingPlaceholderBinding includeShimmer, AppbarAndToolbarDenarioBinding includeToolbar,
      EmptyRequestFailedView layoutFailed, ProgressBar pbLoad, RecyclerView rvFollowing, View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeShimmer = includeShimmer;
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.pbLoad = pbLoad;
    this.rvFollowing = rvFollowing;
    this.vwLoading = vwLoading;
  }

  public final ActivityFollowingPlaceholderBinding includeShimmer;

  public final AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final View vwLoading;

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, null, false, component);
  }

  @NonNull
  public static ActivityFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_following layout id so the base bind produces the binding for that
    // layout.
    return (ActivityFollowingBinding)bind(component, view, R.layout.activity_following);
  }
}
