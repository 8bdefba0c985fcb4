/*
 * Declares the binding for the fragment_report_error_day_item layout, which holds a RecyclerView
 * rvHours and a text view txtDay and has no bindable variables. The inflate and bind overloads
 * pass the default binding component to deprecated variants that go through ViewDataBinding with
 * that layout id. An implementing subclass must supply the two views.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;

public abstract class FragmentReportErrorDayItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final AppCompatTextView txtDay;

  /**
   * Stores the views passed in by the subclass; the fields are final and set only here.
   */
  protected FragmentReportErrorDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHours, AppCompatTextView txtDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHours = rvHours;
    this.txtDay = txtDay;
  }

  @NonNull
  public static FragmentReportErrorDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportErrorDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportErrorDayItemBinding>inflateInternal(inflater, R.layout.fragment_report_error_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportErrorDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportErrorDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentReportErrorDayItemBinding>inflateInternal(inflater, R.layout.fragment_report_error_day_item, null, false, component);
  }

  @NonNull
  public static FragmentReportErrorDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportErrorDayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentReportErrorDayItemBinding)bind(component, view, R.layout.fragment_report_error_day_item);
  }
}
