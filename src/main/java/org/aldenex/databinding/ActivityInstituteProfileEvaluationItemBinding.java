/*
 * Base binding for an evaluation item layout: it exposes the user image, the rating bar, the
 * message and user name texts, and the Evaluation being shown. The setter is abstract so a
 * concrete class can store the value and schedule a rebind; getEvaluation returns the last stored
 * value, null until one is set. The static inflate and bind overloads supply DataBindingUtil's
 * default component and this layout's id to ViewDataBinding, just as the campaign item and profile
 * bindings do.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.evaluation.Evaluation;

public abstract class ActivityInstituteProfileEvaluationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgUser;

  /**
   * Rating bar for the evaluation; this class only holds the reference and sets no value on it.
   */
  @NonNull
  public final AppCompatRatingBar ratEvaluation;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtUserName;

  @Bindable
  protected Evaluation mEvaluation;

  /**
   * The four view references arrive already resolved from the layout and are stored unchanged.
   */
  protected ActivityInstituteProfileEvaluationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgUser, AppCompatRatingBar ratEvaluation,
      AppCompatTextView txtMessage, AppCompatTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.ratEvaluation = ratEvaluation;
    this.txtMessage = txtMessage;
    this.txtUserName = txtUserName;
  }

  /**
   * Implementations must store the value in mEvaluation and request a rebind for the item views to
   * reflect it.
   */
  public abstract void setEvaluation(@Nullable Evaluation evaluation);

  @Nullable
  public Evaluation getEvaluation() {
    // Returns the stored reference as is, or null before any evaluation is set.
    return mEvaluation;
  }

  @NonNull
  public static ActivityInstituteProfileEvaluationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInstituteProfileEvaluationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the item is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInstituteProfileEvaluationItemBinding>inflateInternal(inflater, R.layout.activity_institute_profile_evaluation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstituteProfileEvaluationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInstituteProfileEvaluationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated item detached and without parent layout parameters.
    return ViewDataBinding.<ActivityInstituteProfileEvaluationItemBinding>inflateInternal(inflater, R.layout.activity_institute_profile_evaluation_item, null, false, component);
  }

  public static ActivityInstituteProfileEvaluationItemBinding bind(@NonNull View view) {
    // Binds an already inflated item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInstituteProfileEvaluationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the base-typed binding for this layout id into the concrete class.
    return (ActivityInstituteProfileEvaluationItemBinding)bind(component, view, R.layout.activity_institute_profile_evaluation_item);
  }
}
