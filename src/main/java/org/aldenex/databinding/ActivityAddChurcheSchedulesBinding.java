/*
 * Exposes the views of the add-schedules screen layout as final fields and holds the listener
 * variable that an implementing class wires to click handling. Every static inflate and bind
 * overload resolves to the same layout resource, activity_add_churche_schedules, and either builds
 * a new view tree or wraps one that already exists. Applying the listener to the views is left to
 * the abstract setListener.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.appbar.AppBarLayout;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity;
import org.aldenex.util.view.DayHourView;

public abstract class ActivityAddChurcheSchedulesBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DayHourView dayHourView;

  @NonNull
  public final EditText edtObservation;

  @NonNull
  public final MaterialRippleLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View vwSeparator;

  /**
   * Current listener variable, null until setListener runs; getListener reads it back with no side
   * effects.
   */
  @Bindable
  protected AddChurcheSchedulesActivity mListener;

  /**
   * Only assigns the views it receives, already cast by the caller; the base constructor keeps the
   * binding component, root view and the count of observed local fields.
   */
  protected ActivityAddChurcheSchedulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, DayHourView dayHourView, EditText edtObservation,
      MaterialRippleLayout layoutBack, LinearLayout layoutBottom, LinearLayout layoutIndicator,
      Toolbar toolbar, TextView txtBack, TextView txtSend, TextView txtTitle, View viewSeparator,
      View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dayHourView = dayHourView;
    this.edtObservation = edtObservation;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutIndicator = layoutIndicator;
    this.toolbar = toolbar;
    this.txtBack = txtBack;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
    this.viewSeparator = viewSeparator;
    this.vwSeparator = vwSeparator;
  }

  /**
   * The implementing class stores the listener and requests a rebind; null is accepted and removes
   * the click handling on the next binding pass.
   */
  public abstract void setListener(@Nullable AddChurcheSchedulesActivity listener);

  @Nullable
  public AddChurcheSchedulesActivity getListener() {
    return mListener;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil; when attachToRoot is true
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivityAddChurcheSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit binding component and inflates the layout directly
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddChurcheSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_add_churche_schedules, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityAddChurcheSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChurcheSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_add_churche_schedules, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating new views.
   */
  @NonNull
  public static ActivityAddChurcheSchedulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChurcheSchedulesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ActivityAddChurcheSchedulesBinding)bind(bindingComponent, view, R.layout.activity_add_churche_schedules);
  }
}
