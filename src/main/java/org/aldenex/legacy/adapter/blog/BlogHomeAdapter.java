/*
 * Shows blogs as rows of a circle-cropped image and a name, and forwards taps on the image to an
 * OnItemClickListener with the row's adapter position. Each bind marks the blog selected exactly
 * when it is active. Taps on inactive blogs show a warning toast instead of reaching the listener.
 */
package org.aldenex.legacy.adapter.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.util.Utils;

public class BlogHomeAdapter extends RecyclerView.Adapter<BlogHomeAdapter.ViewHolder> {

    private List<Blog> mBlogList;
    private OnItemClickListener mOnItemClickListener;

    public BlogHomeAdapter(Context context, List<Blog> authors) {
        mBlogList = authors;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtAuthor;
        ImageView mImgAuthor;

        public ViewHolder(View v) {
            super(v);
            mTxtAuthor = v.findViewById(R.id.txt_author);
            mImgAuthor = v.findViewById(R.id.img_author);
        }
    }

    @Override
    public BlogHomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_blog_home_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BlogHomeAdapter.ViewHolder holder, int position) {

        final Context mContext = holder.mImgAuthor.getContext();
        final Blog blog = mBlogList.get(position);

        holder.mTxtAuthor.setText(blog.getName(mContext));

        final String image = blog.getImage();
        final RequestOptions options = RequestOptions.circleCropTransform()
                .centerCrop().optionalCircleCrop();

        // A blog with no image URL falls back to its image resource, and both paths use the same
        // crop options.
        if (image != null) {
            Glide.with(mContext).load(image).apply(options).into(holder.mImgAuthor);
        } else {
            Glide.with(mContext).load(blog.getImageResource()).apply(options).into(holder.mImgAuthor);
        }

        // select mirrors isActive() == 1 and is overwritten on every bind, so any earlier
        // selection on this Blog is lost.
        blog.setSelect(blog.isActive() == 1 ? true : false);

        // Only the image takes taps; the row view itself has no click listener.
        holder.mImgAuthor.setOnClickListener(view -> {

            // :: Blog esta inativo
            if (blog.isActive() == 0) {
                String warning = String.format(mContext.getString(R.string.warning_blog_available), blog.getName(mContext));
                Utils.toastShort(mContext, warning);
            } else {

                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at tap time, so the reported position reflects
                    // any moves since binding.
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBlogList == null ? 0 : mBlogList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public List<Blog> getBlogList() {
        return mBlogList;
    }
}
