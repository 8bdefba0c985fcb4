/*
 * Exposes the placeholder layout's single shimmer container and the inflate and bind entry points
 * for R.layout.fragment_more_placeholder; FragmentMoreBinding holds an instance of it for its
 * included placeholder.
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
 * Typed view holder for R.layout.fragment_more_placeholder.
 */
public abstract class FragmentMorePlaceholderBinding extends ViewDataBinding {
  /**
   * The only view reference; this binding declares no bindable variables, so any change to the
   * shimmer is made on this view directly.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;


  /**
   * The concrete subclass supplies the shimmer view it found in slot 1.
   */
  protected FragmentMorePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentMorePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentMorePlaceholderBinding>inflateInternal(inflater, R.layout.fragment_more_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMorePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the layout unattached, with no parent.
    return ViewDataBinding.<FragmentMorePlaceholderBinding>inflateInternal(inflater, R.layout.fragment_more_placeholder, null, false, component);
  }

  public static FragmentMorePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a placeholder view that was already inflated.
    return (FragmentMorePlaceholderBinding)bind(component, view, R.layout.fragment_more_placeholder);
  }
}
