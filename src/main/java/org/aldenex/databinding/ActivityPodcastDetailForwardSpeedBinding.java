/*
 * Declares the typed handle for the activity_podcast_detail_forward_speed layout: three radio
 * buttons and the RadioGroup holding them, with no bound variables. The static inflate overloads
 * create the view tree and its binding in one step. The bind overloads attach a binding to a view
 * tree that already exists. The non-deprecated overloads only add the default component and
 * delegate. The concrete subclass calls the protected constructor with the views already located,
 * so each public field is final and set once.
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

public abstract class ActivityPodcastDetailForwardSpeedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radNormal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radOneHalf;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radTwo;

  @NonNull
  public final android.widget.RadioGroup rdgSpeed;

  protected ActivityPodcastDetailForwardSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatRadioButton radNormal,
      androidx.appcompat.widget.AppCompatRadioButton radOneHalf,
      androidx.appcompat.widget.AppCompatRadioButton radTwo,
      android.widget.RadioGroup rdgSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radNormal = radNormal;
    this.radOneHalf = radOneHalf;
    this.radTwo = radTwo;
    this.rdgSpeed = rdgSpeed;
  }

  @NonNull
  public static ActivityPodcastDetailForwardSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailForwardSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the layout to root only when attachToRoot is true. Either way, the
    // returned binding wraps the layout's own top view, not root.
    return ViewDataBinding.<ActivityPodcastDetailForwardSpeedBinding>inflateInternal(inflater, R.layout.activity_podcast_detail_forward_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodcastDetailForwardSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailForwardSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPodcastDetailForwardSpeedBinding>inflateInternal(inflater, R.layout.activity_podcast_detail_forward_speed, null, false, component);
  }

  public static ActivityPodcastDetailForwardSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPodcastDetailForwardSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view's root if there is one, otherwise creates
    // one. The view must be the root of this layout.
    return (ActivityPodcastDetailForwardSpeedBinding)bind(component, view, R.layout.activity_podcast_detail_forward_speed);
  }
}
