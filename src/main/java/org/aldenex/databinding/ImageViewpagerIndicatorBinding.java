/*
 * Holds the ViewPager and CircleIndicator of the image_viewpager_indicator layout so callers can
 * reach both views without a lookup. It declares no bindable variables, so the binding only maps
 * views. The inflate overloads differ in whether a parent and attach flag are passed and whether a
 * data binding component is given, and all reach inflateInternal with the same layout resource.
 * The bind overloads wrap a view that is already inflated, and nothing here links the indicator to
 * the pager.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import org.aldenex.R;

public abstract class ImageViewpagerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  protected ImageViewpagerIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ImageViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, which is where
    // the layout is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ImageViewpagerIndicatorBinding>inflateInternal(inflater, R.layout.image_viewpager_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageViewpagerIndicatorBinding>inflateInternal(inflater, R.layout.image_viewpager_indicator, null, false, component);
  }

  public static ImageViewpagerIndicatorBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewpagerIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImageViewpagerIndicatorBinding)bind(component, view, R.layout.image_viewpager_indicator);
  }
}
