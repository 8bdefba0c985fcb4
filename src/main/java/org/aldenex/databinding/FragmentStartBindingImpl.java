/*
 * Builds the fragment_start binding by walking the root view once, storing each id-carrying view
 * in an array slot and passing those slots to the parent constructor. The layout has no variables,
 * so its dirty-flag cycle tracks only one bit. Construction calls invalidateAll, which sets that
 * bit and schedules a rebind, and executeBindings simply clears it. hasPendingBindings reads the
 * same flag under the object lock.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentStartBindingImpl extends FragmentStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // values run from 1 to 12 and the array size passed to mapBindings is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_location_label, 1);
        sViewsWithIds.put(R.id.rv_my_location_stations, 2);
        sViewsWithIds.put(R.id.tv_no_my_location_warning, 3);
        sViewsWithIds.put(R.id.b_my_location, 4);
        sViewsWithIds.put(R.id.tv_played_recently, 5);
        sViewsWithIds.put(R.id.rv_played_recently, 6);
        sViewsWithIds.put(R.id.tv_no_played_recently_warning, 7);
        sViewsWithIds.put(R.id.b_played_recently, 8);
        sViewsWithIds.put(R.id.tv_favorites_label, 9);
        sViewsWithIds.put(R.id.rv_favorites, 10);
        sViewsWithIds.put(R.id.tv_no_favorite_warning, 11);
        sViewsWithIds.put(R.id.pb_loading, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the view tree using sViewsWithIds; for example,
        // the view with id rv_favorites lands at index 10, which becomes the rvFavorites argument
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root view, cast to NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings has already read, before setRootTag associates this
        // binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flags to the single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing only clears the flags, and
            // hasPendingBindings then turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
