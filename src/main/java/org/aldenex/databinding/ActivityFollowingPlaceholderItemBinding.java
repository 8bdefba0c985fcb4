/*
 * Exposes the placeholder item layout of the following list, whose one view with an id is a plain
 * View, as a typed binding. The static inflate methods create the layout and the bind methods wrap
 * an existing root, all using the item layout id. The concrete subclass locates the view and
 * passes it to the constructor. The methods without a component argument use the default binding
 * component.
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
 * Typed view holder for R.layout.activity_following_placeholder_item.
 */
public abstract class ActivityFollowingPlaceholderItemBinding extends ViewDataBinding {
  /**
   * Plain view of the placeholder item; the binding holds only this reference and sets nothing on
   * it.
   */
  @NonNull
  public final android.view.View vwColor;


  /**
   * The local field count is the number of observable fields tracked; the subclass passes 0.
   */
  protected ActivityFollowingPlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vwColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vwColor = vwColor;
  }

  @NonNull
  public static ActivityFollowingPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFollowingPlaceholderItemBinding>inflateInternal(inflater, R.layout.activity_following_placeholder_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container here.
    return ViewDataBinding.<ActivityFollowingPlaceholderItemBinding>inflateInternal(inflater, R.layout.activity_following_placeholder_item, null, false, component);
  }

  public static ActivityFollowingPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowingPlaceholderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for the placeholder item layout.
    return (ActivityFollowingPlaceholderItemBinding)bind(component, view, R.layout.activity_following_placeholder_item);
  }
}
