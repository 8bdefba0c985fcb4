/*
 * Gives typed access to fragment_campaign_placeholder_item, a row with the same photo, name and
 * entity views as fragment_campaign_item but no location or distance views and no Campaign
 * variable. Its values section is a nested ContentCampaignPlaceholderValuesBinding. The
 * constructor stores views resolved by FragmentCampaignPlaceholderItemBindingImpl, and the static
 * overloads resolve to R.layout.fragment_campaign_placeholder_item, those without a component
 * passing DataBindingUtil.getDefaultComponent().
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class FragmentCampaignPlaceholderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPhoto;

  /**
   * A nested binding, so rebinding and lifecycle changes reach it through the enclosing binding
   * rather than by direct calls.
   */
  @NonNull
  public final ContentCampaignPlaceholderValuesBinding includeCampaignValues;

  @NonNull
  public final AppCompatTextView txtCampaignName;

  @NonNull
  public final AppCompatTextView txtEntity;

  /**
   * The views arrive already cast by the subclass; nothing here looks them up.
   */
  protected FragmentCampaignPlaceholderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPhoto,
      ContentCampaignPlaceholderValuesBinding includeCampaignValues,
      AppCompatTextView txtCampaignName, AppCompatTextView txtEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.includeCampaignValues = includeCampaignValues;
    this.txtCampaignName = txtCampaignName;
    this.txtEntity = txtEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentCampaignPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignPlaceholderItemBinding>inflateInternal(inflater, R.layout.fragment_campaign_placeholder_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentCampaignPlaceholderItemBinding>inflateInternal(inflater, R.layout.fragment_campaign_placeholder_item, null, false, component);
  }

  public static FragmentCampaignPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignPlaceholderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_campaign_placeholder_item layout for the cast to this
    // type to hold.
    return (FragmentCampaignPlaceholderItemBinding)bind(component, view, R.layout.fragment_campaign_placeholder_item);
  }
}
