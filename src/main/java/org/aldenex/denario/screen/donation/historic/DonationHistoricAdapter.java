/*
 * Renders the donation history list with one row layout per item. getItemViewType picks the type:
 * a loading row at the last position while the base adapter reports loading, an institute row when
 * the donation's user is the maintainer, and a campaign row otherwise. onCreateViewHolderBase
 * inflates the matching layout. onBindViewHolderBase binds only donation rows, setting the
 * donation and the visibility of the top and bottom vertical line views.
 */
package org.aldenex.denario.screen.donation.historic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.donation.Donation;
import org.aldenex.denario.screen.donation.historic.viewholder.DonationHistoricCampaignItemViewHolder;
import org.aldenex.denario.screen.donation.historic.viewholder.DonationHistoricInstituteItemViewHolder;
import org.aldenex.denario.util.view.LoadingViewHolder;

public class DonationHistoricAdapter extends BaseAdapter<Donation> {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolderBase, so they must stay
     * distinct.
     */
    private static final int CAMPAIGN_TYPE = 0;
    private static final int INSTITUTE_TYPE = 1;
    private static final int LOADING_TYPE = 2;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case LOADING_TYPE:
                return new LoadingViewHolder(inflater.inflate(R.layout.loading_vertical_item, parent, false));
            case INSTITUTE_TYPE:

                return new DonationHistoricInstituteItemViewHolder(inflater.inflate(R.layout.fragment_donation_historic_institute_item,
                        parent, false));
            // Covers CAMPAIGN_TYPE and any other unknown type.
            default:

                return new DonationHistoricCampaignItemViewHolder(inflater.inflate(R.layout.fragment_donation_historic_campaign_item,
                        parent, false));
        }

    }

    @Override
    public void onBindViewHolderBase(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DonationHistoricInstituteItemViewHolder) {
            bindDonationHistoricInstitute((DonationHistoricInstituteItemViewHolder) holder, position);
        } else if (holder instanceof DonationHistoricCampaignItemViewHolder) {
            bindDonationHistoricCampaign((DonationHistoricCampaignItemViewHolder) holder, position);
        }
    }

    private void bindDonationHistoricCampaign(DonationHistoricCampaignItemViewHolder holder, int position) {
        // The top line is hidden on the first row and the bottom line on the last data row. For
        // three donations, row 0 shows only its bottom line, row 1 shows both lines and row 2
        // shows only its top line.
        holder.getBinding().vwVerticalTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.getBinding().vwVerticalBottom.setVisibility(dataList.size() == 0 || position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.getBinding().setDonation(getItem(position));
        // Applies the binding at once, so a recycled view does not briefly show the previous
        // donation.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Follows the same line rules as campaign rows; only the binding class differs.
     */
    private void bindDonationHistoricInstitute(DonationHistoricInstituteItemViewHolder holder, int position) {
        holder.getBinding().vwVerticalTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.getBinding().vwVerticalBottom.setVisibility(dataList.size() == 0 || position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.getBinding().setDonation(getItem(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1 && isLoading())
            return LOADING_TYPE;
        else {
            if (getItem(position).isUserIsMaintainer()) {
                return INSTITUTE_TYPE;
            } else {
                return CAMPAIGN_TYPE;
            }
        }
    }
}
