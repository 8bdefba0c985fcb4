/*
 * Holds typed references to the eighteen views of the activity_promise_box layout and offers
 * factories that create or attach such a binding. It declares no data variables, so callers work
 * with the views directly. Every field is final and is set once in the constructor. The inflate
 * overloads that take a component do the work; the others fill in DataBindingUtil's default
 * component.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ActivityPromiseBoxBinding extends ViewDataBinding {
  /**
   * Receives mapped slot 0 from the subclasses, the slot that sViewsWithIds does not list.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final CardView cardShape;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDotis;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLogoBox;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutShared;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTextShared;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleShared;

  @NonNull
  public final View viewSeparatorShared;

  /**
   * Takes the views in alphabetical field order, which differs from their slot order in the mapped
   * array. Subclasses must cast each slot to the matching parameter type, in this order.
   */
  protected ActivityPromiseBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, CardView cardShape, ImageView imgArrow, ImageView imgBox,
      ImageView imgClose, ImageView imgCover, ImageView imgDotis, ImageView imgHome,
      ImageView imgLogoBox, RelativeLayout layoutMessage, LinearLayout layoutShared,
      TextView txtInfo, TextView txtShare, TextView txtText, TextView txtTextShared,
      TextView txtTitle, TextView txtTitleShared, View viewSeparatorShared) {
    // Passes the local field count through unchanged. The subclasses give 0 because nothing here
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.cardShape = cardShape;
    this.imgArrow = imgArrow;
    this.imgBox = imgBox;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.imgDotis = imgDotis;
    this.imgHome = imgHome;
    this.imgLogoBox = imgLogoBox;
    this.layoutMessage = layoutMessage;
    this.layoutShared = layoutShared;
    this.txtInfo = txtInfo;
    this.txtShare = txtShare;
    this.txtText = txtText;
    this.txtTextShared = txtTextShared;
    this.txtTitle = txtTitle;
    this.txtTitleShared = txtTitleShared;
    this.viewSeparatorShared = viewSeparatorShared;
  }

  @NonNull
  public static ActivityPromiseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromiseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityPromiseBoxBinding>inflateInternal(inflater, R.layout.activity_promise_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromiseBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromiseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityPromiseBoxBinding>inflateInternal(inflater, R.layout.activity_promise_box, null, false, component);
  }

  public static ActivityPromiseBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromiseBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds activity_promise_box; the cast
    // assumes that layout.
    return (ActivityPromiseBoxBinding)bind(component, view, R.layout.activity_promise_box);
  }
}
