/*
 * Exposes the institute search header row's single text view and a bindable String, with static
 * factories that inflate or bind that layout. Each factory without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one,
 * which passes the layout id to ViewDataBinding. setText is abstract so a subclass can mark the
 * text dirty and schedule a rebind.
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
 * Typed view holder for R.layout.activity_search_result_institute_header_item.
 */
public abstract class ActivitySearchResultInstituteHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSearch;

  /**
   * Holds the last value given to setText. getText returns it even before a rebind has shown it.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to ViewDataBinding.
   */
  protected ActivitySearchResultInstituteHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSearch = txtSearch;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ActivitySearchResultInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ActivitySearchResultInstituteHeaderItemBinding>inflateInternal(inflater, R.layout.activity_search_result_institute_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultInstituteHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned row stays standalone until a caller
    // adds it.
    return ViewDataBinding.<ActivitySearchResultInstituteHeaderItemBinding>inflateInternal(inflater, R.layout.activity_search_result_institute_header_item, null, false, component);
  }

  public static ActivitySearchResultInstituteHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultInstituteHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ActivitySearchResultInstituteHeaderItemBinding)bind(component, view, R.layout.activity_search_result_institute_header_item);
  }
}
