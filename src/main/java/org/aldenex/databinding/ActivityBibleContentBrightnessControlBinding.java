/*
 * Abstract binding for the brightness control layout that exposes the container RelativeLayout and
 * its SeekBar. The inflate overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which give the layout id to inflateInternal. bind wraps
 * a view that is already inflated in the same way. Both views are passed in by the concrete class
 * and kept in final fields.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Holds the views of R.layout.activity_bible_content_brightness_control that the screens use. It declares no variables.
 */
public abstract class ActivityBibleContentBrightnessControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBrightnessControl;

  @NonNull
  public final SeekBar seekBarBrightness;

  /**
   * Arguments are stored in fields by name. The container comes first and the SeekBar second,
   * which matches the order the concrete constructor uses.
   */
  protected ActivityBibleContentBrightnessControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutBrightnessControl, SeekBar seekBarBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBrightnessControl = layoutBrightnessControl;
    this.seekBarBrightness = seekBarBrightness;
  }

  @NonNull
  public static ActivityBibleContentBrightnessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot false when a RecyclerView or a dialog adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentBrightnessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityBibleContentBrightnessControlBinding>inflateInternal(inflater, R.layout.activity_bible_content_brightness_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBibleContentBrightnessControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentBrightnessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout params.
    return ViewDataBinding.<ActivityBibleContentBrightnessControlBinding>inflateInternal(inflater, R.layout.activity_bible_content_brightness_control, null, false, component);
  }

  @NonNull
  public static ActivityBibleContentBrightnessControlBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentBrightnessControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_bible_content_brightness_control, because the layout
    // id picks the binding class the library builds.
    return (ActivityBibleContentBrightnessControlBinding)bind(component, view, R.layout.activity_bible_content_brightness_control);
  }
}
