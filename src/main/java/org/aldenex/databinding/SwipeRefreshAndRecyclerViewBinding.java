/*
 * Gives typed access to the swipe_refresh_and_recycler_view layout, exposing a RecyclerView and a
 * SwipeRefreshLayout as final fields that are set once at construction. Instances come only from
 * the static factories. The overloads without a component add DataBindingUtil's default component
 * and call deprecated overloads. Those pass R.layout.swipe_refresh_and_recycler_view to
 * ViewDataBinding, which inflates or binds and returns the matching concrete binding.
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

public abstract class SwipeRefreshAndRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Subclasses supply both views from their mapped tree; the final fields fix them for the
   * binding's lifetime.
   */
  protected SwipeRefreshAndRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static SwipeRefreshAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<SwipeRefreshAndRecyclerViewBinding>inflateInternal(inflater, R.layout.swipe_refresh_and_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeRefreshAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root detached and without parent layout params.
    return ViewDataBinding.<SwipeRefreshAndRecyclerViewBinding>inflateInternal(inflater, R.layout.swipe_refresh_and_recycler_view, null, false, component);
  }

  @NonNull
  public static SwipeRefreshAndRecyclerViewBinding bind(@NonNull View view) {
    // Builds a binding around a view already inflated from swipe_refresh_and_recycler_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshAndRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (SwipeRefreshAndRecyclerViewBinding)bind(component, view, R.layout.swipe_refresh_and_recycler_view);
  }
}
