/*
 * Binds the more-comment layout, which has no variables: the constructor resolves the root
 * ConstraintLayout, a text view and a separator view, and the binding pass only clears the dirty
 * flags. Each rebind request therefore costs one empty executeBindings call.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * The root is layoutMoreComment; the label and the separator are found by their ids. No variables.
 */
public class MoreCommentBindingImpl extends MoreCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The text view goes to slot 1 and the separator to slot 2 of the bindings array; slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_more_comment, 1);
        sViewsWithIds.put(R.id.vw_more_comment, 2);
    }

    /**
     * Starts with every bit set (-1), so a pass is pending from construction; invalidateAll then
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MoreCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
            ,(android.view.View) bindings[2]
            );
        // Clears the root's tag; setRootTag then attaches this binding to the root view.
        this.layoutMoreComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags under the lock is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
