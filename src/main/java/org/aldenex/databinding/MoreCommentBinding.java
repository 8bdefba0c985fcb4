/*
 * Gives typed access to the more_comment layout: a ConstraintLayout, an AppCompatTextView and a
 * plain View. The constructor fills these final fields once, from the views that a subclass finds
 * in the mapped tree. The overloads without a component fetch DataBindingUtil's default and
 * forward to deprecated overloads. Those pass R.layout.more_comment to ViewDataBinding, which
 * decides which concrete binding is built for that layout id.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class MoreCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMoreComment;

  @NonNull
  public final AppCompatTextView txtMoreComment;

  @NonNull
  public final View vwMoreComment;

  /**
   * The three views are assigned once here and, being final, cannot be replaced for the life of
   * the binding.
   */
  protected MoreCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMoreComment, AppCompatTextView txtMoreComment, View vwMoreComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMoreComment = layoutMoreComment;
    this.txtMoreComment = txtMoreComment;
    this.vwMoreComment = vwMoreComment;
  }

  @NonNull
  public static MoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root supplies only layout params and the
    // view stays unattached.
    return ViewDataBinding.<MoreCommentBinding>inflateInternal(inflater, R.layout.more_comment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that have no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned binding's root view has no parent.
    return ViewDataBinding.<MoreCommentBinding>inflateInternal(inflater, R.layout.more_comment, null, false, component);
  }

  @NonNull
  public static MoreCommentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view must come from more_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if ViewDataBinding maps the view's layout to a MoreCommentBinding.
    return (MoreCommentBinding)bind(component, view, R.layout.more_comment);
  }
}
