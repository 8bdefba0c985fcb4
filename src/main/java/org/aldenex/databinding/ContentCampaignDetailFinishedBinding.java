/*
 * Binding for the content_campaign_detail_finished layout: a ViewPager with its CircleIndicator
 * and two AppCompatTextViews, plus a bindable Campaign. A subclass implements setCampaign, and
 * getCampaign returns the stored value. The static inflate and bind overloads pass
 * R.layout.content_campaign_detail_finished to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;

public abstract class ContentCampaignDetailFinishedBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator idcResult;

  @NonNull
  public final ViewPager pagResult;

  @NonNull
  public final AppCompatTextView txtResult;

  @NonNull
  public final AppCompatTextView txtResultTitle;

  @Bindable
  protected Campaign mCampaign;

  /**
   * Views arrive already mapped by the subclass and are stored as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ContentCampaignDetailFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator idcResult, ViewPager pagResult,
      AppCompatTextView txtResult, AppCompatTextView txtResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcResult = idcResult;
    this.pagResult = pagResult;
    this.txtResult = txtResult;
    this.txtResultTitle = txtResultTitle;
  }

  /**
   * The subclass stores the campaign and schedules a rebind; a null campaign is accepted.
   */
  public abstract void setCampaign(@Nullable Campaign campaign);

  @Nullable
  public Campaign getCampaign() {
    // Returns the most recent value given to setCampaign, or null.
    return mCampaign;
  }

  @NonNull
  public static ContentCampaignDetailFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentCampaignDetailFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the finished-campaign layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ContentCampaignDetailFinishedBinding>inflateInternal(inflater, R.layout.content_campaign_detail_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCampaignDetailFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentCampaignDetailFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ContentCampaignDetailFinishedBinding>inflateInternal(inflater, R.layout.content_campaign_detail_finished, null, false, component);
  }

  @NonNull
  public static ContentCampaignDetailFinishedBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ContentCampaignDetailFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a content_campaign_detail_finished hierarchy.
    return (ContentCampaignDetailFinishedBinding)bind(component, view, R.layout.content_campaign_detail_finished);
  }
}
