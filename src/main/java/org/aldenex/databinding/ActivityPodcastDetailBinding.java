/*
 * Abstract typed holder for the podcast detail layout: eleven final view fields cover the app bar,
 * header view, player controls, list, seek bar, swipe container, toolbar and two text views, plus
 * one bindable PodcastAudio variable. The variable is read through getAudio and written through
 * the abstract setAudio, which the concrete subclass implements by storing the value and
 * scheduling a rebind. Static inflate and bind methods create or look up the holder for
 * R.layout.activity_podcast_detail, and the non-deprecated ones supply DataBindingUtil's default
 * component.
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

public abstract class ActivityPodcastDetailBinding extends ViewDataBinding {
  /**
   * The eleven view fields are final and assigned once in the constructor; the subclass finds them
   * by id.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final org.aldenex.util.view.HeaderParalaxView headerParalax;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgForward;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPlayer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playerContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  @Bindable
  protected org.aldenex.model.domain.podcast.PodcastAudio mAudio;

  /**
   * Only the views come in here; the audio variable is set later, through setAudio.
   */
  protected ActivityPodcastDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      org.aldenex.util.view.HeaderParalaxView headerParalax,
      androidx.appcompat.widget.AppCompatImageView imgForward,
      androidx.appcompat.widget.AppCompatImageView imgPlayer,
      androidx.constraintlayout.widget.ConstraintLayout playerContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatSeekBar seekBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView txtDuration,
      androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerParalax = headerParalax;
    this.imgForward = imgForward;
    this.imgPlayer = imgPlayer;
    this.playerContainer = playerContainer;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.txtDuration = txtDuration;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and schedules a rebind so the title
   * view follows it.
   */
  public abstract void setAudio(@Nullable org.aldenex.model.domain.podcast.PodcastAudio audio);

  @Nullable
  public org.aldenex.model.domain.podcast.PodcastAudio getAudio() {
    // Returns the last value given to setAudio, or null before any call.
    return mAudio;
  }

  @NonNull
  public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component before passing the call on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_podcast_detail under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPodcastDetailBinding>inflateInternal(inflater, R.layout.activity_podcast_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null root with false leaves the inflated tree detached.
    return ViewDataBinding.<ActivityPodcastDetailBinding>inflateInternal(inflater, R.layout.activity_podcast_detail, null, false, component);
  }

  public static ActivityPodcastDetailBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPodcastDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick this binding type for the view.
    return (ActivityPodcastDetailBinding)bind(component, view, R.layout.activity_podcast_detail);
  }
}
