/*
 * Declares the toolbar and RecyclerView fields of the church-schedules screen and static helpers
 * to create or attach a binding for it. Fields are final and set once in the protected
 * constructor; each inflate overload resolves to inflateInternal with
 * R.layout.activity_church_schedules, filling in DataBindingUtil.getDefaultComponent() when no
 * component is passed, and bind looks up a binding for an existing view.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;

/**
 * Typed view holder for R.layout.activity_church_schedules: the toolbar and the list of days.
 */
public abstract class ActivityChurchSchedulesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in field order, recyclerView before toolbar, which is not the slot order the
   * subclass uses.
   */
  protected ActivityChurchSchedulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChurchSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root still takes layout params from it without adding the
    // view.
    return ViewDataBinding.<ActivityChurchSchedulesBinding>inflateInternal(inflater, R.layout.activity_church_schedules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChurchSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChurchSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChurchSchedulesBinding>inflateInternal(inflater, R.layout.activity_church_schedules, null, false, component);
  }

  public static ActivityChurchSchedulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChurchSchedulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup keyed by R.layout.activity_church_schedules to this type.
    return (ActivityChurchSchedulesBinding)bind(component, view, R.layout.activity_church_schedules);
  }
}
