/*
 * Exposes the views of one podcast row from the activity_podcast_item layout and holds the Podcast
 * shown in that row. Callers get an instance through inflate or bind, then give the row its data
 * with setPodcast. Subclasses implement setPodcast to store mPodcast and schedule a rebind, and
 * getPodcast returns whatever was last stored. The view fields are fixed at construction, so a row
 * can be rebound to another Podcast without looking its views up again.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.model.domain.podcast.Podcast;

public abstract class ActivityPodcastItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar barload;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView txtAuthor;

  @NonNull
  public final AppCompatTextView txtEpisode;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewEpisode;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds the last podcast passed to setPodcast and is null until one is set. getPodcast reads it,
   * and so does the subclass when it writes the views.
   */
  @Bindable
  protected Podcast mPodcast;

  /**
   * Receives the views in the order listed here. The subclass casts each one out of its mapped
   * array, so this parameter order must stay in step with that call.
   */
  protected ActivityPodcastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar barload, Guideline guideline, AppCompatImageView imgAuthor,
      AppCompatImageView imgPlay, ConstraintLayout itemContainer, AppCompatTextView txtAuthor,
      AppCompatTextView txtEpisode, AppCompatTextView txtTitle, View viewEpisode,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barload = barload;
    this.guideline = guideline;
    this.imgAuthor = imgAuthor;
    this.imgPlay = imgPlay;
    this.itemContainer = itemContainer;
    this.txtAuthor = txtAuthor;
    this.txtEpisode = txtEpisode;
    this.txtTitle = txtTitle;
    this.viewEpisode = viewEpisode;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implementations must assign mPodcast themselves, because getPodcast only returns the field.
   */
  public abstract void setPodcast(@Nullable Podcast podcast);

  @Nullable
  public Podcast getPodcast() {
    return mPodcast;
  }

  @NonNull
  public static ActivityPodcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPodcastItemBinding>inflateInternal(inflater, R.layout.activity_podcast_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPodcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPodcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from a container. The
    // overload taking a root supplies them.
    return ViewDataBinding.<ActivityPodcastItemBinding>inflateInternal(inflater, R.layout.activity_podcast_item, null, false, component);
  }

  public static ActivityPodcastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPodcastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a row that is already inflated. The cast assumes the view holds the
    // activity_podcast_item layout.
    return (ActivityPodcastItemBinding)bind(component, view, R.layout.activity_podcast_item);
  }
}
