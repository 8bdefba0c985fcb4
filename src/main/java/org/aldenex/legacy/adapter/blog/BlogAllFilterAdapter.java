/*
 * Lists blogs as switch rows for choosing which blogs a filter includes, and keeps a set of string
 * ids for the blogs switched off. The constructor seeds that set from the blogFilterSelect
 * preference. onBindViewHolder derives each switch from the blog's active flag and the set, and
 * the switch listener updates both the blog's select flag and the set. Callers read the result
 * through getBlogList and hear of each accepted change through the OnItemClickListener. Turning
 * off the last selected blog is undone, so at least one stays selected.
 */
package org.aldenex.legacy.adapter.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;

public class BlogAllFilterAdapter extends RecyclerView.Adapter<BlogAllFilterAdapter.ViewHolder> {

    public static final int ID_BLOG_BISPO_MACEDO = 1;

    private List<Blog> mBlogList;
    /**
     * Ids, as strings, of blogs switched off; checking a switch removes its id and unchecking one
     * adds it.
     */
    private Set<String> mFilterList;
    private OnItemClickListener mOnItemClickListener;

    public BlogAllFilterAdapter(Context context, final List<Blog> list) {
        mBlogList = list;
        Preferences prefs = new Preferences(context);
        Set<String> stored = prefs.getArrayString("blogFilterSelect");
        // A null preference gives an empty set; otherwise the adapter edits its own HashSet copy
        // rather than the set Preferences returned.
        mFilterList = stored == null ? new HashSet<String>() : new HashSet<>(stored);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgAuthor;
        SwitchCompat mSwAuthor;

        public ViewHolder(View v) {
            super(v);
            mImgAuthor = v.findViewById(R.id.img_author);
            mSwAuthor = v.findViewById(R.id.sw_author);
        }
    }

    @Override
    public BlogAllFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_blog_all_filter_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BlogAllFilterAdapter.ViewHolder holder, int position) {

        final Blog author = mBlogList.get(position);
        holder.mSwAuthor.setText(author.getName());

        Glide.with(holder.mImgAuthor.getContext())
                .load(author.getImage())
                .apply(RequestOptions.circleCropTransform().centerCrop()
                        .placeholder(R.mipmap.ic_launcher).optionalCircleCrop())
                .into(holder.mImgAuthor);

        // Cleared first because a recycled holder still carries the listener bound to its previous
        // blog, and the setChecked calls below would otherwise fire it.
        holder.mSwAuthor.setOnCheckedChangeListener(null);
        author.setSelect(author.isActive() == 1);
        holder.mSwAuthor.setChecked(author.isActive() == 1);

        // An active blog whose id is in the filter set starts unchecked, while inactive blogs stay
        // unchecked whatever the set holds. Each stored id goes through Integer.valueOf, so a
        // non-numeric entry throws NumberFormatException.
        if (mFilterList != null) {
            if (mFilterList.size() > 0) {
                for (String filterId : mFilterList) {
                    if (author.isActive() == 1) {
                        if (author.getId() == Integer.valueOf(filterId)) {
                            author.setSelect(false);
                            holder.mSwAuthor.setChecked(false);
                            break;
                        }
                    }
                }
            }
        }

        // Inactive blogs are dimmed to 30% opacity.
        holder.mSwAuthor.setAlpha(author.isActive() == 1 ? 1.0f : 0.3f);
        holder.mSwAuthor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // :: Blog esta inativo
                if (author.isActive() == 0) {

                    String warning = String.format(holder.mSwAuthor.getContext()
                            .getString(R.string.warning_blog_available), author.getName());

                    Utils.toastShort(holder.mSwAuthor.getContext(), warning);
                    // When the switch was on, setChecked(false) re-enters this listener and takes
                    // this branch again; the second setChecked(false) changes nothing, so the
                    // nesting stops there.
                    buttonView.setChecked(false);

                } else {

                    mBlogList.get(holder.getAdapterPosition()).setSelect(isChecked);
                    String id = String.valueOf(author.getId());
                    if (isChecked) {
                        mFilterList.remove(id);
                    } else {
                        mFilterList.add(id);
                    }

                    // :: verificar se pelo menos um item esta marcado
                    int i = 0;
                    for (Blog blog : mBlogList) {
                        if (blog.isSelect()) {
                            i++;
                        }
                    }

                    // With no blog selected, setChecked(true) re-enters this listener with
                    // isChecked true. That call marks the row selected, removes its id from the
                    // filter set again, counts one selected blog and notifies the click listener;
                    // this outer call then shows the warning.
                    if (i == 0) {
                        holder.mSwAuthor.setChecked(true);
                        mBlogList.get(holder.getAdapterPosition()).setSelect(true);
                        Utils.toastLong(holder.mSwAuthor.getContext(), R.string.warning_blog_filter_at_least_one);
                    } else {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(holder.mSwAuthor, holder.getAdapterPosition());
                        }
                    }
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
