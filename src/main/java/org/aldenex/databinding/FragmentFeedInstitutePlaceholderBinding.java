/*
 * Exposes the placeholder layout that the feed screen includes as its shimmer. Its follow button,
 * photo, header container, rating bar, shimmer frame and three text views are final non-null
 * fields. The static inflate and bind methods all resolve to
 * R.layout.fragment_feed_institute_placeholder and return the concrete binding the base class
 * creates for it, whose constructor fills the fields. The overloads without a component pick
 * DataBindingUtil's default component and forward to the deprecated variants that take one
 * explicitly.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.aldenex.R;

public abstract class FragmentFeedInstitutePlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatImageView imgPhoto;

  /**
   * Container of the header part; the concrete binding finds it by its layout_header id.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AppCompatRatingBar ratLevel;

  /**
   * Root view of the placeholder layout; the concrete binding reads it from slot 0.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtEvaluation;

  @NonNull
  public final AppCompatTextView txtEvaluationValue;

  protected FragmentFeedInstitutePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFollow, AppCompatImageView imgPhoto,
      ConstraintLayout layoutHeader, AppCompatRatingBar ratLevel, ShimmerFrameLayout shimmer,
      AppCompatTextView txtEntity, AppCompatTextView txtEvaluation,
      AppCompatTextView txtEvaluationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.imgPhoto = imgPhoto;
    this.layoutHeader = layoutHeader;
    this.ratLevel = ratLevel;
    this.shimmer = shimmer;
    this.txtEntity = txtEntity;
    this.txtEvaluation = txtEvaluation;
    this.txtEvaluationValue = txtEvaluationValue;
  }

  @NonNull
  public static FragmentFeedInstitutePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot keep LayoutInflater's
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInstitutePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedInstitutePlaceholderBinding>inflateInternal(inflater, R.layout.fragment_feed_institute_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedInstitutePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedInstitutePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentFeedInstitutePlaceholderBinding>inflateInternal(inflater, R.layout.fragment_feed_institute_placeholder, null, false, component);
  }

  public static FragmentFeedInstitutePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedInstitutePlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the placeholder layout id, and the cast narrows it to
    // this type.
    return (FragmentFeedInstitutePlaceholderBinding)bind(component, view, R.layout.fragment_feed_institute_placeholder);
  }
}
