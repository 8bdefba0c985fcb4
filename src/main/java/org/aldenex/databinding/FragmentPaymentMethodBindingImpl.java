/*
 * Connects the payment-method screen layout to a PaymentMethodFragment that handles its clicks.
 * The constructor resolves nineteen views into the bindings array, hands them to the base class
 * and schedules a first binding pass. setListener stores the fragment and marks bit 0x1 dirty,
 * while invalidateAll marks bit 0x2. A later executeBindings takes and clears those flags under
 * the object's lock, wraps the fragment in one reused OnClickListenerImpl, and puts that single
 * listener on the add button, the close image and the three payment-type layouts. The dirty flags
 * are the state that setters and the binding pass share.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so slots 6 to 18 are found by id;
        // slots 0 to 5 have no entry here and mapBindings locates them through the layout's own
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_payment_method, 6);
        sViewsWithIds.put(R.id.ll_forms, 7);
        sViewsWithIds.put(R.id.img_credit_card, 8);
        sViewsWithIds.put(R.id.rb_credit_card, 9);
        sViewsWithIds.put(R.id.img_ticket, 10);
        sViewsWithIds.put(R.id.rb_ticket, 11);
        sViewsWithIds.put(R.id.img_pix, 12);
        sViewsWithIds.put(R.id.rb_pix, 13);
        sViewsWithIds.put(R.id.txt_choose_credit_card, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.layout_failed, 16);
        sViewsWithIds.put(R.id.vw_loading, 17);
        sViewsWithIds.put(R.id.pb_load, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private org.aldenex.databinding.FragmentPaymentMethodBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the size of the bindings array, one slot for each index from 0 to 18 used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order, and each cast
        // fixes which slot becomes which public view field: slot 5 becomes btnAdd, slot 1 becomes
        // imgClose, and slot 2 becomes layoutCreditCard.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[17]
            );
        // Clearing the tags on the views that receive listeners removes the marker used to locate
        // them, which leaves each view's tag free for other code.
        this.btnAdd.setTag(null);
        this.imgClose.setTag(null);
        this.layoutCreditCard.setTag(null);
        this.layoutPix.setTag(null);
        this.layoutTicket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind everything even if no listener is ever set; in that case
        // the views receive a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x2 alone already selects every
                // binding through the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Rebinding is deferred, so several setter calls made before the pass runs merge into one
        // executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setter or invalidate call and
            // the pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this binding accepts, and any other id returns false so the
        // caller knows it was not applied. A value of another type throws ClassCastException at
        // the cast.
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.payment.PaymentMethodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.payment.PaymentMethodFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps bits that are already pending, for example a 0x2 from invalidateAll that
            // has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setter running during the pass sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        org.aldenex.denario.screen.payment.PaymentMethodFragment listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers a listener change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the local variable null, so all five views lose their
                // click listener. Otherwise the single OnClickListenerImpl is created once and
                // repointed at the current fragment.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new org.aldenex.databinding.FragmentPaymentMethodBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so the fragment's onClick must tell them apart by
            // the view it receives.
            this.btnAdd.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.imgClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutCreditCard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutPix.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutTicket.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.payment.PaymentMethodFragment value;
        /**
         * Returns null for a null value, so the caller gives the views no listener rather than one
         * that would call onClick on null.
         */
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.payment.PaymentMethodFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
