/*
 * Wires the more menu: one shared click listener goes on seven menu text views, and the maintainer
 * flag decides whether the stop-maintenance entry is shown. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the bits under the lock and reapplies
 * the listener and visibility when any of 0x2, 0x4 or 0x8 is set, then always runs the included
 * placeholder binding. The placeholder is observed as local field 0, and invalidation, pending
 * checks and the lifecycle owner are passed down to it.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root in 0, the included placeholder in 1, and the ten id-mapped views
        // in 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the root (index 0), and its binding fills slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_more_placeholder"},
            new int[] {1},
            new int[] {R.layout.fragment_more_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_load, 2);
        sViewsWithIds.put(R.id.txt_credit_card, 3);
        sViewsWithIds.put(R.id.txt_exit, 4);
        sViewsWithIds.put(R.id.txt_following, 5);
        sViewsWithIds.put(R.id.txt_help, 6);
        sViewsWithIds.put(R.id.txt_profile, 7);
        sViewsWithIds.put(R.id.txt_stop_maintenance, 8);
        sViewsWithIds.put(R.id.txt_terms_conditions, 9);
        sViewsWithIds.put(R.id.vw_inner_loading, 10);
        sViewsWithIds.put(R.id.vw_loading, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, whose changes reach
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (org.aldenex.databinding.FragmentMorePlaceholderBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Links the include to this binding, so its rebind requests go through this parent instead
        // of running on their own.
        setContainedBinding(this.includeShimmer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside the 0xe mask, so the next
                // executeBindings reapplies listeners and visibility.
                mDirtyFlags = 0x8L;
        }
        // Without this, the placeholder would keep its old state after a full invalidation.
        includeShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending work for this binding.
        if (includeShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.more.MoreFragment) variable);
        }
        else if (15 == variableId) {
            // Id 15 carries the maintainer flag; the value is cast to Boolean and unboxed into the
            // setter.
            setIsMaintainer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.more.MoreFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIsMaintainer(@Nullable boolean IsMaintainer) {
        this.mIsMaintainer = IsMaintainer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        includeShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // 0x1 lies outside the 0xe mask, so this change alone runs only the
                            // include's bindings, not the listener or visibility updates.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        org.aldenex.denario.screen.more.MoreFragment listener = mListener;
        boolean isMaintainer = mIsMaintainer;
        android.view.View.OnClickListener listenerOnClick = null;
        // Example: after setIsMaintainer(true), dirtyFlags is 0x4, and 0x4 & 0xe is nonzero. If a
        // listener is set, the shared OnClickListenerImpl takes it and all seven views receive it,
        // and txtStopMaintenance becomes VISIBLE; with false it becomes GONE.
        if (((dirtyFlags & 0xeL) != 0) && (listener != null)) {
            listenerOnClick = (((mListenerOnClick == null) ? (mListenerOnClick = new OnClickListenerImpl()) : mListenerOnClick).setValue(listener));
        }
        // Listener and visibility are applied together, so a change to either one rewrites both.
        if ((dirtyFlags & 0xeL) != 0) {
            this.txtProfile.setOnClickListener(listenerOnClick);
            this.txtCreditCard.setOnClickListener(listenerOnClick);
            this.txtFollowing.setOnClickListener(listenerOnClick);
            this.txtStopMaintenance.setOnClickListener(listenerOnClick);
            this.txtTermsConditions.setOnClickListener(listenerOnClick);
            this.txtHelp.setOnClickListener(listenerOnClick);
            this.txtExit.setOnClickListener(listenerOnClick);
            this.txtStopMaintenance.setVisibility(isMaintainer ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs on every pass regardless of this binding's flags; the include checks its own dirty
        // state.
        executeBindingsOn(includeShimmer);
    }
    private OnClickListenerImpl mListenerOnClick;
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.more.MoreFragment value;
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.more.MoreFragment value) {
            this.value = value;
            // A null fragment yields a null listener, which clears the views' click handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
