/*
 * Gives typed access to the six views of the institute_placeholder_item layout and has no bindable
 * variables. It has the same image, rating, distance, title and color views as the institute item
 * binding, but no name or city text views. The inflate and bind overloads all reach the
 * institute_placeholder_item layout resource, using the default data binding component unless one
 * is given. The instance only holds view references, so any content shown in them comes from the
 * layout or the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class InstitutePlaceholderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatRatingBar ratEvaluation;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vwColor;

  /**
   * The local field count is passed up as given; the views follow in a fixed order that the
   * subclass must match when it calls this constructor.
   */
  protected InstitutePlaceholderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgLocation, AppCompatImageView imgPhoto,
      AppCompatRatingBar ratEvaluation, AppCompatTextView txtDistance, AppCompatTextView txtTitle,
      View vwColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.imgPhoto = imgPhoto;
    this.ratEvaluation = ratEvaluation;
    this.txtDistance = txtDistance;
    this.txtTitle = txtTitle;
    this.vwColor = vwColor;
  }

  @NonNull
  public static InstitutePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstitutePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<InstitutePlaceholderItemBinding>inflateInternal(inflater, R.layout.institute_placeholder_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstitutePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstitutePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<InstitutePlaceholderItemBinding>inflateInternal(inflater, R.layout.institute_placeholder_item, null, false, component);
  }

  public static InstitutePlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstitutePlaceholderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InstitutePlaceholderItemBinding)bind(component, view, R.layout.institute_placeholder_item);
  }
}
