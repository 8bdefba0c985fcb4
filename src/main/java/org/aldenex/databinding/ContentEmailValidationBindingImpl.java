/*
 * Connects the email layout to the mEmail variable. The constructor maps four views: edtEmail and
 * txtConfirmationWarning by id, and the NestedScrollView root and txtEmail by binding tag.
 * setEmail, called directly or through setVariable with id 9, stores the string, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies mEmail into
 * txtEmail whenever either bit is set, so after each rebind the shown text matches the last value
 * set. Only txtEmail is driven by data; the EditText and the warning text are exposed for code to
 * use directly.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentEmailValidationBindingImpl extends ContentEmailValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slots 0 and 1 have no entry and are located by binding
        // tag.
        sViewsWithIds.put(org.aldenex.R.id.txt_confirmation_warning, 2);
        sViewsWithIds.put(org.aldenex.R.id.edt_email, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ContentEmailValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentEmailValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is edtEmail, slot 2 txtConfirmationWarning and slot 1 txtEmail. Slot 0, the
        // scroll view root, is kept in mboundView0 because the parent has no field for it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2. Because executeBindings tests 0x3, a full
                // invalidation reapplies the current email text even if setEmail was never called.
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
        // Any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits can be handled in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 9 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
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
        // Reads the field once, so the text applied comes from a single snapshot even if setEmail
        // runs during the bind.
        java.lang.String email = mEmail;

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what is
            // shown, so rebinding the same email does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, email);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
