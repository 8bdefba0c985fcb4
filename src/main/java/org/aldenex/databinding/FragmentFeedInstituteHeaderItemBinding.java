/*
 * Gives typed access to the institute feed header item layout, which exposes no view fields and no
 * variables beyond the root reached through the base class. Its inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_feed_institute_header_item. Its bind
 * overloads pass the same id to the base bind, so callers receive the concrete binding built for
 * that layout.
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

public abstract class FragmentFeedInstituteHeaderItemBinding extends ViewDataBinding {
  /**
   * Holds no views of its own; _localFieldCount is handed to the base class unchanged.
   */
  protected FragmentFeedInstituteHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFeedInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view. A root with attachToRoot true
    // adds the inflated view to it.
    return ViewDataBinding.<FragmentFeedInstituteHeaderItemBinding>inflateInternal(inflater, R.layout.fragment_feed_institute_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: null root and attachToRoot false, so the caller places the view.
    return ViewDataBinding.<FragmentFeedInstituteHeaderItemBinding>inflateInternal(inflater, R.layout.fragment_feed_institute_header_item, null, false, component);
  }

  public static FragmentFeedInstituteHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedInstituteHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this type for the header item layout.
    return (FragmentFeedInstituteHeaderItemBinding)bind(component, view, R.layout.fragment_feed_institute_header_item);
  }
}
