/*
 * Builds the search result rows on top of BaseAdapter's dataList. Position 0 is always the header
 * showing the search text, the last position is a loading row while isLoading() is true, and every
 * other position is an institute card. setShowHeader inserts a blank Institute at index 0 so that
 * the header takes a slot in the data list and real items start at position 1.
 */
package org.aldenex.denario.screen.search.result;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.R;
import org.aldenex.databinding.ActivitySearchResultInstituteHeaderItemBinding;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.institute.feed.FeedInstituteHeaderViewHolder;
import org.aldenex.denario.screen.institute.feed.InstituteItemViewHolder;
import org.aldenex.denario.util.view.HeaderViewHolder;
import org.aldenex.denario.util.view.LoadingViewHolder;

public class SearchResultInstituteAdapter extends BaseAdapter<Institute> {

    private static final int HEADER_TYPE = 0;
    private static final int ITEM_TYPE = 1;
    private static final int LOADING_TYPE = 2;
    /**
     * Search text shown by the header; null until setShowHeader is called.
     */
    private String mTextSearch;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderBase(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER_TYPE:
                // Inflated without attaching, since RecyclerView attaches the row itself.
                return new HeaderViewHolder(inflater.inflate(R.layout.activity_search_result_institute_header_item, parent, false));
            case LOADING_TYPE:
                return new LoadingViewHolder(inflater.inflate(R.layout.loading_vertical_item, parent, false));
            default:
                return new InstituteItemViewHolder(inflater.inflate(R.layout.institute_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedInstituteHeaderViewHolder) {
            return;
        }
        // For the header position this returns the blank placeholder from setShowHeader.
        Institute institute = getItem(position);
        if (holder instanceof InstituteItemViewHolder) {
            InstituteItemViewHolder viewHolder = (InstituteItemViewHolder) holder;
            viewHolder.getBinding().setInstitute(institute);
            viewHolder.getBinding().executePendingBindings();
        } else if (holder instanceof HeaderViewHolder) {
            // The cast holds because HEADER_TYPE rows are always inflated from the search header
            // layout in onCreateViewHolderBase.
            ActivitySearchResultInstituteHeaderItemBinding binding = (ActivitySearchResultInstituteHeaderItemBinding) ((HeaderViewHolder) holder).getBinding();
            binding.setText(mTextSearch);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is reported as the header whatever item sits there, which is why
        // setShowHeader puts a placeholder in that slot.
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == getItemCount() - 1 && isLoading()) {
            return LOADING_TYPE;
        }
        return ITEM_TYPE;
    }

    public void setShowHeader(String textSearch) {
        mTextSearch = textSearch;
        // Shifts every real item one position down, keeping list positions and data indexes
        // aligned.
        dataList.add(0, new Institute());
        // Tells RecyclerView that one row was added at the top without rebinding the rest.
        notifyItemInserted(0);
    }
}
