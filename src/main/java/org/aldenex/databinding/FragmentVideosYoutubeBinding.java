/*
 * Gives typed access to the four id-bearing views of the fragment_videos_youtube layout: a
 * swipe-refresh container, a recycler view, a warning text and a retry button. When no component
 * is passed, the static inflate and bind overloads resolve the default data binding component.
 * They then forward to ViewDataBinding with this layout's id, which returns the concrete subclass.
 * That subclass calls the protected constructor, which sets each final view reference once.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.aldenex.R;

public abstract class FragmentVideosYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final Button btTryAgain;

  @NonNull
  public final TextView messageWarning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected FragmentVideosYoutubeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTryAgain, TextView messageWarning, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    // Stores the component, the root and the observed-field count in ViewDataBinding before the
    // view references are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTryAgain = btTryAgain;
    this.messageWarning = messageWarning;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentVideosYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the inflated tree
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideosYoutubeBinding>inflateInternal(inflater, R.layout.fragment_videos_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentVideosYoutubeBinding>inflateInternal(inflater, R.layout.fragment_videos_youtube, null, false, component);
  }

  public static FragmentVideosYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosYoutubeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create over the existing view; the
    // result is cast to this type.
    return (FragmentVideosYoutubeBinding)bind(component, view, R.layout.fragment_videos_youtube);
  }
}
