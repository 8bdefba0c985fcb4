/*
 * Declares typed references to the eleven views of the content_feed_institute_highlight layout and
 * two bindable variables, an Institute and a FeedInstituteFragment listener. Instances are created
 * by inflate, which calls ViewDataBinding.inflateInternal with that layout id, or by bind on a
 * view already inflated from it. Overloads without a component fall back to DataBindingUtil's
 * default component. Both setters are abstract, leaving the concrete subclass to store the value,
 * mark it dirty and schedule a rebind, while the getters only return the stored fields. The
 * constructor assigns each view in argument order, and the subclass must pass them in that order.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.institute.feed.FeedInstituteFragment;

public abstract class ContentFeedInstituteHighlightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDonateNow;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatImageView imgFollowStar;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ProgressBar pgFollow;

  @NonNull
  public final ProgressBar pgFollowStar;

  @NonNull
  public final AppCompatRatingBar ratLevel;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtEvaluation;

  @NonNull
  public final AppCompatTextView txtEvaluationValue;

  /**
   * Null until setInstitute is called. The two variables are independent, so either one can be set
   * first.
   */
  @Bindable
  protected Institute mInstitute;

  /**
   * Held separately from mInstitute; getListener returns whatever was last passed to setListener,
   * including null.
   */
  @Bindable
  protected FeedInstituteFragment mListener;

  /**
   * Views arrive already cast. Swapping two arguments of the same type, such as the two
   * ProgressBars or the three AppCompatTextViews, would compile but bind the wrong views.
   */
  protected ContentFeedInstituteHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDonateNow, AppCompatButton btnFollow,
      AppCompatImageView imgFollowStar, AppCompatImageView imgPhoto, ConstraintLayout layoutHeader,
      ProgressBar pgFollow, ProgressBar pgFollowStar, AppCompatRatingBar ratLevel,
      AppCompatTextView txtEntity, AppCompatTextView txtEvaluation,
      AppCompatTextView txtEvaluationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDonateNow = btnDonateNow;
    this.btnFollow = btnFollow;
    this.imgFollowStar = imgFollowStar;
    this.imgPhoto = imgPhoto;
    this.layoutHeader = layoutHeader;
    this.pgFollow = pgFollow;
    this.pgFollowStar = pgFollowStar;
    this.ratLevel = ratLevel;
    this.txtEntity = txtEntity;
    this.txtEvaluation = txtEvaluation;
    this.txtEvaluationValue = txtEvaluationValue;
  }

  /**
   * Accepts null; the subclass's bindings decide what a null institute shows.
   */
  public abstract void setInstitute(@Nullable Institute institute);

  @Nullable
  public Institute getInstitute() {
    return mInstitute;
  }

  /**
   * Accepts null, which the getter then returns as is.
   */
  public abstract void setListener(@Nullable FeedInstituteFragment listener);

  @Nullable
  public FeedInstituteFragment getListener() {
    return mListener;
  }

  @NonNull
  public static ContentFeedInstituteHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent(), so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFeedInstituteHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFeedInstituteHighlightBinding>inflateInternal(inflater, org.aldenex.R.layout.content_feed_institute_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFeedInstituteHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFeedInstituteHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ContentFeedInstituteHighlightBinding>inflateInternal(inflater, org.aldenex.R.layout.content_feed_institute_highlight, null, false, component);
  }

  public static ContentFeedInstituteHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFeedInstituteHighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from content_feed_institute_highlight; a view from
    // another layout yields a different binding type.
    return (ContentFeedInstituteHighlightBinding)bind(component, view, org.aldenex.R.layout.content_feed_institute_highlight);
  }
}
