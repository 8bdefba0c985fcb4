/*
 * Binds a list of Podcast entries to rows that show title, author, audio count and a thumbnail,
 * and passes row taps to the listener given at construction. onBindViewHolder fills each reused
 * holder and loads the thumbnail through the shared ImageLoader. It then plays a bounce-in
 * animation, but only for a position further down than any animated before; lastPosition carries
 * that state from one bind to the next. The list is stored by reference, so later changes to it
 * appear only after the caller notifies the adapter.
 */
package org.aldenex.legacy.adapter.podcast;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.util.UniversalImageLoadingListener;

public class PodcastAdapter extends RecyclerView.Adapter<PodcastAdapter.ViewHolder> {

    private final List<Podcast> mPodcastList;
    /**
     * Per adapter instance, given to the constructor; each ViewHolder calls the listener of the
     * adapter that created it.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Resource id of the theme's selectableItemBackground; it stays 0 when the constructor gets a
     * null context.
     */
    private int mBackground;
    /**
     * Highest position animated so far, starting at -1 so position 0 still animates on the first
     * bind.
     */
    private int lastPosition = -1;
    private static final String TAG = PodcastAdapter.class.getCanonicalName();

    public PodcastAdapter(Context context, ArrayList<Podcast> podcastList, OnItemClickListener onItemClickListener){
        mContext = context;
        mPodcastList = podcastList;
        mOnItemClickListener = onItemClickListener;

        if (context != null) {
            TypedValue mTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            mBackground = mTypedValue.resourceId;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_podcast_home_item , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        UniversalImageLoadingListener universalImageLoadingListener = new UniversalImageLoadingListener();
        Podcast podcast =  mPodcastList.get(position);
        holder.mTitle.setText(podcast.getTitle());
        holder.mAuthor.setText(podcast.getAuthor());
        // Cleared first because holders are reused: without this, a podcast with no audios would
        // keep the count of the row the holder showed before.
        holder.mCount.setText("");
        if(podcast.getAudioCount()>0){
            // For example, an audio count of 3 gives "3" followed by the localized audios string.
            holder.mCount.setText(String.format(Locale.getDefault(), "%d %s", podcast.getAudioCount(),  mContext.getString(R.string.audios)));
        }

        try {
            final String thumbUrl = podcast.getThumbURL();

            if(thumbUrl!= null && !thumbUrl.equals("")) {
                ImageLoader.getInstance().displayImage(thumbUrl, holder.mThumb, App.displayImageOptions, universalImageLoadingListener);
            }else{
                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_podcast_default, holder.mThumb, App.displayImageOptions, universalImageLoadingListener);
            }
        } catch (Exception ex) {
            // Failures are only logged, so a bad thumbnail never stops the rest of the row from
            // binding.
            Log.e(TAG, "SmartPhone - "  + ex.getMessage());
        }

        setAnimation(holder.mContainer, position);
    }



    private void setAnimation(final View viewToAnimate, final int position) {
        // Only positions past the high-water mark animate. If positions 0, 1 and 2 are bound, each
        // animates; rebinding 1 after scrolling back up does not, because 1 is not greater than 2.
        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.BounceInLeft)
                    .duration(700)
                    .playOn(viewToAnimate);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mPodcastList==null ? 0 : mPodcastList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public final View mContainer;
        public final TextView mTitle;
        public final TextView mAuthor;
        public final TextView mCount;
        public final ImageView mThumb;

        public ViewHolder(View v) {
            super(v);
            mContainer =  v.findViewById(R.id.container);
            mTitle =  v.findViewById(R.id.txtPodcastTitle);
            mAuthor =  v.findViewById(R.id.txtPodcastAuthor);
            mCount =  v.findViewById(R.id.txtPodcastCount);
            mThumb =  v.findViewById(R.id.imgPodcastThumb);
            // Reports the holder's current adapter position at tap time, not the position it was
            // bound with, so taps still match the right item after rows shift.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row uses the same layout, so one view type is enough and any holder can be reused
        // for any position.
        return 0;
    }
}
