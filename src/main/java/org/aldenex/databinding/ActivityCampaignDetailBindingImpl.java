/*
 * Wires the campaign-detail layout, where three included layouts sit directly under the root, to
 * ActivityCampaignDetailBinding. The static tables tell mapBindings which slots hold the includes
 * (1, 2, 3) and which hold plain id'd views (4, 5); the constructor then links each included
 * binding to this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to all three included bindings after handling this binding's own mDirtyFlags, so a
 * caller only has to drive the outer binding.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ActivityCampaignDetailBindingImpl extends ActivityCampaignDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 means these includes are children of the root; the arrays are parallel, so
        // appbar_and_toolbar_denario goes to slot 3, the header to slot 1 and the info layout to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_and_toolbar_denario", "content_campaign_detail_header", "content_campaign_detail_info"},
            new int[] {3, 1, 2},
            new int[] {R.layout.appbar_and_toolbar_denario, R.layout.content_campaign_detail_header, R.layout.content_campaign_detail_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_failed, 4);
        sViewsWithIds.put(R.id.pb_load, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives three observable slots, numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (org.aldenex.databinding.ContentCampaignDetailHeaderBinding) bindings[1]
            , (org.aldenex.databinding.ContentCampaignDetailInfoBinding) bindings[2]
            , (org.aldenex.databinding.AppbarAndToolbarDenarioBinding) bindings[3]
            , (org.aldenex.denario.util.view.EmptyRequestFailedView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // setContainedBinding marks each included binding as contained by this one, so
        // ViewDataBinding routes the child's rebind requests through this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeInfo);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for a full invalidation; bits 0x1 to 0x4 are set only by
                // onFieldChange.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        includeInfo.invalidateAll();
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
        // Returns true as soon as this binding or any of its includes has work, checking them in a
        // fixed order.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeInfo.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks the slot dirty; for example onFieldChange(1, obj, 0) ORs in
                // 0x2 and returns true, while onFieldChange(1, obj, 7) leaves mDirtyFlags alone
                // and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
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
        if ((dirtyFlags & 0x8L) != 0) {
        }
        // These three calls run on every pass regardless of dirtyFlags.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeInfo);
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
