/*
 * Renders church search results, with each record's status choosing the row layout: 1 for "more",
 * 2 for the header, 4 for "add", and any other status for a plain result. Only status 0 and 3 rows
 * get text and an icon; status 3 rows show city, state and country and hide the distance. The icon
 * is a local drawable chosen by headquarters label and loaded through ImageLoader with static
 * options. The click listener is attached in onCreateViewHolder and reads the holder's adapter
 * position at click time.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.churches.Churche;

public class ChurcheSearchAdapter extends RecyclerView.Adapter<ChurcheSearchAdapter.ViewHolder> {

    /**
     * This is held by each ChurcheSearchAdapter instance.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Shared by all instances; null until the first ViewHolder constructor runs.
     */
    private static DisplayImageOptions options;

    private final List<Churche> mChurcheList;

    private int mBackground;

    public ChurcheSearchAdapter(Context context, List<Churche> churcheList) {

        mChurcheList = churcheList;

        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // Statuses 0 and 3, like every value not listed, fall to the default search item layout.
        switch (viewType) {

            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item_more, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item_header, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item_add, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_churche_search_item, parent, false);
                break;
        }

        if (view != null) {
            view.setBackgroundResource(mBackground);
        }

        final ViewHolder holder = new ViewHolder(view);

        // The listener captures the final holder, so the position is read when the click happens,
        // not when the row was created. It may be -1 during a pending layout.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return mChurcheList.get(position).getStatus();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Churche churche = mChurcheList.get(position);

        // Rows of any other status keep the static content of their layout.
        if (churche.getStatus() == 0 || churche.getStatus() == 3) {

            holder.mTitle.setText(churche.getName());

            String burgh = "";
            // Trimming makes a whitespace-only value count as empty.
            if (churche.getBurgh() != null && !churche.getBurgh().trim().equals("")) {
                burgh = churche.getBurgh() + ", ";
            }
            String city = "";
            if (churche.getCity() != null && !churche.getCity().trim().equals("")) {
                city = churche.getCity() + ", ";
            }

            // For example, burgh "Centro, " and city "Recife, " give "Centro, Recife"; with no
            // city the result is "Centro, ".
            String subTitle = burgh + city.replace(", ", "");

            if (churche.getStatus() == 3) {
                String uf = "";
                if (churche.getUf() != null && !churche.getUf().trim().equals("")) {
                    uf = churche.getUf() + ", ";
                } else {
                    uf = "";
                }

                // Status 3 drops the neighbourhood and ends with the country. City "Lisboa, ", no
                // state and country "Portugal" give "Lisboa, Portugal".
                subTitle = city + uf + churche.getCountry();
            }

            holder.mSubTitle.setText(subTitle);

            String urlImage;
            // A switch on a String throws NullPointerException for null, so getHeadquarters must
            // not return null for status 0 or 3 rows. Any label not listed gets the common church
            // icon.
            switch (churche.getHeadquarters()) {
                case "Sede Estadual":
                    urlImage = "drawable://" + R.drawable.ic_sede_estadual;
                    break;
                case "Sede Nacional":
                    urlImage = "drawable://" + R.drawable.ic_sede_nacional;
                    break;
                case "Sede Regional":
                    urlImage = "drawable://" + R.drawable.ic_sede_regional;
                    break;
                default:
                    urlImage = "drawable://" + R.drawable.ic_church_common;
                    break;
            }

            ImageLoader.getInstance().displayImage(urlImage, holder.mImgChurche, options);

            holder.mKM.setText(churche.getKm());
            // Distance is shown only for status 0; status 3 rows hide it.
            holder.mKM.setVisibility((churche.getStatus() == 0) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (mChurcheList == null) ? 0 : mChurcheList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mKM, mTitle, mSubTitle;

        public View mContainer;

        public ImageView mImgChurche;

        public ViewHolder(View v) {
            super(v);

            mContainer = v.findViewById(R.id.container);

            mKM = (TextView) v.findViewById(R.id.txtKm);
            mTitle = (TextView) v.findViewById(R.id.txtTitle);
            mSubTitle = (TextView) v.findViewById(R.id.txtSubTitle);
            mImgChurche = (ImageView) v.findViewById(R.id.imgChurche);

            // Each holder rebuilds the shared options with the same caching and placeholder
            // settings.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .build();
        }
    }

}
