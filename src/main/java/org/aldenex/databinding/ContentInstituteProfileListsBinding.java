/*
 * Declares typed handles to the views of the content_institute_profile_lists layout and two
 * integer binding variables, one for campaigns and one for receipts. It also provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Both
 * inflate paths hand the layout id to ViewDataBinding.inflateInternal, and bind hands it to
 * ViewDataBinding.bind, so the concrete subclass for this layout fills the final view fields
 * through the protected constructor. The counts are read back through plain getters, while the
 * abstract setters leave it to the subclass to record the change and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentInstituteProfileListsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCampaign;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final AppCompatTextView txtCampaignTitle;

  @NonNull
  public final AppCompatTextView txtReceiptTitle;

  @NonNull
  public final View vwSeparatorCampaign;

  @Bindable
  protected int mTotalCampaigns;

  @Bindable
  protected int mTotalReceipts;

  protected ContentInstituteProfileListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCampaign, RecyclerView rvReceipt,
      AppCompatTextView txtCampaignTitle, AppCompatTextView txtReceiptTitle, View vwSeparatorCampaign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCampaign = rvCampaign;
    this.rvReceipt = rvReceipt;
    this.txtCampaignTitle = txtCampaignTitle;
    this.txtReceiptTitle = txtReceiptTitle;
    this.vwSeparatorCampaign = vwSeparatorCampaign;
  }

  public abstract void setTotalCampaigns(int totalCampaigns);

  public int getTotalCampaigns() {
    return mTotalCampaigns;
  }

  public abstract void setTotalReceipts(int totalReceipts);

  public int getTotalReceipts() {
    return mTotalReceipts;
  }

  @NonNull
  public static ContentInstituteProfileListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true the new tree
    // is added to root; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentInstituteProfileListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentInstituteProfileListsBinding>inflateInternal(inflater, org.aldenex.R.layout.content_institute_profile_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInstituteProfileListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root view gets its layout params
    // only once it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentInstituteProfileListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentInstituteProfileListsBinding>inflateInternal(inflater, org.aldenex.R.layout.content_institute_profile_lists, null, false, component);
  }

  /**
   * The view must have been inflated from content_institute_profile_lists, because lookup is keyed
   * by that layout id and the result is cast to this type.
   */
  public static ContentInstituteProfileListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentInstituteProfileListsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentInstituteProfileListsBinding)bind(component, view, org.aldenex.R.layout.content_institute_profile_lists);
  }
}
