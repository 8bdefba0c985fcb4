/*
 * Plays an intro on a screen that previews the Bible. The main Bible image fades in, and about two
 * seconds later three preview images slide up and fade in one after another. All four images are
 * drawables shown through the shared ImageLoader with memory and disk caching. The whole sequence
 * is started from onCreateView with delayed posts, so it replays each time the view is created.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.aldenex.R;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.UniversalImageLoadingListener;

public class BiblePreviewFragment extends BaseFragment {

    private Activity mActivity;

    /**
     * The three preview images only become visible in animation()'s start callback.
     */
    private ImageView mImgHolyBible,
            mImgPreviewOne,
            mImgPreviewTwo,
            mImgPreviewThree;

    public static BiblePreviewFragment newInstance() {
        BiblePreviewFragment fragment = new BiblePreviewFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bible_preview, container, false);

        mImgHolyBible = (ImageView) view.findViewById(R.id.img_holy_bible);
        mImgPreviewOne = (ImageView) view.findViewById(R.id.img_preview_one);
        mImgPreviewTwo = (ImageView) view.findViewById(R.id.img_preview_two);
        mImgPreviewThree = (ImageView) view.findViewById(R.id.img_preview_three);

        // These options are shared by all four image loads, so repeated views reuse cached
        // bitmaps.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        UniversalImageLoadingListener universaImageLoadingListener = new UniversalImageLoadingListener();

        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_holy_bible, mImgHolyBible, defaultOptions, universaImageLoadingListener);
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_one, mImgPreviewOne, defaultOptions, universaImageLoadingListener);
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_two, mImgPreviewTwo, defaultOptions, universaImageLoadingListener);
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_three, mImgPreviewThree, defaultOptions, universaImageLoadingListener);

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(1000);
        mImgHolyBible.startAnimation(alpha);

        // Runs 2000 ms after the view is created, when the 1000 ms fade of the main image has long
        // finished.
        mImgHolyBible.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The staggered delays put preview three at about 2000 ms, two at 2300 ms and one
                // at 2600 ms after view creation. Each arrives bottom-first in that order.
                animation(mImgPreviewThree, 0);
                animation(mImgPreviewTwo, 300);
                animation(mImgPreviewOne, 600);
            }
        }, 2000);

        return view;
    }

    /**
     * Waits delay ms, then runs a 1000 ms fade-in together with a 600 ms slide from 200 px below
     * to its own place. The slide ends first, and the fade keeps going for another 400 ms.
     */
    private void animation(final ImageView imageView, int delay){
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
                alpha.setDuration(1000);

                TranslateAnimation animation = new TranslateAnimation(0, 0, 200, 0);
                animation.setDuration(600);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The view is set to visible at the moment the animation starts, so it
                        // doesn't show in its final spot before sliding in.
                        if (imageView != null){
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // Passing false lets each child animation keep its own interpolator instead of
                // sharing the set's.
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(alpha);
                animationSet.addAnimation(animation);

                if (imageView != null){
                    imageView.startAnimation(animationSet);
                }
            }
        }, delay);
    }

}
