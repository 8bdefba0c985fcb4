/*
 * Turns a Campaign into the values row: donated amount, percentage, goal, days until end, and a
 * status icon and colour. setCampaign stores the campaign, sets bit 0x1, announces the change and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * campaign's fields once, and derives colours, the icon and visibility from its finished and
 * permanent flags. Number formatting is left to BindingUtil. There is no observable field and no
 * listener, so a rebind happens only after setCampaign or invalidateAll.
 */
package org.aldenex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.util.BindingUtil;

public class ContentCampaignValuesBindingImpl extends ContentCampaignValuesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is reached through a layout tag, so no id lookup map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentCampaignValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 the root, 1 the image, 2 end time, 3 percent, 4 value and 5 goal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentCampaignValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: txtGoalValue comes from slot 5 while
        // txtPercent and txtValue come from 3 and 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.imgSwatch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtGoalValue.setTag(null);
        this.txtPercent.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "invalidate all" bit; the 0x3 checks in executeBindings include it,
                // so the first bind fills every view.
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
        // 4 is the same property id that setCampaign passes to notifyPropertyChanged; any other id
        // returns false.
        if (4 == variableId) {
            setCampaign((org.aldenex.denario.model.domain.campaign.Campaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCampaign(@Nullable org.aldenex.denario.model.domain.campaign.Campaign Campaign) {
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
        // Reading and zeroing the flags together under the lock keeps changes made during the bind
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the campaign is null: zero amounts, 0 days,
        // not finished and not permanent.
        double campaignTotalDonatedValue = 0;
        double campaignGoalValue = 0;
        double campaignTotalDonatedPercentage = 0;
        int campaignDaysUntilEnd = 0;
        boolean campaignPermanent = false;
        boolean campaignFinished = false;
        int campaignPermanentViewGONEViewVISIBLE = 0;
        int txtEndTimeColor = 0;
        int imgSwatchColor = 0;
        Drawable imgSwatchDrawable = null;
        Campaign campaign = mCampaign;

        // 0x3 covers the campaign bit and the full-invalidate bit; for example, a null campaign
        // gives the accent colour, the clock icon and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called exactly once per bind, and the results feed both the
                // derived values and the BindingUtil calls.
                if (campaign != null) {
                    // read campaign.totalDonatedPercentage
                    campaignTotalDonatedPercentage = campaign.getTotalDonatedPercentage();
                    // read campaign.totalDonatedValue
                    campaignTotalDonatedValue = campaign.getTotalDonatedValue();
                    // read campaign.goalValue
                    campaignGoalValue = campaign.getGoalValue();
                    // read campaign.daysUntilEnd
                    campaignDaysUntilEnd = campaign.getDaysUntilEnd();
                    // read campaign.finished
                    campaignFinished = campaign.isFinished();
                    // read campaign.permanent
                    campaignPermanent = campaign.isPermanent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(campaignFinished) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(campaignPermanent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (campaignFinished) ? (@color/green_denario) : (@color/accent_denario)
                txtEndTimeColor = ((campaignFinished) ? (getColorFromResource(txtEndTime, R.color.green_denario)) : (getColorFromResource(txtEndTime, R.color.accent_denario)));
                // read AppCompatResources.getDrawable(imgSwatch.getContext(), (campaignFinished) ? (R.drawable.ic_check) : (R.drawable.ic_access_time))
                imgSwatchDrawable = AppCompatResources.getDrawable(imgSwatch.getContext(), ((campaignFinished) ? (R.drawable.ic_check) : (R.drawable.ic_access_time)));
                // read (campaignFinished) ? (@color/green_denario) : (@color/accent_denario)
                imgSwatchColor = ((campaignFinished) ? (getColorFromResource(imgSwatch, R.color.green_denario)) : (getColorFromResource(imgSwatch, R.color.accent_denario)));
                // read (campaignPermanent) ? (View.GONE) : (View.VISIBLE)
                campaignPermanentViewGONEViewVISIBLE = ((campaignPermanent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask is the same as above, so views are only written when the values have just been
        // derived.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgSwatch, imgSwatchDrawable);
            // A permanent campaign hides both the status icon and the end time, since it has no
            // end to count down to.
            this.imgSwatch.setVisibility(campaignPermanentViewGONEViewVISIBLE);
            this.txtEndTime.setTextColor(txtEndTimeColor);
            this.txtEndTime.setVisibility(campaignPermanentViewGONEViewVISIBLE);
            // The finished flag goes along with the day count, so the helper can show an ended
            // state and not only a number of days.
            BindingUtil.setQuantityDays(this.txtEndTime, campaignDaysUntilEnd, campaignFinished);
            BindingUtil.setValue(this.txtGoalValue, campaignGoalValue);
            BindingUtil.setPercent(this.txtPercent, campaignTotalDonatedPercentage);
            BindingUtil.setCurrency(this.txtValue, campaignTotalDonatedValue);
            // setImageTintList needs API 21; on older devices the icon keeps its own colour and
            // only the text colour changes.
            if(getBuildSdkInt() >= 21) {
                this.imgSwatch.setImageTintList(Converters.convertColorToColorStateList(imgSwatchColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): null
    flag mapping end*/
}
