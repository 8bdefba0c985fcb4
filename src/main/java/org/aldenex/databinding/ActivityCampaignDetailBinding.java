/*
 * Declares the campaign-detail screen's fields: three nested bindings for included layouts plus
 * the failed-request view and progress bar. A subclass looks these up and passes them to the
 * protected constructor, which stores each once. The static inflate overloads all reach
 * inflateInternal with R.layout.activity_campaign_detail, using
 * DataBindingUtil.getDefaultComponent() when no component is given, and bind wraps an
 * already-inflated view of that layout.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Typed view holder for R.layout.activity_campaign_detail.
 */
public abstract class ActivityCampaignDetailBinding extends ViewDataBinding {
  /**
   * The include fields hold binding objects, not views; the included layouts' views are reached
   * through those bindings.
   */
  @NonNull
  public final org.aldenex.databinding.ContentCampaignDetailHeaderBinding includeHeader;

  @NonNull
  public final org.aldenex.databinding.ContentCampaignDetailInfoBinding includeInfo;

  @NonNull
  public final org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar;

  @NonNull
  public final org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed;

  @NonNull
  public final android.widget.ProgressBar pbLoad;


  /**
   * ActivityCampaignDetailBindingImpl passes 3 as _localFieldCount, the same number as included
   * bindings.
   */
  protected ActivityCampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.aldenex.databinding.ContentCampaignDetailHeaderBinding includeHeader,
      org.aldenex.databinding.ContentCampaignDetailInfoBinding includeInfo,
      org.aldenex.databinding.AppbarAndToolbarDenarioBinding includeToolbar,
      org.aldenex.denario.util.view.EmptyRequestFailedView layoutFailed,
      android.widget.ProgressBar pbLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeInfo = includeInfo;
    this.includeToolbar = includeToolbar;
    this.layoutFailed = layoutFailed;
    this.pbLoad = pbLoad;
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampaignDetailBinding>inflateInternal(inflater, R.layout.activity_campaign_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a root that is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCampaignDetailBinding>inflateInternal(inflater, R.layout.activity_campaign_detail, null, false, component);
  }

  public static ActivityCampaignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampaignDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_campaign_detail, since the lookup is keyed
    // by that layout id.
    return (ActivityCampaignDetailBinding)bind(component, view, R.layout.activity_campaign_detail);
  }
}
