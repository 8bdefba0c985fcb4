/*
 * Shows a device picture with a frame-by-frame animation playing on its screen. onCreateView loads
 * the device image through ImageLoader. onActivityCreated then fades both views in over one second
 * and starts the screen's AnimationDrawable. onDestroy stops that animation.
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

public class BiblePreviewMarkerFragment extends BaseFragment{

    private Activity mActivity;
    /**
     * Kept as a field so onDestroy can stop the same drawable that onActivityCreated started.
     */
    private AnimationDrawable mFrameAnimation;

    private ImageView mImgDevice;
    private ImageView mImgScreen;

    public static BiblePreviewMarkerFragment newInstance() {
        BiblePreviewMarkerFragment fragment = new BiblePreviewMarkerFragment();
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
        View view = inflater.inflate(R.layout.fragment_bible_preview_marker, container, false);

        mImgDevice = (ImageView) view.findViewById(R.id.img_device);
        mImgScreen = (ImageView) view.findViewById(R.id.img_screen);

        // Memory and disk caching let the device image be reused when the fragment is shown again.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                                                .cacheInMemory(true)
                                                .cacheOnDisk(true)
                                                .build();

        UniversalImageLoadingListener universaImageLoadingListener = new UniversalImageLoadingListener();
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_device, mImgDevice, defaultOptions, universaImageLoadingListener);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both fades start together and last 1000 ms, so the screen and the device appear as one
        // picture.
        animationAlpha(mImgScreen);

        animationAlpha(mImgDevice);

        mImgScreen.setImageResource(R.drawable.animation_bible_marker);
        // The resource must be a frame animation for this cast to work, since getDrawable returns
        // whatever was just set.
        mFrameAnimation = (AnimationDrawable) mImgScreen.getDrawable();
        // Starting is posted to the view's queue so it runs after the view is attached and the
        // frames can play.
        mImgScreen.post(new Runnable() {
            @Override
            public void run() {
                mFrameAnimation.start();
            }
        });
    }

    /**
     * Fades the given view from fully transparent to opaque over 1000 ms, and does nothing for a
     * null view.
     */
    private void animationAlpha(ImageView imgView){
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(1000);
        if (imgView != null){
            imgView.startAnimation(alpha);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFrameAnimation != null){
            mFrameAnimation.stop();
        }
    }
}
