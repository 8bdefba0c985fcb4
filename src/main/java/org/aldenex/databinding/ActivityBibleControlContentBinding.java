/*
 * Gives typed access to the views of the activity_bible_control_content layout. It holds five icon
 * ImageViews, three RelativeLayout containers, and three nested bindings for the font, autoscroll
 * and brightness control layouts included in it. The inflate overloads build the view tree from
 * that layout resource, and the bind overloads wrap a tree that already exists. Each overload
 * without a component fills in DataBindingUtil's default component and hands over to its
 * deprecated twin, which calls into ViewDataBinding. All fields are final and are set once, in the
 * protected constructor.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ActivityBibleControlContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout controlButtons;

  @NonNull
  public final ImageView iconBrightness;

  @NonNull
  public final ImageView iconFont;

  @NonNull
  public final ImageView iconNight;

  @NonNull
  public final ImageView iconScroll;

  @NonNull
  public final ImageView iconSpeaker;

  /**
   * A binding object rather than a view: the included autoscroll layout's own views are reached
   * through its fields, not through this class.
   */
  @NonNull
  public final ActivityBibleContentAutoscrollControlBinding includeAutoscrollControl;

  @NonNull
  public final ActivityBibleContentBrightnessControlBinding includeBrightnessControl;

  @NonNull
  public final ActivityBibleContentFontControlBinding includeFontControl;

  @NonNull
  public final RelativeLayout layoutBarControls;

  @NonNull
  public final RelativeLayout layoutControl;

  /**
   * Arguments arrive in alphabetical field order, not in layout order, so a subclass must reorder
   * its mapped views to match; _localFieldCount is how many observable slots the base class tracks
   * for change callbacks.
   */
  protected ActivityBibleControlContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout controlButtons, ImageView iconBrightness,
      ImageView iconFont, ImageView iconNight, ImageView iconScroll, ImageView iconSpeaker,
      ActivityBibleContentAutoscrollControlBinding includeAutoscrollControl,
      ActivityBibleContentBrightnessControlBinding includeBrightnessControl,
      ActivityBibleContentFontControlBinding includeFontControl, RelativeLayout layoutBarControls,
      RelativeLayout layoutControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlButtons = controlButtons;
    this.iconBrightness = iconBrightness;
    this.iconFont = iconFont;
    this.iconNight = iconNight;
    this.iconScroll = iconScroll;
    this.iconSpeaker = iconSpeaker;
    this.includeAutoscrollControl = includeAutoscrollControl;
    this.includeBrightnessControl = includeBrightnessControl;
    this.includeFontControl = includeFontControl;
    this.layoutBarControls = layoutBarControls;
    this.layoutControl = layoutControl;
  }

  /**
   * With no parent the inflated root is detached, so the caller must add getRoot() to a container
   * or pass it to setContentView.
   */
  @NonNull
  public static ActivityBibleControlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleControlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleControlContentBinding>inflateInternal(inflater, R.layout.activity_bible_control_content, null, false, component);
  }

  @NonNull
  public static ActivityBibleControlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater take the root's layout params from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleControlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleControlContentBinding>inflateInternal(inflater, R.layout.activity_bible_control_content, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_bible_control_content, since the
   * lookup is keyed on that layout id.
   */
  @NonNull
  public static ActivityBibleControlContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleControlContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind returns the binding registered for this layout id.
    return (ActivityBibleControlContentBinding)bind(component, view, R.layout.activity_bible_control_content);
  }
}
