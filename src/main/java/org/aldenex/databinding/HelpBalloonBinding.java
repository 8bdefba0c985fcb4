/*
 * Declares the typed view holder for the help_balloon layout: a CardView, the FrameLayout
 * container and a bindable listener. The four inflate overloads differ only in whether a parent
 * and attach flag are given and whether the data binding component is explicit, and each ends in
 * inflateInternal with the same layout resource. The no-parent forms pass a null parent with
 * attach set to false. The bind overloads wrap an already inflated view instead of inflating, and
 * the subclass supplies setListener, which stores the value getListener returns.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.base.BaseActivity;

public abstract class HelpBalloonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHelp;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the activity whose onClick handles taps; it is null until setListener is called.
   */
  @Bindable
  protected BaseActivity mListener;

  protected HelpBalloonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHelp, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHelp = cvHelp;
    this.flContainer = flContainer;
  }

  public abstract void setListener(@Nullable BaseActivity listener);

  @Nullable
  public BaseActivity getListener() {
    return mListener;
  }

  @NonNull
  public static HelpBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload is the one that takes a specific
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpBalloonBinding>inflateInternal(inflater, R.layout.help_balloon, root, attachToRoot, component);
  }

  @NonNull
  public static HelpBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpBalloonBinding>inflateInternal(inflater, R.layout.help_balloon, null, false, component);
  }

  public static HelpBalloonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpBalloonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the help_balloon binding over the given view.
    return (HelpBalloonBinding)bind(component, view, R.layout.help_balloon);
  }
}
