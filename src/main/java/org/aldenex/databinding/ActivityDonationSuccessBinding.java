/*
 * Exposes the views of the activity_donation_success layout as final fields and holds seven
 * bindable values: three booleans (isTicket, isDebit, isMaintainer), three strings and a
 * DonationSuccessActivity listener. Instances come from the inflate and bind factories, which pass
 * this layout id to ViewDataBinding. Values go in through the abstract setters, whose bodies and
 * view updates belong to a concrete subclass. The getters only read back the protected fields, so
 * before any setter runs the booleans read false and the strings and listener read null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;
import org.aldenex.denario.screen.donation.success.DonationSuccessActivity;

/**
 * All seven setters are abstract, so creating an instance needs a subclass that implements them
 * together with the rebind logic.
 */
public abstract class ActivityDonationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBeMaintainer;

  @NonNull
  public final AppCompatButton btnCopyTicketCode;

  @NonNull
  public final AppCompatButton btnNotYet;

  @NonNull
  public final AppCompatImageView imgDonate;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final AppCompatTextView txtEmailTicketInfo;

  @NonNull
  public final AppCompatTextView txtEntity;

  @NonNull
  public final AppCompatTextView txtEntityMessage;

  @NonNull
  public final AppCompatTextView txtMaintainerQuestion;

  @NonNull
  public final AppCompatTextView txtThanksDonation;

  @NonNull
  public final AppCompatTextView txtTicketCode;

  @NonNull
  public final AppCompatTextView txtTicketCodeTitle;

  @NonNull
  public final AppCompatTextView txtTicketWarning;

  @NonNull
  public final AppCompatTextView txtTransaction;

  @NonNull
  public final AppCompatTextView txtTransactionId;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View vwSeparator;

  /**
   * A primitive that defaults to false, as do mIsDebit and mIsMaintainer, until a subclass setter
   * assigns it.
   */
  @Bindable
  protected boolean mIsTicket;

  @Bindable
  protected boolean mIsDebit;

  @Bindable
  protected boolean mIsMaintainer;

  /**
   * The strings and the listener stay null until set; each getter returns the last value a
   * subclass setter stored.
   */
  @Bindable
  protected String mInstituteName;

  @Bindable
  protected String mTransactionId;

  @Bindable
  protected String mTicketCode;

  @Bindable
  protected DonationSuccessActivity mListener;

  /**
   * Stores the sixteen views a subclass has located; a subclass must pass them in this parameter
   * order, because each position is assigned to a fixed field.
   */
  protected ActivityDonationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBeMaintainer, AppCompatButton btnCopyTicketCode, AppCompatButton btnNotYet,
      AppCompatImageView imgDonate, NestedScrollView nsScroll, AppCompatTextView txtEmailTicketInfo,
      AppCompatTextView txtEntity, AppCompatTextView txtEntityMessage,
      AppCompatTextView txtMaintainerQuestion, AppCompatTextView txtThanksDonation,
      AppCompatTextView txtTicketCode, AppCompatTextView txtTicketCodeTitle,
      AppCompatTextView txtTicketWarning, AppCompatTextView txtTransaction,
      AppCompatTextView txtTransactionId, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeMaintainer = btnBeMaintainer;
    this.btnCopyTicketCode = btnCopyTicketCode;
    this.btnNotYet = btnNotYet;
    this.imgDonate = imgDonate;
    this.nsScroll = nsScroll;
    this.txtEmailTicketInfo = txtEmailTicketInfo;
    this.txtEntity = txtEntity;
    this.txtEntityMessage = txtEntityMessage;
    this.txtMaintainerQuestion = txtMaintainerQuestion;
    this.txtThanksDonation = txtThanksDonation;
    this.txtTicketCode = txtTicketCode;
    this.txtTicketCodeTitle = txtTicketCodeTitle;
    this.txtTicketWarning = txtTicketWarning;
    this.txtTransaction = txtTransaction;
    this.txtTransactionId = txtTransactionId;
    this.vwSeparator = vwSeparator;
  }

  public abstract void setIsTicket(boolean IsTicket);

  public boolean getIsTicket() {
    return mIsTicket;
  }

  public boolean getIsDebit() {
    return mIsDebit;
  }

  public abstract void setIsDebit(boolean IsDebit);

  public boolean getIsMaintainer() {
    return mIsMaintainer;
  }

  public abstract void setIsMaintainer(boolean IsMaintainer);

  public abstract void setInstituteName(@Nullable String InstituteName);

  public String getInstituteName() {
    return mInstituteName;
  }

  public String getTransactionId() {
    return mTransactionId;
  }

  public abstract void setTransactionId(@Nullable String TransactionId);

  public abstract void setTicketCode(@Nullable String TicketCode);

  public String getTicketCode() {
    return mTicketCode;
  }

  public abstract void setListener(@Nullable DonationSuccessActivity Listener);

  public DonationSuccessActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root, which the caller must add to a
    // container.
    return ViewDataBinding.<ActivityDonationSuccessBinding>inflateInternal(inflater, R.layout.activity_donation_success, null, false, component);
  }

  @NonNull
  public static ActivityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component; attaching is decided by root
    // and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root; in
    // either case the binding for this layout id is returned.
    return ViewDataBinding.<ActivityDonationSuccessBinding>inflateInternal(inflater, R.layout.activity_donation_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDonationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the result is cast to this type.
    return (ActivityDonationSuccessBinding)bind(component, view, R.layout.activity_donation_success);
  }
}
