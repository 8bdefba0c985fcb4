/*
 * Typed holder for the user address layout: its fields expose a container, a loading overlay view,
 * a progress bar and two nested bindings, one for the toolbar and one for the address content.
 * inflate creates the layout and maps its views; bind maps a tree that is already inflated. Both
 * paths hand the activity_user_address layout id to the data binding library, which returns the
 * concrete class.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ActivityUserAddressBinding extends ViewDataBinding {
  /**
   * Nested binding for the included address content layout; its views are reached through it.
   */
  @NonNull
  public final ContentAddressBinding includeAddress;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final AppbarAndToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final View vwLoading;

  /**
   * Views arrive already cast by the subclass; the local field count tells the base class how many
   * observed fields need listeners.
   */
  protected ActivityUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAddressBinding includeAddress, AppbarAndToolbarBinding includeToolbar,
      LinearLayout layoutAddress, ProgressBar pbLoad, View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAddress = includeAddress;
    this.includeToolbar = includeToolbar;
    this.layoutAddress = layoutAddress;
    this.pbLoad = pbLoad;
    this.vwLoading = vwLoading;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAddressBinding>inflateInternal(inflater, R.layout.activity_user_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAddressBinding>inflateInternal(inflater, R.layout.activity_user_address, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_user_address.
   */
  public static ActivityUserAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityUserAddressBinding)bind(component, view, R.layout.activity_user_address);
  }
}
