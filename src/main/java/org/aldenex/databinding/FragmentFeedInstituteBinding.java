/*
 * Holds typed references to the views of the institute feed screen layout, which it gets either by
 * inflating that layout or by binding a view that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_feed_institute, and both bind
 * overloads pass the same layout id to the base class bind. The concrete binding for that layout
 * then fills the final fields through the protected constructor. Two of those fields are bindings
 * for included layouts, a shimmer placeholder and a highlight header, rather than plain views.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class FragmentFeedInstituteBinding extends ViewDataBinding {
  @NonNull
  public final ContentFeedInstituteHighlightBinding includeHeader;

  @NonNull
  public final FragmentFeedInstitutePlaceholderBinding includeShimmer;

  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Stores the views that a subclass has already located, once each. _localFieldCount tells the
   * base class how many observed local fields the subclass tracks.
   */
  protected FragmentFeedInstituteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFeedInstituteHighlightBinding includeHeader,
      FragmentFeedInstitutePlaceholderBinding includeShimmer, EmptyRequestFailedView layoutFailed,
      NestedScrollView nestedScroll, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeShimmer = includeShimmer;
    this.layoutFailed = layoutFailed;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentFeedInstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers that do not manage components
    // get the deprecated four-argument path with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentFeedInstituteBinding>inflateInternal(inflater, R.layout.fragment_feed_institute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedInstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentFeedInstituteBinding>inflateInternal(inflater, R.layout.fragment_feed_institute, null, false, component);
  }

  public static FragmentFeedInstituteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedInstituteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id so it builds the binding for
    // fragment_feed_institute, and the cast narrows its ViewDataBinding result to this type.
    return (FragmentFeedInstituteBinding)bind(component, view, R.layout.fragment_feed_institute);
  }
}
