/*
 * Declares the typed view holder for the horizontal_circle_image_semi_over layout: three image
 * views and a bindable Institute. Inflation and binding go through the static overloads, each of
 * which reaches inflateInternal or bind with the same layout resource. They use the default data
 * binding component unless one is passed explicitly. The subclass implements setInstitute, which
 * fills the three images from the institute's follower images, and getInstitute returns the last
 * value set.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.institute.Institute;

public abstract class HorizontalCircleImageSemiOverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOne;

  @NonNull
  public final AppCompatImageView imgThree;

  @NonNull
  public final AppCompatImageView imgTwo;

  /**
   * Null until setInstitute is called; the subclass treats null the same as an institute with no
   * follower images.
   */
  @Bindable
  protected Institute mInstitute;

  protected HorizontalCircleImageSemiOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgOne, AppCompatImageView imgThree,
      AppCompatImageView imgTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
  }

  public abstract void setInstitute(@Nullable Institute institute);

  @Nullable
  public Institute getInstitute() {
    return mInstitute;
  }

  @NonNull
  public static HorizontalCircleImageSemiOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalCircleImageSemiOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HorizontalCircleImageSemiOverBinding>inflateInternal(inflater, R.layout.horizontal_circle_image_semi_over, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalCircleImageSemiOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalCircleImageSemiOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container.
    return ViewDataBinding.<HorizontalCircleImageSemiOverBinding>inflateInternal(inflater, R.layout.horizontal_circle_image_semi_over, null, false, component);
  }

  public static HorizontalCircleImageSemiOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalCircleImageSemiOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HorizontalCircleImageSemiOverBinding)bind(component, view, R.layout.horizontal_circle_image_semi_over);
  }
}
