/*
 * Describes the binding for one row of the fragment_videos_youtube_item layout: five view
 * references plus a bindable youtube Item that the layout's expressions read. The subclass
 * implements setYoutube to store the item in mYoutube and schedule a rebind. getYoutube returns
 * whatever was last set, or null before any call. When no component is given, the static factories
 * use the default one and pass the layout id to ViewDataBinding, which builds the concrete
 * instance.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.legacy.model.youtube.Item;

public abstract class FragmentVideosYoutubeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected Item mYoutube;

  protected FragmentVideosYoutubeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPhoto, LinearLayout layoutDetail, TextView txtDate,
      TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.layoutDetail = layoutDetail;
    this.txtDate = txtDate;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the item and trigger a rebind; null is accepted, and the row's bound
   * views then receive null values.
   */
  public abstract void setYoutube(@Nullable Item youtube);

  @Nullable
  public Item getYoutube() {
    return mYoutube;
  }

  @NonNull
  public static FragmentVideosYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards this layout's id to inflateInternal; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentVideosYoutubeItemBinding>inflateInternal(inflater, R.layout.fragment_videos_youtube_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosYoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view comes back detached from any hierarchy.
    return ViewDataBinding.<FragmentVideosYoutubeItemBinding>inflateInternal(inflater, R.layout.fragment_videos_youtube_item, null, false, component);
  }

  public static FragmentVideosYoutubeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosYoutubeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout over an existing row view and casts it to this type.
    return (FragmentVideosYoutubeItemBinding)bind(component, view, R.layout.fragment_videos_youtube_item);
  }
}
