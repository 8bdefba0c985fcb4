/*
 * Supplies a typed handle on the content_campaign_detail_openned layout, exposing its donate
 * button and two text views as final fields and holding a Campaign and a CampaignDetailActivity
 * listener for the layout's expressions. The setters are abstract, so a concrete subclass decides
 * how new values reach the views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The getters only return the last value given to a setter, or null before any call.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity;

public abstract class ContentCampaignDetailOpennedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDonateNow;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDescriptionTitle;

  @Bindable
  protected Campaign mCampaign;

  /**
   * Read back by getListener; the subclass's setListener stores the activity here before it is
   * used for the donate button's clicks.
   */
  @Bindable
  protected CampaignDetailActivity mListener;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable fields the binding watches, passed straight to ViewDataBinding.
   */
  protected ContentCampaignDetailOpennedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDonateNow, AppCompatTextView txtDescription,
      AppCompatTextView txtDescriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDonateNow = btnDonateNow;
    this.txtDescription = txtDescription;
    this.txtDescriptionTitle = txtDescriptionTitle;
  }

  /**
   * Implementations are expected to store the value in mCampaign and schedule a rebind; a null
   * campaign is allowed.
   */
  public abstract void setCampaign(@Nullable Campaign campaign);

  @Nullable
  public Campaign getCampaign() {
    return mCampaign;
  }

  public abstract void setListener(@Nullable CampaignDetailActivity listener);

  @Nullable
  public CampaignDetailActivity getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ContentCampaignDetailOpennedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCampaignDetailOpennedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCampaignDetailOpennedBinding>inflateInternal(inflater, R.layout.content_campaign_detail_openned, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCampaignDetailOpennedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCampaignDetailOpennedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCampaignDetailOpennedBinding>inflateInternal(inflater, R.layout.content_campaign_detail_openned, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout id instead of inflating a new one.
   */
  public static ContentCampaignDetailOpennedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCampaignDetailOpennedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentCampaignDetailOpennedBinding)bind(component, view, R.layout.content_campaign_detail_openned);
  }
}
