/*
 * Gives typed access to the three text views of the content_campaign_placeholder_values layout:
 * end time, goal value and percent. It declares no data variables, so nothing is bound into these
 * views by expressions, and callers write to the fields directly. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ContentCampaignPlaceholderValuesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtGoalValue;

  @NonNull
  public final AppCompatTextView txtPercent;

  /**
   * Views are handed in already located; the count of observable local fields goes straight to
   * ViewDataBinding.
   */
  protected ContentCampaignPlaceholderValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtEndTime, AppCompatTextView txtGoalValue,
      AppCompatTextView txtPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEndTime = txtEndTime;
    this.txtGoalValue = txtGoalValue;
    this.txtPercent = txtPercent;
  }

  /**
   * Inflates a new view tree; root supplies layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ContentCampaignPlaceholderValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCampaignPlaceholderValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCampaignPlaceholderValuesBinding>inflateInternal(inflater, R.layout.content_campaign_placeholder_values, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root has no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentCampaignPlaceholderValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCampaignPlaceholderValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCampaignPlaceholderValuesBinding>inflateInternal(inflater, R.layout.content_campaign_placeholder_values, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this same layout instead of creating a new one.
   */
  public static ContentCampaignPlaceholderValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCampaignPlaceholderValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentCampaignPlaceholderValuesBinding)bind(component, view, R.layout.content_campaign_placeholder_values);
  }
}
