/*
 * Plays an intro preview made of a device frame image and a frame-by-frame screen animation, both
 * fading in over one second. The device image is loaded through Universal Image Loader with memory
 * and disk caching. Views are bound in onCreateView, the fades and frame animation start in
 * onActivityCreated, and onDestroy stops the animation.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.aldenex.R;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.UniversalImageLoadingListener;

public class BiblePreviewFilterFragment extends BaseFragment {

    private ImageView mImgScreen;
    private ImageView mImgDevice;

    private Activity mActivity;
    /**
     * Frame animation taken from the screen image; it is null until onActivityCreated runs.
     */
    private AnimationDrawable mFrameAnimation;

    public static BiblePreviewFilterFragment newInstance() {
        return new BiblePreviewFilterFragment();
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

        //RootView
        View view = inflater.inflate(R.layout.fragment_bible_preview_filter,
                container, false);

        //ImageScreen
        this.mImgDevice = (ImageView) view.findViewById(R.id.img_device);
        this.mImgScreen = (ImageView) view.findViewById(R.id.img_screen);

        //Source of image
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        UniversalImageLoadingListener universaImageLoadingListener = new UniversalImageLoadingListener();
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_device, mImgDevice,
                options, universaImageLoadingListener);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        animationAlpha(mImgScreen);
        animationAlpha(mImgDevice);
        mImgScreen.setImageResource(R.drawable.animation_bible_filter);
        // The cast requires animation_bible_filter to be an animation-list drawable; any other
        // drawable type throws ClassCastException.
        mFrameAnimation = (AnimationDrawable) mImgScreen.getDrawable();
        // Posting to the view defers start until the view has processed its queued work. Calling
        // AnimationDrawable.start() before the view is attached to a window may leave it on the
        // first frame.
        mImgScreen.post(new Runnable() {
            @Override
            public void run() {
                mFrameAnimation.start();
            }
        });
    }

    private void animationAlpha(ImageView imageView) {
        // Fades from fully transparent to fully opaque over 1000 ms.
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
        alpha.setDuration(1000);
        if (imageView != null) {
            imageView.startAnimation(alpha);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onActivityCreated created the
        // animation.
        if (mFrameAnimation != null) {
            mFrameAnimation.stop();
        }
    }
}
