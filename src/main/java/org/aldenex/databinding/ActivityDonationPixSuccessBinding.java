/*
 * Exposes the views of the activity_donation_pix_success layout as final fields and holds four
 * bindable values: an institute name, a QR code string, a Pix key and a PixDonationSuccessActivity
 * listener. Callers get an instance from inflate or bind, both of which pass this layout id to
 * ViewDataBinding. They then push values in through the abstract setters, which
 * ActivityDonationPixSuccessBindingImpl implements and turns into view updates on the next rebind.
 * The getters only read back the protected fields, so each returns null until its setter has run.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity;

/**
 * The four setters have no body here, so an instance always needs a subclass such as
 * ActivityDonationPixSuccessBindingImpl.
 */
public abstract class ActivityDonationPixSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar barload;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatImageView imgDonate;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final AppCompatTextView txtInstituteName;

  @NonNull
  public final AppCompatTextView txtKeyPix;

  @NonNull
  public final AppCompatTextView txtKeyPixEmail;

  @NonNull
  public final AppCompatTextView txtThanksDonation;

  @NonNull
  public final AppCompatTextView txtTicketCodeTitle;

  @NonNull
  public final AppCompatTextView txtTicketWarning;

  @NonNull
  public final AppCompatTextView txtTitleQrCode;

  /**
   * Protected so that subclass setters can assign it; the getters below return it unchanged.
   */
  @Bindable
  protected String mInstituteName;

  @Bindable
  protected String mQrCode;

  @Bindable
  protected String mKeyPix;

  @Bindable
  protected PixDonationSuccessActivity mListener;

  /**
   * Receives the views a subclass constructor has already located and stores each in its final
   * field. _localFieldCount goes straight to ViewDataBinding, and the Impl passes 0.
   */
  protected ActivityDonationPixSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar barload, AppCompatButton btnBack,
      AppCompatImageView imgDonate, AppCompatImageView imgQrCode, NestedScrollView nsScroll,
      AppCompatTextView txtInstituteName, AppCompatTextView txtKeyPix,
      AppCompatTextView txtKeyPixEmail, AppCompatTextView txtThanksDonation,
      AppCompatTextView txtTicketCodeTitle, AppCompatTextView txtTicketWarning,
      AppCompatTextView txtTitleQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barload = barload;
    this.btnBack = btnBack;
    this.imgDonate = imgDonate;
    this.imgQrCode = imgQrCode;
    this.nsScroll = nsScroll;
    this.txtInstituteName = txtInstituteName;
    this.txtKeyPix = txtKeyPix;
    this.txtKeyPixEmail = txtKeyPixEmail;
    this.txtThanksDonation = txtThanksDonation;
    this.txtTicketCodeTitle = txtTicketCodeTitle;
    this.txtTicketWarning = txtTicketWarning;
    this.txtTitleQrCode = txtTitleQrCode;
  }

  public abstract void setInstituteName(@Nullable String InstituteName);

  public abstract void setQrCode(@Nullable String QrCode);

  public abstract void setKeyPix(@Nullable String KeyPix);

  public String getInstituteName() {
    return mInstituteName;
  }

  public abstract void setListener(@Nullable PixDonationSuccessActivity Listener);

  public String getQrCode() {
    return mQrCode;
  }

  public String getKeyPix() {
    return mKeyPix;
  }

  public PixDonationSuccessActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDonationPixSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationPixSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a window or container itself.
    return ViewDataBinding.<ActivityDonationPixSuccessBinding>inflateInternal(inflater, R.layout.activity_donation_pix_success, null, false, component);
  }

  @NonNull
  public static ActivityDonationPixSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationPixSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the inflated hierarchy
    // to root.
    return ViewDataBinding.<ActivityDonationPixSuccessBinding>inflateInternal(inflater, R.layout.activity_donation_pix_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationPixSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationPixSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating one; the layout id selects the binding
    // to create, and the result is cast to this type.
    return (ActivityDonationPixSuccessBinding)bind(component, view, R.layout.activity_donation_pix_success);
  }
}
