/*
 * Shows a campaign's institution and progress: the institution image, name and city go into
 * imgEntity, txtEntityName and txtCity, the donated percentage goes into a progress bar, and the
 * goal value decides whether the progress container and the included campaign-values layout are
 * shown. The binding also drives three included bindings for the values, open and finished
 * sections. Bits 0x1, 0x2 and 0x4 record changes reported by those includes, 0x8 records
 * setCampaign, and 0x10 records a full invalidate. executeBindings rewrites its own views only
 * when 0x8 or 0x10 is set, then always runs the three includes in a fixed order.
 */
package org.aldenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;

public class ContentCampaignDetailInfoBindingImpl extends ContentCampaignDetailInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve view slots: the three includes lie in the root and bind into slots 6, 7
        // and 8, the ID-only views take slots 9 to 11, and slots 1 to 5 are found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"content_campaign_values", "content_campaign_detail_openned", "content_campaign_detail_finished"},
            new int[] {6, 7, 8},
            new int[] {R.layout.content_campaign_values, R.layout.content_campaign_detail_openned, R.layout.content_campaign_detail_finished});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 9);
        sViewsWithIds.put(R.id.vw_separator, 10);
        sViewsWithIds.put(R.id.pb_load, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This progress bar receives the donated percentage; it sits in slot 5, apart from pbLoad in
     * slot 11, which is not written here.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public ContentCampaignDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentCampaignDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed local fields are the includes, numbered 0 to 2 in onFieldChange in
        // the order values, open, finished.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (org.aldenex.databinding.ContentCampaignValuesBinding) bindings[6]
            , (org.aldenex.databinding.ContentCampaignDetailFinishedBinding) bindings[8]
            , (org.aldenex.databinding.ContentCampaignDetailOpennedBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.containerProgress.setTag(null);
        this.imgEntity.setTag(null);
        setContainedBinding(this.includeCampaignValues);
        setContainedBinding(this.includeFinished);
        setContainedBinding(this.includeOpenned);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.txtCity.setTag(null);
        this.txtEntityName.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit makes the first pass fill every view even before a campaign
        // is set, using the null-campaign defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the includes as well means one full invalidate refreshes the whole section.
        includeCampaignValues.invalidateAll();
        includeOpenned.invalidateAll();
        includeFinished.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is asked in turn, and the first one with pending work ends the check.
        if (includeCampaignValues.hasPendingBindings()) {
            return true;
        }
        if (includeOpenned.hasPendingBindings()) {
            return true;
        }
        if (includeFinished.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCampaign((Campaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the campaign, and observers of property 4 are notified before the pass is
     * scheduled.
     */
    @Override
    public void setCampaign(@Nullable Campaign Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCampaignValues.setLifecycleOwner(lifecycleOwner);
        includeOpenned.setLifecycleOwner(lifecycleOwner);
        includeFinished.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each include's local field index maps to its handler; an unknown index returns false and
     * sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCampaignValues((org.aldenex.databinding.ContentCampaignValuesBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOpenned((org.aldenex.databinding.ContentCampaignDetailOpennedBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFinished((org.aldenex.databinding.ContentCampaignDetailFinishedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 of an include marks its bit, and because executeBindings tests 0x18, these bits
     * alone never rewrite this binding's own views.
     */
    private boolean onChangeIncludeCampaignValues(org.aldenex.databinding.ContentCampaignValuesBinding IncludeCampaignValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOpenned(org.aldenex.databinding.ContentCampaignDetailOpennedBinding IncludeOpenned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFinished(org.aldenex.databinding.ContentCampaignDetailFinishedBinding IncludeFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults change only when bit 0x8 or 0x10 is set, and the view writes below use
        // the same mask, so the views only ever receive computed values.
        int campaignValuesCommonVISIBLEGONE = 0;
        org.aldenex.denario.model.domain.campaign.Campaign campaign = mCampaign;
        int commonPbCampaignTotalDonatedPercentage0CampaignGoalValueDoubleZero = 0;
        int campaignTotalDonatedPercentageInt = 0;
        java.lang.String cModelInstitutionImagePath = null;
        double campaignGoalValueDoubleZero = 0.0;
        org.aldenex.denario.model.domain.institute.Institute cModelInstitution = null;
        boolean campaignGoalValueDoubleZeroJavaLangBooleanFalse = false;
        java.lang.String cModelInstitutionCity = null;
        java.lang.String cModelInstitutionName = null;
        double campaignTotalDonatedPercentage = 0.0;

        // With a null campaign, the percentage and goal read as 0.0 and the institution as null,
        // so the progress is 0, the texts and image path are null, and both goal-dependent views
        // are hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            // read variable.totalDonatedPercentage()
            campaignTotalDonatedPercentage = (campaign != null) ? campaign.getTotalDonatedPercentage() : 0.0;
            // read variable.institution()
            cModelInstitution = (campaign != null) ? campaign.getInstitution() : null;
            // read variable.goalValue()
            campaignGoalValueDoubleZero = (campaign != null) ? campaign.getGoalValue() : 0.0;

                // read (int)variable.totalDonatedPercentage()
                campaignTotalDonatedPercentageInt = (int)(campaignTotalDonatedPercentage);
            // read variable.goalValue() > 0
            campaignGoalValueDoubleZeroJavaLangBooleanFalse = ((java.lang.Double)(campaignGoalValueDoubleZero)).doubleValue() > 0 ? true : false;
                // read variable.institution().imagePath()
                cModelInstitutionImagePath = (cModelInstitution != null) ? cModelInstitution.getImagePath() : null;
                // read variable.institution().city()
                cModelInstitutionCity = (cModelInstitution != null) ? cModelInstitution.getCity() : null;
                // read variable.institution().name()
                cModelInstitutionName = (cModelInstitution != null) ? cModelInstitution.getName() : null;
        // This records which goal branch was taken, but only in the local snapshot: 0x40 for a
        // positive goal and 0x20 otherwise; mDirtyFlags does not change.
        if((dirtyFlags & 0x18L) != 0) {
            // For example, a goalValue of 1500.0 tests true and gives visibility 0 (View.VISIBLE),
            // while 0.0, a negative value or NaN tests false and gives 8 (View.GONE).
            if(campaignGoalValueDoubleZeroJavaLangBooleanFalse) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read variable.goalValue() > 0 ? 0 : 8
                commonPbCampaignTotalDonatedPercentage0CampaignGoalValueDoubleZero = ((campaignGoalValueDoubleZeroJavaLangBooleanFalse) ? (0) : (8));
                // read variable.goalValue() > 0 ? View.VISIBLE : View.GONE
                campaignValuesCommonVISIBLEGONE = ((campaignGoalValueDoubleZeroJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
        if ((dirtyFlags & 0x18L) != 0) {

            // The container and the included values root share the same goal test, so they are
            // shown or hidden together.
            this.containerProgress.setVisibility(commonPbCampaignTotalDonatedPercentage0CampaignGoalValueDoubleZero);
            // The image path is null when there is no campaign or no institution, and it is still
            // passed to BindingUtil.setImageLoadRounded along with the argument 1.
            org.aldenex.denario.util.BindingUtil.setImageLoadRounded(this.imgEntity, cModelInstitutionImagePath, 1);
            this.includeCampaignValues.getRoot().setVisibility(campaignValuesCommonVISIBLEGONE);
            // The int cast truncates toward zero, so 62.9 shows as 62 and -0.5 as 0; values
            // outside the bar's range are left to ProgressBar to handle.
            this.mboundView5.setProgress(campaignTotalDonatedPercentageInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, cModelInstitutionCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntityName, cModelInstitutionName);
        }
        // The includes bind after this binding's views, in the order values, open, finished, and
        // they run on every pass whichever bits were set.
        executeBindingsOn(includeCampaignValues);
        executeBindingsOn(includeOpenned);
        executeBindingsOn(includeFinished);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCampaignValues
        flag 1 (0x2L): includeOpenned
        flag 2 (0x4L): includeFinished
        flag 3 (0x8L): campaign
        flag 4 (0x10L): null
        flag 5 (0x20L): campaign.goalValue() > 0 is false
        flag 6 (0x40L): campaign.goalValue() > 0 is true
    flag mapping end*/
}
