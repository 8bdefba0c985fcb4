/*
 * Declares the view fields, bindable variables and static inflate and bind entry points for the
 * institute profile info layout. The layout holds follow and donate buttons, three progress bars,
 * address, city, distance, phone, operating-hour and site texts, and a nested horizontal image
 * binding. A subclass supplies setListener, setInstitute and the view updates. This class only
 * keeps the resolved views and returns the last-set variables from its getters.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;

public abstract class ContentInstituteProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDonateNow;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatImageView imgFollowStar;

  @NonNull
  public final AppCompatImageView imgLocation;

  /**
   * Nested binding for an included layout, held as its own binding object rather than as a view.
   */
  @NonNull
  public final HorizontalCircleImageSemiOverBinding includeHorizontalImage;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final ProgressBar pgFollow;

  @NonNull
  public final ProgressBar pgFollowStar;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressTitle;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtOperatingHour;

  @NonNull
  public final AppCompatTextView txtOperatingHourTitle;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtPhoneTitle;

  @NonNull
  public final AppCompatTextView txtSite;

  @NonNull
  public final View vwSeparatorHeader;

  @Bindable
  protected InstituteProfileActivity mListener;

  @Bindable
  protected Institute mInstitute;

  /**
   * Views must be passed in the order of this parameter list. _localFieldCount goes straight to
   * the base class, which sizes its observed-field tracking from it.
   */
  protected ContentInstituteProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDonateNow, AppCompatButton btnFollow,
      AppCompatImageView imgFollowStar, AppCompatImageView imgLocation,
      HorizontalCircleImageSemiOverBinding includeHorizontalImage, ProgressBar pbLoad,
      ProgressBar pgFollow, ProgressBar pgFollowStar, AppCompatTextView txtAddress,
      AppCompatTextView txtAddressTitle, AppCompatTextView txtCity, AppCompatTextView txtDistance,
      AppCompatTextView txtOperatingHour, AppCompatTextView txtOperatingHourTitle,
      AppCompatTextView txtPhone, AppCompatTextView txtPhoneTitle, AppCompatTextView txtSite,
      View vwSeparatorHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so the view references stay fixed for the life of the binding.
    this.btnDonateNow = btnDonateNow;
    this.btnFollow = btnFollow;
    this.imgFollowStar = imgFollowStar;
    this.imgLocation = imgLocation;
    this.includeHorizontalImage = includeHorizontalImage;
    this.pbLoad = pbLoad;
    this.pgFollow = pgFollow;
    this.pgFollowStar = pgFollowStar;
    this.txtAddress = txtAddress;
    this.txtAddressTitle = txtAddressTitle;
    this.txtCity = txtCity;
    this.txtDistance = txtDistance;
    this.txtOperatingHour = txtOperatingHour;
    this.txtOperatingHourTitle = txtOperatingHourTitle;
    this.txtPhone = txtPhone;
    this.txtPhoneTitle = txtPhoneTitle;
    this.txtSite = txtSite;
    this.vwSeparatorHeader = vwSeparatorHeader;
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
  public static ContentInstituteProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInstituteProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentInstituteProfileInfoBinding>inflateInternal(inflater, org.aldenex.R.layout.content_institute_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInstituteProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInstituteProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached view whose root
    // layout params are not computed against a container.
    return ViewDataBinding.<ContentInstituteProfileInfoBinding>inflateInternal(inflater, org.aldenex.R.layout.content_institute_profile_info, null, false, component);
  }

  @NonNull
  public static ContentInstituteProfileInfoBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInstituteProfileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class lookup result to this type.
    return (ContentInstituteProfileInfoBinding) bind(component, view, org.aldenex.R.layout.content_institute_profile_info);
  }
}
