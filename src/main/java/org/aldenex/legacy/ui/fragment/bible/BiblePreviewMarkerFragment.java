/*
 * Fades in a device frame and a screen image, then plays a frame-by-frame marker animation inside
 * the screen. Universal Image Loader loads the device frame from resources with memory and disk
 * caching. onActivityCreated sets the screen drawable directly. The AnimationDrawable field links
 * that start to onDestroy, which stops it.
 */
package org.aldenex.legacy.ui.fragment.bible;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.UniversalImageLoadingListener;

public class BiblePreviewMarkerFragment extends BaseFragment {

    private Activity mActivity;

    private ImageView mImgDevice;
    private ImageView mImgScreen;

    private AnimationDrawable mFrameAnimation;

    public BiblePreviewMarkerFragment() {
        // Required empty public constructor
    }


    public static BiblePreviewMarkerFragment newInstance() {
        return new BiblePreviewMarkerFragment();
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
        View view = inflater.inflate(R.layout.fragment_bible_preview_marker, container, false);
        mImgDevice = (ImageView) view.findViewById(R.id.img_device);
        mImgScreen = (ImageView) view.findViewById(R.id.img_screen);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        UniversalImageLoadingListener listener = new UniversalImageLoadingListener();
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_bible_preview_device, mImgDevice, options, listener);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        animationAlpha(mImgScreen);
        animationAlpha(mImgDevice);

        // The drawable must be set before getDrawable is read, and the cast holds only if the
        // resource is an animation-list.
        mImgScreen.setImageResource(R.drawable.animation_bible_marker);
        mFrameAnimation = (AnimationDrawable) mImgScreen.getDrawable();
        // Posting defers start until the view's queue runs, since AnimationDrawable.start may do
        // nothing before the view is attached to a window.
        mImgScreen.post(new Runnable() {
            @Override
            public void run() {
                mFrameAnimation.start();
            }
        });
    }

    /**
     * A 1000 ms fade from 0 to 1 alpha; a null view is ignored.
     */
    private void animationAlpha(final ImageView imageView) {
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(1000);

        if (imageView != null)
            imageView.startAnimation(alpha);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onActivityCreated never assigned the animation.
        if (mFrameAnimation != null)
            mFrameAnimation.stop();
    }
}
