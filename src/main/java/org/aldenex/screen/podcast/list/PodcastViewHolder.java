/*
 * Holds one podcast row's data binding and plays the row's entrance animation. Two views slide in
 * horizontally after fixed delays using posted runnables. Three views fade in while rising, using
 * start offsets, in a 600, 650 and 700 ms stagger.
 */
package org.aldenex.screen.podcast.list;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.aldenex.databinding.ActivityPodcastItemBinding;

class PodcastViewHolder
        extends RecyclerView.ViewHolder {
    private final ActivityPodcastItemBinding
            mBinding;

    PodcastViewHolder(View view) {
        super(view);
        // bind returns the layout's binding, or null when the view is not a data-binding layout,
        // which is why animation() checks for null.
        mBinding =
                DataBindingUtil.bind(view);
    }

    public ActivityPodcastItemBinding getBinding() {
        return mBinding;
    }

    public PodcastViewHolder animation() {
        if (mBinding != null) {
            // viewEpisode starts 500 px to the right and slides home after 500 ms. txtEpisode
            // moves from 0 to 20 px after 600 ms, and fillAfter leaves it at 20 px.
            translateAnimation(mBinding.viewEpisode, 500, 0, 500);
            translateAnimation(mBinding.txtEpisode, 0, 20, 600);
            alphaTranslateAnimation(mBinding.imgPlay, 600, 30);
            alphaTranslateAnimation(mBinding.txtTitle, 650, 20);
            alphaTranslateAnimation(mBinding.txtAuthor, 700, 10);
        }
        return this;
    }

    /**
     * postDelayed waits the delay before it starts the 300 ms slide. The view is made visible in
     * the same runnable, so a hidden view shows only once it moves.
     */
    private void translateAnimation(final View view, float fromXDelta, float toXDelta, int delay) {
        view.postDelayed(() -> {
            TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
            translateAnimation.setDuration(300);
            translateAnimation.setFillAfter(true);
            view.startAnimation(translateAnimation);
            view.setVisibility(View.VISIBLE);
        }, delay);
    }

    /**
     * The start offset delays both parts. For txtTitle, with a 650 ms delay and fromYDelta 20, it
     * fades in from 0 to 1 and rises from 20 px below to its place between 650 and 950 ms.
     */
    private void alphaTranslateAnimation(View view, int delay, int fromYDelta) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setStartOffset(delay);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, fromYDelta, 0);
        translateAnimation.setStartOffset(delay);
        translateAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        view.startAnimation(animationSet);
    }
}
