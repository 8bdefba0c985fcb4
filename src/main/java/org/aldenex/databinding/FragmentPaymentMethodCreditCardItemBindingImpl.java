/*
 * Implements the credit-card item binding. With no id map, mapBindings finds the root and the
 * three text views; the constructor clears their tags and schedules a full bind. setCreditCard
 * stores the card and marks bit 0x1. executeBindings, run later, reads the holder name, the
 * brand-and-mask text and the expiration from the card only when a bit in 0x3 is set, and writes
 * them to the three views. A null card clears all three views, because the strings stay null.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.denario.model.domain.creditcard.CreditCard;

public class FragmentPaymentMethodCreditCardItemBindingImpl extends FragmentPaymentMethodCreditCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so the four views are located by mapBindings from the layout alone and none
    // by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPaymentMethodCreditCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 for the root layout and 1 to 3 for the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentMethodCreditCardItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 feeds txtCardHolder and slot 1 feeds txtCreditCard, following the base constructor's
    // parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtCardHolder.setTag(null);
    this.txtCreditCard.setTag(null);
    this.txtExpiration.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass fills the views even if setCreditCard is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7 is accepted; a value that is not a CreditCard throws ClassCastException.
    if (7 == variableId) {
      setCreditCard((CreditCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreditCard(@Nullable CreditCard CreditCard) {
    this.mCreditCard = CreditCard;
    synchronized(this) {
      // OR keeps an already pending full-invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so later changes inside the card show only after another
    // setCreditCard or invalidateAll call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass schedules
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String creditCardExpirationDate = null;
    // creditCard
    CreditCard creditCard = mCreditCard;
    // creditCard.getBrandAndCardMask()
    java.lang.String creditCardBrandAndCardMask = null;
    // creditCard.getHolderName()
    java.lang.String creditCardHolderName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // All three getters are skipped for a null card, which leaves each string null.
      if (creditCard != null) {
        // read creditCard.getExpirationDate()
        creditCardExpirationDate = creditCard.getExpirationDate();
        // read creditCard.getBrandAndCardMask()
        creditCardBrandAndCardMask = creditCard.getBrandAndCardMask();
        // read creditCard.getHolderName()
        creditCardHolderName = creditCard.getHolderName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardHolder, creditCardHolderName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreditCard, creditCardBrandAndCardMask);
      // The expiration string, possibly null, goes to BindingUtil.setExpires instead of a plain
      // setText.
      org.aldenex.denario.util.BindingUtil.setExpires(this.txtExpiration, creditCardExpirationDate);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): creditCard
      flag 1 (0x2L): null
  flag mapping end*/
}
