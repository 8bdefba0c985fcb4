/*
 * Gives typed access to the views of a maintainer row and holds the Maintenance that row shows.
 * inflate builds the row from its layout, and bind wraps an existing one. setMaintenance stores
 * the item in mMaintenance, and the subclass then writes its date, institution name and value into
 * the text views on its next pass. btnEdit, the circle image and the two vertical views receive no
 * data, so any wiring of them is done by the calling code.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.model.domain.maintenance.Maintenance;

public abstract class FragmentDonationMaintainerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtValue;

  @NonNull
  public final View vwVerticalBottom;

  @NonNull
  public final View vwVerticalTop;

  /**
   * Null until setMaintenance runs. getMaintenance returns whatever was last set, including null.
   */
  @Bindable
  protected Maintenance mMaintenance;

  /**
   * Takes the views the subclass located and keeps them in final fields for the life of the
   * binding.
   */
  protected FragmentDonationMaintainerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEdit, AppCompatImageView imgCircle,
      AppCompatTextView txtDate, AppCompatTextView txtEntity, AppCompatTextView txtValue,
      View vwVerticalBottom, View vwVerticalTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.imgCircle = imgCircle;
    this.txtDate = txtDate;
    this.txtEntity = txtEntity;
    this.txtValue = txtValue;
    this.vwVerticalBottom = vwVerticalBottom;
    this.vwVerticalTop = vwVerticalTop;
  }

  /**
   * The subclass implements this. It marks the binding dirty and defers the view updates to a
   * later pass.
   */
  public abstract void setMaintenance(@Nullable Maintenance maintenance);

  @Nullable
  public Maintenance getMaintenance() {
    return mMaintenance;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, the parent only lends
   * layout parameters, which suits list rows.
   */
  @NonNull
  public static FragmentDonationMaintainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the maintainer row layout through the library and casts the returned binding.
   */
  @NonNull
  @Deprecated
  public static FragmentDonationMaintainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationMaintainerItemBinding>inflateInternal(inflater, R.layout.fragment_donation_maintainer_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no container layout parameters yet.
   */
  @NonNull
  public static FragmentDonationMaintainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonationMaintainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDonationMaintainerItemBinding>inflateInternal(inflater, R.layout.fragment_donation_maintainer_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the row layout, using the default component.
   */
  public static FragmentDonationMaintainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this same layout.
   */
  @Deprecated
  public static FragmentDonationMaintainerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDonationMaintainerItemBinding)bind(component, view, R.layout.fragment_donation_maintainer_item);
  }
}
