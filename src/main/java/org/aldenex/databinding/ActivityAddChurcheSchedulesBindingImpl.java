/*
 * Implements the add-schedules binding by mapping the layout's views into a fixed array and
 * attaching one click listener whenever the listener variable changes. Changes set bits in
 * mDirtyFlags under the object's lock, and requestRebind later leads to executeBindings. That
 * method snapshots and clears the bits, then sets or clears the click listener on layoutBack and
 * on the second ripple view. A single OnClickListenerImpl is reused across rebinds and forwards
 * each click to the activity's onClick.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityAddChurcheSchedulesBindingImpl extends ActivityAddChurcheSchedulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 13 of the bindings array; slots 0 to 2 (root, layoutBack and
        // the second ripple view) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_indicator, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.day_hour_view, 7);
        sViewsWithIds.put(R.id.vw_separator, 8);
        sViewsWithIds.put(R.id.edtObservation, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.txt_back, 11);
        sViewsWithIds.put(R.id.view_separator, 12);
        sViewsWithIds.put(R.id.txt_send, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView2;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityAddChurcheSchedulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddChurcheSchedulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (org.aldenex.util.view.DayHourView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on the three views that have no id entry, after mapBindings has placed
        // them; invalidateAll then marks the binding dirty so the first executeBindings runs.
        this.layoutBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.balysv.materialripple.MaterialRippleLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending listener bit is dropped; this is harmless
                // because executeBindings tests mask 0x3 and reapplies the listener on either bit.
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
        // Returns true only for the listener id; the value is cast, so a non-null object of
        // another type throws ClassCastException.
        boolean variableSet = true;
        // 19: id of the "listener" variable
        if (19 == variableId) {
            setListener((org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity Listener) {
        // Stores the listener, marks bit 0x1, announces property 19 to observers, then asks for a
        // rebind; the views change only when executeBindings runs.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Example: after setListener(activity) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // cached OnClickListenerImpl takes the activity and becomes the listener. After
        // setListener(null) the local stays null and both views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // read listener != null
                if ((listener) != (null)) {
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Both views share one listener object, so a click on either calls the activity's onClick
        // with the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutBack.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity value;
        /**
         * Returns null for a null value so no listener is installed; otherwise returns this
         * instance, now pointing at the new value.
         */
        public OnClickListenerImpl setValue(org.aldenex.legacy.ui.activity.church.AddChurcheSchedulesActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
