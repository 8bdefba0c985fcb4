/*
 * Lists churches from an addresses response, with a count header at position 0 and a layout for
 * each row chosen by that church's status. The constructor takes the church list, total and
 * display flags. getItemViewType and onCreateViewHolder choose and inflate the layout.
 * onBindViewHolder fills texts, cover image, country icon and accessibility descriptions, and
 * switches wording for national lists and regional headquarters. Cover images load through
 * Universal Image Loader with DisplayImageOptions held in a static field shared by all instances.
 * A row zooms in the first time a position beyond any earlier one is bound.
 */
package org.aldenex.legacy.adapter.church;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.model.domain.addresses.GetAddressesResponseResult;

public class ChurchAdapter extends RecyclerView.Adapter<ChurchAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Static and reassigned in every ViewHolder constructor, so it is set before any bind uses it,
     * because binding needs a created holder.
     */
    private static DisplayImageOptions options;
    /**
     * The listener for this adapter's rows. The last one set wins.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Result count shown in the header; it comes from result.total, not from the list size.
     */
    private int mTotal;
    /**
     * Theme resource id of selectableItemBackground, used for status-4 rows; it stays 0 when the
     * context is null.
     */
    private int mBackground;

    private boolean mIsNational;
    private boolean mShowHeadquarter;

    /**
     * Highest position animated so far; it starts at -1 so that position 0 counts as new.
     */
    private int lastPosition = -1;
    private final List<Church> mChurcheList;

    public ChurchAdapter(Context context, GetAddressesResponseResult churchers,
                         boolean showHeadquarter, boolean isNational) {

        mContext = context;
        mIsNational = isNational;
        mTotal = churchers.result.total;
        mShowHeadquarter = showHeadquarter;
        mChurcheList = churchers.result.churches;

        if (context != null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
            mBackground = typedValue.resourceId;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mKM;
        TextView mType;
        TextView mDistance;

        ImageView mImgChurche;
        ImageView mImgCountry;

        LinearLayout mLayoutItem;
        public TextView mTitle;
        public TextView mSubTitle;

        public View mContainer;

        public ViewHolder(final View v) {
            super(v);

            mContainer  = v.findViewById(R.id.container);
            mKM         = v.findViewById(R.id.txtKm);
            mTitle      = v.findViewById(R.id.txtTitle);
            mType       = v.findViewById(R.id.txtType);
            mSubTitle   = v.findViewById(R.id.txtSubTitle);
            mDistance   = v.findViewById(R.id.txtDistance);
            mImgChurche = v.findViewById(R.id.imgChurche);
            mImgCountry = v.findViewById(R.id.imgCountry);
            mLayoutItem = v.findViewById(R.id.layoutItem);

            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .showImageForEmptyUri(R.drawable.ic_iurd_placeholder).build();

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    int adapterPosition = getAdapterPosition();
                    // Position 0 is the header, so only positions above 0 reach the listener;
                    // NO_POSITION (-1) is excluded as well.
                    if (mOnItemClickListener != null && adapterPosition > 0) {
                        mOnItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
    }

    @Override
    public ChurchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layout = R.layout.activity_churche_item;

        // View types are church statuses from getItemViewType. Status 0 takes the header layout, 4
        // takes a plain layout with the theme's selectable background, and any other status takes
        // the item layout wrapped in a ripple.
        if (viewType == 0) {
            layout = R.layout.activity_churche_item_header;
        } else if (viewType == 4) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_churche_search_item_add, parent, false);
            v.setBackgroundResource(mBackground);
            return new ViewHolder(v);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(MaterialRippleLayout.on(inflater.inflate(layout, parent, false))
                .rippleOverlay(true).rippleAlpha(0.2f).rippleDelayClick(true)
                .rippleColor(ContextCompat.getColor(parent.getContext(), R.color.colorActionModePrimary))
                .rippleHover(true)
                .create());
    }

    @Override
    public int getItemViewType(int position) {
        return mChurcheList.get(position).getStatus();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        String address;
        String location;

        // The header is decided by position alone, separately from the status used for the view
        // type.
        if (isHeader(position)) {
            // The count text is set on every header bind.
            loadCountChurches(holder);
        } else {

            final Church church = mChurcheList.get(position);

            // Status-4 rows are left as inflated, with nothing bound.
            if (church.getStatus() != 4) {

                String title = church.getName();
                holder.mTitle.setText(title);

                // address ends in ", " when a uf is present, and location puts the city first,
                // followed by the uf with its separator stripped. For example, uf SP and city
                // Santos give address "SP, " and location "Santos, SP".
                address = (church.getUf() != null && !church.getUf().equals("") ? church.getUf() + ", " : "");
                location = (church.getCity() != null && !church.getCity().equals("") ? church.getCity() + ", " : "") + address.replace(", ", "");

                holder.mSubTitle.setText(location);
                holder.mType.setText(church.getHeadquarters());
                holder.mType.setVisibility(mShowHeadquarter ? View.VISIBLE : View.GONE);
                holder.mKM.setText(church.getKm());
                holder.mKM.setVisibility(View.VISIBLE);
                // The extra location line is set only on national and regional rows below.
                holder.mDistance.setText("");
                // Built from the plain name and km; the national branch replaces this description
                // and the regional branch keeps it.
                holder.mContainer.setContentDescription(title + ", " + church.getKm() + ", " + church.getHeadquarters());

                // National lists use the name (or the city when the name is null) and the country,
                // hide km, and show the city with the state. The state is passed through
                // Utils.getStateInitial when it is longer than two characters.
                if (mIsNational) {

                    holder.mTitle.setText(church.getName() != null ? church.getName() : church.getCity());
                    holder.mSubTitle.setText(church.getCountry());
                    holder.mKM.setVisibility(View.GONE);

                    // A state headquarters shows getUfExt as its title instead.
                    if (church.getHeadquarters() != null && church.getHeadquarters().equals("Sede Estadual")) {
                        holder.mTitle.setText(church.getUfExt());
                    }

                    address = address.replace(", ", "");
                    address = (address.length() > 2 ? Utils.getStateInitial(address) : address);
                    location = (church.getCity() != null && !church.getCity().equals("") ? church.getCity() + ", " : "") + address;

                    holder.mDistance.setText(location);
                    holder.mContainer.setContentDescription(title + " " + church.getCountry() + ", " + church.getHeadquarters());
                }

                // Checked after the national branch and independently of it. A regional
                // headquarters shows its name as the subtitle, hides km and puts the city and
                // state on the extra line.
                if (church.getHeadquarters() != null && church.getHeadquarters().equals("Sede Regional")) {

                    address = (address.replace(", ", ""));
                    address = (address.length() > 2 ? Utils.getStateInitial(address) : address);
                    location = (church.getCity() != null && !church.getCity().equals("") ? church.getCity() + ", " : "") + address;

                    holder.mSubTitle.setText(title);
                    holder.mKM.setVisibility(View.GONE);
                    holder.mDistance.setText(location);
                }

                // With no cover, the empty-uri placeholder is shown.
                if (church.getCover() != null) {

                    String uri = church.getCover();
                    ImageLoader.getInstance().displayImage(uri, holder.mImgChurche, options);
                } else {
                    ImageLoader.getInstance().displayImage(null, holder.mImgChurche, options);
                }

                // Secondary texts get the R.string.clear description, while the container carries
                // the combined one.
                holder.mKM.setContentDescription(mContext.getString(R.string.clear));
                holder.mSubTitle.setContentDescription(mContext.getString(R.string.clear));
                holder.mType.setContentDescription(mContext.getString(R.string.clear));
                holder.mDistance.setContentDescription(mContext.getString(R.string.clear));

                holder.mImgCountry.setImageResource(church.getCountryIcon());
                setAnimation(holder.mContainer, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mChurcheList == null ? 0 : mChurcheList.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // lastPosition only grows, so once position 10 has animated, rebinding position 5 or 10
        // shows no zoom; a null view is skipped.
        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.ZoomIn).duration(700).playOn(viewToAnimate);
            lastPosition = position;
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private void loadCountChurches(final ViewHolder holder) {

        try {
            // :: seta o texto de carregando
            holder.mTitle.setText(mContext.getString(R.string.loading));

            // With a total of 12, this builds the were_found text, a font tag colouring "12", then
            // the results text, and Html.fromHtml turns the tag into a coloured span. The loading
            // text set just above is replaced within the same call.
            String count = mContext.getString(R.string.were_found) + " <font color='#2A4372'>" + String.valueOf(mTotal) + "</font> " + mContext.getString(R.string.results);
            holder.mTitle.setText(Html.fromHtml(count), TextView.BufferType.SPANNABLE);

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private boolean isHeader(int position) {
        return position == 0;
    }
}
