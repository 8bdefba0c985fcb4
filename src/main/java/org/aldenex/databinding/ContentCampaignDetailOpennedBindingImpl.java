/*
 * Fills the opened campaign detail views from a Campaign and a CampaignDetailActivity. The
 * constructor collects the views through mapBindings, clears their tags and schedules a first full
 * bind. Each setter stores its value, sets one bit in mDirtyFlags, announces the change and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only what changed: the description text for the campaign bit, the donate button's
 * click listener for the listener bit. One OnClickListenerImpl is created lazily and reused on
 * later binds, forwarding clicks to the activity's onClick.
 */
package org.aldenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.aldenex.R;

public class ContentCampaignDetailOpennedBindingImpl extends ContentCampaignDetailOpennedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view has no expression, so it is found by id and given slot 3; without this
        // entry the txtDescriptionTitle field would be null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_description_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mListenerOnClickListener;

    public ContentCampaignDetailOpennedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root ConstraintLayout, 1 the donate button, 2 the
        // description and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentCampaignDetailOpennedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable field is watched; the casts depend on the slot
        // order fixed by the layout tags and the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags only served to locate the views during mapBindings; clearing them leaves setTag
        // free for other code.
        this.btnDonateNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "invalidate all" bit, and both masks used later (0x5 and 0x6) contain
                // it, so the first bind refreshes the text and the listener: 0x4 & 0x5 = 0x4,
                // which is not zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 19 are the property ids that setCampaign and setListener also pass to
        // notifyPropertyChanged; any other id is left alone and false is returned.
        if (4 == variableId) {
            setCampaign((org.aldenex.denario.model.domain.campaign.Campaign) variable);
        }
        else if (19 == variableId) {
            setListener((org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCampaign(@Nullable org.aldenex.denario.model.domain.campaign.Campaign Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            // Bit 0x1 marks the campaign as changed; it is OR-ed in so that a listener change made
            // before the next bind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Copying and then zeroing inside the lock means a setter running during the bind sets
            // fresh bits for the next pass and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String campaignDescription = null;
        org.aldenex.denario.model.domain.campaign.Campaign campaign = mCampaign;
        org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity listener = mListener;
        android.view.View.OnClickListener listenerOnClickListener = null;

        // 0x5 covers the campaign bit and the full-invalidate bit; with a null campaign the
        // description stays null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (campaign != null) {
                    // read campaign.description
                    campaignDescription = campaign.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listener leaves listenerOnClickListener null, so the button's click
                // listener is removed instead of pointing at an old activity.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickListener = (((mListenerOnClickListener == null) ? (mListenerOnClickListener = new OnClickListenerImpl()) : mListenerOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDonateNow.setOnClickListener(listenerOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, campaignDescription);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each bind through setValue, so clicks always reach the activity set most
         * recently.
         */
        private org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity value;
        public OnClickListenerImpl setValue(org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then removes any listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here when this listener was attached, because executeBindings only
            // calls setValue with a listener that is not null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
