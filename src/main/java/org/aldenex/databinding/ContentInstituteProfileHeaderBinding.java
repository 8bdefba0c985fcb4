/*
 * Declares the typed view fields and bindable variables of the institute profile header layout,
 * plus static entry points that inflate or bind it. A caller obtains an instance from inflate or
 * bind, then passes in the activity listener and the Institute through abstract setters that a
 * subclass implements. The getters return whatever was last stored. The included image pager
 * appears as its own nested binding rather than a plain view.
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

import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;

public abstract class ContentInstituteProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final ImageViewpagerIndicatorBinding includeImagePager;

  @NonNull
  public final AppCompatRatingBar ratEvaluation;

  @NonNull
  public final AppCompatTextView txtEntity;

  @Bindable
  protected InstituteProfileActivity mListener;

  @Bindable
  protected Institute mInstitute;

  /**
   * _localFieldCount is handed straight to the base class, which sizes its observed-field tracking
   * from it. The views arrive already resolved from the inflated layout.
   */
  protected ContentInstituteProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPhoto,
      ImageViewpagerIndicatorBinding includeImagePager, AppCompatRatingBar ratEvaluation,
      AppCompatTextView txtEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.includeImagePager = includeImagePager;
    this.ratEvaluation = ratEvaluation;
    this.txtEntity = txtEntity;
  }

  public abstract void setListener(@Nullable InstituteProfileActivity listener);

  @Nullable
  public InstituteProfileActivity getListener() {
    return mListener;
  }

  public abstract void setInstitute(@Nullable Institute institute);

  @Nullable
  public Institute getInstitute() {
    return mInstitute;
  }

  @NonNull
  public static ContentInstituteProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent. attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInstituteProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentInstituteProfileHeaderBinding>inflateInternal(inflater, org.aldenex.R.layout.content_institute_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInstituteProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInstituteProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not computed against any
    // container.
    return ViewDataBinding.<ContentInstituteProfileHeaderBinding>inflateInternal(inflater, org.aldenex.R.layout.content_institute_profile_header, null, false, component);
  }

  @NonNull
  public static ContentInstituteProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInstituteProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ContentInstituteProfileHeaderBinding) bind(component, view, org.aldenex.R.layout.content_institute_profile_header);
  }
}
