/*
 * Exposes the splash layout's retry button, logo image, progress bar and loading view, plus a
 * bindable SplashActivity listener and static factories for R.layout.activity_splash. Factories
 * without a component argument take DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. setListener is abstract; the
 * concrete class wires the retry button's clicks to the listener.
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
 * Typed view holder for R.layout.activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The only view with bound behavior; its click handler comes from mListener.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTryAgain;

  /**
   * The logo, progress bar and loading view are only exposed as fields; nothing here binds values
   * to them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLogo;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final android.view.View vwLoading;

  /**
   * The activity that receives retry clicks. If null, the button has no click listener after the
   * next rebind.
   */
  @Bindable
  protected org.aldenex.denario.screen.splash.SplashActivity mListener;

  /**
   * Views arrive in button, logo, progress, loading order, matching slots 1 to 4 in the concrete
   * class.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnTryAgain,
      androidx.appcompat.widget.AppCompatImageView imgLogo,
      android.widget.ProgressBar pbLoad,
      android.view.View vwLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.imgLogo = imgLogo;
    this.pbLoad = pbLoad;
    this.vwLoading = vwLoading;
  }

  public abstract void setListener(@Nullable org.aldenex.denario.screen.splash.SplashActivity listener);

  @Nullable
  public org.aldenex.denario.screen.splash.SplashActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach or set the returned root view.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
