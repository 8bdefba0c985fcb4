/*
 * Shared base for the station RecyclerView adapters: it holds the station list and the listener,
 * binds each station into a row's data binding, and turns clicks into listener calls. Subclasses
 * inflate their own layout in onCreateViewHolder and pick which views get this ViewHolder as click
 * listener, so only those views can reach the switch in onClick. onStationUpdated stores the
 * updated row's index, and startPlay later refreshes just that row, so the two are meant to be
 * called in that order. setListener must be called before taps have any effect, since onClick does
 * nothing while mListener is null.
 */
package org.aldenex.legacy.adapter.hallelujahNetwork;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import org.aldenex.BR;
import org.aldenex.R;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;

public abstract class HallelujahStationAdapter<VH extends HallelujahStationAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected HallelujaStationAdapterListener mListener;
    protected List<HallelujahStation> mStations;

    /**
     * Index of the station last passed to onStationUpdated, or -1 when that station was not in the
     * list. It starts at 0, so startPlay before any update refreshes row 0.
     */
    private int mSelectedtationIndex;

    public HallelujahStationAdapter(List<HallelujahStation> list) {
        mStations = list;
    }

    public HallelujahStationAdapter() {
        mStations = new LinkedList<>();
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        // Sets the layout's station variable and runs the binding at once, so the row shows this
        // position's data before it is drawn rather than on the next frame.
        ViewDataBinding viewDataBinding = vh.getBinding();
        HallelujahStation station = mStations.get(position);
        viewDataBinding.setVariable(BR.station, station);
        viewDataBinding.executePendingBindings();
    }

    public void setListener(HallelujaStationAdapterListener hallelujaStationAdapterListener) {
        mListener = hallelujaStationAdapterListener;
    }

    @Override
    public int getItemCount() {
        return mStations == null ? 0 : mStations.size();
    }

    public void onStationUpdated(HallelujahStation station) {
        // Lookup goes through List.indexOf, so the match depends on HallelujahStation.equals, and
        // the first equal entry is replaced.
        mSelectedtationIndex = getStationIndex(station);
        // A missing station gives -1 and fails the first test. A null list also gives -1 and
        // short-circuits before mStations.size() is reached.
        if (mSelectedtationIndex >= 0 && mSelectedtationIndex < mStations.size()) {
            mStations.set(mSelectedtationIndex, station);
            notifyDataSetChanged();
        }
    }

    private int getStationIndex(HallelujahStation station) {
        return mStations == null ? -1 : mStations.indexOf(station);
    }

    /**
     * Takes the caller's list as the new backing list and redraws everything.
     */
    public void onStationsUpdated(List<HallelujahStation> list) {
        mStations = list;
        notifyDataSetChanged();
    }

    public void startPlay() {
        if (mSelectedtationIndex > -1) {
            notifyItemChanged(mSelectedtationIndex);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            // Bounds-checks the position against the current list so that a click arriving after
            // onStationsUpdated has swapped in a shorter list does not read past its end.
            if (adapterPosition != RecyclerView.NO_POSITION && mListener != null && adapterPosition < mStations.size()) {
                HallelujahStation station = mStations.get(adapterPosition);
                switch (view.getId()) {
                    case R.id.cb_favorite:
                        mListener.onStationFavoriteClicked(station);
                        break;
                    case R.id.cb_play_and_pause:
                        mListener.onStationPlayAndPauseClicked(station);
                        break;
                    case R.id.cl_root:
                        mListener.onStationClicked(station);
                        break;
                    case R.id.iv_more:
                        mListener.onMoreClicked(this, view, station);
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
