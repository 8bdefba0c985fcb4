/*
 * Gives typed access to the fragment_campaign layout: a CoordinatorLayout root, a
 * SwipeRefreshLayout, a RecyclerView, an EmptyRequestFailedView and a nested placeholder binding
 * named includeShimmer. The constructor only stores the views it is handed;
 * FragmentCampaignBindingImpl resolves them from the inflated hierarchy and passes them in. The
 * inflate and bind overloads all resolve to R.layout.fragment_campaign, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class FragmentCampaignBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, so the placeholder's own views are reached through it,
   * and its rebinds are driven by the enclosing binding.
   */
  @NonNull
  public final FragmentCampaignPlaceholderBinding includeShimmer;

  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same view as the binding root, since the implementation fills it from index 0 of
   * the mapped views, the slot mapBindings gives the root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Each view arrives already cast by the subclass; this constructor performs no lookup and only
   * assigns the final fields.
   */
  protected FragmentCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCampaignPlaceholderBinding includeShimmer, EmptyRequestFailedView layoutFailed,
      RecyclerView recyclerView, CoordinatorLayout rootView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeShimmer = includeShimmer;
    this.layoutFailed = layoutFailed;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignBinding>inflateInternal(inflater, R.layout.fragment_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentCampaignBinding>inflateInternal(inflater, R.layout.fragment_campaign, null, false, component);
  }

  public static FragmentCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_campaign layout for the cast to this type to hold.
    return (FragmentCampaignBinding)bind(component, view, R.layout.fragment_campaign);
  }
}
