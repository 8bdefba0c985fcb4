/*
 * Declares the views of a placeholder row for the donation history list. Compared with the list
 * row it has a rate button and no transaction id view. It holds no bindable variable, so the views
 * are only reachable through the public final fields set by the protected constructor. The static
 * inflate overloads and bind produce or attach a binding for
 * fragment_donation_historic_campaign_placeholder_item, using the default binding component when
 * none is passed.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class FragmentDonationHistoricCampaignPlaceholderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtTransaction;

  @NonNull
  public final AppCompatTextView txtValue;

  @NonNull
  public final View vwVerticalBottom;

  @NonNull
  public final View vwVerticalTop;

  /**
   * The subclass passes the views in this fixed order; swapping two arguments of the same type,
   * such as the text views, would compile but wire the wrong views.
   */
  protected FragmentDonationHistoricCampaignPlaceholderItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnRate, AppCompatImageView imgCircle,
      AppCompatTextView txtDate, AppCompatTextView txtEntity, AppCompatTextView txtTransaction,
      AppCompatTextView txtValue, View vwVerticalBottom, View vwVerticalTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.imgCircle = imgCircle;
    this.txtDate = txtDate;
    this.txtEntity = txtEntity;
    this.txtTransaction = txtTransaction;
    this.txtValue = txtValue;
    this.vwVerticalBottom = vwVerticalBottom;
    this.vwVerticalTop = vwVerticalTop;
  }

  @NonNull
  public static FragmentDonationHistoricCampaignPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Resolves to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricCampaignPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentDonationHistoricCampaignPlaceholderItemBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_campaign_placeholder_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDonationHistoricCampaignPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationHistoricCampaignPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated standalone and detached.
    return ViewDataBinding.<FragmentDonationHistoricCampaignPlaceholderItemBinding>inflateInternal(inflater, R.layout.fragment_donation_historic_campaign_placeholder_item, null, false, component);
  }

  public static FragmentDonationHistoricCampaignPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonationHistoricCampaignPlaceholderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the layout id, and the cast assumes that id maps to this class.
    return (FragmentDonationHistoricCampaignPlaceholderItemBinding)bind(component, view, R.layout.fragment_donation_historic_campaign_placeholder_item);
  }
}
