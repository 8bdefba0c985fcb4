/*
 * Declares typed references to the eight views of the content_credit_card_register_credit_card
 * layout and one bindable variable, the CreditCardRegisterActivity held in mListener. Callers get
 * an instance from inflate, which runs ViewDataBinding.inflateInternal with the layout id, or from
 * bind on a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component. setListener is abstract so that the concrete subclass can
 * record the change and schedule a rebind, while getListener just returns the stored field. The
 * constructor only assigns the views it receives, so its argument order must match the order in
 * which the subclass passes them.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity;
import org.aldenex.denario.util.view.MaskEditText;

public abstract class ContentCreditCardRegisterCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtCardHolder;

  @NonNull
  public final AppCompatEditText edtCvv;

  @NonNull
  public final AppCompatEditText edtExpiration;

  /**
   * This MaskEditText is the one from org.aldenex.denario.util.view, not the library class used
   * in the card-holder binding.
   */
  @NonNull
  public final MaskEditText edtNumberCard;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final ConstraintLayout layoutCredidCard;

  @NonNull
  public final View vwCardHolder;

  @NonNull
  public final View vwNumberCard;

  /**
   * Written only through setListener in the subclass; getListener returns null until a listener
   * has been set.
   */
  @Bindable
  protected CreditCardRegisterActivity mListener;

  /**
   * Of these views, the subclass attaches behaviour only to edtExpiration, whose click handler
   * forwards to the listener. The rest are plain references for code to use directly.
   */
  protected ContentCreditCardRegisterCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtCardHolder, AppCompatEditText edtCvv,
      AppCompatEditText edtExpiration, MaskEditText edtNumberCard, AppCompatImageView imgFlag,
      ConstraintLayout layoutCredidCard, View vwCardHolder, View vwNumberCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCardHolder = edtCardHolder;
    this.edtCvv = edtCvv;
    this.edtExpiration = edtExpiration;
    this.edtNumberCard = edtNumberCard;
    this.imgFlag = imgFlag;
    this.layoutCredidCard = layoutCredidCard;
    this.vwCardHolder = vwCardHolder;
    this.vwNumberCard = vwNumberCard;
  }

  /**
   * Implementations must mark the listener dirty and request a rebind; without that, edtExpiration
   * keeps its previous click handler.
   */
  public abstract void setListener(@Nullable CreditCardRegisterActivity listener);

  @Nullable
  public CreditCardRegisterActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ContentCreditCardRegisterCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCreditCardRegisterCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCreditCardRegisterCreditCardBinding>inflateInternal(inflater, org.aldenex.R.layout.content_credit_card_register_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCreditCardRegisterCreditCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCreditCardRegisterCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root ConstraintLayout has no
    // parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<ContentCreditCardRegisterCreditCardBinding>inflateInternal(inflater, org.aldenex.R.layout.content_credit_card_register_credit_card, null, false, component);
  }

  public static ContentCreditCardRegisterCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCreditCardRegisterCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from content_credit_card_register_credit_card; a view
    // from another layout yields a different binding class.
    return (ContentCreditCardRegisterCreditCardBinding)bind(component, view, org.aldenex.R.layout.content_credit_card_register_credit_card);
  }
}
