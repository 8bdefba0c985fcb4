/*
 * Gives typed access to the views of header_paralax_view: two guidelines, two image views, a
 * segmented button group, three text views and a plain view. When no component is given, the
 * static inflate and bind overloads fill in the default one and pass the layout id to
 * ViewDataBinding, which constructs the concrete subclass. That subclass calls the protected
 * constructor with the views it located, and each final field is set there once.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import org.aldenex.R;

public abstract class HeaderParalaxViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final AppCompatImageView imgRounded;

  @NonNull
  public final SegmentedButtonGroup seGroup;

  @NonNull
  public final AppCompatTextView txtAuthor;

  @NonNull
  public final AppCompatTextView txtEpisode;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewImg;

  protected HeaderParalaxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideEnd, Guideline guideStart, AppCompatImageView imgAuthor,
      AppCompatImageView imgRounded, SegmentedButtonGroup seGroup, AppCompatTextView txtAuthor,
      AppCompatTextView txtEpisode, AppCompatTextView txtTitle, View viewImg) {
    // Stores the component, the root and the observed-field count before the view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imgAuthor = imgAuthor;
    this.imgRounded = imgRounded;
    this.seGroup = seGroup;
    this.txtAuthor = txtAuthor;
    this.txtEpisode = txtEpisode;
    this.txtTitle = txtTitle;
    this.viewImg = viewImg;
  }

  @NonNull
  public static HeaderParalaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderParalaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands header_paralax_view's id and the component to inflateInternal and returns the typed
    // binding.
    return ViewDataBinding.<HeaderParalaxViewBinding>inflateInternal(inflater, R.layout.header_paralax_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderParalaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderParalaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<HeaderParalaxViewBinding>inflateInternal(inflater, R.layout.header_paralax_view, null, false, component);
  }

  public static HeaderParalaxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderParalaxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout over an existing view and casts the result to this type.
    return (HeaderParalaxViewBinding)bind(component, view, R.layout.header_paralax_view);
  }
}
