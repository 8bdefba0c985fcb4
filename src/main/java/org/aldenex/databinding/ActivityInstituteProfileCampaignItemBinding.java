/*
 * Base binding for a campaign item layout: it exposes the photo view, the campaign name text, the
 * included campaign values binding and the Campaign being shown. The setter is abstract; the
 * concrete class stores the value and schedules a rebind, while getCampaign hands back the last
 * value stored, null until one is set. The static inflate and bind overloads supply the default
 * component and this layout's id to ViewDataBinding, the same way the other bindings in this
 * package do.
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

public abstract class ActivityInstituteProfileCampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPhoto;

  /**
   * Nested binding of the included campaign values layout; the concrete class shows or hides its
   * root from the campaign's goal.
   */
  @NonNull
  public final ContentCampaignValuesBinding includeCampaignValues;

  @NonNull
  public final AppCompatTextView txtCampaignName;

  @Bindable
  protected Campaign mCampaign;

  protected ActivityInstituteProfileCampaignItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPhoto,
      ContentCampaignValuesBinding includeCampaignValues, AppCompatTextView txtCampaignName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.includeCampaignValues = includeCampaignValues;
    this.txtCampaignName = txtCampaignName;
  }

  /**
   * Implementations must store the value in mCampaign and request a rebind for the views to
   * change.
   */
  public abstract void setCampaign(@Nullable Campaign campaign);

  @Nullable
  public Campaign getCampaign() {
    // Returns the stored reference, or null before any call to setCampaign.
    return mCampaign;
  }

  @NonNull
  public static ActivityInstituteProfileCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInstituteProfileCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated item.
    return ViewDataBinding.<ActivityInstituteProfileCampaignItemBinding>inflateInternal(inflater, R.layout.activity_institute_profile_campaign_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstituteProfileCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInstituteProfileCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityInstituteProfileCampaignItemBinding>inflateInternal(inflater, R.layout.activity_institute_profile_campaign_item, null, false, component);
  }

  public static ActivityInstituteProfileCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInstituteProfileCampaignItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind for this layout id to the concrete
    // class.
    return (ActivityInstituteProfileCampaignItemBinding)bind(component, view, R.layout.activity_institute_profile_campaign_item);
  }
}
