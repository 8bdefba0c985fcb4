/*
 * Holds the shimmer container view of the loading placeholder layout, which the following-list
 * screen includes, and the static entry points that create it. Each inflate overload without a
 * component supplies the default binding component and delegates to the deprecated form. That form
 * inflates activity_following_placeholder through inflateInternal, while bind wraps a view of that
 * layout that is already inflated. The single shimmer field is set once in the constructor.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.aldenex.R;

public abstract class ActivityFollowingPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmer;

  protected ActivityFollowingPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }

  @NonNull
  public static ActivityFollowingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the placeholder layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFollowingPlaceholderBinding>inflateInternal(inflater, R.layout.activity_following_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the placeholder is inflated detached, for the caller to add where it needs.
    return ViewDataBinding.<ActivityFollowingPlaceholderBinding>inflateInternal(inflater, R.layout.activity_following_placeholder, null, false, component);
  }

  @NonNull
  public static ActivityFollowingPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is keyed by the placeholder layout id.
    return (ActivityFollowingPlaceholderBinding)bind(component, view, R.layout.activity_following_placeholder);
  }
}
