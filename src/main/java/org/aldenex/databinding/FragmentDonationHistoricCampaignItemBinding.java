/*
 * Declares the views of one donation history list row, together with a bindable Donation value for
 * it. A concrete subclass supplies the eight views through the protected constructor and
 * implements setDonation, while getDonation only returns mDonation. The static inflate and bind
 * methods create or attach a binding for fragment_donation_historic_campaign_item, filling in the
 * default binding component when none is given.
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
import org.aldenex.denario.model.domain.donation.Donation;

public abstract class FragmentDonationHistoricCampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtTransaction;

  @NonNull
  public final AppCompatTextView txtTransactionId;

  @NonNull
  public final AppCompatTextView txtValue;

  @NonNull
  public final View vwVerticalBottom;

  @NonNull
  public final View vwVerticalTop;

  @Bindable
  protected Donation mDonation;

  protected FragmentDonationHistoricCampaignItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCircle, AppCompatTextView txtDate,
      AppCompatTextView txtEntity, AppCompatTextView txtTransaction,
      AppCompatTextView txtTransactionId, AppCompatTextView txtValue, View vwVerticalBottom,
      View vwVerticalTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircle = imgCircle;
    this.txtDate = txtDate;
    this.txtEntity = txtEntity;
    this.txtTransaction = txtTransaction;
    this.txtTransactionId = txtTransactionId;
    this.txtValue = txtValue;
    this.vwVerticalBottom = vwVerticalBottom;
    this.vwVerticalTop = vwVerticalTop;
  }

  /**
   * Left abstract here; the concrete subclass decides how a new Donation reaches the row's views.
   */
  public abstract void setDonation(@Nullable Donation donation);

  @Nullable
  public Donation getDonation() {
    return mDonation;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentDonationHistoricCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricCampaignItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationHistoricCampaignItemBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_campaign_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDonationHistoricCampaignItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricCampaignItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout parameters are not applied during inflation.
    return ViewDataBinding.<FragmentDonationHistoricCampaignItemBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_campaign_item, null, false, component);
  }

  public static FragmentDonationHistoricCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonationHistoricCampaignItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the layout id maps the view to this binding class.
    return (FragmentDonationHistoricCampaignItemBinding)bind(component, view, R.layout.fragment_donation_historic_campaign_item);
  }
}
