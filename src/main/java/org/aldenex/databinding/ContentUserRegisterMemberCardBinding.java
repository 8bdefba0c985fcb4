/*
 * Exposes the views of the registration member-card layout and one variable, listener, typed as
 * UserRegisterActivity, whose setter a subclass supplies. Instances come from the inflate
 * overloads or from bind on an already inflated root, all routed through ViewDataBinding with this
 * layout's id. The non-deprecated overloads pass DataBindingUtil's default component.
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
import org.aldenex.denario.screen.user.register.UserRegisterActivity;

@SuppressWarnings("unchecked")
public abstract class ContentUserRegisterMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReadMemberCard;

  @NonNull
  public final AppCompatButton btnSearchByCpf;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final RelativeLayout containerOr;

  @NonNull
  public final AppCompatTextView txtMsgAddMemberCardProfile;

  /**
   * Holds the activity last given to setListener, possibly null; getListener returns it without
   * causing a rebind.
   */
  @Bindable
  protected UserRegisterActivity mListener;

  /**
   * Argument order matters: three buttons share a type, so a swap compiles but wires clicks to the
   * wrong widget.
   */
  protected ContentUserRegisterMemberCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnReadMemberCard, AppCompatButton btnSearchByCpf,
      AppCompatButton btnSkip, RelativeLayout containerOr,
      AppCompatTextView txtMsgAddMemberCardProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadMemberCard = btnReadMemberCard;
    this.btnSearchByCpf = btnSearchByCpf;
    this.btnSkip = btnSkip;
    this.containerOr = containerOr;
    this.txtMsgAddMemberCardProfile = txtMsgAddMemberCardProfile;
  }

  /**
   * The subclass stores the activity and schedules a rebind, which attaches a click handler for it
   * to the buttons.
   */
  public abstract void setListener(@Nullable UserRegisterActivity listener);

  @Nullable
  public UserRegisterActivity getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout params; when true, the inflated
   * tree is also added to it.
   */
  @NonNull
  public static ContentUserRegisterMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUserRegisterMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentUserRegisterMemberCardBinding>inflateInternal(inflater, R.layout.content_user_register_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContentUserRegisterMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUserRegisterMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentUserRegisterMemberCardBinding>inflateInternal(inflater, R.layout.content_user_register_member_card, null, false, component);
  }

  /**
   * The view must be the root of content_user_register_member_card; the binding looked up for it
   * is cast to this class.
   */
  public static ContentUserRegisterMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentUserRegisterMemberCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentUserRegisterMemberCardBinding)bind(component, view, R.layout.content_user_register_member_card);
  }
}
