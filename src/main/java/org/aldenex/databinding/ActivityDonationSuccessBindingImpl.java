/*
 * Binds the donation success screen. Each of seven variables (ticket code, listener, institute
 * name, three booleans and transaction id) sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under a lock and updates only the views whose
 * inputs changed. The ticket flag switches between the ticket views and the transaction views, the
 * maintainer and debit flags hide the maintainer offer and relabel the dismiss button, and one
 * listener receives clicks from all three buttons. Bit 0x80 is set by invalidateAll and is part of
 * every check, so a full invalidation refreshes every view.
 */
package org.aldenex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.aldenex.R;
import org.aldenex.denario.screen.donation.success.DonationSuccessActivity;
import org.aldenex.denario.util.BindingUtil;

public class ActivityDonationSuccessBindingImpl extends ActivityDonationSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views that no expression updates (the scroll view, the image and the
     * entity message) to slots 14 to 16 of the bindings array, so mapBindings still finds them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_scroll, 14);
        sViewsWithIds.put(R.id.img_donate, 15);
        sViewsWithIds.put(R.id.txt_entity_message, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // cached click listener bound to the listener variable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a 17-slot array, with slot 0 for the root layout and 1 to
     * 16 for the child views, and hands it to the private constructor.
     */
    public ActivityDonationSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects, declaring 0
     * observable local fields.
     */
    private ActivityDonationSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (NestedScrollView) bindings[14]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnBeMaintainer.setTag(null);
        this.btnCopyTicketCode.setTag(null);
        this.btnNotYet.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEmailTicketInfo.setTag(null);
        this.txtEntity.setTag(null);
        this.txtMaintainerQuestion.setTag(null);
        this.txtThanksDonation.setTag(null);
        this.txtTicketCode.setTag(null);
        this.txtTicketCodeTitle.setTag(null);
        this.txtTicketWarning.setTag(null);
        this.txtTransaction.setTag(null);
        this.txtTransactionId.setTag(null);
        this.vwSeparator.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone, which every check in executeBindings includes, so
     * the next pass recomputes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, reading it under the same lock the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter and returns false for unknown ids. Ids 15, 16 and 14
     * go to boolean setters, so a null Boolean for them throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setTicketCode((String) variable);
        }
        else if (19 == variableId) {
            setListener((DonationSuccessActivity) variable);
        }
        else if (13 == variableId) {
            setInstituteName((String) variable);
        }
        else if (15 == variableId) {
            setIsMaintainer((Boolean) variable);
        }
        else if (16 == variableId) {
            setIsTicket((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsDebit((Boolean) variable);
        }
        else if (29 == variableId) {
            setTransactionId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set its own bit under the lock (ticket
     * code 0x1, listener 0x2, institute name 0x4, maintainer 0x8, ticket 0x10, debit 0x20,
     * transaction id 0x40), notify observers of that property id and request a rebind. The views
     * change only when executeBindings later runs.
     */
    @Override
    public void setTicketCode(@Nullable String TicketCode) {
        this.mTicketCode = TicketCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable DonationSuccessActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setInstituteName(@Nullable String InstituteName) {
        this.mInstituteName = InstituteName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsMaintainer(boolean IsMaintainer) {
        this.mIsMaintainer = IsMaintainer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsTicket(boolean IsTicket) {
        this.mIsTicket = IsTicket;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsDebit(boolean IsDebit) {
        this.mIsDebit = IsDebit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTransactionId(@Nullable String TransactionId) {
        this.mTransactionId = TransactionId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, so a setter called during this
     * pass marks its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so the whole pass works from one consistent set of
        // values.
        String ticketCode = mTicketCode;
        DonationSuccessActivity listener = mListener;
        String instituteName = mInstituteName;
        boolean isMaintainer = mIsMaintainer;
        boolean isTicket = mIsTicket;
        boolean isDebit = mIsDebit;
        String transactionId = mTransactionId;

        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        boolean instituteNameEmpty = false;
        String txtEntityText = null;
        int ticketViewsVisibility = 0;
        int transactionViewsVisibility = 0;
        float txtEntityMarginTop = 0f;
        boolean transactionIdEmpty = false;
        String thanksForDonationToText = null;
        boolean notMaintainer = false;
        String transactionIdText = null;
        String thanksDonationText = null;
        int separatorVisibility = 0;
        String btnNotYetText = null;
        int maintainerViewsVisibility = 0;

        // Reuses one cached OnClickListenerImpl and points it at the current activity. A null
        // listener leaves the local null, so the buttons lose their click handler below.
        if ((dirtyFlags & 0x82L) != 0) {
            if (listener != null) {
                // reuse the cached listener
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
                if (listenerOnClickAndroidViewViewOnClickListener == null) {
                    listenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mListenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener;
                }
                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }

        // Splits the institute name into derived bits: 0x800 when it is null or empty, 0x400
        // otherwise. Only 0x400 triggers formatting of the named thanks text.
        if ((dirtyFlags & 0x84L) != 0) {
            instituteNameEmpty = TextUtils.isEmpty(instituteName);
            if ((dirtyFlags & 0x84L) != 0) {
                if (instituteNameEmpty) {
                dirtyFlags |= 0x800L;}
                else {
                dirtyFlags |= 0x400L;}
            }
        }

        if ((dirtyFlags & 0xa8L) != 0) {
            if ((dirtyFlags & 0xa8L) != 0) {
                if (isMaintainer) {
                dirtyFlags |= 0x8000000L;}
                else {
                dirtyFlags |= 0x4000000L;}
            }
        }

        // Computes the values that depend on the ticket flag. For example, isTicket true gives
        // VISIBLE ticket views, GONE transaction views, the default margin and the ticket blessing
        // text; false gives the reverse, the larger margin and the plain blessing text.
        if ((dirtyFlags & 0x98L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (isTicket) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x2000000L;}
                else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x1000000L;}
            }

            // Bit 0x80000 is set only for a ticket donation and gates the notMaintainer
            // computation below, so notMaintainer stays false otherwise.
            if ((dirtyFlags & 0x98L) != 0) {
                if (isTicket) {
                dirtyFlags |= 0x80000L;}
                else {
                dirtyFlags |= 0x40000L;}
            }

            if ((dirtyFlags & 0x90L) != 0) {
                transactionViewsVisibility = isTicket ? View.GONE : View.VISIBLE;

                txtEntityMarginTop = txtEntity.getResources().getDimension(isTicket ? R.dimen.margin_default_denario : R.dimen.margin_super);

                txtEntityText = txtEntity.getResources().getString(isTicket ? R.string.bank_ticket_god_bless_you : R.string.god_bless_you);

                ticketViewsVisibility = isTicket ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            transactionIdEmpty = TextUtils.isEmpty(transactionId);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (transactionIdEmpty) {
                dirtyFlags |= 0x20000L;}
                else {
                dirtyFlags |= 0x10000L;}
            }
        }

        // Example: institute name "X" sets 0x400 and formats thanks_for_donation_to_format with
        // "X". An empty name skips this step, and the plain thanks_for_donation string is picked
        // later.
        if ((dirtyFlags & 0x400L) != 0) {
            thanksForDonationToText = txtThanksDonation.getResources().getString(R.string.thanks_for_donation_to_format, instituteName);
        }

        if ((dirtyFlags & 0x80000L) != 0) {
            if ((dirtyFlags & 0xa8L) != 0) {
                if (isMaintainer) {
                dirtyFlags |= 0x8000000L;}
                else {
                dirtyFlags |= 0x4000000L;}
            }
            notMaintainer = !isMaintainer;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // an empty transaction id is shown as a dash
            transactionIdText = transactionIdEmpty ? "-" : transactionId;
        }

        // Picks the plain thanks string for a null or empty name, otherwise the formatted one from
        // above.
        if ((dirtyFlags & 0x84L) != 0) {
            thanksDonationText = instituteNameEmpty ? txtThanksDonation.getResources().getString(R.string.thanks_for_donation) : thanksForDonationToText;
        }

        // The separator shows only for a ticket donation by a non-maintainer. isTicket true with
        // isMaintainer false gives VISIBLE; every other combination gives GONE.
        if ((dirtyFlags & 0x98L) != 0) {
            boolean showSeparator = isTicket ? notMaintainer : false;
            if ((dirtyFlags & 0x98L) != 0) {
                if (showSeparator) {
                dirtyFlags |= 0x20000000L;}
                else {
                dirtyFlags |= 0x10000000L;}
            }
            separatorVisibility = showSeparator ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xa8L) != 0) {
            // a maintainer is treated like a debit donation
            if (isMaintainer) {
                isDebit = true;
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                if (isDebit) {
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x800000L;}
                else {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x400000L;}
            }

            // Example: isMaintainer or isDebit true hides the maintainer button and question and
            // labels the dismiss button with close; both false shows them and uses not_yet. The
            // override above changes only the local copy, never mIsDebit.
            maintainerViewsVisibility = isDebit ? View.GONE : View.VISIBLE;
            btnNotYetText = btnNotYet.getResources().getString(isDebit ? R.string.close : R.string.not_yet);
        }

        // Each view update below runs only when a bit of one of its inputs, or 0x80, is set, for
        // example 0x90 for the ticket views and 0x81 for the ticket code text.
        if ((dirtyFlags & 0x82L) != 0) {
            this.btnBeMaintainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnCopyTicketCode.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnNotYet.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.btnBeMaintainer.setVisibility(maintainerViewsVisibility);
            TextViewBindingAdapter.setText(this.btnNotYet, btnNotYetText);
            this.txtMaintainerQuestion.setVisibility(maintainerViewsVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.btnCopyTicketCode.setVisibility(ticketViewsVisibility);
            this.txtEmailTicketInfo.setVisibility(ticketViewsVisibility);
            TextViewBindingAdapter.setText(this.txtEntity, txtEntityText);
            BindingUtil.setConditionalMarginTop(this.txtEntity, txtEntityMarginTop);
            this.txtTicketCode.setVisibility(ticketViewsVisibility);
            this.txtTicketCodeTitle.setVisibility(ticketViewsVisibility);
            this.txtTicketWarning.setVisibility(ticketViewsVisibility);
            this.txtTransaction.setVisibility(transactionViewsVisibility);
            this.txtTransactionId.setVisibility(transactionViewsVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.txtThanksDonation, thanksDonationText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.txtTicketCode, ticketCode);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.txtTransactionId, transactionIdText);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.vwSeparator.setVisibility(separatorVisibility);
        }
    }

    /**
     * Returns false because this binding observes no fields (its local field count is 0), so only
     * the setters trigger rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds the activity as the click target so that one instance can be kept across passes.
     * setValue returns null for a null target, so the caller then sets no click listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DonationSuccessActivity value;
        public OnClickListenerImpl setValue(DonationSuccessActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketCode
        flag 1 (0x2L): listener
        flag 2 (0x4L): instituteName
        flag 3 (0x8L): isMaintainer
        flag 4 (0x10L): isTicket
        flag 5 (0x20L): isDebit
        flag 6 (0x40L): transactionId
        flag 7 (0x80L): null
    flag mapping end*/
}
