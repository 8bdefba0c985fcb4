/*
 * Lists question titles in a RecyclerView, one row per Questions entry, each with an icon tinted
 * the primary color. The constructor resolves the theme's selectable background once and applies
 * it to every row it creates. Row taps report the holder's current position to the registered
 * listener, and a zoom-in animation plays the first time each higher position is bound.
 */
package org.aldenex.legacy.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.questions.Questions;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
    private final List<Questions> mQuestionsList;
    private final Context mContext;
    private int mBackground;
    /**
     * Per adapter instance. The last listener set on this adapter wins.
     */
    private OnItemClickListener mOnItemClickListener;

    private int lastPosition = -1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mContainer;
        public final ImageView mImgIcon;
        public final TextView mTextView;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mImgIcon = (ImageView) v.findViewById(R.id.imgIcon);
            mTextView = (TextView) v.findViewById(R.id.txtTitle);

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

    public QuestionsAdapter(Context context, List<Questions> news) {
        mContext = context;
        mQuestionsList = news;

        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            // Turns the selectableItemBackground theme attribute into a resource id; with a null
            // context it stays 0, and setBackgroundResource(0) leaves the row with no background.
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        }
    }

    @Override
    public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.questions_item_layout, parent, false);
        view.setBackgroundResource(mBackground);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the position as the view type, so each row has its own holder pool and a holder is
        // only reused at the position it was made for.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mImgIcon.setColorFilter(mContext.getResources().getColor(R.color.colorPrimary));

        Questions questions = mQuestionsList.get(position);
        holder.mTextView.setText(questions.title);

        setAnimation(holder.mContainer, position);
    }

    @Override
    public int getItemCount() {
        return mQuestionsList == null ? 0 : mQuestionsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * lastPosition only grows, so rows animate on the first scroll downward: binding 0, 1 and 2
     * animates each, then rebinding 1 is skipped because 1 is not greater than 2.
     */
    private void setAnimation(View viewToAnimate, int position) {

        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.ZoomIn).duration(700).playOn(viewToAnimate);
            lastPosition = position;
        }
    }
}
