/*
 * Declares the two text views of the order sheet layout and the static ways to get a binding for
 * it. The inflate overloads without a component pass the default binding component. The root-less
 * overloads inflate with no parent and attachToRoot false, and every inflate ends in
 * inflateInternal with the same layout resource. bind wraps a view that was already inflated from
 * this layout and casts the result to this type.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Binding for fragment_hymnal_order: the ascending and descending choices of the hymn order sheet.
 */
public abstract class FragmentHymnalOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtAscending;

  @NonNull
  public final android.widget.TextView txtDescending;

  protected FragmentHymnalOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtAscending,
      android.widget.TextView txtDescending) {
    // The view fields are final and set once here; subclasses pass them in after mapping the view
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAscending = txtAscending;
    this.txtDescending = txtDescending;
  }

  @NonNull
  public static FragmentHymnalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHymnalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHymnalOrderBinding>inflateInternal(inflater, R.layout.fragment_hymnal_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHymnalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHymnalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated view is not attached anywhere and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentHymnalOrderBinding>inflateInternal(inflater, R.layout.fragment_hymnal_order, null, false, component);
  }

  public static FragmentHymnalOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHymnalOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the fragment_hymnal_order layout, since that is
    // the layout id passed in.
    return (FragmentHymnalOrderBinding)bind(component, view, R.layout.fragment_hymnal_order);
  }
}
