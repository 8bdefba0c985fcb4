/*
 * Concrete binding for the card-holder layout: it maps the layout's three views into an array,
 * hands two of them to the abstract parent and keeps the third in mboundView2. A single dirty bit,
 * 0x1, is set by invalidateAll and consumed by executeBindings, which sets edtCpf and mboundView2
 * to VISIBLE. The binding stores no variables and observes no fields, so invalidation is the only
 * thing that triggers work.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentCreditCardRegisterCardHolderBindingImpl extends ContentCreditCardRegisterCardHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds all three views by their binding tags rather
        // than by resource ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    public ContentCreditCardRegisterCardHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentCreditCardRegisterCardHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 the MaskEditText; if the layout order of
        // these views changes, these casts fail.
        super(bindingComponent, root, 0
            , (br.com.isgreen.maskedittext.MaskEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The binding tags are only needed while mapBindings runs, so they are cleared once the
        // views are held in fields.
        this.edtCpf.setTag(null);
        this.layoutEdit.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The all-ones initial value of mDirtyFlags is replaced by 0x1
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is only read or written inside synchronized(this), so
                // executeBindings can take and reset the flags in one step.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Flags are cleared before the views are touched, so an invalidateAll that arrives
            // during this pass sets the bit again and schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // With bit 0x1 set, every full rebind forces both views back to VISIBLE, overriding any
        // visibility set from code in between.
        if ((dirtyFlags & 0x1L) != 0) {

                this.edtCpf.setVisibility(android.view.View.VISIBLE);
                this.mboundView2.setVisibility(android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
