/*
 * Binds the registration screen's button to a UserRegisterActivity listener and drives two
 * included layouts, the logo toolbar and the user fields. Setters and include-change callbacks set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes the mask
 * and clears it, rewires the register button's click handler when the listener bit or the
 * full-invalidation bit is set, then runs the included bindings. The constructor ends in
 * invalidateAll, so the first pass applies every binding.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserRegisterBindingImpl extends ActivityUserRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover indices 0 to 6: root 0, inner LinearLayout 1, register button 2,
        // toolbar 3, user fields 4, and the loading view and progress bar at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_logo"},
            new int[] {3},
            new int[] {org.aldenex.R.layout.toolbar_logo});
        // The user fields layout is included under the LinearLayout at index 1, not under the
        // root.
        sIncludes.setIncludes(1, 
            new String[] {"content_user"},
            new int[] {4},
            new int[] {org.aldenex.R.layout.content_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.vw_loading, 5);
        sViewsWithIds.put(org.aldenex.R.id.pb_load, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityUserRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array from the include and id tables before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes, which match onFieldChange
        // cases 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (org.aldenex.databinding.ToolbarLogoBinding) bindings[3]
            , (org.aldenex.databinding.ContentUserBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.btnRegister.setTag(null);
        // Marks the includes as contained so that their rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeUserFields);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, the full-invalidation bit. The button mask 0xc contains it, so the click
     * handler is rewired on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        includeUserFields.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source with pending work: its own mask, then the toolbar, then the
     * user fields.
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
        if (includeUserFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 19 is accepted, and it goes to setListener; any other id returns false
     * without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.user.register.UserRegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4 and notifies property 19; the rebind then rewires the button click.
     */
    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.user.register.UserRegisterActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeUserFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.ToolbarLogoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUserFields((org.aldenex.databinding.ContentUserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole included object, sets 0x1 and returns true.
     */
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.ToolbarLogoBinding includeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeUserFields(org.aldenex.databinding.ContentUserBinding includeUserFields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock keeps bits set during this pass for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.screen.user.register.UserRegisterActivity listener = mListener;
        android.view.View.OnClickListener mListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xc is listener (0x4) plus full invalidation (0x8). For example, after setListener
        // the mask is 0x4 and 0x4 & 0xc = 0x4, so the listener is wrapped. With a null listener
        // the local stays null and the button loses its handler below.
        if (((dirtyFlags & 0xcL) != 0) && (listener != null)) {
            // read listener::onClick
            mListenerOnClickAndroidViewViewOnClickListener = (((this.mListenerOnClickAndroidViewViewOnClickListener == null) ? (this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnRegister.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
        }
        // The includes run last, after the button, and each applies its own pending flags.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeUserFields);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.user.register.UserRegisterActivity value;
        /**
         * Returns null for a null listener so that no handler is installed that has nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.user.register.UserRegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeUserFields
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
