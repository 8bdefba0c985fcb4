/*
 * Gives typed access to fragment_dialog_bible_add_category: an EditText for the name, a close
 * ImageView, a MaterialRippleLayout cancel area, a LinearLayout, a RelativeLayout for the icon,
 * and two TextViews, txtDiscartCategory and txtSaveCategory. It declares no bindable variables.
 * The constructor stores the resolved views in final fields, and the static methods either inflate
 * R.layout.fragment_dialog_bible_add_category or bind an existing view, with the component-less
 * overloads passing DataBindingUtil.getDefaultComponent().
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import org.aldenex.R;

public abstract class FragmentDialogBibleAddCategoryBinding extends ViewDataBinding {
  /**
   * Callers read the typed text from this view directly; no binding expression here fills or reads
   * it.
   */
  @NonNull
  public final EditText edtNameCategory;

  @NonNull
  public final ImageView imgCloseCategory;

  /**
   * MaterialRippleLayout comes from the balysv material-ripple library and draws a touch ripple
   * over the view it wraps.
   */
  @NonNull
  public final MaterialRippleLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutIconCategory;

  @NonNull
  public final TextView txtDiscartCategory;

  @NonNull
  public final TextView txtSaveCategory;

  /**
   * Every view arrives already resolved and cast by the subclass; this constructor only assigns
   * the final fields, so none of them can be swapped later.
   */
  protected FragmentDialogBibleAddCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtNameCategory, ImageView imgCloseCategory,
      MaterialRippleLayout layoutCancel, LinearLayout layoutEdit,
      RelativeLayout layoutIconCategory, TextView txtDiscartCategory, TextView txtSaveCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNameCategory = edtNameCategory;
    this.imgCloseCategory = imgCloseCategory;
    this.layoutCancel = layoutCancel;
    this.layoutEdit = layoutEdit;
    this.layoutIconCategory = layoutIconCategory;
    this.txtDiscartCategory = txtDiscartCategory;
    this.txtSaveCategory = txtSaveCategory;
  }

  @NonNull
  public static FragmentDialogBibleAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBibleAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBibleAddCategoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_bible_add_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBibleAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBibleAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout parameters, which is common
    // for content handed to a dialog.
    return ViewDataBinding.<FragmentDialogBibleAddCategoryBinding>inflateInternal(inflater, R.layout.fragment_dialog_bible_add_category, null, false, component);
  }

  public static FragmentDialogBibleAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBibleAddCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_dialog_bible_add_category layout for the cast to this
    // type to hold.
    return (FragmentDialogBibleAddCategoryBinding)bind(component, view, R.layout.fragment_dialog_bible_add_category);
  }
}
