/*
 * Forwards clicks on the splash retry button to the bound SplashActivity. setListener or
 * setVariable stores the activity, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the lock and, when 0x1 or the invalidate-all bit 0x2 is set, installs a
 * click listener built from the activity, or null if there is none. One OnClickListenerImpl is
 * created lazily and reused across rebinds, with only its target swapped.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the button, logo, progress bar and loading view; slot 0 is the root,
        // so mapBindings gets 5.
        sViewsWithIds.put(R.id.btn_try_again, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.pb_load, 3);
        sViewsWithIds.put(R.id.vw_loading, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set, so the first pass always sets the button's listener, even
                // to null.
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
        // 19 is the listener variable's id. Other ids return false, and a value that is not a
        // SplashActivity fails the cast.
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.splash.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.splash.SplashActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told at once; the button's listener changes only on the next
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.screen.splash.SplashActivity listener = mListener;
        android.view.View.OnClickListener listenerOnClick = null;
        // The shared listener is created on first need and retargeted with setValue. Because the
        // button already holds that same instance, retargeting redirects its clicks to the new
        // activity immediately, before setOnClickListener runs again.
        if (((dirtyFlags & 0x3L) != 0) && (listener != null)) {
            listenerOnClick = (((mListenerOnClick == null) ? (mListenerOnClick = new OnClickListenerImpl()) : mListenerOnClick).setValue(listener));
        }
        // Example: after construction and setListener(a), the flags are 0x3, so the listener wraps
        // a and is set on the button. A later setListener(null) gives 0x1; the first branch is
        // skipped, listenerOnClick stays null and the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnTryAgain.setOnClickListener(listenerOnClick);
        }
    }
    /**
     * Cached across passes so each rebind with a listener reuses one object instead of allocating.
     */
    private OnClickListenerImpl mListenerOnClick;
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each rebind that has a
         * listener.
         */
        private org.aldenex.denario.screen.splash.SplashActivity value;
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.splash.SplashActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's own onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
