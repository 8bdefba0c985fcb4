/*
 * Gives typed access to the speed spinner of the activity_podcast_detail_speed layout, either by
 * inflating that layout or by binding an existing view of it. Every factory overload ends in
 * inflateInternal or bind with the same layout id. The overloads without a component parameter
 * pass DataBindingUtil's default component.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ActivityPodcastDetailSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spnSpeed;

  /**
   * Stores the spinner that the subclass picks out of its mapped views. The local field count goes
   * to ViewDataBinding unchanged.
   */
  protected ActivityPodcastDetailSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner spnSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spnSpeed = spnSpeed;
  }

  @NonNull
  public static ActivityPodcastDetailSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is returned unattached and root only supplies
    // layout parameters. With true, the tree is added to root.
    return ViewDataBinding.<ActivityPodcastDetailSpeedBinding>inflateInternal(inflater, R.layout.activity_podcast_detail_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodcastDetailSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // one is added.
    return ViewDataBinding.<ActivityPodcastDetailSpeedBinding>inflateInternal(inflater, R.layout.activity_podcast_detail_speed, null, false, component);
  }

  public static ActivityPodcastDetailSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPodcastDetailSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree that already holds this layout. The cast assumes the view was
    // inflated from activity_podcast_detail_speed.
    return (ActivityPodcastDetailSpeedBinding)bind(component, view, R.layout.activity_podcast_detail_speed);
  }
}
