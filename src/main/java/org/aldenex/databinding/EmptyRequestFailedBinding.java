/*
 * Holds the four views of a request-failed layout (a retry button, the root linear layout, an
 * image and a message text), with no bound variables. Instances come from inflate, which creates
 * the layout, or from bind, which attaches to a root already inflated. Both go through
 * ViewDataBinding with R.layout.empty_request_failed, and the non-deprecated overloads use
 * DataBindingUtil's default component.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

@SuppressWarnings("unchecked")
public abstract class EmptyRequestFailedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * Refers to the layout's root LinearLayout, which is slot 0 of the subclass bindings array.
   */
  @NonNull
  public final LinearLayout emptyRequestFailedRecyclerView;

  @NonNull
  public final AppCompatImageView imgFailed;

  @NonNull
  public final AppCompatTextView txtFailed;

  /**
   * Takes the views in the order button, root, image, text, matching how the subclass passes them
   * by position.
   */
  protected EmptyRequestFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTryAgain, LinearLayout emptyRequestFailedRecyclerView,
      AppCompatImageView imgFailed, AppCompatTextView txtFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.emptyRequestFailedRecyclerView = emptyRequestFailedRecyclerView;
    this.imgFailed = imgFailed;
    this.txtFailed = txtFailed;
  }

  @NonNull
  public static EmptyRequestFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRequestFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyRequestFailedBinding>inflateInternal(inflater, R.layout.empty_request_failed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes wait until the view is added to
   * one.
   */
  @NonNull
  public static EmptyRequestFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRequestFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyRequestFailedBinding>inflateInternal(inflater, R.layout.empty_request_failed, null, false, component);
  }

  /**
   * The view passed in must be the root of empty_request_failed; the binding found for it is cast
   * to this type.
   */
  public static EmptyRequestFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRequestFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyRequestFailedBinding)bind(component, view, R.layout.empty_request_failed);
  }
}
