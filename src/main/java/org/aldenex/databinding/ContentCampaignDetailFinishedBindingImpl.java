/*
 * Writes a Campaign's result description into the txtResult text view and keeps the title, pager
 * and circle indicator views reachable through the superclass fields. setCampaign and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and rewrites the text only when the campaign bit (0x1) or the full-invalidate bit
 * (0x2) is set. The bits are read and cleared under the instance lock, so a setter that runs
 * during a bind pass is kept for the next pass.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;

public class ContentCampaignDetailFinishedBindingImpl extends ContentCampaignDetailFinishedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these IDs go into binding slots 2 to 4, while slots 0 and 1 hold the root and
        // the other text view, which are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_result_title, 2);
        sViewsWithIds.put(R.id.pag_result, 3);
        sViewsWithIds.put(R.id.idc_result, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentCampaignDetailFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentCampaignDetailFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtResult.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit makes the first pass write the text even before any
        // campaign is set, and the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is replaced by the
                // single bit that executeBindings tests with its 0x3 mask.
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setCampaign((Campaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This marks bit 0x1, notifies observers of property 4 and schedules a pass, and the text view
     * changes only when executeBindings runs.
     */
    @Override
    public void setCampaign(@Nullable Campaign Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Snapshotting and resetting in one locked step means a bit set after this point
            // starts a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Campaign campaign = mCampaign;

        java.lang.String resultDescriptionCampaign = null;
        // For example, after setCampaign(c) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the
        // text becomes c.getResultDescription(); a null campaign gives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read variable value
            if ((dirtyFlags & 0x3L) != 0) {
                // read variable.resultDescription()
                resultDescriptionCampaign = (campaign != null) ? campaign.getResultDescription() : null;

            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResult, resultDescriptionCampaign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): null
    flag mapping end*/
}
