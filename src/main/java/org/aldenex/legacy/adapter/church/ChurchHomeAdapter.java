/*
 * Shows headquarters entries as tappable rows of a title and an icon. The icon comes from
 * Utils.iconChurcheHome at the row's position, and entries whose isAlpha is true are dimmed. Taps
 * reach the OnItemClickListener with the adapter position.
 */
package org.aldenex.legacy.adapter.church;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.HeadQuarter;

public class ChurchHomeAdapter extends RecyclerView.Adapter<ChurchHomeAdapter.ViewHolder> {

    private int mBackground;
    private Context mContext;
    private List<HeadQuarter> mList;

    /**
     * Per adapter instance. The last listener set on this adapter wins.
     */
    private OnItemClickListener mOnItemClickListener;

    public ChurchHomeAdapter(Context context, List<HeadQuarter> list) {

        mContext = context;
        mList = list;

        // With a null context the theme lookup throws and the exception is caught, leaving
        // mBackground at 0.
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
            mBackground = typedValue.resourceId;
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView mTitle;
        public final ImageView mImgIcon;

        public ViewHolder(View v) {
            super(v);

            mTitle = v.findViewById(R.id.txtTitle);
            mImgIcon = v.findViewById(R.id.imgIcon);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public ChurchHomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_churche_home_item, parent, false);
        // Every row gets the theme's selectable background resolved in the constructor.
        v.setBackgroundResource(mBackground);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final HeadQuarter headQuarter = mList.get(position);

        holder.mTitle.setText(headQuarter.getName());
        // The icon array is indexed by position, so the list must be no longer than
        // Utils.iconChurcheHome, or this throws ArrayIndexOutOfBoundsException.
        holder.mImgIcon.setImageResource(Utils.iconChurcheHome[position]);

        // Full opacity is restored before dimming because a holder can be rebound after showing a
        // dimmed entry.
        holder.mTitle.setAlpha(1.0f);
        holder.mImgIcon.setAlpha(1.0f);

        if (headQuarter.isAlpha()) {

            holder.mTitle.setAlpha(0.3f);
            holder.mImgIcon.setAlpha(0.3f);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
