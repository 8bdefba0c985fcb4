/*
 * Gives typed access to the eight views of the institute_item layout and carries one bindable
 * Institute for them. Callers create it through the inflate overloads or wrap an inflated view
 * with bind, and each path uses the institute_item layout resource. The default data binding
 * component is used unless one is passed. The caller then sets the Institute with setInstitute,
 * implemented by the subclass, and getInstitute returns whatever was last set, or null before
 * that.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.institute.Institute;

public abstract class InstituteItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatRatingBar ratEvaluation;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vwColor;

  @Bindable
  protected Institute mInstitute;

  /**
   * The parent constructor receives only the root and the local field count; the eight views are
   * then stored exactly as the subclass passes them, so its argument order must match this
   * parameter list.
   */
  protected InstituteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLocation, AppCompatImageView imgPhoto,
      AppCompatRatingBar ratEvaluation, AppCompatTextView txtCity, AppCompatTextView txtDistance,
      AppCompatTextView txtName, AppCompatTextView txtTitle, View vwColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.imgPhoto = imgPhoto;
    this.ratEvaluation = ratEvaluation;
    this.txtCity = txtCity;
    this.txtDistance = txtDistance;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.vwColor = vwColor;
  }

  public abstract void setInstitute(@Nullable Institute institute);

  @Nullable
  public Institute getInstitute() {
    return mInstitute;
  }

  @NonNull
  public static InstituteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstituteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<InstituteItemBinding>inflateInternal(inflater, R.layout.institute_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstituteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstituteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<InstituteItemBinding>inflateInternal(inflater, R.layout.institute_item, null, false, component);
  }

  public static InstituteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstituteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstituteItemBinding)bind(component, view, R.layout.institute_item);
  }
}
