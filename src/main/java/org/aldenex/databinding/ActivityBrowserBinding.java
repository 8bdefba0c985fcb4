/*
 * Declares the typed view fields of the browser screen and the static ways to obtain them. Each
 * field is final and filled once by the protected constructor, which a subclass calls after it has
 * looked the views up. Every inflate overload ends in inflateInternal with
 * R.layout.activity_browser, the component-less ones passing
 * DataBindingUtil.getDefaultComponent(); bind wraps a view that is already inflated. No @Bindable
 * variable is declared, so callers only read the views.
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

/**
 * Typed view holder for R.layout.activity_browser.
 */
public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;


  /**
   * _localFieldCount is how many observable slots the subclass tracks; ActivityBrowserBindingImpl
   * passes 0.
   */
  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed,
      android.widget.ProgressBar pbLoad,
      androidx.appcompat.widget.Toolbar toolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layoutFailed = layoutFailed;
    this.pbLoad = pbLoad;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root carries no parent layout params and is
    // attached nowhere.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view keyed by R.layout.activity_browser and casts it to this
    // type, so the view must come from that layout.
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
