/*
 * Shows a station list in a RecyclerView where each entry renders either as a region header or as
 * a station row with state, city and station name. Both forms share one item layout, and each bind
 * chooses which half is visible. Taps go to a listener shared by all instances, and rows zoom in
 * the first time each higher position is bound.
 */
package org.aldenex.legacy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.stations.Stations;
import org.aldenex.legacy.util.Utils;

public class StationsAdapter extends RecyclerView.Adapter<StationsAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Static, so one listener is shared by every StationsAdapter: setting it on any instance
     * replaces it for all of them, and it stays set after the adapter that set it is gone.
     */
    private static OnItemClickListener mOnItemClickListener;
    private List<Stations> mListStations;

    private int lastPosition = -1;

    /**
     * As a static nested class it can reach the static listener but no adapter instance state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mContainer;
        public final TextView mState;
        public final TextView mCity;
        public final TextView mTxtHeader;
        public final TextView mStation;
        public final LinearLayout mLayoutItem;
        public final LinearLayout mLayoutHeader;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mState = (TextView) v.findViewById(R.id.txtState);
            mCity = (TextView) v.findViewById(R.id.txtCity);
            mTxtHeader = (TextView) v.findViewById(R.id.txtHeader);
            mStation = (TextView) v.findViewById(R.id.txtStations);
            mLayoutItem = (LinearLayout) v.findViewById(R.id.layoutItem);
            mLayoutHeader = (LinearLayout) v.findViewById(R.id.layoutHeader);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public StationsAdapter(Context context, List<Stations> listStations) {
        mContext = context;
        mListStations = listStations;
    }

    @Override
    public StationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_stations_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // The position is the view type, so a holder is only reused for the position it was
        // created for.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A region other than -1 marks a header entry: its value indexes Utils.regionRadio, and
        // that element is used as a string resource id. Entries with region -1 are stations.
        if (mListStations.get(position).region != -1) {
            holder.mLayoutItem.setVisibility(View.GONE);
            holder.mLayoutHeader.setVisibility(View.VISIBLE);
            holder.mTxtHeader.setText(mContext.getString(Utils.regionRadio[mListStations.get(position).region]));
        } else {
            holder.mLayoutItem.setVisibility(View.VISIBLE);
            holder.mLayoutHeader.setVisibility(View.GONE);

            holder.mState.setText(mListStations.get(position).state);
            holder.mCity.setText(mListStations.get(position).city);
            holder.mStation.setText(mListStations.get(position).station);
        }

        setAnimation(holder.mContainer, position);
    }

    @Override
    public int getItemCount() {
        return mListStations == null ? 0 : mListStations.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    private void setAnimation(View viewToAnimate, int position) {

        // Each position animates at most once, and only when it is beyond every position animated
        // so far; scrolling back up replays nothing.
        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.ZoomIn).duration(700).playOn(viewToAnimate);
            lastPosition = position;
        }
    }
}
