/*
 * Concrete binding for the activity_donation layout: it maps the inflated view tree onto the base
 * class fields, records changes as bits in mDirtyFlags, and on each rebind wires one shared click
 * listener that forwards to the DonationActivity. Construction resolves views through mapBindings
 * using the static include and id tables, registers the five nested bindings, and ends with
 * invalidateAll, so the first executeBindings does a full pass. setListener, onFieldChange and
 * invalidateAll only set bits under the instance lock and ask for a rebind. executeBindings takes
 * and clears those bits in one step, applies them to its own views, and then runs the nested
 * bindings in a fixed order.
 */
package org.aldenex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

@SuppressWarnings("unchecked")
public class ActivityDonationBindingImpl extends ActivityDonationBinding  {

    /**
     * Records which tagged container holds which included layouts and which binding slot each
     * include takes; it is sized 26 to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1, kept as mboundView1, contains the toolbar include, which is placed into slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {8},
            new int[] {R.layout.appbar_and_toolbar_denario});
        // Slot 2, kept as mboundView2, contains the help balloon include at slot 12.
        sIncludes.setIncludes(2, 
            new String[] {"help_balloon"},
            new int[] {12},
            new int[] {R.layout.help_balloon});
        // Slot 4, the llMethod container, contains three includes; their names, their slots 9 to
        // 11 and their layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(4, 
            new String[] {"activity_donation_ticket_item", "activity_donation_pix_item", "activity_donation_credit_card_item"},
            new int[] {9, 10, 11},
            new int[] {R.layout.activity_donation_ticket_item,
                R.layout.activity_donation_pix_item,
                R.layout.activity_donation_credit_card_item});
        // Views found by resource id rather than by binding tag get slots 13 to 25, while slots 0
        // to 12 hold the tagged views and the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_scroll, 13);
        sViewsWithIds.put(R.id.txt_choice_donate, 14);
        sViewsWithIds.put(R.id.rv_donation, 15);
        sViewsWithIds.put(R.id.edt_custom_donation, 16);
        sViewsWithIds.put(R.id.vw_custom_donation, 17);
        sViewsWithIds.put(R.id.vw_separator, 18);
        sViewsWithIds.put(R.id.txt_payment_method, 19);
        sViewsWithIds.put(R.id.vw_payment_separator, 20);
        sViewsWithIds.put(R.id.vw_inner_loading, 21);
        sViewsWithIds.put(R.id.vw_loading, 22);
        sViewsWithIds.put(R.id.pb_load, 23);
        sViewsWithIds.put(R.id.layout_failed, 24);
        sViewsWithIds.put(R.id.reveal_layout, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Resolves all 26 slots of the root's view tree into an array before the private constructor
     * casts them into fields.
     */
    public ActivityDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields and matches the five nested bindings
        // handled in onFieldChange. Each cast takes the slot given in the static tables, in the
        // base constructor's parameter order, so changing either side without the other puts a
        // view of the wrong type into a field.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (org.aldenex.denario.util.view.CurrencyEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (org.aldenex.databinding.HelpBalloonBinding) bindings[12]
            , (org.aldenex.databinding.ActivityDonationCreditCardItemBinding) bindings[11]
            , (org.aldenex.databinding.ActivityDonationPixItemBinding) bindings[10]
            , (org.aldenex.databinding.ActivityDonationTicketItemBinding) bindings[9]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[8]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[23]
            , (org.aldenex.denario.util.view.RevealLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            );
        // mapBindings used these tags only to find the views; they are cleared once the references
        // are held.
        this.btnDonateNow.setTag(null);
        this.btnPaymentMethod.setTag(null);
        this.chkAnonymousDonation.setTag(null);
        this.imgHelp.setTag(null);
        // Registers each include as a child of this binding so it has this binding as its
        // container.
        setContainedBinding(this.includeBalloon);
        setContainedBinding(this.includePaymentMethodCreditCard);
        setContainedBinding(this.includePaymentMethodPix);
        setContainedBinding(this.includePaymentMethodTicket);
        setContainedBinding(this.includeToolbar);
        this.llMethod.setTag(null);
        // The root and the two include containers have no public field; they are kept privately so
        // their tags can be cleared as well.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root view so that a later bind on it can find this binding.
        setRootTag(root);
        // Forces the first executeBindings to do a full pass, which also hides the checkbox and
        // the help icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with the full-rebind bit alone, because a full pass
            // covers every specific change; the nested bindings keep their own flags, so each is
            // invalidated separately.
            mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        includePaymentMethodTicket.invalidateAll();
        includePaymentMethodPix.invalidateAll();
        includePaymentMethodCreditCard.invalidateAll();
        includeBalloon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includePaymentMethodTicket.hasPendingBindings()) {
            return true;
        }
        if (includePaymentMethodPix.hasPendingBindings()) {
            return true;
        }
        if (includePaymentMethodCreditCard.hasPendingBindings()) {
            return true;
        }
        if (includeBalloon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is recognised, the same id that setListener reports through
        // notifyPropertyChanged, and any other id returns false. A value for id 19 that is not a
        // DonationActivity fails the cast with a ClassCastException.
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.donation.DonationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable org.aldenex.denario.screen.donation.DonationActivity Listener) {
        // Stores the listener before setting the listener bit, so the rebind that follows reads
        // the new value; notifying id 19 tells observers of the bindable property about the
        // change.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every nested binding so that all of them observe on one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includePaymentMethodTicket.setLifecycleOwner(lifecycleOwner);
        this.includePaymentMethodPix.setLifecycleOwner(lifecycleOwner);
        this.includePaymentMethodCreditCard.setLifecycleOwner(lifecycleOwner);
        this.includeBalloon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which nested binding reported a change, and ids outside 0 to 4 return
        // false. Each handler sets its own bit only when fieldId is 0 and returns false for any
        // other field, so no rebind is scheduled for that field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBalloon((org.aldenex.databinding.HelpBalloonBinding) object, fieldId);
            case 2 :
                return onChangeIncludePaymentMethodCreditCard((org.aldenex.databinding.ActivityDonationCreditCardItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludePaymentMethodTicket((org.aldenex.databinding.ActivityDonationTicketItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludePaymentMethodPix((org.aldenex.databinding.ActivityDonationPixItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBalloon(org.aldenex.databinding.HelpBalloonBinding IncludeBalloon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaymentMethodCreditCard(org.aldenex.databinding.ActivityDonationCreditCardItemBinding IncludePaymentMethodCreditCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaymentMethodTicket(org.aldenex.databinding.ActivityDonationTicketItemBinding IncludePaymentMethodTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaymentMethodPix(org.aldenex.databinding.ActivityDonationPixItemBinding IncludePaymentMethodPix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the bindings
        // run sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.screen.donation.DonationActivity listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x60 joins the listener bit and the full-rebind bit. For example, after setListener the
        // flags are 0x20, and 0x20 & 0x60 is non-zero, so the listener is rewired; after a change
        // that comes only from the toolbar include (0x1), this block is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null listener the local variable stays null, so the three views below get
            // their click listener removed.
            if (listener != null) {
                // reuse the cached click listener, creating it on first use
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            dirtyFlags |= 0x80L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All three views share one listener object, and the DonationActivity's onClick
            // receives the clicked view as its argument.
            this.btnDonateNow.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnPaymentMethod.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.imgHelp.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Only a full rebind, such as the first pass after construction, hides the checkbox and
        // the help icon; a change to the listener alone leaves their visibility untouched.
        if ((dirtyFlags & 0x40L) != 0) {
            this.chkAnonymousDonation.setVisibility(android.view.View.GONE);
            this.imgHelp.setVisibility(android.view.View.GONE);
        }
        // Runs each nested binding's pending work after this binding's own updates, in the order
        // toolbar, ticket, pix, credit card, balloon.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includePaymentMethodTicket);
        executeBindingsOn(includePaymentMethodPix);
        executeBindingsOn(includePaymentMethodCreditCard);
        executeBindingsOn(includeBalloon);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each rebind that passes a
         * non-null listener.
         */
        private org.aldenex.denario.screen.donation.DonationActivity value;
        /**
         * Returns null instead of this when given null, so the caller can pass the result straight
         * to setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.donation.DonationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, together with the clicked view, to the stored activity.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeBalloon
        flag 2 (0x4L): includePaymentMethodCreditCard
        flag 3 (0x8L): includePaymentMethodTicket
        flag 4 (0x10L): includePaymentMethodPix
        flag 5 (0x20L): listener
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): set together with flag 6
    flag mapping end*/
}
