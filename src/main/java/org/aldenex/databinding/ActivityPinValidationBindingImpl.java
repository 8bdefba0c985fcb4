/*
 * Connects the PIN validation layout to its PinValidationActivity listener, the only variable it
 * accepts. Views are mapped into a 6-slot array at construction, and the toolbar and PIN field
 * layouts are child bindings observed as local fields 0 and 1. Setting the listener or a child
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings clears the flags,
 * installs the click handler on btnConfirm when the listener bit or the full-invalidate bit is
 * set, then rebinds both children.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.aldenex.R;
import org.aldenex.denario.screen.pinvalidation.PinValidationActivity;

public class ActivityPinValidationBindingImpl extends ActivityPinValidationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 includes the toolbar at slot 2 and the PIN field layout at slot 3; slot 1 is
        // the confirm button.
        sIncludes.setIncludes(0, new String[]{"appbar_and_toolbar_denario", "content_pin_validation"}, new int[]{2, 3}, new int[]{R.layout.appbar_and_toolbar_denario, R.layout.content_pin_validation});
        sViewsWithIds = new SparseIntArray();
        // The loading overlay and the progress bar are located by id only and receive no bound
        // values.
        sViewsWithIds.put(R.id.vw_loading, 4);
        sViewsWithIds.put(R.id.pb_load, 5);
    }

    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * -1 has all bits set; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;

    public ActivityPinValidationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPinValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: button 1, field 3,
        // toolbar 2, progress bar 5, loading view 4.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[1], (ContentPinValidationBinding) bindings[3], (AppbarAndToolbarDenarioBinding) bindings[2], (ProgressBar) bindings[5], (View) bindings[4]);
        this.btnConfirm.setTag(null);
        setContainedBinding(this.includeField);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidate bit; 8 & 12 = 8, so the first pass installs the click
            // listener.
            this.mDirtyFlags = 8;
        }
        this.includeToolbar.invalidateAll();
        this.includeField.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // 19 is the same id that setListener passes to notifyPropertyChanged. Any other id returns
        // false without touching state.
        if (19 == variableId) {
            setListener((PinValidationActivity) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setListener(@Nullable PinValidationActivity Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 4 is the listener bit; the mask 12 in executeBindings is 4 | 8.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeField.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((AppbarAndToolbarDenarioBinding) object, fieldId);
            case 1:
                return onChangeIncludeField((ContentPinValidationBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeToolbar(AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        // Only field id 0 sets bit 1. No mask in executeBindings tests bit 1 or bit 2, so they
        // only keep hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeField(ContentPinValidationBinding IncludeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps bits set by concurrent setters for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PinValidationActivity listener = this.mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        // With a null listener the local stays null and btnConfirm's click listener is cleared.
        // Otherwise the cached wrapper is reused with the new activity.
        if ((dirtyFlags & 12) != 0 && listener != null) {
            if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        if ((dirtyFlags & 12) != 0) {
            this.btnConfirm.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // The children run on every pass, whatever the flags.
        executeBindingsOn(this.includeToolbar);
        executeBindingsOn(this.includeField);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PinValidationActivity value;

        public OnClickListenerImpl setValue(PinValidationActivity value) {
            this.value = value;
            // The null result for a null activity avoids installing a handler whose onClick would
            // dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
