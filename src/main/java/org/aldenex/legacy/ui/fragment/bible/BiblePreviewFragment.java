/*
 * Loads four resource images through Universal Image Loader and fades in the main image. After two
 * seconds, it slides and fades in three preview images one after another. All timing is chained
 * with View.postDelayed on the UI thread, with no other state kept between steps. Memory and disk
 * caching are shared by all four loads through one options object and one listener.
 */
package org.aldenex.legacy.ui.fragment.bible;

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
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.UniversalImageLoadingListener;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link BiblePreviewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BiblePreviewFragment extends BaseFragment {

    private Activity mActivity;

    private ImageView mImgHolyBible;
    private ImageView mImgPreviewOne;
    private ImageView mImgPreviewTwo;
    private ImageView mImgPreviewThree;

    public BiblePreviewFragment() {
        // Required empty public constructor
    }


    public static BiblePreviewFragment newInstance() {
        return new BiblePreviewFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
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

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        UniversalImageLoadingListener listener = new UniversalImageLoadingListener();
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_holy_bible, mImgHolyBible, options, listener);
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_one, mImgPreviewOne, options, listener);
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_two, mImgPreviewTwo, options, listener);
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_three, mImgPreviewThree, options, listener);

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(1000);
        // A 1000 ms fade from transparent to opaque on the main image.
        mImgHolyBible.startAnimation(alpha);

        // The 2000 ms delay counts from onCreateView, so the preview sequence starts about one
        // second after the 1000 ms fade finishes.
        mImgHolyBible.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Offsets are relative to this runnable: three at 0 ms, two at 300 ms and one at
                // 600 ms. That is 2000, 2300 and 2600 ms after view creation, so the entrances
                // overlap.
                animation(mImgPreviewThree, 0);
                animation(mImgPreviewTwo, 300);
                animation(mImgPreviewOne, 600);
            }
        }, 2000);

        return view;
    }

    /**
     * time is the delay in milliseconds before the entrance starts; the runnable is posted on the
     * target view's own queue.
     */
    private void animation(final ImageView imageView, int time){
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
                alpha.setDuration(1000);

                // Slides up from 200 px below the final position to 0 in 600 ms, while the alpha
                // fade runs 1000 ms, so the image is still fading after it stops moving.
                TranslateAnimation animate = new TranslateAnimation(0, 0, 200, 0);
                animate.setDuration(600);
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Visibility is set only when the slide begins, so a view that starts
                        // hidden stays hidden until its turn.
                        if (imageView != null)
                            imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) { }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });

                // false lets each child keep its own duration and interpolator instead of sharing
                // the set's.
                AnimationSet set = new AnimationSet(false);
                set.addAnimation(alpha);
                set.addAnimation(animate);

                if (imageView != null)
                imageView.startAnimation(set);
            }
        }, time);
    }

}
