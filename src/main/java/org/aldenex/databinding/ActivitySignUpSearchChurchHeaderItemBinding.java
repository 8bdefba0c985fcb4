/*
 * Exposes the church search header row's name text view and a bindable RelationChurch item, with
 * static factories that inflate or bind R.layout.activity_sign_up_search_church_header_item.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which pass the layout id to ViewDataBinding. setItem is abstract so the
 * concrete binding can mark itself dirty and schedule a rebind when the item changes.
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

public abstract class ActivitySignUpSearchChurchHeaderItemBinding extends ViewDataBinding {
  /**
   * Receives the item's name on each rebind.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtName;

  /**
   * The last item set. It may be null, in which case the name view is bound to null.
   */
  @Bindable
  protected org.aldenex.screen.signup.page.relation.search.model.RelationChurch mItem;

  /**
   * _localFieldCount is forwarded unchanged; the concrete class passes 0 because it observes no
   * fields.
   */
  protected ActivitySignUpSearchChurchHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  public abstract void setItem(@Nullable org.aldenex.screen.signup.page.relation.search.model.RelationChurch item);

  @Nullable
  public org.aldenex.screen.signup.page.relation.search.model.RelationChurch getItem() {
    return mItem;
  }

  @NonNull
  public static ActivitySignUpSearchChurchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSearchChurchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row comes back
    // detached.
    return ViewDataBinding.<ActivitySignUpSearchChurchHeaderItemBinding>inflateInternal(inflater, R.layout.activity_sign_up_search_church_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpSearchChurchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSearchChurchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the returned view.
    return ViewDataBinding.<ActivitySignUpSearchChurchHeaderItemBinding>inflateInternal(inflater, R.layout.activity_sign_up_search_church_header_item, null, false, component);
  }

  public static ActivitySignUpSearchChurchHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpSearchChurchHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (ActivitySignUpSearchChurchHeaderItemBinding)bind(component, view, R.layout.activity_sign_up_search_church_header_item);
  }
}
