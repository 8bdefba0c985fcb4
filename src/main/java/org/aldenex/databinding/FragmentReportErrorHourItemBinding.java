/*
 * Declares the binding for the fragment_report_error_hour_item layout: one text view, txtHour, and
 * two bindable variables, an hour string and a changed flag, whose setters an implementing
 * subclass must supply. The getters return the stored values. The inflate and bind overloads pass
 * the default component on to deprecated forms that go through ViewDataBinding.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class FragmentReportErrorHourItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtHour;

  /**
   * Null until setHour is called.
   */
  @Bindable
  protected String mHour;

  /**
   * False until setChanged is called.
   */
  @Bindable
  protected boolean mChanged;

  protected FragmentReportErrorHourItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHour = txtHour;
  }

  public abstract void setHour(@Nullable String hour);

  @Nullable
  public String getHour() {
    return mHour;
  }

  /**
   * Takes a primitive, so a null cannot reach this setter directly.
   */
  public abstract void setChanged(boolean changed);

  public boolean getChanged() {
    return mChanged;
  }

  @NonNull
  public static FragmentReportErrorHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportErrorHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportErrorHourItemBinding>inflateInternal(inflater, R.layout.fragment_report_error_hour_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportErrorHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportErrorHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentReportErrorHourItemBinding>inflateInternal(inflater, R.layout.fragment_report_error_hour_item, null, false, component);
  }

  @NonNull
  public static FragmentReportErrorHourItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportErrorHourItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build, and the result is cast to this type.
    return (FragmentReportErrorHourItemBinding)bind(component, view, R.layout.fragment_report_error_hour_item);
  }
}
