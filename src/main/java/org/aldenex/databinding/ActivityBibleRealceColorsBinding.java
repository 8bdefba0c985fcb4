/*
 * Gives typed access to the seven views of the activity_bible_realce_colors layout. These are a
 * LinearLayout, a TextView, and five plain Views named realceBlue, realceGreen, realceRed,
 * realceWhite and realceYellow. The inflate overloads create the tree from the layout resource,
 * and the bind overloads wrap an existing one. Each overload without a component supplies
 * DataBindingUtil's default before delegating to its deprecated twin, which calls ViewDataBinding.
 * The constructor is protected, so instances come only from these factories through a subclass.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ActivityBibleRealceColorsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRealceColor;

  /**
   * Typed only as View, so any colour or click handling goes through the plain View API.
   */
  @NonNull
  public final View realceBlue;

  @NonNull
  public final TextView realceCategory;

  @NonNull
  public final View realceGreen;

  @NonNull
  public final View realceRed;

  @NonNull
  public final View realceWhite;

  @NonNull
  public final View realceYellow;

  /**
   * The seven views arrive in alphabetical field order and are stored once; _localFieldCount comes
   * from the subclass.
   */
  protected ActivityBibleRealceColorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRealceColor, View realceBlue, TextView realceCategory,
      View realceGreen, View realceRed, View realceWhite, View realceYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRealceColor = layoutRealceColor;
    this.realceBlue = realceBlue;
    this.realceCategory = realceCategory;
    this.realceGreen = realceGreen;
    this.realceRed = realceRed;
    this.realceWhite = realceWhite;
    this.realceYellow = realceYellow;
  }

  /**
   * Returns a detached tree; add getRoot() to a container or pass it to setContentView.
   */
  @NonNull
  public static ActivityBibleRealceColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleRealceColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleRealceColorsBinding>inflateInternal(inflater, R.layout.activity_bible_realce_colors, null, false, component);
  }

  /**
   * With a parent given, the root's layout params are taken from it even when attachToRoot is
   * false.
   */
  @NonNull
  public static ActivityBibleRealceColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleRealceColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBibleRealceColorsBinding>inflateInternal(inflater, R.layout.activity_bible_realce_colors, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_bible_realce_colors.
   */
  @NonNull
  public static ActivityBibleRealceColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBibleRealceColorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind returns the binding registered for this layout id.
    return (ActivityBibleRealceColorsBinding)bind(component, view, R.layout.activity_bible_realce_colors);
  }
}
