/*
 * Binding for the content_address layout: seven address input fields, the postal-code field being
 * a MaskEditText, all inside the LinearLayout layoutEdit. It also holds a bindable Address in
 * mAddress. A subclass implements setAddress to store the address and schedule a rebind, and
 * getAddress returns whatever was stored last. The static inflate and bind overloads forward
 * R.layout.content_address to ViewDataBinding and substitute the default component when none is
 * given.
 */
package org.aldenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.isgreen.maskedittext.MaskEditText;

import org.aldenex.R;
import org.aldenex.denario.model.domain.account.Address;

public abstract class ContentAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtAdditionalData;

  @NonNull
  public final AppCompatEditText edtCity;

  @NonNull
  public final AppCompatEditText edtNeighborhood;

  @NonNull
  public final AppCompatEditText edtNumber;

  @NonNull
  public final MaskEditText edtPostalCode;

  @NonNull
  public final AppCompatEditText edtState;

  @NonNull
  public final AppCompatEditText edtStreet;

  @NonNull
  public final LinearLayout layoutEdit;

  @Bindable
  protected Address mAddress;

  /**
   * The field order must match the views the subclass passes in; a mismatch would assign the wrong
   * views, since each argument is stored directly in its public field.
   */
  protected ContentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtAdditionalData, AppCompatEditText edtCity,
      AppCompatEditText edtNeighborhood, AppCompatEditText edtNumber, MaskEditText edtPostalCode,
      AppCompatEditText edtState, AppCompatEditText edtStreet, LinearLayout layoutEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAdditionalData = edtAdditionalData;
    this.edtCity = edtCity;
    this.edtNeighborhood = edtNeighborhood;
    this.edtNumber = edtNumber;
    this.edtPostalCode = edtPostalCode;
    this.edtState = edtState;
    this.edtStreet = edtStreet;
    this.layoutEdit = layoutEdit;
  }

  /**
   * The subclass stores the address, marks it dirty and requests a rebind; null is allowed and
   * clears the fields on the next pass.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    // Returns the last value passed to setAddress, or null if none was set.
    return mAddress;
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_address under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ContentAddressBinding>inflateInternal(inflater, R.layout.content_address, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<ContentAddressBinding>inflateInternal(inflater, R.layout.content_address, null, false, component);
  }

  @NonNull
  public static ContentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ContentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a content_address hierarchy, because the result is cast to this
    // type.
    return (ContentAddressBinding)bind(component, view, R.layout.content_address);
  }
}
