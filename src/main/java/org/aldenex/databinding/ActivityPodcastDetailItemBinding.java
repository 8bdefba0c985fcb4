/*
 * Declares the typed handle for the activity_podcast_detail_item layout: seven views and one bound
 * PodcastAudio. The audio is read through getAudio and written through the abstract setAudio,
 * which the concrete subclass implements. The inflate overloads build the view tree and the
 * binding together, and the bind overloads attach to a tree already inflated. The shorter forms
 * only supply the default component. The title and date texts follow the audio on each rebind, so
 * text written directly to those views is replaced when the audio changes or everything is
 * invalidated.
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

public abstract class ActivityPodcastDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgMore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPlay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  /**
   * Backing value for the audio variable. It is written by the subclass's setAudio and may be
   * null.
   */
  @Bindable
  protected org.aldenex.model.domain.podcast.PodcastAudio mAudio;

  /**
   * The subclass passes the views in this parameter order after locating them. Each is stored once
   * into a final field.
   */
  protected ActivityPodcastDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      androidx.appcompat.widget.AppCompatImageView imgMore,
      androidx.appcompat.widget.AppCompatImageView imgPlay,
      androidx.constraintlayout.widget.ConstraintLayout itemContainer,
      android.widget.ProgressBar pbLoad,
      androidx.appcompat.widget.AppCompatTextView txtDate,
      androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgMore = imgMore;
    this.imgPlay = imgPlay;
    this.itemContainer = itemContainer;
    this.pbLoad = pbLoad;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind. Null is allowed and
   * blanks the title and date texts.
   */
  public abstract void setAudio(@Nullable org.aldenex.model.domain.podcast.PodcastAudio audio);

  @Nullable
  public org.aldenex.model.domain.podcast.PodcastAudio getAudio() {
    // Returns the last value given to setAudio, or null before any value was set.
    return mAudio;
  }

  @NonNull
  public static ActivityPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root, yet the returned binding still
    // wraps the row's own top view.
    return ViewDataBinding.<ActivityPodcastDetailItemBinding>inflateInternal(inflater, R.layout.activity_podcast_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPodcastDetailItemBinding>inflateInternal(inflater, R.layout.activity_podcast_detail_item, null, false, component);
  }

  public static ActivityPodcastDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPodcastDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view's root, otherwise creates one through the
    // library.
    return (ActivityPodcastDetailItemBinding)bind(component, view, R.layout.activity_podcast_detail_item);
  }
}
