/*
 * Lists comments as author-and-text rows in a single layout. Each row zooms in the first time its
 * position exceeds the highest position animated so far.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

import org.aldenex.R;
import org.aldenex.model.comment.Comment;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private final List<Comment> mCommentList;

    private int mBackground;

    /**
     * Starts at -1 so the row at position 0 also animates.
     */
    private int lastPosition = -1;

    public CommentAdapter(Context context, List<Comment> comment) {

        mCommentList = comment;

        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comment_item_layout, parent, false);

        // With a null context, mBackground stays 0, and setBackgroundResource(0) removes the row
        // background.
        view.setBackgroundResource(mBackground);

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever rebound at the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mCommentList != null) {
            // A null author or comment leaves that text view as it was, which is the layout
            // default or the previous bind at this position.
            if (mCommentList.get(position).author != null) {
                holder.mAuthor.setText(mCommentList.get(position).author);
            }

            if (mCommentList.get(position).comment != null) {
                holder.mComment.setText(mCommentList.get(position).comment);
            }
        }

        setAnimation(holder.mContainer, position);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // With rows bound at 0, 1 and 2, scrolling back to 1 plays nothing, because 1 is not above
        // lastPosition (2).
        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .playOn(viewToAnimate);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return (mCommentList == null) ? 0 : mCommentList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mAuthor, mComment;

        public View mContainer;

        public ViewHolder(View v) {
            super(v);

            mContainer = v.findViewById(R.id.container);

            mAuthor = (TextView) v.findViewById(R.id.txtAuthor);

            mComment = (TextView) v.findViewById(R.id.txtComment);
        }
    }

}
