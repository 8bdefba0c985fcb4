/*
 * Exposes the check-in dialog's button, date field, close image and church text as typed fields,
 * and holds two bindable values: an item of type LastCheckinProgress and a listener of type
 * CheckinDialogFragment. The setters are abstract, so the implementation can mark its dirty bits
 * and schedule a rebind whenever either value changes. The getters return the stored value. Every
 * inflate and bind overload resolves to this layout's resource id, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class FragmentDialogCheckinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btCheckIn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtChurch;

  /**
   * Assigning this field directly from a subclass skips the dirty bit and the change notice, so
   * the views would not update.
   */
  @Bindable
  protected org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress mItem;

  @Bindable
  protected org.aldenex.screen.signup.profile.progress.checkin.CheckinDialogFragment mListener;

  /**
   * The views arrive already resolved from the subclass's slot array; this constructor only stores
   * them.
   */
  protected FragmentDialogCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btCheckIn,
      androidx.appcompat.widget.AppCompatEditText etDate,
      androidx.appcompat.widget.AppCompatImageView imgClose,
      androidx.appcompat.widget.AppCompatTextView txtChurch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckIn = btCheckIn;
    this.etDate = etDate;
    this.imgClose = imgClose;
    this.txtChurch = txtChurch;
  }

  /**
   * Implementations record the change and request a rebind; a null item is allowed.
   */
  public abstract void setItem(@Nullable org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress item);

  @Nullable
  public org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress getItem() {
    // Returns the last value stored by setItem, or null if none was set.
    return mItem;
  }

  public abstract void setListener(@Nullable org.aldenex.screen.signup.profile.progress.checkin.CheckinDialogFragment listener);

  @Nullable
  public org.aldenex.screen.signup.profile.progress.checkin.CheckinDialogFragment getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms take the component as Object and pass it through to inflateInternal
    // unchanged.
    return ViewDataBinding.<FragmentDialogCheckinBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root carries no parent layout params.
    return ViewDataBinding.<FragmentDialogCheckinBinding>inflateInternal(inflater, R.layout.fragment_dialog_checkin, null, false, component);
  }

  public static FragmentDialogCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast relies on
    // that mapping.
    return (FragmentDialogCheckinBinding)bind(component, view, R.layout.fragment_dialog_checkin);
  }
}
