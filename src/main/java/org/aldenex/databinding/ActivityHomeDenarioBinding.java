/*
 * Abstract typed holder for the home-screen layout: it keeps the included toolbar binding, the tab
 * layout and the view pager as final fields, and provides static inflate and bind methods keyed to
 * R.layout.activity_home_denario. The non-deprecated overloads add DataBindingUtil's default
 * component and call the deprecated ones, which do the inflating or binding. The concrete subclass
 * hands the mapped views to the protected constructor.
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
 * Typed view holder for R.layout.activity_home_denario.
 */
public abstract class ActivityHomeDenarioBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;


  /**
   * The view fields are set once here from the subclass's mapped views and never change afterward.
   */
  protected ActivityHomeDenarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeDenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before passing the call on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home_denario under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ActivityHomeDenarioBinding>inflateInternal(inflater, R.layout.activity_home_denario, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeDenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root with false leaves the inflated view detached.
    return ViewDataBinding.<ActivityHomeDenarioBinding>inflateInternal(inflater, R.layout.activity_home_denario, null, false, component);
  }

  public static ActivityHomeDenarioBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated home view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeDenarioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick this binding type for the view.
    return (ActivityHomeDenarioBinding)bind(component, view, R.layout.activity_home_denario);
  }
}
