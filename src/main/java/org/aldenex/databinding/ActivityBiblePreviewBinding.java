/*
 * Gives typed access to the ten views of the activity_bible_preview layout. Among them are an
 * AppBarLayout, a Toolbar, a ViewPager, a FrameLayout, two ProgressBars, three TextViews and the
 * CoordinatorLayout root. Instances come only from the static factories: inflate builds the tree
 * from the layout resource, and bind wraps a tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default and delegate to the deprecated variants, which call
 * ViewDataBinding. Every field is final and set once in the constructor.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import org.aldenex.R;

public abstract class ActivityBiblePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of two ProgressBars in this layout, distinct from pbLoadPay.
   */
  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final FrameLayout layoutPay;

  /**
   * Slot 0 of the mapped tree, the same view getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar pbLoadPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceUnderline;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in alphabetical field order, not in layout order, so the subclass reorders
   * its mapped slots to match.
   */
  protected ActivityBiblePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar indicator, FrameLayout layoutPay,
      CoordinatorLayout mainContent, ProgressBar pbLoadPay, Toolbar toolbar, TextView txtPay,
      TextView txtPrice, TextView txtPriceUnderline, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
    this.layoutPay = layoutPay;
    this.mainContent = mainContent;
    this.pbLoadPay = pbLoadPay;
    this.toolbar = toolbar;
    this.txtPay = txtPay;
    this.txtPrice = txtPrice;
    this.txtPriceUnderline = txtPriceUnderline;
    this.viewPager = viewPager;
  }

  /**
   * The tree comes back detached; attach getRoot() yourself before it can be shown.
   */
  @NonNull
  public static ActivityBiblePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBiblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBiblePreviewBinding>inflateInternal(inflater, R.layout.activity_bible_preview, null, false, component);
  }

  /**
   * With a parent, the root takes its layout params from it; with attachToRoot true it is also
   * added to that parent.
   */
  @NonNull
  public static ActivityBiblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBiblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiblePreviewBinding>inflateInternal(inflater, R.layout.activity_bible_preview, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_bible_preview, since the lookup is keyed on that layout id.
   */
  @NonNull
  public static ActivityBiblePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityBiblePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind returns the binding registered for this layout id.
    return (ActivityBiblePreviewBinding)bind(component, view, R.layout.activity_bible_preview);
  }
}
