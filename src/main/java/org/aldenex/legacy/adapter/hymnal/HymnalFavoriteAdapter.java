/*
 * RecyclerView adapter for the favorite hymns screen. Each Hymn's id doubles as its view type: -1
 * marks a header row, 0 marks the empty-state row and any other id is a normal hymn row.
 * onCreateViewHolder picks the layout from that type, and onBindViewHolder stops early for the two
 * special kinds. Taps on a row or its favorite area report the adapter position through two
 * separate OnItemClickListener instances. On tablets, the single position stored by setChecked is
 * drawn highlighted.
 */
package org.aldenex.legacy.adapter.hymnal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.HashSet;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.corners.Hymn;

/**
 * RecycleView Adapter to be displayed in the fragment in hymn marked as
 * favorite
 */
public class HymnalFavoriteAdapter extends RecyclerView.Adapter<HymnalFavoriteAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnCheckFavoriteListener;
    /**
     * The caller's list is kept as given, so remove and setCheckFavorite change that same list.
     */
    private final List<Hymn> mHymnList;
    private HashSet<Integer> checkedItems;
    /**
     * Resource id of the theme's selectableItemBackground, applied to every new row view. It stays
     * 0, and checkedItems stays null, when the adapter is built with a null context.
     */
    private int mBackground;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private Context mContext;

    public HymnalFavoriteAdapter(Context context, List<Hymn> hymns) {
        mContext = context;
        mHymnList = hymns;

        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(
                    R.attr.selectableItemBackground, mTypedValue, true);

            checkedItems = new HashSet<>();
            mBackground = mTypedValue.resourceId;
        }
    }

    @Override
    public HymnalFavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // The view type is the hymn id returned by getItemViewType, so only the two reserved ids
        // get special layouts. For example, id 57 falls to the default branch.
        switch (viewType) {
            case -1:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.corners_item_header_layout, parent, false);
                break;

            case 0:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.fragment_hymnal_favorite_no_item, parent, false);
                break;

            default:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.corners_item_layout, parent, false);
        }

        view.setBackgroundResource(mBackground);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        Hymn hymn = mHymnList.get(position);
        return hymn.getId();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Hymn hymn = mHymnList.get(position);

        // The empty-state row (id 0) has nothing to bind. A header (id -1) gets only its title,
        // and the code returns before touching the number, author and heart views.
        if (hymn.getId() == 0) return;
        holder.mTitle.setText(hymn.getTitle());
        if (hymn.getId() == -1) return;

        if (holder.mId != null) {
            GradientDrawable backgroundId = (GradientDrawable) holder.mId
                    .getBackground();

            int color = mContext.getResources().getColor(R.color.gray_heart);
            backgroundId.setColor(color);

            holder.mId
                    .setText(String.valueOf(hymn.getNumber()));
        }

        holder.mSubTitle.setText(hymn.getAuthor());
        holder.mImgFavorite.setImageResource(hymn.isFavorite() ? R.mipmap.ic_favorite_grey600_36dp
                : R.mipmap.ic_favorite_grey600_36dp);
        // The image is the same in both cases. The tint alone marks a favorite: red when set and
        // gray_line otherwise.
        holder.mImgFavorite.setColorFilter(hymn.isFavorite() ? holder.mImgFavorite.getContext()
                .getResources().getColor(R.color.red) : holder.mImgFavorite.getContext()
                .getResources().getColor(R.color.gray_line));

        // The checked highlight is applied only when the isTablet resource is true. On other
        // devices rows keep the background set at creation.
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            if (checkedItems.contains(position)) {
                holder.itemView.setBackgroundResource(R.drawable.selector_list_hymnal_ckeck);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.selector_list);
            }
        }

        setAnimation(holder.mContainer, position);
    }

    /**
     * Clearing first keeps at most one highlighted position. With toggle false the set ends empty.
     */
    public void setChecked(int pos, boolean toggle) {

        checkedItems.clear();

        if (toggle) {
            checkedItems.add(pos);
        } else {
            checkedItems.remove(pos);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHymnList == null ? 0 : mHymnList.size();
    }


    public void setCheckFavorite(int position, boolean isChecked) {
        mHymnList.get(position).isFav = isChecked;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mHymnList.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setCheckFavoriteListener(final OnItemClickListener listener) {
        mOnCheckFavoriteListener = listener;
    }

    /**
     * Only positions beyond any already animated get the zoom-in, so scrolling back up does not
     * replay it. lastPosition is never lowered, so rebinding after remove does not replay it
     * either.
     */
    private void setAnimation(View viewToAnimate, int position) {

        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.ZoomIn).duration(700).playOn(viewToAnimate);
            lastPosition = position;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mId;
        public final TextView mTitle;
        public final TextView mSubTitle;
        public final ImageView mImgFavorite;
        public final LinearLayout mLayoutFavorite;
        public final View mContainer;

        public ViewHolder(View v) {
            super(v);

            mContainer = v.findViewById(R.id.container);
            mId = v.findViewById(R.id.txtId);
            mTitle = v.findViewById(R.id.txtTitle);
            mSubTitle = v.findViewById(R.id.txtSubTitle);
            mImgFavorite = v.findViewById(R.id.imgFavorite);
            mLayoutFavorite = v.findViewById(R.id.layoutFavorite);

            // The position is read when the click happens, not when the row was bound, so it stays
            // current after rows move or are removed.
            v.setOnClickListener(view -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(view, this.getAdapterPosition());
            });

            if (mLayoutFavorite != null) {
                mLayoutFavorite.setOnClickListener(view -> {
                    if (mOnCheckFavoriteListener != null)
                        mOnCheckFavoriteListener.onItemClick(view, this.getAdapterPosition());
                });
            }
        }

    }
}
