/*
 * Binding for the card_slide_view layout, holding a CardView, a title TextView, a body TextView
 * and a separator View, with no bindable variable. The static inflate overloads send
 * R.layout.card_slide_view to ViewDataBinding.inflateInternal, and the bind overloads send it to
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class CardSlideViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardShape;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Takes the views already located by a subclass and stores them in the public final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CardSlideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardShape, TextView txtText, TextView txtTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShape = cardShape;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static CardSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CardSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_slide_view under root; it is attached only if attachToRoot is true.
    return ViewDataBinding.<CardSlideViewBinding>inflateInternal(inflater, R.layout.card_slide_view, root, attachToRoot, component);
  }

  @NonNull
  public static CardSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CardSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the card view comes back detached.
    return ViewDataBinding.<CardSlideViewBinding>inflateInternal(inflater, R.layout.card_slide_view, null, false, component);
  }

  @NonNull
  public static CardSlideViewBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CardSlideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result means view is expected to be the root of a card_slide_view hierarchy.
    return (CardSlideViewBinding)bind(component, view, R.layout.card_slide_view);
  }
}
