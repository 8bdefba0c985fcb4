/*
 * Binds the credit-card form. Views are collected into an eight-slot array, six by resource id and
 * two by binding tag, then passed to the abstract parent. Two dirty bits drive rebinding:
 * setListener sets 0x1 and invalidateAll sets 0x2. executeBindings reacts to either bit by
 * installing on edtExpiration a click handler that forwards to the CreditCardRegisterActivity's
 * onClick. The handler is one cached OnClickListenerImpl whose target is swapped on each bind.
 * setVariable routes variable id 19 to setListener and returns false for any other id.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentCreditCardRegisterCreditCardBindingImpl extends ContentCreditCardRegisterCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are filled by id lookup. Slots 0 and 1, the root layout and edtExpiration,
        // have no entry and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.img_flag, 2);
        sViewsWithIds.put(org.aldenex.R.id.edt_number_card, 3);
        sViewsWithIds.put(org.aldenex.R.id.vw_number_card, 4);
        sViewsWithIds.put(org.aldenex.R.id.edt_card_holder, 5);
        sViewsWithIds.put(org.aldenex.R.id.vw_card_holder, 6);
        sViewsWithIds.put(org.aldenex.R.id.edt_cvv, 7);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ContentCreditCardRegisterCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentCreditCardRegisterCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot numbers: slot 5 is edtCardHolder, 7
        // edtCvv, 1 edtExpiration, 3 edtNumberCard, 2 imgFlag, 0 the root, 6 vwCardHolder and 4
        // vwNumberCard.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (org.aldenex.denario.util.view.MaskEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Only the two views located by binding tag carried such tags, so only those two are
        // cleared.
        this.edtExpiration.setTag(null);
        this.layoutCredidCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from setListener's 0x1, so a full invalidation and a
                // listener change can both be pending for the same pass.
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
        // Any other id leaves the binding untouched and returns false, telling the caller that
        // this binding does not hold that variable.
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The field is stored before the bit is set, so a rebind that sees the bit also reads
            // the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 19 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        // The listener is read once, so the null check and setValue below see the same value even
        // if setListener runs meanwhile.
        org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity listener = mListener;

        // Mask 0x3 covers both bits. Example: after setListener(null) the flags are 0x1, the inner
        // branch is skipped, and edtExpiration receives a null click listener, which removes the
        // previous one.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    // reuse the cached click listener, bound to the current listener
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null listener setValue returns the same cached instance, so
                    // repeated binds reuse one object rather than allocating.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same condition as the block above, so the handler built there, or null,
            // is always applied.
            this.edtExpiration.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks; it is replaced on each bind through setValue.
         */
        private org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity value;
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, here edtExpiration, on to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
