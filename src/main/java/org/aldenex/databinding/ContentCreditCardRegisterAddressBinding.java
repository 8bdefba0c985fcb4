/*
 * Gives typed access to the address form in content_credit_card_register_address: six EditText
 * fields (zip code, street, number, district, city and state) inside a LinearLayout. It declares
 * no data variables, so the fields are read and written directly by callers and no expression
 * fills them. The static inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public abstract class ContentCreditCardRegisterAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDistrict;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtStreetAddress;

  @NonNull
  public final EditText edtZipCode;

  /**
   * The layout's root view, which holds all six edit fields.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * Parameters arrive in alphabetical order, not in the order the fields appear in the form, so
   * the subclass must pass matching slots.
   */
  protected ContentCreditCardRegisterAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCity, EditText edtDistrict, EditText edtNumber,
      EditText edtState, EditText edtStreetAddress, EditText edtZipCode,
      LinearLayout layoutAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCity = edtCity;
    this.edtDistrict = edtDistrict;
    this.edtNumber = edtNumber;
    this.edtState = edtState;
    this.edtStreetAddress = edtStreetAddress;
    this.edtZipCode = edtZipCode;
    this.layoutAddress = layoutAddress;
  }

  /**
   * attachToRoot decides whether the new form is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ContentCreditCardRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCreditCardRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCreditCardRegisterAddressBinding>inflateInternal(inflater, R.layout.content_credit_card_register_address, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCreditCardRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned form is detached until a caller adds it to a view.
   */
  @NonNull
  @Deprecated
  public static ContentCreditCardRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCreditCardRegisterAddressBinding>inflateInternal(inflater, R.layout.content_credit_card_register_address, null, false, component);
  }

  /**
   * Wraps an address form that is already inflated, for example one included in a larger screen.
   */
  public static ContentCreditCardRegisterAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout id for the cast to succeed.
   */
  @Deprecated
  public static ContentCreditCardRegisterAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentCreditCardRegisterAddressBinding)bind(component, view, R.layout.content_credit_card_register_address);
  }
}
