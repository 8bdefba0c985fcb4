/*
 * Gives typed access to the content_campaign_values layout: a status image plus text views for end
 * time, goal, percent and donated value. It holds one Campaign variable whose setter is abstract,
 * so a concrete subclass turns the campaign into view state. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload reaches
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when none is passed.
 * getCampaign only returns the value last given to setCampaign, or null before that.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;

public abstract class ContentCampaignValuesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSwatch;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtGoalValue;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtValue;

  @Bindable
  protected Campaign mCampaign;

  /**
   * The five views arrive already located, so their order here must match the order the subclass
   * passes them in.
   */
  protected ContentCampaignValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSwatch, AppCompatTextView txtEndTime,
      AppCompatTextView txtGoalValue, AppCompatTextView txtPercent, AppCompatTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSwatch = imgSwatch;
    this.txtEndTime = txtEndTime;
    this.txtGoalValue = txtGoalValue;
    this.txtPercent = txtPercent;
    this.txtValue = txtValue;
  }

  /**
   * The subclass stores the value and schedules a rebind; passing null is allowed and yields
   * default values in the views.
   */
  public abstract void setCampaign(@Nullable Campaign campaign);

  @Nullable
  public Campaign getCampaign() {
    return mCampaign;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ContentCampaignValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCampaignValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCampaignValuesBinding>inflateInternal(inflater, R.layout.content_campaign_values, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCampaignValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ContentCampaignValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCampaignValuesBinding>inflateInternal(inflater, R.layout.content_campaign_values, null, false, component);
  }

  public static ContentCampaignValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout id; otherwise no binding of this type is returned.
   */
  @Deprecated
  public static ContentCampaignValuesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentCampaignValuesBinding)bind(component, view, R.layout.content_campaign_values);
  }
}
