/*
 * Binds the large-screen Bible activity layout. A static table places seventeen views in slots,
 * and four of them are included sub-layouts held as child bindings. The constructor maps the
 * views, attaches the children and requests a first rebind. A change reported by a child sets that
 * child's bit in mDirtyFlags. executeBindings then clears the bits and runs each child's pending
 * bindings. The layout has no variables, so executeBindings writes nothing to a view itself.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Same views as ActivityBibleBindingImpl, for layout-large/activity_bible. Binds no variables of its own. Its job is to keep the four included bindings in step with this
 * one for invalidation, lifecycle and rebinding.
 */
public class ActivityBibleBindingLargeImpl extends ActivityBibleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one per mapped view: slot 0 is the CoordinatorLayout, 1 the
        // RelativeLayout holding the includes, 2 to 5 the included layouts and 6 to 16 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // These are the four layouts included inside the view at slot 1. The tag names, slot
        // numbers and layout ids are matched by position, so the three arrays must keep the same
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"activity_bible_content", "activity_bible_control_content", "activity_bible_realce_colors", "activity_bible_notes"},
            new int[] {2, 3, 4, 5},
            new int[] {org.aldenex.R.layout.activity_bible_content, org.aldenex.R.layout.activity_bible_control_content,
                org.aldenex.R.layout.activity_bible_realce_colors, org.aldenex.R.layout.activity_bible_notes});
        // Each id maps to the slot the constructor reads it from; for example R.id.toolbar goes to
        // slot 7, which is cast to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.appBarLayout, 6);
        sViewsWithIds.put(org.aldenex.R.id.toolbar, 7);
        sViewsWithIds.put(org.aldenex.R.id.txtTitle, 8);
        sViewsWithIds.put(org.aldenex.R.id.layout_banner, 9);
        sViewsWithIds.put(org.aldenex.R.id.img_banner_bible, 10);
        sViewsWithIds.put(org.aldenex.R.id.layout_progress, 11);
        sViewsWithIds.put(org.aldenex.R.id.progressBar, 12);
        sViewsWithIds.put(org.aldenex.R.id.noteFloat, 13);
        sViewsWithIds.put(org.aldenex.R.id.realceFloat, 14);
        sViewsWithIds.put(org.aldenex.R.id.sharedFloat, 15);
        sViewsWithIds.put(org.aldenex.R.id.menuFloat, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBibleBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seventeen-element array from tags,
        // includes and ids before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBibleBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, the four child bindings, numbered 0 to 3
        // as in onFieldChange. Each cast below must match the slot given in the tables above.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (org.aldenex.databinding.ActivityBibleControlContentBinding) bindings[3]
            , (org.aldenex.databinding.ActivityBibleNotesBinding) bindings[5]
            , (org.aldenex.databinding.ActivityBibleContentBinding) bindings[2]
            , (org.aldenex.databinding.ActivityBibleRealceColorsBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Attaches each child to this binding, so a rebind a child requests is scheduled through
        // this one.
        setContainedBinding(this.includeControl);
        setContainedBinding(this.includeNotes);
        setContainedBinding(this.includeRecycler);
        setContainedBinding(this.includeRelace);
        // Clears the tag mapBindings used to find the view, leaving the tag free for app code.
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 4 is set; it stands for the whole layout rather than one child, and each child
        // is invalidated separately just below.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeRecycler.invalidateAll();
        includeControl.invalidateAll();
        includeRelace.invalidateAll();
        includeNotes.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any own bit is set, for example 0x8 after includeNotes reported a
        // change. This also holds before the first executeBindings, since the flags start with
        // every bit set. Otherwise each child is asked in turn, and the first pending one answers
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        if (includeControl.hasPendingBindings()) {
            return true;
        }
        if (includeRelace.hasPendingBindings()) {
            return true;
        }
        if (includeNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeRecycler.setLifecycleOwner(lifecycleOwner);
        includeControl.setLifecycleOwner(lifecycleOwner);
        includeRelace.setLifecycleOwner(lifecycleOwner);
        includeNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's position, as in the flag mapping below: 0 control, 1
        // recycler, 2 relace, 3 notes. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeControl((org.aldenex.databinding.ActivityBibleControlContentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRecycler((org.aldenex.databinding.ActivityBibleContentBinding) object, fieldId);
            case 2 :
                return onChangeIncludeRelace((org.aldenex.databinding.ActivityBibleRealceColorsBinding) object, fieldId);
            case 3 :
                return onChangeIncludeNotes((org.aldenex.databinding.ActivityBibleNotesBinding) object, fieldId);
        }
        return false;
    }
    // field id 0: any property of the included binding changed
    private boolean onChangeIncludeControl(org.aldenex.databinding.ActivityBibleControlContentBinding IncludeControl, int fieldId) {
        // Only field id 0 counts; any other id leaves the flags unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that something changed, so it requests a
                // rebind.
                return true;
            }
        }
        return false;
    }
    /**
     * Works like onChangeIncludeControl, but with bit 0x2.
     */
    private boolean onChangeIncludeRecycler(org.aldenex.databinding.ActivityBibleContentBinding IncludeRecycler, int fieldId) {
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
    /**
     * Works like onChangeIncludeControl, but with bit 0x4.
     */
    private boolean onChangeIncludeRelace(org.aldenex.databinding.ActivityBibleRealceColorsBinding IncludeRelace, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like onChangeIncludeControl, but with bit 0x8.
     */
    private boolean onChangeIncludeNotes(org.aldenex.databinding.ActivityBibleNotesBinding IncludeNotes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change reported during this pass
        // sets a bit again and is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children bind in slot order: recycler, control, relace, notes. Each one executes
        // only its own pending bindings.
        executeBindingsOn(includeRecycler);
        executeBindingsOn(includeControl);
        executeBindingsOn(includeRelace);
        executeBindingsOn(includeNotes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeControl
        flag 1 (0x2L): includeRecycler
        flag 2 (0x4L): includeRelace
        flag 3 (0x8L): includeNotes
        flag 4 (0x10L): null
    flag mapping end*/
}
