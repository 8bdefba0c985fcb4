/*
 * Holds the typed views of one row in the following list and the bindable Institute that row
 * shows. The subclass fills the view fields once in its constructor and implements setInstitute,
 * which stores into mInstitute and schedules a rebind; getInstitute reads the stored value back.
 * The static inflate and bind overloads create the binding for the activity_following_item layout,
 * passing the default binding component when none is given.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.institute.Institute;

public abstract class ActivityFollowingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUnfollow;

  @NonNull
  public final AppCompatImageView imgEntity;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtEntityName;

  @Bindable
  protected Institute mInstitute;

  protected ActivityFollowingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUnfollow, AppCompatImageView imgEntity, AppCompatImageView imgLocation,
      AppCompatTextView txtDistance, AppCompatTextView txtEntityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnfollow = btnUnfollow;
    this.imgEntity = imgEntity;
    this.imgLocation = imgLocation;
    this.txtDistance = txtDistance;
    this.txtEntityName = txtEntityName;
  }

  /**
   * The implementation stores the value and schedules a rebind; the views change only when
   * bindings execute.
   */
  public abstract void setInstitute(@Nullable Institute institute);

  @Nullable
  public Institute getInstitute() {
    // Returns the last value set, or null before any set.
    return mInstitute;
  }

  @NonNull
  public static ActivityFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_following_item and returns its binding, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityFollowingItemBinding>inflateInternal(inflater, R.layout.activity_following_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowingItemBinding>inflateInternal(inflater, R.layout.activity_following_item, null, false, component);
  }

  @NonNull
  public static ActivityFollowingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view that is already inflated through the base class, keyed by the row layout
    // id.
    return (ActivityFollowingItemBinding)bind(component, view, R.layout.activity_following_item);
  }
}
