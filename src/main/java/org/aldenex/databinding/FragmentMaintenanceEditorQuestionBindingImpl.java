/*
 * Binds the maintenance-editor question layout: the constructor finds the four id-mapped views and
 * the root LinearLayout, and passes the typed views to the base class. One variable, a
 * MaintenanceEditorQuestionFragment listener, is set on both buttons. Setters and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and then applies the click listener.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentMaintenanceEditorQuestionBindingImpl extends FragmentMaintenanceEditorQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_keep_donating, 1);
        sViewsWithIds.put(R.id.btn_stop_maintenance, 2);
        sViewsWithIds.put(R.id.txt_cancel_donation_question, 3);
        sViewsWithIds.put(R.id.txt_entity, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaintenanceEditorQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceEditorQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings sets the buttons' listeners even if
        // setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and 0x1 is the listener bit; executeBindings
                // reacts to either through mask 0x3.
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
        if (19 == variableId) {
            // Id 19 is the same id that setListener reports through notifyPropertyChanged; any
            // other id is refused.
            setListener((org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment listener = mListener;
        android.view.View.OnClickListener listenerOnClick = null;
        // Example: after construction dirtyFlags is 0x2 and listener is null, so listenerOnClick
        // stays null and both buttons get a null listener. After setListener(f), the flags are 0x1
        // and the one OnClickListenerImpl is created or reused with f as its target.
        if (((dirtyFlags & 0x3L) != 0) && (listener != null)) {
            listenerOnClick = (((mListenerOnClick == null) ? (mListenerOnClick = new OnClickListenerImpl()) : mListenerOnClick).setValue(listener));
        }
        // Both buttons get the same listener object, which passes the clicked view on to the
        // fragment's onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnKeepDonating.setOnClickListener(listenerOnClick);
            this.btnStopMaintenance.setOnClickListener(listenerOnClick);
        }
    }
    /**
     * Created on the first non-null listener and reused after that; a later rebind only changes
     * its target.
     */
    private OnClickListenerImpl mListenerOnClick;
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment value;
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorQuestionFragment value) {
            this.value = value;
            // A null target yields null, so the buttons are left without a listener instead of one
            // that would call through null.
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
