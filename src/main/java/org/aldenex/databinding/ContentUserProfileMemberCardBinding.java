/*
 * Exposes the views of the member-card profile layout as final fields, plus one nullable string
 * variable, universalId, whose setter a subclass supplies. Callers get an instance in one of two
 * ways: by inflating the layout through an inflate overload, or by attaching to an already
 * inflated root with bind. Every path goes through ViewDataBinding with this layout's resource id,
 * and the non-deprecated overloads pass DataBindingUtil's default component. After universalId is
 * set, the subclass updates the views on its next rebind.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

@SuppressWarnings("unchecked")
public abstract class ContentUserProfileMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMemberCardDelete;

  @NonNull
  public final AppCompatButton btnReadMemberCard;

  @NonNull
  public final AppCompatButton btnSearchByCpf;

  @NonNull
  public final RelativeLayout containerOr;

  @NonNull
  public final AppCompatTextView txtMemberCardNumber;

  @NonNull
  public final AppCompatTextView txtMemberCardRegistered;

  @NonNull
  public final AppCompatTextView txtMsgAddMemberCardProfile;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vwSeparator;

  /**
   * Backing value for getUniversalId, written only by the subclass setter, so reading it never
   * triggers a rebind and may return null.
   */
  @Bindable
  protected String mUniversalId;

  /**
   * Receives views the subclass has already located, in this exact order; swapping two arguments
   * of the same type (the three buttons or four text views) compiles but binds the wrong widgets.
   */
  protected ContentUserProfileMemberCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMemberCardDelete, AppCompatButton btnReadMemberCard,
      AppCompatButton btnSearchByCpf, RelativeLayout containerOr,
      AppCompatTextView txtMemberCardNumber, AppCompatTextView txtMemberCardRegistered,
      AppCompatTextView txtMsgAddMemberCardProfile, AppCompatTextView txtTitle, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemberCardDelete = btnMemberCardDelete;
    this.btnReadMemberCard = btnReadMemberCard;
    this.btnSearchByCpf = btnSearchByCpf;
    this.containerOr = containerOr;
    this.txtMemberCardNumber = txtMemberCardNumber;
    this.txtMemberCardRegistered = txtMemberCardRegistered;
    this.txtMsgAddMemberCardProfile = txtMsgAddMemberCardProfile;
    this.txtTitle = txtTitle;
    this.vwSeparator = vwSeparator;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind; the views do not change
   * until bindings execute.
   */
  public abstract void setUniversalId(@Nullable String universalId);

  @Nullable
  public String getUniversalId() {
    return mUniversalId;
  }

  /**
   * The parent supplies layout params for the inflated root, and when attachToRoot is true the
   * inflated tree is also added to it.
   */
  @NonNull
  public static ContentUserProfileMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUserProfileMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentUserProfileMemberCardBinding>inflateInternal(inflater, R.layout.content_user_profile_member_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not applied until the
   * view is added to one.
   */
  @NonNull
  public static ContentUserProfileMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUserProfileMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentUserProfileMemberCardBinding>inflateInternal(inflater, R.layout.content_user_profile_member_card, null, false, component);
  }

  /**
   * The view must be the root of an already inflated content_user_profile_member_card; the binding
   * found for it is cast to this type.
   */
  public static ContentUserProfileMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentUserProfileMemberCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentUserProfileMemberCardBinding)bind(component, view, R.layout.content_user_profile_member_card);
  }
}
