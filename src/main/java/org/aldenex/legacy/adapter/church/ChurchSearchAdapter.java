/*
 * Adapts a list of churches into RecyclerView rows, where each church's status picks both the row
 * layout and how the row is bound. getItemViewType hands the status to onCreateViewHolder, which
 * inflates one of four layouts. Only status 0 and 3 rows are filled with name, location text, a
 * headquarters icon and, for status 0 only, the distance. Clicks on any row are forwarded with
 * their adapter position to the listener set through setOnItemClickListener.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.model.domain.addresses.Church;

public class ChurchSearchAdapter extends RecyclerView.Adapter<ChurchSearchAdapter.ViewHolder> {

    /**
     * Handles clicks for this instance's rows.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Held as passed in, not copied. getItemCount reports zero for a null list, so RecyclerView
     * then requests no positions to bind.
     */
    private final List<Church> mChurcheList;
    /**
     * Resource id of the theme's selectableItemBackground; it stays 0 when the constructor gets a
     * null context.
     */
    private int mBackground;
    /**
     * Static, so every instance of this adapter shares one value; each ViewHolder constructor
     * rebuilds it, and holders are created before any bind uses it.
     */
    private static DisplayImageOptions options;

    public ChurchSearchAdapter(Context context, List<Church> list) {
        mChurcheList = list;

        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            // Passing true resolves references, so resourceId holds the drawable behind the
            // attribute rather than the attribute itself.
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        }
    }

    @Override
    public ChurchSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // viewType is the church status from getItemViewType: 4, 2 and 1 get their own layouts,
        // and every other status, including 0 and 3, uses the standard row.
        switch (viewType) {
            case 4: {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item_add, parent, false);
                break;
            }
            case 2: {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item_header, parent, false);
                break;
            }
            case 1: {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item_more, parent, false);
                break;
            }
            default: {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item, parent, false);
                break;
            }
        }
        if (v != null) {
            // With mBackground 0, setBackgroundResource(0) removes the background instead of
            // setting one.
            v.setBackgroundResource(mBackground);
        }
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the status as the view type means holders are only reused between rows of the same
        // status.
        return mChurcheList.get(position).getStatus();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Church church = mChurcheList.get(position);
        // Rows of other statuses keep whatever their inflated layout shows.
        if (church.getStatus() == 0 || church.getStatus() == 3) {
            viewHolder.mTitle.setText(church.getName());

            String str = (church.getBurgh() != null && !church.getBurgh().trim().equals("")) ? church.getBurgh() + ", " : "";

            String city = church.getCity() != null && !church.getCity().trim().equals("") ? church.getCity() + ", " : "";

            // Removing ", " from city appends the bare city name, e.g. burgh "Centro" and city
            // "Recife" give "Centro, Recife", and an empty burgh gives just "Recife".
            str += city.replace(", ", "");

            // Status 3 shows city, state and country instead of the neighbourhood
            if (church.getStatus() == 3) {
                // For example "Recife, " + "PE, " + country; an empty state is skipped and the
                // country is appended as returned.
                str = city + (church.getUf() != null && !church.getUf().trim().equals("") ? church.getUf() + ", ": "") + church.getCountry();
            }
            viewHolder.mSubTitle.setText(str);

            final String sede;
            // Maps the headquarters label to a drawable URI that ImageLoader can load; "Sede
            // Regional" and "Sede Bloco" share one icon, and any other label gets the common
            // church icon.
            switch (church.getHeadquarters()) {
                case "Sede Nacional":
                    sede = "drawable://" + R.drawable.ic_sede_nacional;
                    break;
                case "Sede Estadual":
                    sede = "drawable://" + R.drawable.ic_sede_estadual;
                    break;
                case "Sede Regional":
                case "Sede Bloco":
                    sede = "drawable://" + R.drawable.ic_sede_regional;
                    break;
                default:
                    sede = "drawable://" + R.drawable.ic_church_common;
            }
            ImageLoader.getInstance().displayImage(sede, viewHolder.mImgChurche, options);

            viewHolder.mKM.setText(church.getKm());
            // The distance text is set on every bound row but shown only for status 0.
            viewHolder.mKM.setVisibility(church.getStatus() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mChurcheList == null ? 0 : mChurcheList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mContainer;
        public TextView mTitle;
        public TextView mKM;
        public TextView mSubTitle;
        public ImageView mImgChurche;

        public ViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.container);
            mKM = itemView.findViewById(R.id.txtKm);
            mTitle = itemView.findViewById(R.id.txtTitle);
            mSubTitle = itemView.findViewById(R.id.txtSubTitle);
            mImgChurche = itemView.findViewById(R.id.imgChurche);

            // Replaces the shared static options each time a holder is created; every build uses
            // the same settings.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // row's data is being updated, and that value is passed on unchanged.
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
