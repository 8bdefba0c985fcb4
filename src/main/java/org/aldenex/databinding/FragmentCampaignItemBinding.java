/*
 * Gives typed access to fragment_campaign_item, which shows one Campaign through two images, three
 * text views and a nested campaign-values binding. Unlike the view-only bindings here, it carries
 * a bindable Campaign variable. setCampaign is abstract, so the concrete subclass decides how a
 * new value reaches mCampaign and the views, while getCampaign only returns the stored field. The
 * inflate and bind overloads resolve to R.layout.fragment_campaign_item, and those without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgPhoto;

  /**
   * A nested binding for the values section; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ContentCampaignValuesBinding includeCampaignValues;

  @NonNull
  public final AppCompatTextView txtCampaignName;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtEntity;

  @Bindable
  protected Campaign mCampaign;

  /**
   * Views are handed in already resolved; the constructor leaves mCampaign at null.
   */
  protected FragmentCampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLocation, AppCompatImageView imgPhoto,
      ContentCampaignValuesBinding includeCampaignValues, AppCompatTextView txtCampaignName,
      AppCompatTextView txtDistance, AppCompatTextView txtEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.imgPhoto = imgPhoto;
    this.includeCampaignValues = includeCampaignValues;
    this.txtCampaignName = txtCampaignName;
    this.txtDistance = txtDistance;
    this.txtEntity = txtEntity;
  }

  /**
   * Accepts null; what a null campaign shows on screen is left to the implementing subclass.
   */
  public abstract void setCampaign(@Nullable Campaign campaign);

  @Nullable
  public Campaign getCampaign() {
    return mCampaign;
  }

  @NonNull
  public static FragmentCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits RecyclerView rows
    // that the adapter attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignItemBinding>inflateInternal(inflater, R.layout.fragment_campaign_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentCampaignItemBinding>inflateInternal(inflater, R.layout.fragment_campaign_item, null, false, component);
  }

  public static FragmentCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_campaign_item layout for the cast to this type to hold.
    return (FragmentCampaignItemBinding)bind(component, view, R.layout.fragment_campaign_item);
  }
}
