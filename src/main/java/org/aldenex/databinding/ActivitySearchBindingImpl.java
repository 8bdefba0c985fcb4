/*
 * Concrete binding for the search screen. It maps the root LinearLayout, four id'd views and an
 * included toolbar layout, and it wires btnSearch's click listener to the SearchActivity given as
 * the listener variable. A long of dirty flags, guarded by the object lock, is shared by the
 * setters, the field-change callback and executeBindings. Bit 0x1 is local field 0, 0x2 is the
 * listener and 0x4 is a full invalidation. The included toolbar binding is invalidated, checked
 * for pending work, given the lifecycle owner and rebound alongside this one.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings. The include entry puts the toolbar
        // binding, tagged appbar_and_toolbar_denario inside the root at slot 0, into slot 1,
        // leaving slots 2 to 5 for the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {1},
            new int[] {R.layout.appbar_and_toolbar_denario});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.pb_load, 4);
        sViewsWithIds.put(R.id.vw_loading, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Links the toolbar binding to this one so that the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the toolbar.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setListener passes to notifyPropertyChanged. Other ids return false.
        if (19 == variableId) {
            setListener((org.aldenex.denario.screen.search.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.denario.screen.search.SearchActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar's bindings follow the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 on local field 0 sets bit 0x1 and reports the change as handled.
                // Since 0x1 is outside the 0x6 mask in executeBindings, this change does not
                // rewire the click listener.
                if (fieldId == 0) {
                    synchronized(this) {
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
        org.aldenex.denario.screen.search.SearchActivity listener = mListener;
        android.view.View.OnClickListener listenerOnClick = null;
        // 0x6 covers the listener and full-invalidate bits. After setListener the flags are 0x2,
        // and 0x2 & 0x6 is 2, so the cached OnClickListenerImpl is created on first use and
        // afterwards reused with the new screen set into it.
        if (((dirtyFlags & 0x6L) != 0) && (listener != null)) {
            listenerOnClick = (((mListenerOnClick == null) ? (mListenerOnClick = new OnClickListenerImpl()) : mListenerOnClick).setValue(listener));
        }
        // Runs even for a null listener. In that case listenerOnClick stays null, so the button's
        // listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSearch.setOnClickListener(listenerOnClick);
        }
        // The toolbar binds after this binding's own views.
        executeBindingsOn(includeToolbar);
    }
    private OnClickListenerImpl mListenerOnClick;
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.denario.screen.search.SearchActivity value;
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.search.SearchActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each tap, with the clicked view, to the stored screen's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
