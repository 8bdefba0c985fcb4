/*
 * Gives typed access to the five views of the activity_promise_box_card layout: a CardSlidePanel,
 * a close image, a logo image, a ProgressBar and a TextView. Instances come from the inflate
 * overloads, which inflate that layout, or from bind, which attaches to an existing view of it.
 * Overloads without a component parameter pass DataBindingUtil's default component. No data
 * variables are declared, so all state lives in the views.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.legacy.ui.view.box.card.CardSlidePanel;

public abstract class ActivityPromiseBoxCardBinding extends ViewDataBinding {
  /**
   * Typed as the app's CardSlidePanel so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final CardSlidePanel cardSlidePanel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLogoBox;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView txtShared;

  /**
   * Each field is final and assigned only here, so the references stay fixed for the life of the
   * binding.
   */
  protected ActivityPromiseBoxCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardSlidePanel cardSlidePanel, ImageView imgClose,
      ImageView imgLogoBox, ProgressBar pbLoad, TextView txtShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSlidePanel = cardSlidePanel;
    this.imgClose = imgClose;
    this.imgLogoBox = imgLogoBox;
    this.pbLoad = pbLoad;
    this.txtShared = txtShared;
  }

  @NonNull
  public static ActivityPromiseBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromiseBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with R.layout.activity_promise_box_card, so the
    // layout id appears only in these factories and in bind.
    return ViewDataBinding.<ActivityPromiseBoxCardBinding>inflateInternal(inflater, R.layout.activity_promise_box_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromiseBoxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromiseBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromiseBoxCardBinding>inflateInternal(inflater, R.layout.activity_promise_box_card, null, false, component);
  }

  public static ActivityPromiseBoxCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromiseBoxCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_promise_box_card.
    return (ActivityPromiseBoxCardBinding)bind(component, view, R.layout.activity_promise_box_card);
  }
}
