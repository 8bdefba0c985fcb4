/*
 * Typed holder for the user profile layout: it exposes its views and three nested bindings, and it
 * also carries two bindable values, an Account and a UserProfileActivity listener. The setters are
 * abstract, so storing a value and scheduling a rebind is left to the concrete subclass, while the
 * getters here only return the stored fields. The inflate and bind methods pass the
 * activity_user_profile layout id to the data binding library, which returns the concrete class.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.screen.user.profile.UserProfileActivity;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgUser;

  /**
   * Nested binding for the included member card layout.
   */
  @NonNull
  public final ContentUserProfileMemberCardBinding includeMemberCard;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final AppbarAndToolbarDenarioBinding includeToolbar;

  /**
   * Nested binding for the included user fields layout.
   */
  @NonNull
  public final ContentUserBinding includeUserFields;

  @NonNull
  public final EmptyRequestFailedView layoutFailed;

  @NonNull
  public final ScrollView nsScroll;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final View vwLoading;

  /**
   * Read by binding expressions in the layout; it is null until setAccount is called.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Target for event handlers in the layout; it is null until setListener is called.
   */
  @Bindable
  protected UserProfileActivity mListener;

  /**
   * Views and nested bindings arrive already cast; the local field count tells the base class how
   * many observed fields need listeners.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCamera, AppCompatImageView imgUser,
      ContentUserProfileMemberCardBinding includeMemberCard,
      AppbarAndToolbarDenarioBinding includeToolbar, ContentUserBinding includeUserFields,
      EmptyRequestFailedView layoutFailed, ScrollView nsScroll, ProgressBar pbLoad,
      View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCamera = imgCamera;
    this.imgUser = imgUser;
    this.includeMemberCard = includeMemberCard;
    this.includeToolbar = includeToolbar;
    this.includeUserFields = includeUserFields;
    this.layoutFailed = layoutFailed;
    this.nsScroll = nsScroll;
    this.pbLoad = pbLoad;
    this.vwLoading = vwLoading;
  }

  /**
   * The subclass stores the value in mAccount and schedules a rebind.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    // Returns whatever the last setAccount stored, or null if it has not been called.
    return mAccount;
  }

  public abstract void setListener(@Nullable UserProfileActivity listener);

  @Nullable
  public UserProfileActivity getListener() {
    // Returns whatever the last setListener stored, or null if it has not been called.
    return mListener;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params and, when attachToRoot is true, becomes the parent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_user_profile.
   */
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
