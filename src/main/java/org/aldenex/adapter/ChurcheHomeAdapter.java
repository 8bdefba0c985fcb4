/*
 * Shows HeadQuarter entries as icon-and-title rows. Each row's icon is picked by position from
 * Utils.iconChurcheHome, and entries flagged by isAlpha are dimmed to 0.3. A click passes the
 * holder's adapter position to the listener set through setOnItemClickListener.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.churches.HeadQuarter;
import org.aldenex.util.Utils;

public class ChurcheHomeAdapter extends RecyclerView.Adapter<ChurcheHomeAdapter.ViewHolder> {

    /**
     * Listener for row clicks of this ChurcheHomeAdapter.
     */
    private OnItemClickListener mOnItemClickListener;

    private List<HeadQuarter> mList;

    private Context mContext;

    private int mBackground;

    public ChurcheHomeAdapter(Context context, List<HeadQuarter> headQuarters) {

        mContext = context;

        mList = headQuarters;

        // A null context throws inside the try and is caught, leaving mBackground at 0.
        try {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_churche_home_item, parent, false);

        v.setBackgroundResource(mBackground);

        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so holders are never
        // reused across positions.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        HeadQuarter headQuarter = mList.get(position);

        holder.mTitle.setText(headQuarter.getName());

        // Utils.iconChurcheHome must have at least as many entries as mList, or this indexing
        // throws.
        holder.mImgIcon.setImageResource(Utils.iconChurcheHome[position]);

        // Alpha is reset to full first, so a holder rebound for an entry that is no longer flagged
        // does not stay dimmed.
        holder.mTitle.setAlpha(1f);
        holder.mImgIcon.setAlpha(1f);

        if (headQuarter.isAlpha()) {
            holder.mTitle.setAlpha(0.3f);
            holder.mImgIcon.setAlpha(0.3f);
        }
    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView mTitle;

        public final ImageView mImgIcon;

        public ViewHolder(View v) {
            super(v);

            mTitle = (TextView) v.findViewById(R.id.txtTitle);
            mImgIcon = (ImageView) v.findViewById(R.id.imgIcon);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null != mOnItemClickListener) {
                        // The position is passed unfiltered and can be -1 if the click lands while
                        // the adapter is changing.
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
