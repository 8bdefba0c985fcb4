/*
 * Binds blog posts to card rows showing the title, the HTML description, a play badge for posts
 * with a video, and a main image loaded through Universal Image Loader, with a bundled default
 * when the post has none. Each row plays a bounce-in animation the first time its position is
 * bound, tracked by lastPosition. A single click listener serves every share icon: the icon
 * carries its row position as a tag set during binding, and after a pulse animation the post's
 * name and link go to the system share chooser. Row clicks go to the listener passed to the
 * constructor.
 */
package org.aldenex.legacy.adapter.blog;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.blog.Blog;
import org.aldenex.legacy.util.UniversalImageLoadingListener;
import org.aldenex.legacy.util.Utils;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHolder> {

    private static final String TAG = BlogAdapter.class.getCanonicalName();

    private final List<Blog> mBlogList;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    /**
     * Resource id of the theme's selectableItemBackground, giving rows the standard touch
     * feedback; it stays 0 when the constructor receives a null context.
     */
    private int mBackground;

    public BlogAdapter(Context context, List<Blog> postList, OnItemClickListener onItemClickListener) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_blog_item_layout, parent, false);

        // When the stored id is 0, setBackgroundResource(0) removes the background.
        view.setBackgroundResource(mBackground);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        handlerLayoutTabletPortrait(position, holder);
        setAnimation(holder.mContainer, position);

    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            if (viewToAnimate != null) {

                YoYo.with(Techniques.BounceInLeft)
                        .duration(700)
                        .playOn(viewToAnimate);

                // Advanced only when a view was actually animated.
                lastPosition = position;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mBlogList == null ? 0 : mBlogList.size();
    }

    private void handlerLayoutTabletPortrait(final int position, ViewHolder holder) {

        final UniversalImageLoadingListener imgListener = new UniversalImageLoadingListener();
        final Blog blog = mBlogList.get(position);

        // With an empty description the subtitle is cleared so it does not keep whatever it showed
        // before.
        if ((blog.getDescription() != null) && (!blog.getDescription().equals(""))) {
            holder.mSubTitle.setText(Utils.fromHtml(blog.getDescription()));
        } else {
            holder.mSubTitle.setText("");
        }

        holder.mTitle.setText(blog.getName());
        // The position is stored on the icon so the shared listener knows which post to send, and
        // it is rewritten on every bind because holders are recycled.
        holder.mImgShared.setTag(position);
        holder.mImgShared.setOnClickListener(onItemClickShared);
        // The badge is hidden first so that a recycled row from a video post does not keep it.
        holder.mHeaderPlay.setVisibility(View.GONE);

        if ((blog.getVideo() != null) && (!blog.getVideo().equals(""))) {
            holder.mHeaderPlay.setVisibility(View.VISIBLE);
        }

        try {

            String imgUrl = blog.getMainImage();

            if ((imgUrl != null) && (!imgUrl.equals(""))) {
                ImageLoader.getInstance().displayImage(imgUrl, holder.mImageView, App.displayImageOptions, imgListener);
            } else {
                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_podcast_default, holder.mImageView, App.displayImageOptions, imgListener);
            }
        } catch (Exception error) {
            Log.e(TAG, "SmartPhone - " + error.getMessage());
        }
    }

    /**
     * One instance serves all rows; it reads the position from the clicked view's tag rather than
     * holding on to a row.
     */
    private View.OnClickListener onItemClickShared = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            final int position = (int) v.getTag();
            // v is the share icon itself; findViewById returns the view it is called on when that
            // view's id matches, so shared is v.
            ImageView shared = v.findViewById(R.id.imgShared);

            YoYo.with(Techniques.Pulse)
                    .duration(700)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // The position captured at click time is used again when the 700 ms
                            // pulse ends, building a message of the form "name: link".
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
                    }).playOn(shared);
        }
    };

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row uses the same layout.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final TextView mTitle;
        public final TextView mSubTitle;
        private final ImageView mImageView;
        private final ImageView mImgShared;
        private final ImageView mHeaderPlay;

        public ViewHolder(View itemView) {
            super(itemView);

            this.mContainer = itemView.findViewById(R.id.container);
            this.mTitle = itemView.findViewById(R.id.tvBlogTitle);
            this.mSubTitle = itemView.findViewById(R.id.tvBlogSubTitle);
            this.mImageView = itemView.findViewById(R.id.ivBlog);
            this.mImgShared = itemView.findViewById(R.id.imgShared);
            this.mHeaderPlay = itemView.findViewById(R.id.headerPlay);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Passes the adapter position as it is at the moment of the click.
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
