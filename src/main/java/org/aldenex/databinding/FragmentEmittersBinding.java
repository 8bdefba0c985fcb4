/*
 * Gives typed access to the emitters layout's views: a ProgressBar and a RecyclerView named
 * rvProvinces. It declares no data variables. After inflate or bind, showing progress and filling
 * the list are left to the calling code.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;

public abstract class FragmentEmittersBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvProvinces;

  /**
   * Stores the two views the subclass found. They are final and non-null for the life of the
   * binding.
   */
  protected FragmentEmittersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RecyclerView rvProvinces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvProvinces = rvProvinces;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, the parent only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentEmittersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the emitters layout through the library with the given component and casts the
   * result.
   */
  @NonNull
  @Deprecated
  public static FragmentEmittersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmittersBinding>inflateInternal(inflater, R.layout.fragment_emitters, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentEmittersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmittersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmittersBinding>inflateInternal(inflater, R.layout.fragment_emitters, null, false, component);
  }

  /**
   * Wraps a view already inflated from the emitters layout, using the default component.
   */
  public static FragmentEmittersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this same layout.
   */
  @Deprecated
  public static FragmentEmittersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmittersBinding)bind(component, view, R.layout.fragment_emitters);
  }
}
