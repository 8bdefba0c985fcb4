/*
 * Fills one campaign row. The campaign's name, institution, distance and image go into the row's
 * own views, and the same campaign is handed to the included content_campaign_values binding.
 * Three dirty bits drive it: 0x1 for a change on observed slot 0, 0x2 when setCampaign runs and
 * 0x4 for a full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the include, so the pair act as one. executeBindings copies and clears the bits under
 * the lock, rebinds only when 0x2 or 0x4 is set, and always lets the include execute.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class FragmentCampaignItemBindingImpl extends FragmentCampaignItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root in 0, the included layout in 1 and the five id'd views in 2
        // to 6; setIncludes attaches the include to the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_campaign_values"},
            new int[] {1},
            new int[] {R.layout.content_campaign_values});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 2);
        sViewsWithIds.put(R.id.img_photo, 3);
        sViewsWithIds.put(R.id.txt_campaign_name, 4);
        sViewsWithIds.put(R.id.txt_distance, 5);
        sViewsWithIds.put(R.id.txt_entity, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, the one onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (org.aldenex.databinding.ContentCampaignValuesBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registers the include as a child binding, so its passes are driven from this binding's
        // executeBindings.
        setContainedBinding(this.includeCampaignValues);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to rebind everything, because executeBindings tests it in
                // the same mask as 0x2.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too; without this, its views could keep stale values after a
        // full pass here.
        includeCampaignValues.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits for the child.
        if (includeCampaignValues.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 4 matches the one setCampaign passes to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (4 == variableId) {
            setCampaign((org.aldenex.denario.model.domain.campaign.Campaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable org.aldenex.denario.model.domain.campaign.Campaign Campaign) {
        // The field is written before the bit is set, so the pass triggered by the bit reads the
        // new campaign; null is accepted and stored.
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        includeCampaignValues.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 sets 0x1 and reports the change as handled; any other field id
                // returns false.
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
        org.aldenex.denario.model.domain.campaign.Campaign campaign = mCampaign;
        // Example: after setCampaign alone the bits are 0x2, and 0x2 & 0x6 = 0x2, so this block
        // runs. After a change that set only 0x1, 0x1 & 0x6 = 0, and the row's views are left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            org.aldenex.denario.model.domain.campaign.Campaign c = campaign;
            // A null campaign leaves the four row views as they were, yet null is still passed on
            // to the include.
            if (c != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCampaignName, c.getCampaignName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntity, c.getInstitutionName());
                org.aldenex.denario.util.BindingUtil.setDistance(this.txtDistance, c.getDistance());
                org.aldenex.denario.util.BindingUtil.setImageLoad(this.imgPhoto, c.getImagePath());
            }
            this.includeCampaignValues.setCampaign(c);
        }
        // Runs outside the mask test, so the include can apply its own pending bits even when this
        // binding had none.
        executeBindingsOn(includeCampaignValues);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
