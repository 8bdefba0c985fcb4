/*
 * Declares typed view fields for the fragment_dialog_bible_realce_category layout and the static
 * entry points that create or attach a binding for it. The constructor stores thirteen views as
 * final fields, so callers reach them without lookups. They are two edit fields, a close image,
 * eight plain views named by colour with a select view for each colour, and two text views. Each
 * inflate overload ends in inflateInternal with this layout's resource id, and each bind overload
 * ends in the library's bind lookup. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Holds the views of R.layout.fragment_dialog_bible_realce_category that the screens use. It declares no variables.
 */
public abstract class FragmentDialogBibleRealceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCategoryRealce;

  @NonNull
  public final EditText edtTitleRealce;

  @NonNull
  public final ImageView imgCloseRealce;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the colour views and must
   * cast if they need more.
   */
  @NonNull
  public final View realceBlue;

  @NonNull
  public final View realceBlueSelect;

  @NonNull
  public final View realceGreen;

  @NonNull
  public final View realceGreenSelect;

  @NonNull
  public final View realceRed;

  @NonNull
  public final View realceRedSelect;

  @NonNull
  public final View realceYellow;

  @NonNull
  public final View realceYellowSelect;

  @NonNull
  public final TextView txtDiscartRealce;

  @NonNull
  public final TextView txtSaveRealce;

  /**
   * _localFieldCount goes straight to the base class and sizes the set of observable fields a
   * subclass may watch.
   */
  protected FragmentDialogBibleRealceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCategoryRealce, EditText edtTitleRealce, ImageView imgCloseRealce, View realceBlue, View realceBlueSelect, View realceGreen, View realceGreenSelect, View realceRed, View realceRedSelect, View realceYellow, View realceYellowSelect, TextView txtDiscartRealce, TextView txtSaveRealce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCategoryRealce = edtCategoryRealce;
    this.edtTitleRealce = edtTitleRealce;
    this.imgCloseRealce = imgCloseRealce;
    this.realceBlue = realceBlue;
    this.realceBlueSelect = realceBlueSelect;
    this.realceGreen = realceGreen;
    this.realceGreenSelect = realceGreenSelect;
    this.realceRed = realceRed;
    this.realceRedSelect = realceRedSelect;
    this.realceYellow = realceYellow;
    this.realceYellowSelect = realceYellowSelect;
    this.txtDiscartRealce = txtDiscartRealce;
    this.txtSaveRealce = txtSaveRealce;
  }

  @NonNull
  public static FragmentDialogBibleRealceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogBibleRealceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentDialogBibleRealceCategoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_bible_realce_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBibleRealceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogBibleRealceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return ViewDataBinding.<FragmentDialogBibleRealceCategoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_bible_realce_category, null, false, component);
  }

  @NonNull
  public static FragmentDialogBibleRealceCategoryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentDialogBibleRealceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the result is cast to this
    // abstract type.
    return (FragmentDialogBibleRealceCategoryBinding)bind(component, view, R.layout.fragment_dialog_bible_realce_category);
  }
}
