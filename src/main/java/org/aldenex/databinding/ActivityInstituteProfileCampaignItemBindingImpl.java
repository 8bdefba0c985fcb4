/*
 * Concrete binding for a campaign item: it maps six view slots, registers the included values
 * binding, and pushes fields of the bound Campaign into the views when the campaign changes or
 * everything is invalidated. Bits 0x1 (child change), 0x2 (campaign set) and 0x4 (invalidate all)
 * drive the work. executeBindings snapshots and clears the mask under the lock, reads each
 * campaign field once, derives a progress integer and a visibility that hides the progress bar and
 * the values block when the goal is zero or less, then runs the child's bindings.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityInstituteProfileCampaignItemBindingImpl extends ActivityInstituteProfileCampaignItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 1, the inner ConstraintLayout, includes content_campaign_values at index
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"content_campaign_values"},
            new int[] {5},
            new int[] {org.aldenex.R.layout.content_campaign_values});
        // Null because every view referenced here is found through its binding tag, with none
        // found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityInstituteProfileCampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInstituteProfileCampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 covers the included values binding, slot 0 in onFieldChange; index 2 is the
        // photo and index 3 the name text.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (org.aldenex.databinding.ContentCampaignValuesBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imgPhoto.setTag(null);
        setContainedBinding(this.includeCampaignValues);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.txtCampaignName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 test in executeBindings, so a full refresh rewrites every
                // view even if no campaign was ever set.
                mDirtyFlags = 0x4L;
        }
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
        if (includeCampaignValues.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same one setCampaign reports via notifyPropertyChanged; any other id returns
        // false and leaves the campaign unchanged.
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
        // The field is written before the dirty bit so the next executeBindings reads the new
        // campaign.
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCampaignValues.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCampaignValues((org.aldenex.databinding.ContentCampaignValuesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCampaignValues(org.aldenex.databinding.ContentCampaignValuesBinding IncludeCampaignValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a bit set by another thread during
        // this pass remains for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.aldenex.denario.model.domain.campaign.Campaign campaign = mCampaign;
        java.lang.String campaignCampaignName = null;
        java.lang.String campaignImagePath = null;
        // These defaults apply when campaign is null: name and image null, progress 0, goal 0,
        // which gives goal <= 0 and so GONE.
        double campaignTotalDonatedPercentage = 0.0;
        int campaignTotalDonatedPercentageInt = 0;
        double campaignGoalValue = 0;
        boolean campaignGoalValueLessThanEqualZeroJavaLangDoubleZero = false;
        int campaignGoalValueLessThanEqualZeroJavaLangDoubleZeroViewGONEViewVISIBLE = 0;

        // 0x6 means campaign set or full invalidate; a pass triggered only by the child's 0x1 bit
        // skips reading the campaign.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null campaign every field keeps its default, so the views are cleared
                // rather than left showing an earlier item.
                if (campaign != null) {
                    // read campaign.totalDonatedPercentage
                    campaignTotalDonatedPercentage = campaign.getTotalDonatedPercentage();
                    // read campaign.campaignName
                    campaignCampaignName = campaign.getCampaignName();
                    // read campaign.goalValue
                    campaignGoalValue = campaign.getGoalValue();
                    // read campaign.imagePath
                    campaignImagePath = campaign.getImagePath();
                }


                // read (int) campaign.totalDonatedPercentage
                campaignTotalDonatedPercentageInt = (int)(campaignTotalDonatedPercentage);
                // read campaign.goalValue <= 0.0
                campaignGoalValueLessThanEqualZeroJavaLangDoubleZero = (campaignGoalValue) <= (0.0);
            // Records in the local mask which branch of the goal test was taken: 0x8 for goal <=
            // 0, 0x10 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(campaignGoalValueLessThanEqualZeroJavaLangDoubleZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read campaign.goalValue <= 0.0 ? View.GONE : View.VISIBLE
                campaignGoalValueLessThanEqualZeroJavaLangDoubleZeroViewGONEViewVISIBLE = ((campaignGoalValueLessThanEqualZeroJavaLangDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask test as above, so views change only when their inputs were recomputed; e.g.
        // goal 0 hides both the values block and the bar, while goal 500 shows both.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the image path, null when there is no campaign, to the app's own image
            // adapter.
            org.aldenex.denario.util.BindingUtil.setImageLoad(this.imgPhoto, campaignImagePath);
            this.includeCampaignValues.getRoot().setVisibility(campaignGoalValueLessThanEqualZeroJavaLangDoubleZeroViewGONEViewVISIBLE);
            // The percentage was truncated by the int cast, e.g. 73.9 becomes 73.
            this.mboundView4.setProgress(campaignTotalDonatedPercentageInt);
            this.mboundView4.setVisibility(campaignGoalValueLessThanEqualZeroJavaLangDoubleZeroViewGONEViewVISIBLE);
            // This adapter leaves the text unchanged when it already equals the new value, which
            // avoids redundant text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCampaignName, campaignCampaignName);
        }
        // Runs on every pass regardless of the mask, so the included values binding flushes its
        // own pending changes.
        executeBindingsOn(includeCampaignValues);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCampaignValues
        flag 1 (0x2L): campaign
        flag 2 (0x4L): null
        flag 3 (0x8L): campaign.goalValue <= 0.0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): campaign.goalValue <= 0.0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
