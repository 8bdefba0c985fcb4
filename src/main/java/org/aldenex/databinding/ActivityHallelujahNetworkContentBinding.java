/*
 * Abstract typed holder for the activity_hallelujah_network_content layout: it keeps final
 * references to the view pager, the player frame and the error text, and offers static inflate and
 * bind entry points. The short inflate and bind overloads add DataBindingUtil's default binding
 * component and pass control to their deprecated counterparts, which do the real work with this
 * layout's resource id. The concrete subclass finds the views and passes them to the protected
 * constructor.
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
 * Binding for activity_hallelujah_network_content: the tab pages, the bottom player container and the no-connection text.
 */
public abstract class ActivityHallelujahNetworkContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flMediaPlayer;

  @NonNull
  public final android.widget.TextView tvConnectionError;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpOptions;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks; the view arguments
   * are stored once and stay fixed for the life of the binding.
   */
  protected ActivityHallelujahNetworkContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMediaPlayer,
      android.widget.TextView tvConnectionError,
      androidx.viewpager.widget.ViewPager vpOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMediaPlayer = flMediaPlayer;
    this.tvConnectionError = tvConnectionError;
    this.vpOptions = vpOptions;
  }

  @NonNull
  public static ActivityHallelujahNetworkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the app-wide default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHallelujahNetworkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; when attachToRoot is true the
    // new view is added to root, and root may be null, in which case there is no parent to take
    // layout params from.
    return ViewDataBinding.<ActivityHallelujahNetworkContentBinding>inflateInternal(inflater, R.layout.activity_hallelujah_network_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHallelujahNetworkContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHallelujahNetworkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means nothing is attached; the binding's root is returned detached.
    return ViewDataBinding.<ActivityHallelujahNetworkContentBinding>inflateInternal(inflater, R.layout.activity_hallelujah_network_content, null, false, component);
  }

  public static ActivityHallelujahNetworkContentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns the binding tied to it instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHallelujahNetworkContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build or return for this view.
    return (ActivityHallelujahNetworkContentBinding)bind(component, view, R.layout.activity_hallelujah_network_content);
  }
}
