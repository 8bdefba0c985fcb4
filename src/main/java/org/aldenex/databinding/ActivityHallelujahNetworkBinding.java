/*
 * Gives typed access to the network screen: a tab bar, an about frame, and two nested bindings for
 * the included toolbar and content layouts. The static inflate and bind methods create or attach
 * the binding through the screen's layout id. The concrete subclass finds the views and included
 * bindings and passes them to the constructor, which only stores them. Views inside the includes
 * are reached through the nested bindings.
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

/**
 * Binding for activity_hallelujah_network: toolbar, tabs, content and the about overlay.
 */
public abstract class ActivityHallelujahNetworkBinding extends ViewDataBinding {
  /**
   * Frame for the about content; only the reference is held here.
   */
  @NonNull
  public final android.widget.FrameLayout flAbout;

  /**
   * Binding of the included content layout, with its own views and invalidation.
   */
  @NonNull
  public final ActivityHallelujahNetworkContentBinding includeActivityHallelujahNetworkContent;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The local field count is how many observable fields the subclass tracks; it passes 2, one per
   * include.
   */
  protected ActivityHallelujahNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flAbout,
      ActivityHallelujahNetworkContentBinding includeActivityHallelujahNetworkContent,
      ToolbarBinding includeToolbar,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAbout = flAbout;
    this.includeActivityHallelujahNetworkContent = includeActivityHallelujahNetworkContent;
    this.includeToolbar = includeToolbar;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityHallelujahNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHallelujahNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root; with false root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityHallelujahNetworkBinding>inflateInternal(inflater, R.layout.activity_hallelujah_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHallelujahNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHallelujahNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityHallelujahNetworkBinding>inflateInternal(inflater, R.layout.activity_hallelujah_network, null, false, component);
  }

  public static ActivityHallelujahNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHallelujahNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the network screen layout.
    return (ActivityHallelujahNetworkBinding)bind(component, view, R.layout.activity_hallelujah_network);
  }
}
