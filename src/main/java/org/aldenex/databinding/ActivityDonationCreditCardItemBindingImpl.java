/*
 * Binds a CreditCard to a ConstraintLayout row holding three AppCompatTextViews for holder name,
 * brand-and-mask text and expiration date. setCreditCard and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a copy of those bits, clears them
 * under the instance lock and writes the views. Bit 0x1 marks a new card and bit 0x2 a full
 * refresh; either one passes the 0x3 test that guards the single update block.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.denario.model.domain.creditcard.CreditCard;

public class ActivityDonationCreditCardItemBindingImpl extends ActivityDonationCreditCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDonationCreditCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four views of the layout into an array indexed 0 to 3; index 0
        // is the ConstraintLayout kept here and indexes 1 to 3 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDonationCreditCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers left on the views by inflation;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.txtCardHolder.setTag(null);
        this.txtCreditCard.setTag(null);
        this.txtExpiration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 is pending; 0x2 & 0x3 is nonzero, so the
                // next pass rewrites all three views.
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
        // Only id 7 is accepted and other ids return false; a value that is not a CreditCard fails
        // the cast.
        boolean variableSet = true;
        // 7: creditCard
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock the setters also use means a setter running at
            // the same time either lands in this copy or leaves a flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // creditCard
        org.aldenex.denario.model.domain.creditcard.CreditCard creditCard = mCreditCard;
        // creditCard != null
        boolean creditCardJavaLangObjectNull = false;
        // creditCard.expirationDate
        java.lang.String creditCardGetExpirationDate = null;
        // creditCard.brandAndCardMask
        java.lang.String creditCardGetBrandAndCardMask = null;
        // creditCard.holderName
        java.lang.String creditCardGetHolderName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            creditCardJavaLangObjectNull = (creditCard) != (null);
            // A null card leaves all three strings null and they are still passed on, so
            // setCreditCard(null) sends null to each view instead of throwing.
            if (creditCardJavaLangObjectNull) {

                creditCardGetExpirationDate = creditCard.getExpirationDate();
                creditCardGetBrandAndCardMask = creditCard.getBrandAndCardMask();
                creditCardGetHolderName = creditCard.getHolderName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardHolder, creditCardGetHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreditCard, creditCardGetBrandAndCardMask);
            org.aldenex.denario.util.BindingUtil.setExpires(this.txtExpiration, creditCardGetExpirationDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): null
    flag mapping end*/
}
