/*
 * Concrete binding for the institute profile screen: it maps the inflated view tree into a
 * ten-entry array, passes entries to the parent constructor by fixed index, and registers the four
 * included layouts as contained bindings. The layout has no variables of its own, so its work is
 * forwarding invalidation, pending-binding checks, the lifecycle owner and execution to the four
 * child bindings. The long mask mDirtyFlags records which child reported a change, and
 * executeBindings clears it before running each child's bindings in a set order.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityInstituteProfileBindingImpl extends ActivityInstituteProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers ten view slots, the same count passed to mapBindings; slot 0 includes
        // the toolbar at index 2, slot 1 includes header, info and lists at indices 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario"},
            new int[] {2},
            new int[] {org.aldenex.R.layout.appbar_and_toolbar_denario});
        sIncludes.setIncludes(1, 
            new String[] {"content_institute_profile_header", "content_institute_profile_info", "content_institute_profile_lists"},
            new int[] {3, 4, 5},
            new int[] {org.aldenex.R.layout.content_institute_profile_header,
                org.aldenex.R.layout.content_institute_profile_info,
                org.aldenex.R.layout.content_institute_profile_lists});
        // Views that carry an id but no binding expression get fixed indices 6 to 9 so the
        // constructor can find them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.aldenex.R.id.nested_scroll, 6);
        sViewsWithIds.put(org.aldenex.R.id.vw_loading, 7);
        sViewsWithIds.put(org.aldenex.R.id.pb_load, 8);
        sViewsWithIds.put(org.aldenex.R.id.layout_failed, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityInstituteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array of ten entries laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInstituteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four cases in onFieldChange; each argument is cast from its
        // slot, e.g. bindings[9] is layout_failed and bindings[6] is nested_scroll.
        super(bindingComponent, root, 4
            , (org.aldenex.databinding.ContentInstituteProfileHeaderBinding) bindings[3]
            , (org.aldenex.databinding.ContentInstituteProfileInfoBinding) bindings[4]
            , (org.aldenex.databinding.ContentInstituteProfileListsBinding) bindings[5]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[2]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Links each included binding to this one as its container, so all four are bound as part
        // of this binding's pass.
        setContainedBinding(this.includeInstituteHeader);
        setContainedBinding(this.includeInstituteInfo);
        setContainedBinding(this.includeInstituteLists);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view, leaving no binding tag on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup by view returns this same
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, tied to no child; it alone keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because this binding draws no values of its own and they
        // hold all the data.
        includeToolbar.invalidateAll();
        includeInstituteHeader.invalidateAll();
        includeInstituteInfo.invalidateAll();
        includeInstituteLists.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then each child in turn, and returns true at
        // the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeInstituteHeader.hasPendingBindings()) {
            return true;
        }
        if (includeInstituteInfo.hasPendingBindings()) {
            return true;
        }
        if (includeInstituteLists.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id, known or not, is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Super runs first so this binding's own observers use the owner, then each child gets the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeInstituteHeader.setLifecycleOwner(lifecycleOwner);
        includeInstituteInfo.setLifecycleOwner(lifecycleOwner);
        includeInstituteLists.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow constructor order: slot 0 is info, 1 toolbar, 2 lists, 3
        // header; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInstituteInfo((org.aldenex.databinding.ContentInstituteProfileInfoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((org.aldenex.databinding.AppbarAndToolbarDenarioBinding) object, fieldId);
            case 2 :
                return onChangeIncludeInstituteLists((org.aldenex.databinding.ContentInstituteProfileListsBinding) object, fieldId);
            case 3 :
                return onChangeIncludeInstituteHeader((org.aldenex.databinding.ContentInstituteProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all id for a change to the whole object, sets bit 0x1 and asks for
     * a rebind; other ids return false.
     */
    private boolean onChangeIncludeInstituteInfo(org.aldenex.databinding.ContentInstituteProfileInfoBinding IncludeInstituteInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(org.aldenex.databinding.AppbarAndToolbarDenarioBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInstituteLists(org.aldenex.databinding.ContentInstituteProfileListsBinding IncludeInstituteLists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInstituteHeader(org.aldenex.databinding.ContentInstituteProfileHeaderBinding IncludeInstituteHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, since no view here depends on which bit was
            // set; the children then run in order toolbar, header, info, lists.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeInstituteHeader);
        executeBindingsOn(includeInstituteInfo);
        executeBindingsOn(includeInstituteLists);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInstituteInfo
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): includeInstituteLists
        flag 3 (0x8L): includeInstituteHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
