/*
 * RecyclerView adapter for the institute feed, with three row kinds: an optional header at
 * position 0, institute rows, and a loading row at the end. getItemViewType picks the kind,
 * onCreateViewHolderBase inflates the matching layout, and onBindViewHolderBase fills only
 * institute rows.
 */
package org.aldenex.denario.screen.institute.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.databinding.InstituteItemBinding;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.util.view.HeaderViewHolder;
import org.aldenex.denario.util.view.LoadingViewHolder;

public class FeedInstituteAdapter extends BaseAdapter<Institute> {
    /**
     * The numbers only need to be distinct, because they are both returned by getItemViewType and
     * switched on when holders are created.
     */
    private final static int HEADER_TYPE = 0;
    private final static int ITEM_TYPE = 1;
    private final static int LOADING_TYPE = 2;
    private boolean mShowHeader;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER_TYPE:
                return new HeaderViewHolder(inflater
                        .inflate(R.layout.fragment_feed_institute_header_item,
                                parent, false));
            case LOADING_TYPE:
                return new LoadingViewHolder(inflater.inflate(R.layout.loading_vertical_item,
                        parent, false));
            // Every other value, including ITEM_TYPE, falls through to an institute row.
            default:
                return new InstituteItemViewHolder(inflater.inflate(R.layout.institute_item,
                        parent, false));
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        // Header rows return early, before getItem, because their layout takes no institute data.
        if (holder instanceof HeaderViewHolder) {
            return;
        }
        Institute institute = getItem(position);
        if (holder instanceof InstituteItemViewHolder) {
            InstituteItemBinding instituteItemBinding = ((InstituteItemViewHolder) holder)
                    .getBinding();
            instituteItemBinding.setInstitute(institute);
            instituteItemBinding.executePendingBindings();
            // Hidden after executePendingBindings, so a pending binding pass cannot set the city
            // view back to visible.
            instituteItemBinding.txtCity.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header test comes first. With the header on and loading active, a one-row list
        // reports position 0 as HEADER_TYPE, not LOADING_TYPE.
        if (mShowHeader && position == 0) {
            return HEADER_TYPE;
        } else if (position == getItemCount() - 1 && isLoading()) {
            return LOADING_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    /**
     * Does not notify the adapter, so the change only shows when rows are next rebound or the
     * adapter is attached again.
     */
    public void setShowHeader(boolean mShowHeader) {
        this.mShowHeader = mShowHeader;
    }
}
