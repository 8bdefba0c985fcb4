/*
 * Binds the email-validation screen layout. It maps the view tree into typed fields, sends clicks
 * on the back and confirm buttons to the listener activity, and drives two included child
 * bindings. All pending work is kept in the mDirtyFlags bit set: 0x1 marks a toolbar-include
 * change, 0x2 a content-include change, 0x4 a new listener and 0x8 a full invalidation. Setters
 * and child-change callbacks set bits and request a rebind. executeBindings later reads and clears
 * the bits under the object lock, applies only the affected view updates, then runs the children's
 * pending bindings.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.BR;
import org.aldenex.R;

public class ActivityEmailValidationBindingImpl extends ActivityEmailValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots. The includes below record that slot 0 (the root)
        // holds the toolbar layout at slot 4 and slot 1 (the scroll view) holds the content layout
        // at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {4},
            new int[] {R.layout.appbar_and_toolbar_denario});
        sIncludes.setIncludes(1, 
            new String[] {"content_email_validation"},
            new int[] {5},
            new int[] {R.layout.content_email_validation});
        // Views that carry only an id, with no binding expression, still get slots so they can be
        // exposed as fields: the loading overlay at 6 and the progress bar at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_loading, 6);
        sViewsWithIds.put(R.id.pb_load, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityEmailValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array in the slot order declared in the
        // static block; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEmailValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding, matching cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (org.aldenex.databinding.ContentEmailValidationBinding) bindings[5]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        // Registers each include as contained in this binding, so its changes report back through
        // onFieldChange.
        setContainedBinding(this.includeField);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the click listeners. It
        // replaces the all-ones initial value of mDirtyFlags with 0x8, because field initializers
        // run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidation bit 0x8 and drops any finer bits, since 0x8 already
        // forces every update.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated separately because their dirty state is not covered by this
        // object's flags.
        includeToolbar.invalidateAll();
        includeField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has unapplied changes; own
        // flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the "listener" binding variable id
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.emailvalidation.EmailValidationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.emailvalidation.EmailValidationActivity Listener) {
        // Stores the activity, sets bit 0x4 and asks for a rebind; the buttons change only in the
        // next executeBindings pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they observe lifecycle-aware data under the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
            case 1 :
                return onChangeIncludeField((org.aldenex.databinding.ContentEmailValidationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the include counts. It sets bit 0x1, and returning
     * true tells the caller a rebind is needed.
     */
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the toolbar case, but for the content include, using bit 0x2.
     */
    private boolean onChangeIncludeField(org.aldenex.databinding.ContentEmailValidationBinding IncludeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them in one locked step, so a setter running during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.screen.emailvalidation.EmailValidationActivity listener = mListener;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // Mask 0xc is the listener bit 0x4 plus the full bit 0x8. After only setListener the flags
        // are 0x4, and 0x4 & 0xc = 0x4, so the listener is rebuilt. After only a toolbar change
        // the flags are 0x1, and 0x1 & 0xc = 0, so the buttons are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // One OnClickListenerImpl is created lazily and reused for later listener
                        // changes; setValue swaps its target.
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both buttons share one listener, so the activity tells them apart by the View passed
            // to onClick. With a null activity the listener stays null and the buttons get no
            // click handler.
            this.btnBack.setOnClickListener(androidViewViewOnClickListener);
            this.btnConfirm.setOnClickListener(androidViewViewOnClickListener);
        }
        // Child bindings run after this binding's own updates, whatever the flags were.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeField);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.emailvalidation.EmailValidationActivity value;
        /**
         * Returns null for a null activity, so the caller sets no click listener rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.emailvalidation.EmailValidationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its source view, to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
