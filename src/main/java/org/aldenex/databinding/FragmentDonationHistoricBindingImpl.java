/*
 * Concrete binding for the donation history layout: it maps seven views, including an included
 * placeholder layout, and has no variables of its own. Its only observed field, index 0, is the
 * placeholder binding, so a change there sets bit 0x1 through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the placeholder
 * binding. As a result, the outer binding and the placeholder are invalidated, checked and rebound
 * as one unit.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentDonationHistoricBindingImpl extends FragmentDonationHistoricBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The length 7 matches the bindings count; setIncludes places the placeholder layout
        // inside the view at index 1 and stores its binding at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_donation_historic_placeholder"},
            new int[] {2},
            new int[] {org.aldenex.R.layout.fragment_donation_historic_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.txt_view_last_five, 5);
        sViewsWithIds.put(R.id.layout_failed, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDonationHistoricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDonationHistoricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which setContainedBinding below fills with the
        // placeholder binding as field 0.
        super(bindingComponent, root, 1
            , (FragmentDonationHistoricPlaceholderBinding) bindings[2]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the placeholder as a contained binding so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeShimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's bit 0x2 is set here; the placeholder is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the placeholder counts as pending here too, even when this binding's own
        // flags are zero.
        if (includeShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the placeholder the same lifecycle owner as the outer layout.
        includeShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShimmer((FragmentDonationHistoricPlaceholderBinding) object, fieldId);
        }
        // Any other field id is ignored and reported as unchanged.
        return false;
    }
    private boolean onChangeIncludeShimmer(FragmentDonationHistoricPlaceholderBinding includeShimmer, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the placeholder as changed, and returning true reports
                        // that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, binding only clears the flags and then runs the
            // placeholder's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
