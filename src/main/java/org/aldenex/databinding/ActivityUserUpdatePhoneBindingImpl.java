/*
 * Binds the phone-update screen layout to a UserUpdatePhoneActivity listener and to an included
 * toolbar binding. The constructor finds the views in the inflated root and casts them into typed
 * fields. setListener and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, attaches the confirm button's click handler
 * and makes edtCpf and viewCpf visible. Invalidation, pending-binding checks, lifecycle owner and
 * rebinding are all passed on to the nested toolbar binding so both stay in step. Flag bits: 0x1
 * toolbar changed, 0x2 listener set, 0x4 full refresh.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.isgreen.maskedittext.MaskEditText;

public class ActivityUserUpdatePhoneBindingImpl extends ActivityUserUpdatePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all; the toolbar layout is included under the root (slot 0) and
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {4},
            new int[] {org.aldenex.R.layout.appbar_and_toolbar_denario});
        // Maps view ids to their slots so mapBindings can place views that have an id; slots 0 to
        // 3 have no entry here and are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.layout_edit, 5);
        sViewsWithIds.put(org.aldenex.R.id.txt_title, 6);
        sViewsWithIds.put(org.aldenex.R.id.edt_email, 7);
        sViewsWithIds.put(org.aldenex.R.id.view_email, 8);
        sViewsWithIds.put(org.aldenex.R.id.edt_old_phone, 9);
        sViewsWithIds.put(org.aldenex.R.id.view_old_phone, 10);
        sViewsWithIds.put(org.aldenex.R.id.edt_new_phone, 11);
        sViewsWithIds.put(org.aldenex.R.id.view_new_phone, 12);
        sViewsWithIds.put(org.aldenex.R.id.vw_loading, 13);
        sViewsWithIds.put(org.aldenex.R.id.pb_load, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityUserUpdatePhoneBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 15-slot array that the private
        // constructor casts into typed fields, so a mismatched view type fails here at
        // construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included toolbar, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (MaskEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (org.aldenex.denario.util.view.MaskEditText) bindings[11]
            , (MaskEditText) bindings[9]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clears the tags mapBindings used to find views without ids, now that they are held in
        // fields.
        this.btnConfirm.setTag(null);
        this.edtCpf.setTag(null);
        // Registers the toolbar as a child binding so it is tied into this binding's rebinds.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCpf.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can retrieve it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit, so the first
        // executeBindings applies every binding.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which drops any pending 0x1 or 0x2; 0x4 alone already
     * passes both masks in executeBindings. The toolbar is invalidated separately because its
     * flags live in its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or the nested toolbar still has dirty flags.
     */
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
        return false;
    }

    /**
     * Accepts only variable id 19 and passes it to setListener; any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x2 and asks for a rebind; the button gets its handler only
     * when executeBindings runs.
     */
    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is handled; other ids return false so they trigger no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, and that bit matches neither mask in executeBindings, so the
     * toolbar change leads only to executeBindingsOn for the toolbar.
     */
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setListener alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // handler is rebuilt; after a toolbar change alone the flags are 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (listener != null) {
                // read listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    // One OnClickListenerImpl is created the first time and reused; later rebinds
                    // only swap its target.
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if ((dirtyFlags & 0x4L) != 0) {
                    dirtyFlags |= 0x10L;
                }
        }

        // With a null listener the local stays null, so the button's click listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConfirm.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh (0x4), so setting the listener alone leaves visibility
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edtCpf.setVisibility(View.VISIBLE);
            this.viewCpf.setVisibility(View.VISIBLE);
        }
        // Lets the toolbar apply its own pending bindings in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity value;
        /**
         * Returns null for a null target, so the caller installs no handler instead of one without
         * a target.
         */
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
