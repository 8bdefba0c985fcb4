/*
 * Exposes a progress bar and a web view from the about layout, with no bound variables. Instances
 * are built by inflating R.layout.fragment_about_two or by binding to its already inflated root,
 * all through ViewDataBinding. The non-deprecated overloads supply DataBindingUtil's default
 * component, while the deprecated ones take a component from the caller.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAboutTwoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final WebView webViewAbout;

  /**
   * Views arrive from a subclass in the order progress bar, then web view; both must be non-null.
   */
  protected FragmentAboutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pgLoading, WebView webViewAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgLoading = pgLoading;
    this.webViewAbout = webViewAbout;
  }

  @NonNull
  public static FragmentAboutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutTwoBinding>inflateInternal(inflater, R.layout.fragment_about_two, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root's layout attributes apply only after it is
   * added to one.
   */
  @NonNull
  public static FragmentAboutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutTwoBinding>inflateInternal(inflater, R.layout.fragment_about_two, null, false, component);
  }

  /**
   * Works only on the root view of fragment_about_two; the result of the lookup is cast to this
   * type.
   */
  public static FragmentAboutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutTwoBinding)bind(component, view, R.layout.fragment_about_two);
  }
}
