/*
 * Gives typed access to the maintainer screen's views: an EmptyRequestFailedView, a RecyclerView
 * and a SwipeRefreshLayout. It declares no data variables. Once the binding comes from inflate or
 * bind, the calling code supplies list content, refresh handling and the failure display.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class FragmentDonationMaintainerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Keeps the three views the subclass found. They are final and non-null for the life of the
   * binding.
   */
  protected FragmentDonationMaintainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyRequestFailedView layoutFailed, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFailed = layoutFailed;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, the screen is not added
   * to the parent, which only lends layout parameters.
   */
  @NonNull
  public static FragmentDonationMaintainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the maintainer layout through the library with the given component and casts the
   * result.
   */
  @NonNull
  @Deprecated
  public static FragmentDonationMaintainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationMaintainerBinding>inflateInternal(inflater, R.layout.fragment_donation_maintainer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDonationMaintainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationMaintainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationMaintainerBinding>inflateInternal(inflater, R.layout.fragment_donation_maintainer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the maintainer layout, using the default
   * component.
   */
  public static FragmentDonationMaintainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this same layout.
   */
  @Deprecated
  public static FragmentDonationMaintainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDonationMaintainerBinding)bind(component, view, R.layout.fragment_donation_maintainer);
  }
}
