/*
 * Abstract binding for the autoscroll control layout that holds four view references and offers
 * static inflate and bind factories. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and the library maps that id to the concrete binding
 * class. The views arrive through the protected constructor and are final, so they stay fixed for
 * the binding's life.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Holds the views of R.layout.activity_bible_content_autoscroll_control that the screens use. It declares no variables.
 */
public abstract class ActivityBibleContentAutoscrollControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonMinus;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final RelativeLayout layoutAutoscrollControl;

  @NonNull
  public final TextView txtSpeed;

  /**
   * The concrete class passes the looked-up views in this parameter order, and each one is stored
   * in the field of the same name. Swapping two arguments of the same type, such as the two
   * ImageViews, would silently mix up the minus and plus buttons.
   */
  protected ActivityBibleContentAutoscrollControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonMinus, ImageView buttonPlus, RelativeLayout layoutAutoscrollControl, TextView txtSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.layoutAutoscrollControl = layoutAutoscrollControl;
    this.txtSpeed = txtSpeed;
  }

  @NonNull
  public static ActivityBibleContentAutoscrollControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentAutoscrollControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleContentAutoscrollControlBinding>inflateInternal(inflater, R.layout.activity_bible_content_autoscroll_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBibleContentAutoscrollControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentAutoscrollControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root gets no layout params from a container, so the caller
    // sets them when adding it.
    return ViewDataBinding.<ActivityBibleContentAutoscrollControlBinding>inflateInternal(inflater, R.layout.activity_bible_content_autoscroll_control, null, false, component);
  }

  @NonNull
  public static ActivityBibleContentAutoscrollControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentAutoscrollControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bible_content_autoscroll_control layout, because
    // the layout id given here decides which binding class the library builds.
    return (ActivityBibleContentAutoscrollControlBinding)bind(component, view, R.layout.activity_bible_content_autoscroll_control);
  }
}
