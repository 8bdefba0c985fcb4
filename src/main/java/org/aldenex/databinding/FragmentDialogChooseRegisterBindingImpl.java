/*
 * Binds the choose-register dialog layout to a single listener object. The constructor maps the
 * layout's six views into an array, hands five of them to the parent class, and schedules a first
 * rebind. setListener stores the listener and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings, run later by the base class, reads and clears the flags under the instance
 * lock. When either bit is set, it wraps the listener in one reusable OnClickListenerImpl and
 * attaches it to the login, sign-up and close views.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;

public class FragmentDialogChooseRegisterBindingImpl extends FragmentDialogChooseRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each value is the view's slot in the
        // bindings array, so img_lock lands at 4 and txt_text at 5, after the root at 0 and the
        // three clickable views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_lock, 4);
        sViewsWithIds.put(R.id.txt_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentDialogChooseRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array as slots 0 to 5, which must cover the highest index
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogChooseRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers that were used to find these views while mapping.
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the click wiring is applied even if setListener is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it only exists so the 0x3 mask in
                // executeBindings matches and every binding is reapplied.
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
        // 19 is the id of the "listener" variable
        if (19 == variableId) {
            setListener((org.aldenex.screen.register.ChooseRegisterDialogFragment) variable);
        }
        else {
            // Any other id is reported back as not handled, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.screen.register.ChooseRegisterDialogFragment Listener) {
        mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records that the listener changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the change to the bindable listener before the views
        // are updated on the next rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized step means a setListener arriving
        // during binding sets a fresh bit and triggers another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        org.aldenex.screen.register.ChooseRegisterDialogFragment Listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Example: after setListener(fragment) the flags are 0x1, and 0x1 & 0x3 is nonzero. One
        // OnClickListenerImpl is created, or the cached one is reused, then pointed at the
        // fragment and shared by all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the local stays null, so the three views below have their
                // click listeners cleared.
                if (Listener != null) {
                    // read Listener::onClick
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLogin.setOnClickListener(androidViewViewOnClickListener);
            this.btnSignUp.setOnClickListener(androidViewViewOnClickListener);
            this.imgClose.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.screen.register.ChooseRegisterDialogFragment value;
        /**
         * Returns this only when a target is set, so a null target yields a null listener instead
         * of a wrapper whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(org.aldenex.screen.register.ChooseRegisterDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the target receives the view it can use to tell login,
            // sign-up and close apart.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
