/*
 * Abstract binding for the font control layout that exposes the container, two row layouts, two
 * BibleFontSpinner views and their two labels. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal. bind wraps a view that is already inflated. All seven views come
 * from the concrete class through the protected constructor and are final.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.aldenex.legacy.ui.view.bible.BibleFontSpinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Holds the views of R.layout.activity_bible_content_font_control that the screens use. It declares no variables.
 */
public abstract class ActivityBibleContentFontControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutFontControl;

  @NonNull
  public final LinearLayout layoutFontFamily;

  @NonNull
  public final LinearLayout layoutFontSize;

  @NonNull
  public final BibleFontSpinner spinnerFontFamily;

  @NonNull
  public final BibleFontSpinner spinnerFontSize;

  @NonNull
  public final TextView txtFontFamily;

  @NonNull
  public final TextView txtFontSize;

  /**
   * Each argument is stored in the field of the same name. The two LinearLayouts, two spinners and
   * two TextViews share types, so passing any pair swapped would compile but connect the family
   * and size controls the wrong way round.
   */
  protected ActivityBibleContentFontControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutFontControl, LinearLayout layoutFontFamily, LinearLayout layoutFontSize, BibleFontSpinner spinnerFontFamily, BibleFontSpinner spinnerFontSize, TextView txtFontFamily, TextView txtFontSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFontControl = layoutFontControl;
    this.layoutFontFamily = layoutFontFamily;
    this.layoutFontSize = layoutFontSize;
    this.spinnerFontFamily = spinnerFontFamily;
    this.spinnerFontSize = spinnerFontSize;
    this.txtFontFamily = txtFontFamily;
    this.txtFontSize = txtFontSize;
  }

  @NonNull
  public static ActivityBibleContentFontControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentFontControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The returned binding belongs
    // to the inflated layout root in both cases.
    return ViewDataBinding.<ActivityBibleContentFontControlBinding>inflateInternal(inflater, R.layout.activity_bible_content_font_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBibleContentFontControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentFontControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no container layout params, so the caller sets them when
    // adding it.
    return ViewDataBinding.<ActivityBibleContentFontControlBinding>inflateInternal(inflater, R.layout.activity_bible_content_font_control, null, false, component);
  }

  @NonNull
  public static ActivityBibleContentFontControlBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleContentFontControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_bible_content_font_control, because the layout id
    // chooses the binding class the library creates.
    return (ActivityBibleContentFontControlBinding)bind(component, view, R.layout.activity_bible_content_font_control);
  }
}
