/*
 * Renders Campaign items in a RecyclerView and swaps the last row for a loading row while more
 * data is being fetched. getItemViewType picks the row type, onCreateViewHolderBase inflates the
 * matching layout, and onBindViewHolderBase pushes the campaign into both the row binding and its
 * included values binding.
 */
package org.aldenex.denario.screen.campaign.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.util.view.LoadingViewHolder;

public class CampaignAdapter extends BaseAdapter<Campaign> {

    private static final int ITEM_TYPE = 0;
    private static final int LOADING_TYPE = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE) {
            return new CampaignItemViewHolder(layoutInflater.inflate(R.layout.fragment_campaign_item, parent, false));
        } else {
            return new LoadingViewHolder(layoutInflater.inflate(R.layout.loading_vertical_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        Campaign campaign = getItem(position);
        if (holder instanceof CampaignItemViewHolder) {
            CampaignItemViewHolder holderItem = (CampaignItemViewHolder) holder;
            holderItem.getBinding().setCampaign(campaign);
            holderItem.getBinding().includeCampaignValues.setCampaign(campaign);
            // Applies the bindings now, so a recycled row shows the new campaign when it is drawn
            // rather than a frame later.
            holderItem.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes a loading row, and only while isLoading() is true; e.g.
        // with 10 rows and loading on, position 9 is LOADING_TYPE and positions 0 to 8 are
        // ITEM_TYPE.
        return position == getItemCount() - 1 && isLoading() ? LOADING_TYPE : ITEM_TYPE;
    }
}
