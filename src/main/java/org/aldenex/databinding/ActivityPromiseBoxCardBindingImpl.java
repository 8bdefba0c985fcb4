/*
 * Builds the binding for the promise box card screen by locating the RelativeLayout root and five
 * id'd views, one of them a CardSlidePanel, and handing the views to the base class. After
 * construction the binding stores itself on the root, marks itself dirty and schedules a rebind.
 * hasPendingBindings reports true until executeBindings resets the flag.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

/**
 * Concrete binding for activity_promise_box_card. No variables: binding work only clears the dirty state.
 */
public class ActivityPromiseBoxCardBindingImpl extends ActivityPromiseBoxCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 in the order the ids are registered. Slot 0 is the root, so mapBindings
        // needs 6.
        sViewsWithIds.put(R.id.img_logo_box, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.card_slide_panel, 3);
        sViewsWithIds.put(R.id.txt_shared, 4);
        sViewsWithIds.put(R.id.pb_load, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPromiseBoxCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPromiseBoxCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base constructor in its parameter order, not slot order: slot 3
        // (card_slide_panel) first, then 2, 1, 5 and 4. Reordering these casts would put views
        // into the wrong fields or make the casts fail.
        super(bindingComponent, root, 0
            , (org.aldenex.legacy.ui.view.box.card.CardSlidePanel) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view finds it instead
        // of building a second one.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so the library reports the variable as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field is tracked and false
        // is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
