/*
 * Lists all blog posts with title, description, formatted publication date, an author line with
 * avatar, a main image, a play badge and a share control, loading images with Glide. A post's id
 * doubles as its view type, so a post with id -1 inflates a no-item layout and is then left
 * unbound. On the first bind of each position the row bounces in, while the share control is
 * hidden and revealed 700 ms later with its own animation. Tapping the share icon pulses the share
 * layout and then opens the system share chooser with the post's name and link; row clicks go to
 * the listener given to the constructor.
 */
package org.aldenex.legacy.adapter.blog;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.util.Utils;

public class BlogAllAdapter extends RecyclerView.Adapter<BlogAllAdapter.ViewHolder> {

    private static final String TAG = BlogAllAdapter.class.getCanonicalName();

    private final List<Blog> mBlogList;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    /**
     * Resource id of the theme's selectableItemBackground; it stays 0 with a null context, and
     * onCreateViewHolder then clears the row background.
     */
    private int mBackground;

    public BlogAllAdapter(Context context, List<Blog> postList, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mBlogList = postList;
        this.mOnItemClickListener = onItemClickListener;

        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int resource = R.layout.activity_blog_all_item;

        // Only the id -1 selects the no-item layout; every other id inflates the regular item
        // layout.
        if (viewType == -1) {
            resource = R.layout.activity_blog_all_no_item;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

        view.setBackgroundResource(mBackground);

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the id lets -1 pick the no-item layout, and every distinct id counts as its
        // own view type to RecyclerView.
        return mBlogList.get(position).getId();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binding reads the position from the holder itself rather than from the position
        // argument.
        handlerLayoutTabletPortrait(holder);
        setAnimation(holder, holder.mContainer, position);
    }

    private void setAnimation(final ViewHolder holder, View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            if (viewToAnimate != null) {

                // The share layout is hidden, then shown after 700 ms, the same length as the
                // bounce, with the blog_all_shared_open animation; the no-item layout has no share
                // layout, so this step is skipped there.
                if (holder.mLayoutShared != null) {

                    holder.mLayoutShared.setVisibility(View.INVISIBLE);
                    holder.mLayoutShared.postDelayed(() -> {
                        holder.mLayoutShared.setVisibility(View.VISIBLE);
                        Animation scaleAnim = AnimationUtils.loadAnimation(holder.mLayoutShared.getContext(), R.anim.blog_all_shared_open);
                        holder.mLayoutShared.startAnimation(scaleAnim);
                    }, 700);
                }

                YoYo.with(Techniques.BounceInLeft)
                        .duration(700)
                        .playOn(viewToAnimate);

                // Advanced only when a view was actually animated, so each position animates once.
                lastPosition = position;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mBlogList == null ? 0 : mBlogList.size();
    }

    private void handlerLayoutTabletPortrait(final ViewHolder holder) {

        // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound, and
        // then nothing is set.
        if (holder.getAdapterPosition() < 0) {
            return;
        }

        final Blog blog = mBlogList.get(holder.getAdapterPosition());

        // The placeholder row keeps the content of its no-item layout.
        if (blog.getId() == -1) {
            return;
        }

        // The subtitle is set only for a non-empty description.
        if ((blog.getDescription() != null) && (!blog.getDescription().equals(""))) {
            holder.mSubTitle.setText(Utils.fromHtml(blog.getDescription()));
        }

        holder.mTitle.setText(blog.getName());
        holder.mDate.setText(getDateFormat(blog.getPubDate()));
        // The date is hidden only when pubDate is empty; a pubDate that cannot be parsed leaves it
        // visible with empty text.
        holder.mDate.setVisibility(!TextUtils.isEmpty(blog.getPubDate()) ? View.VISIBLE: View.GONE);

        if (holder.mHeaderPlay != null) {
            // The badge is hidden first, then shown when the post has a video or its videoType is
            // "generic".
            holder.mHeaderPlay.setVisibility(View.GONE);

            if (((blog.getVideo() != null) && (!blog.getVideo().equals(""))) ||
                    ((blog.getVideoType() != null) && blog.getVideoType().equals("generic"))) {
                holder.mHeaderPlay.setVisibility(View.VISIBLE);
            }
        }

        if (blog.getAuthor() != null) {
            // The author line puts "Blog" first and the name below it. Examples: "News" becomes
            // "Blog\nNews"; "Blog News" becomes "Blog\nNews" through the replace; "MyBlog"
            // contains "Blog" but not "Blog ", so it stays "MyBlog".
            final String AUTHOR_NAME_FORMAT = "Blog\n";
            String authorName = AUTHOR_NAME_FORMAT.concat(blog.getAuthor().getName());

            if (blog.getAuthor().getName().contains("Blog")) {
                authorName = blog.getAuthor().getName().replace("Blog ", AUTHOR_NAME_FORMAT);
            }

            holder.mAuthor.setText(authorName);

            if (holder.mImgAuthor != null) {
                // The avatar is cropped to a circle, with the launcher icon shown while it loads.
                Glide.with(mContext)
                        .load(blog.getAuthor().getImage())
                        .apply(RequestOptions
                                       .circleCropTransform()
                                       .centerCrop()
                                       .placeholder(R.mipmap.ic_launcher)
                                       .optionalCircleCrop()
                        )
                        .into(holder.mImgAuthor);
            }
        }

        try {

            // The main image is skipped when the layout has no such view; a placeholder shows
            // while it loads, and any exception is only logged.
            if (holder.mImgBlog != null) {
                String imgUrl = blog.getMainImage();

                Glide.with(mContext)
                        .load(imgUrl)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_iurd_placeholder))
                        .into(holder.mImgBlog);
            }
        } catch (Exception error) {
            Log.e(TAG, "SmartPhone - " + error.getMessage());
        }


        if (holder.mHeaderPlay != null) {
            Glide.with(mContext)
                    .load(R.drawable.ic_blog_play)
                    .into(holder.mHeaderPlay);
        }

        if (holder.mImgShared != null) {
            Glide.with(mContext)
                    .load(R.drawable.ic_share_white_24dp)
                    .into(holder.mImgShared);
            // Tinting with SRC_IN paints the icon's opaque pixels white and keeps its shape.
            holder.mImgShared.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" string to "dd/MM/yyyy" in the default locale, returning ""
     * for an empty or unparseable input.
     */
    private String getDateFormat(String dateStr) {

        if (!TextUtils.isEmpty(dateStr)) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            try {
                Date date = df.parse(dateStr);

                if(date != null) {
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

                    return newFormat.format(date.getTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final TextView mTitle;
        public final TextView mSubTitle;
        public final TextView mDate;
        private final TextView mAuthor;
        private final ImageView mImgBlog;
        private final ImageView mImgAuthor;
        private final ImageView mImgShared;
        private final ImageView mHeaderPlay;
        /**
         * Any of these views may be null when the no-item layout is inflated, so each use is
         * null-checked.
         */
        private final FrameLayout mLayoutShared;

        public ViewHolder(View itemView) {
            super(itemView);

            this.mContainer = itemView.findViewById(R.id.container);
            this.mDate = itemView.findViewById(R.id.txt_date);
            this.mTitle = itemView.findViewById(R.id.txt_title);
            this.mAuthor = itemView.findViewById(R.id.txt_author);
            this.mSubTitle = itemView.findViewById(R.id.txt_subtitle);
            this.mImgBlog = itemView.findViewById(R.id.img_blog);
            this.mImgShared = itemView.findViewById(R.id.imgShared);
            this.mHeaderPlay = itemView.findViewById(R.id.img_play);
            this.mImgAuthor = itemView.findViewById(R.id.img_author);
            this.mLayoutShared = itemView.findViewById(R.id.layout_shared);

            if (mImgShared != null) {
                // The share click is wired only when the layout has a share icon.
                mImgShared.setOnClickListener(v -> onSharedClicked());
            }

            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // Passes the adapter position as it is at the moment of the click.
                    mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }

        private void onSharedClicked() {

            // The pulse plays on the share layout, so without one nothing happens.
            if (mLayoutShared == null) {
                return;
            }

            final int position = getAdapterPosition();

            // The row is no longer bound to an item.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            YoYo.with(Techniques.Pulse)
                    .duration(700)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // The message "name: link" is built when the animation ends, using the
                            // position captured at click time.
                            String message = mBlogList.get(position).getName()
                                    + ": "
                                    + mBlogList.get(position).getBlogURL();

                            Intent sendIntent = new Intent();
                            sendIntent.setAction("android.intent.action.SEND");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                            sendIntent.setType("text/plain");
                            mContext.startActivity(Intent.createChooser(sendIntent, mContext.getResources().getText(R.string.send_to)));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {}

                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    }).playOn(mLayoutShared);
        }
    }
}
