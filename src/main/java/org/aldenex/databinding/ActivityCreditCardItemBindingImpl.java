/*
 * Concrete binding for the credit-card item. It maps the layout's views once, then shows a card's
 * brand and mask, holder name and expiration date in three text views. setCreditCard and
 * invalidateAll record pending work in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the flags under the lock and writes the texts only if a relevant bit is set.
 * Bit 0x1 means the card changed and bit 0x2 means a full refresh.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityCreditCardItemBindingImpl extends ActivityCreditCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id its index in the bindings array built by mapBindings. Index 0
        // is the root layout, so the ids take 1 to 4 in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 1);
        sViewsWithIds.put(R.id.txt_card_holder, 2);
        sViewsWithIds.put(R.id.txt_credit_card, 3);
        sViewsWithIds.put(R.id.txt_expiration, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreditCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreditCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag then associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the texts even before any card is set,
        // leaving null text in all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the initial all-ones value becomes just
                // the refresh bit 0x2.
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
        // Variable id 7 is the only one routed here. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (7 == variableId) {
            setCreditCard((org.aldenex.denario.model.domain.creditcard.CreditCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCard(@Nullable org.aldenex.denario.model.domain.creditcard.CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with the same id 7 before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so
        // nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setCreditCard that runs while
            // the texts are written sets the flag again and causes another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.model.domain.creditcard.CreditCard creditCard = mCreditCard;
        // 0x3 matches either bit. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // three texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreditCard, creditCard != null ? creditCard.getBrandAndCardMask() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardHolder, creditCard != null ? creditCard.getHolderName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiration, creditCard != null ? creditCard.getExpirationDate() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
