/*
 * Binds a list of church records to RecyclerView rows, using each record's status as the view
 * type. View type 0 gets the header layout and view type 4 gets the "add" layout; every other type
 * gets the item layout wrapped in a ripple. Position 0 is always bound as the header, which shows
 * the result total. Other rows show the name, city and state, the headquarters label, the distance
 * and a cover image. National mode swaps the title to the country or state and hides the distance.
 */
package org.aldenex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.churches.Churche;
import org.aldenex.model.churches.Churchers;
import org.aldenex.util.Utils;

public class ChurcheAdapter extends RecyclerView.Adapter<ChurcheAdapter.ViewHolder> {

    /**
     * The listener for this adapter's rows.
     */
    private OnItemClickListener mOnItemClickListener;

    private final List<Churche> mChurcheList;

    /**
     * Static, so all instances of this adapter share it. It is assigned only in the ViewHolder
     * constructor, so it stays null until the first holder is created.
     */
    private static DisplayImageOptions options;

    private boolean mShowHeadquarter;

    private boolean mIsNational;

    private int mTotal;

    private Context mContext;

    private int mBackground;

    /**
     * Highest position animated so far. Starting at -1 lets the first bound row animate.
     */
    private int lastPosition = -1;

    public ChurcheAdapter(Context context, Churchers churchers, boolean showHeadquarter, boolean isNational) {

        mContext = context;

        mIsNational = isNational;

        // Reads churchers.result directly, so churchers and its result must be non-null here.
        mTotal = churchers.result.total;

        mShowHeadquarter = showHeadquarter;

        mChurcheList = churchers.result.churches;

        // With a null context, mBackground stays 0, and setBackgroundResource(0) on the add row
        // removes its background.
        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layout = R.layout.activity_churche_item;

        // Only view type 0 picks the header layout; any other type except 4 keeps the item layout.
        layout = (viewType == 0) ? R.layout.activity_churche_item_header : layout;

        View view;

        // The add row gets the theme's selectable background and is returned without a ripple
        // wrapper.
        if (viewType == 4) {

            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_churche_search_item_add, parent, false);

            view.setBackgroundResource(mBackground);

            return new ViewHolder(view);

        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            int color = ContextCompat.getColor(parent.getContext(), R.color.colorActionModePrimary);

            view = inflater.inflate(layout, parent, false);

            // The holder receives the ripple wrapper, not the inflated view, so its findViewById
            // calls search inside the wrapper. rippleDelayClick holds the click until the ripple
            // finishes.
            return new ViewHolder(MaterialRippleLayout.on(view)
                    .rippleOverlay(true)
                    .rippleAlpha(0.2f)
                    .rippleDelayClick(true)
                    .rippleColor(color)
                    .rippleHover(true)
                    .create());
        }

    }

    private boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The status doubles as the view type, so RecyclerView reuses a holder only for rows of
        // the same status.
        return mChurcheList.get(position).getStatus();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The header is chosen by position, not by view type, so position 0 is bound as the header
        // whatever its status.
        if (isHeader(position)) {
            loadCountChurches(holder);
        } else {

            final Churche churche = mChurcheList.get(position);

            // Rows with status 4 bind nothing; the add layout is shown as inflated.
            if (churche.getStatus() != 4) {

                String title = churche.getName();
                holder.mTitle.setText(title);

                String uf = "";
                if (churche.getUf() != null && !churche.getUf().equals("")) {
                    uf = churche.getUf() + ", ";
                }

                String city = "";
                if (churche.getCity() != null && !churche.getCity().equals("")) {
                    city = churche.getCity() + ", ";
                }

                // The state part loses its ", " suffix. For example, city "Recife, " and uf "PE, "
                // give "Recife, PE"; with no city the result is just "PE".
                String subTitle = city + uf.replace(", ", "");
                holder.mSubTitle.setText(subTitle);

                holder.mType.setText(churche.getHeadquarters());
                holder.mType.setVisibility(mShowHeadquarter ? View.VISIBLE : View.GONE);

                holder.mKM.setText(churche.getKm());
                holder.mKM.setVisibility(View.VISIBLE);
                holder.mContainer.setContentDescription(title + ", " + churche.getKm() + ", " + churche.getHeadquarters());

                // National mode overwrites the title, subtitle and content description set just
                // above, so these calls must stay after the defaults.
                if (mIsNational) {

                    holder.mTitle.setText(churche.getCountry());

                    // A null name falls back to the city.
                    holder.mSubTitle.setText((churche.getName() != null) ? churche.getName() : churche.getCity());

                    holder.mKM.setVisibility(View.GONE);

                    // For a state headquarters, the extended state value replaces the country as
                    // the title.
                    if (churche.getHeadquarters() != null && churche.getHeadquarters().equals("Sede Estadual")) {
                        holder.mTitle.setText(churche.getUfExt());
                    }

                    uf = uf.replace(", ", "");

                    // A state value longer than two characters is passed through
                    // Utils.getStateInitial, while a two-letter value is kept as is. For example,
                    // "Recife, " plus "PE" puts "Recife, PE" into mDistance.
                    if (uf != null && uf.length() > 2) {
                        uf = Utils.getStateInitial(uf);
                    }

                    String distance;

                    distance = city + uf;

                    holder.mDistance.setText(distance);
                    holder.mContainer.setContentDescription(title + " " + churche.getCountry() + ", " + churche.getHeadquarters());
                }

                // With no cover, the empty-uri placeholder is shown and any pending load is cancelled.
                if (churche.getCover() != null) {
                    String url = churche.getCover();
                    ImageLoader.getInstance().displayImage(url, holder.mImgChurche, options);
                } else {
                    ImageLoader.getInstance().displayImage(null, holder.mImgChurche, options);
                }

                // Each child text view gets the clear string as its description, while the
                // combined text sits on mContainer.
                holder.mKM.setContentDescription(mContext.getString(R.string.clear));
                holder.mSubTitle.setContentDescription(mContext.getString(R.string.clear));
                holder.mType.setContentDescription(mContext.getString(R.string.clear));
                holder.mDistance.setContentDescription(mContext.getString(R.string.clear));

                // getCountryIcon must return a drawable resource id.
                holder.mImgCountry.setImageResource(churche.getCountryIcon());

                setAnimation(holder.mContainer, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (mChurcheList == null) ? 0 : mChurcheList.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Binding positions 1, 2 and 3 animates each of them. Scrolling back to 2 plays nothing,
        // because 2 is not above lastPosition (3).
        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .playOn(viewToAnimate);
            lastPosition = position;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitle, mSubTitle;

        public View mContainer;

        TextView mKM, mType, mDistance;

        ImageView mImgChurche, mImgCountry;

        LinearLayout mLayoutItem;

        public ViewHolder(View v) {
            super(v);

            mContainer = v.findViewById(R.id.container);

            mKM = (TextView) v.findViewById(R.id.txtKm);
            mTitle = (TextView) v.findViewById(R.id.txtTitle);
            mType = (TextView) v.findViewById(R.id.txtType);
            mSubTitle = (TextView) v.findViewById(R.id.txtSubTitle);
            mDistance = (TextView) v.findViewById(R.id.txtDistance);
            mImgChurche = (ImageView) v.findViewById(R.id.imgChurche);
            mImgCountry = (ImageView) v.findViewById(R.id.imgCountry);
            mLayoutItem = (LinearLayout) v.findViewById(R.id.layoutItem);

            // Every holder construction rebuilds the shared static options with the same settings.
            // The placeholder appears while loading, on failure and for a null uri.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                    .showImageOnFail(R.drawable.ic_iurd_placeholder)
                    .showImageForEmptyUri(R.drawable.ic_iurd_placeholder)
                    .build();

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be -1 while the layout is pending. The check below
                    // filters that value along with the header.
                    int position = getAdapterPosition();

                    // position 0 is the header row
                    if (mOnItemClickListener != null && position > 0) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * The loading text is replaced at once by the count string. Html.fromHtml turns the font tag
     * into a colored span; with mTotal 12, the number 12 is drawn in the given color between the
     * two string resources. If any of this throws, the header keeps whatever text was set last.
     */
    private void loadCountChurches(final ViewHolder holder) {

        try {
            holder.mTitle.setText(mContext.getString(R.string.loading));

            String styledText = mContext.getString(R.string.were_found) + " <font color='#2A4372'>" + mTotal + "</font> " + mContext.getString(R.string.results);
            holder.mTitle.setText(Html.fromHtml(styledText), TextView.BufferType.SPANNABLE);
        } catch (Exception ex) {

            ex.getStackTrace();
        }
    }

}
