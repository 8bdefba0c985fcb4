/*
 * Shows blog posts as rows with a title, an HTML description, an image and a play badge for posts
 * that have a video. Images load through Universal Image Loader, falling back to a bundled
 * drawable when a post has no main image. Rows animate in only the first time a position further
 * down the list is bound. A row click goes to the listener passed to the constructor. The share
 * icon carries its row position in its tag. Its shared handler pulses the icon, then opens a share
 * chooser with "name: URL".
 */
package org.aldenex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nineoldandroids.animation.Animator;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.blog.Blog;
import org.aldenex.ui.AppUniversal;
import org.aldenex.util.UniversalImageLoadingListener;
import org.aldenex.util.Utils;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHolder> {

    private static final String TAG = BlogAdapter.class.getName();
    /**
     * Highest position that has been animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    private final List<Blog> mBlogList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private int mBackground;

    public BlogAdapter(Context context, final List<Blog> postList,
                       OnItemClickListener onItemClickListener) {
        mContext = context;
        mBlogList = postList;
        mOnItemClickListener = onItemClickListener;
        // With a null context mBackground stays 0, and setBackgroundResource(0) then clears the
        // row background.
        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme()
                    .resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            // Resolving with resolveRefs true yields the theme's selectable-background drawable
            // id, which gives rows press feedback.
            mBackground = mTypedValue.resourceId;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_blog_item_layout, parent, false);
        view.setBackgroundResource(mBackground);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is reported.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        handlerLayoutTabletPortrait(position, holder);
        setAnimation(holder.mContainer, position);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions beyond any earlier animated one play the animation. After binding 0 to 3,
        // scrolling back to 1 shows no animation, and reaching 4 does.
        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.BounceInLeft).duration(700).playOn(viewToAnimate);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mBlogList == null ? 0 : mBlogList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mContainer;
        public final TextView mTitle;
        public final TextView mSubTitle;
        private final ImageView mImageView;
        private final ImageView mImgShared;
        private final ImageView mHeaderPlay;

        public ViewHolder(final View v) {
            super(v);

            mContainer = v.findViewById(R.id.container);
            mTitle = (TextView) v.findViewById(R.id.tvBlogTitle);
            mSubTitle = (TextView) v.findViewById(R.id.tvBlogSubTitle);
            mImageView = (ImageView) v.findViewById(R.id.ivBlog);
            mImgShared = (ImageView) v.findViewById(R.id.imgShared);
            mHeaderPlay = (ImageView) v.findViewById(R.id.headerPlay);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, ViewHolder.this.getAdapterPosition());
                    }
                }
            });

            // The share icon is hidden for every row when the holder is created; binding still
            // sets its tag and listener.
            mImgShared.setVisibility(View.GONE);
        }
    }

    private void handlerLayoutTabletPortrait(final int position, ViewHolder holder) {
        UniversalImageLoadingListener universaImageLoadingListener
                = new UniversalImageLoadingListener();
        Blog post = mBlogList.get(position);
        // Cleared first because holders are recycled; a null or empty description leaves the
        // subtitle blank instead of showing an earlier post's text.
        holder.mSubTitle.setText("");
        if (post.getDescription() != null && !post.getDescription().equals("")) {
            holder.mSubTitle.setText(Utils.fromHtml(post.getDescription()));
        }
        holder.mTitle.setText(post.getName());
        // The position is stored on the icon so the shared click handler can find the post; it is
        // reset on each bind, so a recycled icon points to its current row.
        holder.mImgShared.setTag(position);
        holder.mImgShared.setOnClickListener(onItemClickShared);
        // The play badge is hidden by default and shown only when the post has a non-empty video
        // value, so recycled rows do not keep it.
        holder.mHeaderPlay.setVisibility(View.GONE);
        if (post.getVideo() != null && !post.getVideo().equals("")) {
            holder.mHeaderPlay.setVisibility(View.VISIBLE);
        }
        try {
            String urlImg = post.getMainImage();
            if (urlImg != null && !urlImg.equals("")) {
                ImageLoader.getInstance()
                        .displayImage(urlImg, holder.mImageView,
                                AppUniversal.displayImageOptions, universaImageLoadingListener);
            } else {
                ImageLoader.getInstance()
                        .displayImage("drawable://" + R.drawable.img_podcast_default,
                                holder.mImageView, AppUniversal.displayImageOptions,
                                universaImageLoadingListener);
            }
        } catch (Exception e) {
            Log.e(TAG, "SmartPhone - " + e.getMessage());
        }
    }

    /**
     * One listener instance is shared by every share icon; the clicked view's tag tells it which
     * post to share.
     */
    private View.OnClickListener onItemClickShared = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final int position = (Integer) v.getTag();
            // findViewById on a view returns the view itself when its id matches, so this resolves
            // to the clicked share icon.
            ImageView mImgShared = (ImageView) v.findViewById(R.id.imgShared);
            YoYo.with(Techniques.Pulse)
                    .duration(700)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The share starts only after the pulse animation ends. It sends the
                            // post's name and URL joined by ": " as plain text through the system
                            // chooser titled with send_to.
                            String text = mBlogList.get(position).getName()
                                    + ": " + mBlogList.get(position).getBlogURL();
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                            sendIntent.setType("text/plain");
                            mContext.startActivity(Intent.createChooser(
                                    sendIntent, mContext.getResources().getText(R.string.send_to)));
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(mImgShared);
        }
    };
}
