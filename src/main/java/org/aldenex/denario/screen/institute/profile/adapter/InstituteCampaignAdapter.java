/*
 * Binds Campaign items into rows and can append one trailing loading row for paging. showLoading
 * sets mIsLoading and adds an empty Campaign as a placeholder. While the flag is set,
 * getItemViewType reports the last position as LOADING_TYPE. hideLoading clears the flag and
 * removes the last item, so call it only after a matching showLoading.
 */
package org.aldenex.denario.screen.institute.profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.screen.institute.profile.viewholder.InstituteCampaignItemViewHolder;
import org.aldenex.denario.util.view.LoadingViewHolder;

/**
 * The type Institute campaign adapter.
 */
public class InstituteCampaignAdapter extends BaseAdapter<Campaign> {

    private final static int ITEM_TYPE = 0;
    private final static int LOADING_TYPE = 1;

    private boolean mIsLoading;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any viewType other than ITEM_TYPE gets the horizontal loading holder.
        if (viewType == ITEM_TYPE){
            return new InstituteCampaignItemViewHolder(layoutInflater.inflate(R.layout.activity_institute_profile_campaign_item, parent, false));
        } else {
            return new LoadingViewHolder(layoutInflater.inflate(R.layout.loading_horizontal_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        // Fetched for every position, including the placeholder, but only bound when the holder is
        // an item holder.
        Campaign campaign = getItem(position);

        if (holder instanceof  InstituteCampaignItemViewHolder){
            InstituteCampaignItemViewHolder instituteCampaignItemViewHolder = (InstituteCampaignItemViewHolder) holder;
            instituteCampaignItemViewHolder.getBinding().setCampaign(campaign);
            instituteCampaignItemViewHolder.getBinding().includeCampaignValues.setCampaign(campaign);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous campaign.
            instituteCampaignItemViewHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 campaigns and showLoading called, the count is 4. Position 3 gives LOADING_TYPE
        // and positions 0 to 2 give ITEM_TYPE.
        return position == getItemCount() - 1 && mIsLoading ? LOADING_TYPE : ITEM_TYPE;
    }


    /**
     * Show loading.
     */
    @Override
    public void showLoading() {
        mIsLoading = true;
        Campaign loading = new Campaign();
        addItem(loading);

    }

    /**
     * Hide loading.
     */
    @Override
    public void hideLoading() {
        mIsLoading = false;
        // Drops whatever is last, which is the placeholder only if nothing was added after
        // showLoading.
        removeItem(getItemCount() - 1);
    }
}
